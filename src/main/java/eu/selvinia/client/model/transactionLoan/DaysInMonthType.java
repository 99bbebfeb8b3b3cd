/*
 * Maps a JSON object with id, code and value keys through Gson, and lets the same data cross
 * Android component or process boundaries as a Parcelable. writeToParcel and the protected Parcel
 * constructor work as a pair. CREATOR calls that constructor, which reads the fields back in the
 * order writeToParcel wrote them.
 */
package eu.selvinia.client.model.transactionLoan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaysInMonthType implements Parcelable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("value")
    @Expose
    private String value;

    public DaysInMonthType() {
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
     * writeValue writes a type tag before id, so a null Integer comes back as null. writeString
     * handles null strings on its own.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(id);
        dest.writeString(code);
        dest.writeString(value);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<DaysInMonthType> CREATOR = new Parcelable.Creator<DaysInMonthType>() {

        @Override
        public DaysInMonthType createFromParcel(Parcel source) {
            return new DaysInMonthType(source);  //using parcelable constructor
        }

        @Override
        public DaysInMonthType[] newArray(int size) {
            return new DaysInMonthType[size];
        }
    };

    /**
     * The reads must keep the write order: id, then code, then value. Reordering either side
     * shifts every later field and mixes up code and value.
     */
    protected DaysInMonthType(Parcel in) {
        this.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.code = in.readString();
        this.value = in.readString();
    }
}
