/*
 * Maps the nested subStatus object of a savings account: an id, a code and a value plus four
 * boolean flags, each bound by Gson from the key in its @SerializedName.
 */
package eu.selvinia.client.model.detailSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubStatus {
    @Expose
    @SerializedName("code") private String code;
    /**
     * Each flag is a separate boxed Boolean. Nothing here keeps the flags consistent with one
     * another or with code, and a missing key leaves a flag null rather than false.
     */
    @Expose
    @SerializedName("dormant") private Boolean dormant;
    @Expose
    @SerializedName("escheat") private Boolean escheat;
    @Expose
    @SerializedName("id") private Integer id;
    @Expose
    @SerializedName("inactive") private Boolean inactive;
    @Expose
    @SerializedName("none") private Boolean none;
    @Expose
    @SerializedName("value") private String value;


    /**
     * Getters return the raw fields, so callers must null-check a flag before using it in a
     * condition.
     */
    public String getCode() {
        return code;
    }

    public Boolean getDormant() {
        return dormant;
    }

    public Boolean getEscheat() {
        return escheat;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInactive() {
        return inactive;
    }

    public Boolean getNone() {
        return none;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDormant(Boolean dormant) {
        this.dormant = dormant;
    }

    public void setEscheat(Boolean escheat) {
        this.escheat = escheat;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    public void setNone(Boolean none) {
        this.none = none;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
