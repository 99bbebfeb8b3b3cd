/*
 * Carries the active and isMandatory flags found under a loan's subStatusCodeValue key. Both are
 * Boolean wrappers, so a missing key gives null rather than false.
 */
package eu.selvinia.client.model.transactionLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubStatusCodeValue
{

@SerializedName("active")
@Expose
private Boolean active;
@SerializedName("isMandatory")
@Expose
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
