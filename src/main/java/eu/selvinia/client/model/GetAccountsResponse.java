/*
 * Serves as the Gson target for a response that carries a client's loan account list and savings
 * account list.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAccountsResponse {

    /**
     * Both lists start empty, so a new instance, or JSON that omits the key, gives an empty list.
     * An explicit JSON null or a setter call can still leave null, so callers that iterate should
     * allow for it.
     */
    @Expose
    @SerializedName("loanAccounts")
    private List<LoanAccount> loanAccounts = new ArrayList<>();
    @Expose
    @SerializedName("savingsAccounts")
    private List<SavingsAccount> savingsAccounts = new ArrayList<>();

    /**
     * 
     * @return
     *     The loanAccounts
     */
    public List<LoanAccount> getLoanAccounts() {
        return loanAccounts;
    }

    /**
     * 
     * @return
     *     The savingsAccounts
     */
    public List<SavingsAccount> getSavingsAccounts() {
        return savingsAccounts;
    }

    /**
     * 
     * @param loanAccounts
     *     The loanAccounts
     */
    public void setLoanAccounts(List<LoanAccount> loanAccounts) {
        this.loanAccounts = loanAccounts;
    }

    /**
     * 
     * @param savingsAccounts
     *     The savingsAccounts
     */
    public void setSavingsAccounts(List<SavingsAccount> savingsAccounts) {
        this.savingsAccounts = savingsAccounts;
    }

}
