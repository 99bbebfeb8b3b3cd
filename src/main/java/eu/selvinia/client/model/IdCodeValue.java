/*
 * Carries an id, a code and a value, read from JSON by Gson and passed between Android components
 * as a Parcelable; LoanAccount uses it for its loan type.
 */
package eu.selvinia.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdCodeValue implements Parcelable{

    /**
     * The id is boxed, so an absent id stays null; that is why it is parcelled with writeValue and
     * readValue.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The value
     */
    public String getValue() {
        return value;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @param value
     *     The value
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order id, code, value must match IdCodeValue(Parcel); a mismatch assigns
        // values to the wrong fields.
        dest.writeValue(this.id);
        dest.writeString(this.code);
        dest.writeString(this.value);
    }

    /**
     * The no-arg constructor lets Gson build instances and fill them by reflection.
     */
    public IdCodeValue() {
    }

    protected IdCodeValue(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.code = in.readString();
        this.value = in.readString();
    }

    /**
     * This field must keep the name CREATOR for the framework to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IdCodeValue> CREATOR = new Parcelable.Creator<IdCodeValue>() {
        @Override
        public IdCodeValue createFromParcel(Parcel source) {
            return new IdCodeValue(source);
        }

        @Override
        public IdCodeValue[] newArray(int size) {
            return new IdCodeValue[size];
        }
    };
}
