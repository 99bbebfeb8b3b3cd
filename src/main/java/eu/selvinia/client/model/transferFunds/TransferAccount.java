/*
 * Describes one account offered as a transfer source or target, as read from JSON by Gson. It
 * carries the balance, currency, ids and names of the account, its client and its office. Two
 * notions of sameness are offered. equals and hashCode use the full set of identifying fields plus
 * the balance. equalsSelected matches on account id, number and product name only.
 */
package eu.selvinia.client.model.transferFunds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.IdCodeValue;

import java.util.Objects;

public class TransferAccount {

    @SerializedName("accountBalance")
    @Expose
    private Double accountBalance;
    @SerializedName("accountCurrency")
    @Expose
    private String accountCurrency;
    @SerializedName("accountId")
    @Expose
    private Long accountId;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    /**
     * With no SerializedName, Gson reads and writes this field under its own name, accountStatus.
     */
    @Expose
    private String accountStatus;
    @SerializedName("accountType")
    @Expose
    private IdCodeValue accountType;
    @SerializedName("clientId")
    @Expose
    private Long clientId;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("officeId")
    @Expose
    private Long officeId;
    @SerializedName("officeName")
    @Expose
    private String officeName;
    @SerializedName("productName")
    @Expose
    private String productName;

    /**
     * Ignores currency, status, client name and office name, but includes the balance, so the same
     * account read before and after its balance changes is not equal here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransferAccount that = (TransferAccount) o;

        if (!Objects.equals(accountId, that.accountId)) return false;
        if (!Objects.equals(accountNo, that.accountNo)) return false;
        // Compares only the type ids, null-safe on both sides, so two types with the same id but
        // different code or value count as equal.
        if (!Objects.equals(accountType == null ? null : accountType.getId(), that.accountType == null ? null : that.accountType.getId())) return false;
        if (!Objects.equals(clientId, that.clientId)) return false;
        if (!Objects.equals(officeId, that.officeId)) return false;
        if (!Objects.equals(productName, that.productName))
            return false;
        // Objects.equals on Double uses Double.equals, so NaN equals NaN while 0.0 and -0.0
        // differ.
        return Objects.equals(accountBalance, that.accountBalance);
    }

    /**
     * A looser match that ignores type, client, office and balance. For example, two copies
     * differing only in balance, 100.0 against 120.0, fail equals but pass here. The getClass
     * check still rejects subclasses.
     */
    public boolean equalsSelected(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransferAccount that = (TransferAccount) o;

        if (!Objects.equals(accountId, that.accountId)) return false;
        if (!Objects.equals(accountNo, that.accountNo)) return false;
        return Objects.equals(productName, that.productName);
    }

    public Double getAccountBalance() {
        return accountBalance;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public Long getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    @Deprecated
    public String getAccountStatus() {
        return accountStatus;
    }

    public IdCodeValue getAccountType() {
        return accountType;
    }

    public Long getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Long getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values equals compares, so equal objects hash alike. Changing any
        // of them through a setter while the object sits in a hash-based collection changes its
        // hash.
        return Objects.hash(accountId, accountNo, accountType == null ? null : accountType.getId(), clientId, officeId, productName, accountBalance);
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(IdCodeValue accountType) {
        this.accountType = accountType;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
