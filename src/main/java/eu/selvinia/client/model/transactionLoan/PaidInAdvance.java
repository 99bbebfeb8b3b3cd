/*
 * Wraps the paidInAdvance amount of a loan, read from a same-named JSON key. The Double stays null
 * when that key is absent.
 */
package eu.selvinia.client.model.transactionLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaidInAdvance
{

@SerializedName("paidInAdvance")
@Expose
private Double paidInAdvance;

    public Double getPaidInAdvance() {
        return paidInAdvance;
    }

    public void setPaidInAdvance(Double paidInAdvance) {
        this.paidInAdvance = paidInAdvance;
    }

}
