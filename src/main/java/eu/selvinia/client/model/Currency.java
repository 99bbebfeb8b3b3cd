/*
 * Holds a currency description received as JSON through Gson and passes it between Android
 * components as a Parcelable. Gson fills the fields by their serialized names. The Parcel
 * constructor and writeToParcel copy the same seven fields in one fixed order, and CREATOR uses
 * that order to rebuild instances.
 */
package eu.selvinia.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency implements Parcelable {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * This is a boxed Integer, so a missing or null JSON value stays null instead of becoming 0;
     * the same holds for inMultiplesOf.
     */
    @Expose
    @SerializedName("decimalPlaces")
    private Integer decimalPlaces;
    @Expose
    @SerializedName("displayLabel")
    private String displayLabel;
    @Expose
    @SerializedName("displaySymbol")
    private String displaySymbol;
    @Expose
    @SerializedName("inMultiplesOf")
    private Integer inMultiplesOf;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("nameCode")
    private String nameCode;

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
     *     The decimalPlaces
     */
    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    /**
     * 
     * @return
     *     The displayLabel
     */
    public String getDisplayLabel() {
        return displayLabel;
    }

    /**
     * 
     * @return
     *     The displaySymbol
     */
    public String getDisplaySymbol() {
        return displaySymbol;
    }

    /**
     * 
     * @return
     *     The inMultiplesOf
     */
    public Integer getInMultiplesOf() {
        return inMultiplesOf;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The nameCode
     */
    public String getNameCode() {
        return nameCode;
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
     * @param decimalPlaces
     *     The decimalPlaces
     */
    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    /**
     * 
     * @param displayLabel
     *     The displayLabel
     */
    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    /**
     * 
     * @param displaySymbol
     *     The displaySymbol
     */
    public void setDisplaySymbol(String displaySymbol) {
        this.displaySymbol = displaySymbol;
    }

    /**
     * 
     * @param inMultiplesOf
     *     The inMultiplesOf
     */
    public void setInMultiplesOf(Integer inMultiplesOf) {
        this.inMultiplesOf = inMultiplesOf;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param nameCode
     *     The nameCode
     */
    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    /**
     * The no-arg constructor lets Gson create instances before it sets the fields by reflection.
     */
    public Currency() {
    }

    /**
     * Reads in the order writeToParcel writes. Product parcels its currency this way.
     */
    protected Currency(Parcel in) {
        code = in.readString();
        // readValue restores a null written by writeValue, which a plain readInt could not do; it
        // must stay at the same position as its writeValue call.
        decimalPlaces = (Integer) in.readValue(Integer.class.getClassLoader());
        displayLabel = in.readString();
        displaySymbol = in.readString();
        inMultiplesOf = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        nameCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must equal the read order in Currency(Parcel); moving one field shifts
        // every later read and scrambles the values.
        dest.writeString(code);
        dest.writeValue(decimalPlaces);
        dest.writeString(displayLabel);
        dest.writeString(displaySymbol);
        dest.writeValue(inMultiplesOf);
        dest.writeString(name);
        dest.writeString(nameCode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel Currency objects,
     * so it must keep that name.
     */
    public static final Parcelable.Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            return new Currency(in);
        }

        @Override
        public Currency[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new Currency[size];
        }
    };
}
