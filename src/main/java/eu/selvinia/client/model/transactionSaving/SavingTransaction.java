/*
 * Top-level wrapper that Gson fills from JSON: an id plus the list of TransactionSaving entries,
 * each field read and written through a plain getter and setter.
 */
package eu.selvinia.client.model.transactionSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavingTransaction {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Null, not empty, when the JSON has no transactions key, so callers must check it before
     * iterating.
     */
    @SerializedName("transactions")
    @Expose
    private List<TransactionSaving> transactions = null;

    public Integer getId() {
        return id;
    }

    public List<TransactionSaving> getTransactions() {
        return transactions;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTransactions(List<TransactionSaving> transactions) {
        this.transactions = transactions;
    }
}
