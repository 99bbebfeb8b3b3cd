/*
 * Gson fills these id, code and value fields from JSON, and the object travels between Android
 * components as a Parcelable. Writing and reading are split between writeToParcel and the
 * protected Parcel constructor, which CREATOR invokes, and both must walk the fields in the same
 * order.
 */
package eu.selvinia.client.model.transactionLoan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaysInYearType implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("value")
    @Expose
    private String value;

    public DaysInYearType() {
    }

    public String getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * id goes through writeValue, which tags its type, so a null id survives the round trip.
     * writeString already copes with null code or value.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(id);
        dest.writeString(code);
        dest.writeString(value);
    }

    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<DaysInYearType> CREATOR = new Parcelable.Creator<DaysInYearType>() {

        @Override
        public DaysInYearType createFromParcel(Parcel source) {
            return new DaysInYearType(source);  //using parcelable constructor
        }

        @Override
        public DaysInYearType[] newArray(int size) {
            return new DaysInYearType[size];
        }
    };

    /**
     * Must read id, code and value in exactly the order writeToParcel wrote them. A mismatch
     * silently assigns one string field's content to the other.
     */
    protected DaysInYearType(Parcel in) {
        this.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.code = in.readString();
        this.value = in.readString();
    }
}
