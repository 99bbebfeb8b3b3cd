/*
 * Models one savings account from the accounts JSON and maps it to a UserAccount row with
 * toUserAccount. That method keeps the first word of the status value and pairs the currency code
 * with a formatted balance. Unlike the loan mapping, it has no overdue or overpaid cases.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.util.CurrencyFormatter;

public class SavingsAccount {

    /**
     * This is a boxed Double; it is null when the JSON has no balance, and toUserAccount shows
     * that as 0.
     */
    @Expose
    @SerializedName("accountBalance")
    private Double accountBalance;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("currency")
    private Currency currency;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("productId")
    private Integer productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    /**
     * status.getValue() supplies the label text shown for the account.
     */
    @Expose
    @SerializedName("status")
    private SavingsStatus status;

    /**
     * 
     * @return
     *     The accountBalance
     */
    public Double getAccountBalance() {
        return accountBalance;
    }

    /**
     * 
     * @return
     *     The accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * 
     * @return
     *     The currency
     */
    public Currency getCurrency() {
        return currency;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The productId
     */
    public Integer getProductId() {
        return productId;
    }

    /**
     * 
     * @return
     *     The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 
     * @return
     *     The status
     */
    public SavingsStatus getStatus() {
        return status;
    }

    /**
     * 
     * @param accountBalance
     *     The accountBalance
     */
    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * 
     * @param accountNo
     *     The accountNo
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @param productId
     *     The productId
     */
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * 
     * @param productName
     *     The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(SavingsStatus status) {
        this.status = status;
    }

    /**
     * Requires non-null status, status value and currency, or a NullPointerException is thrown;
     * category and id pass through unchanged.
     */
    public UserAccount toUserAccount(String category) {
        // Only the first space-separated word survives, so a value "Active Dormant" gives
        // "Active".
        String[] statusSplit = status.getValue().split(" ");
        String balance;
        if (accountBalance != null) {
            // With currency code EUR and balance 250.5, the text is EUR, a space and
            // CurrencyFormatter's rendering of 250.5; a null balance gives EUR 0.
            balance = currency.getCode() + " " + CurrencyFormatter.formatCurrency(accountBalance);
        } else {
            balance = currency.getCode() + " 0";
        }

        // The arguments go in the order product name, account number, balance text, status word,
        // category, id, which is the same order LoanAccount passes.
        return new UserAccount(
                productName,
                accountNo,
                balance,
                statusSplit[0],
                category,
                id
        );
    }

}
