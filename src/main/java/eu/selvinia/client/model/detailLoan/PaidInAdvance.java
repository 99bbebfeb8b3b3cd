/*
 * Holds the one integer Gson reads from the paidInAdvance key of a nested JSON object. The integer
 * stays null when that key is absent or null.
 */
package eu.selvinia.client.model.detailLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaidInAdvance {

    @Expose
    @SerializedName("paidInAdvance")
    private Integer paidInAdvance;

    public Integer getPaidInAdvance() {
        return paidInAdvance;
    }

    public void setPaidInAdvance(Integer paidInAdvance) {
        this.paidInAdvance = paidInAdvance;
    }
}
