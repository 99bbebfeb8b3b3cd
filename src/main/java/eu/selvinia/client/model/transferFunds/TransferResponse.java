/*
 * Carries the two ids returned after a transfer, both boxed Integers that stay null when the JSON
 * lacks them.
 */
package eu.selvinia.client.model.transferFunds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferResponse {

    @SerializedName("resourceId")
    @Expose
    private Integer resourceId;
    @SerializedName("savingsId")
    @Expose
    private Integer savingsId;

    public Integer getResourceId() {
        return resourceId;
    }

    public Integer getSavingsId() {
        return savingsId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public void setSavingsId(Integer savingsId) {
        this.savingsId = savingsId;
    }
}
