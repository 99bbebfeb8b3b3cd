/*
 * Holds two flags that Gson reads from the active and isMandatory keys of a nested JSON object,
 * and any other keys there are skipped. A missing key leaves its flag null rather than false.
 */
package eu.selvinia.client.model.detailLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubStatusCodeValue {

    @Expose
    @SerializedName("active")
    private Boolean active;
    @Expose
    @SerializedName("isMandatory")
    private Boolean isMandatory;

    public Boolean getActive() {
        return active;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }
}
