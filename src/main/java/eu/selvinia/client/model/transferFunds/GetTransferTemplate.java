/*
 * Holds the accounts a transfer may come from and go to, filled by Gson from the JSON keys given
 * in each SerializedName.
 */
package eu.selvinia.client.model.transferFunds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetTransferTemplate {

    @SerializedName("fromAccountOptions")
    @Expose
    private List<TransferAccount> fromAccountOptions = new ArrayList<>();

    @SerializedName("toAccountOptions")
    @Expose
    private List<TransferAccount> toAccountOptions = new ArrayList<>();

    public List<TransferAccount> getFromAccountOptions() {
        return fromAccountOptions;
    }

    public List<TransferAccount> getToAccountOptions() {
        return toAccountOptions;
    }

    public void setFromAccountOptions(List<TransferAccount> fromAccountOptions) {
        this.fromAccountOptions = fromAccountOptions;
    }

    public void setToAccountOptions(List<TransferAccount> toAccountOptions) {
        this.toAccountOptions = toAccountOptions;
    }
}
