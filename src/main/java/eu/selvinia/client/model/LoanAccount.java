/*
 * Models one loan account from the accounts JSON and turns it into a UserAccount row through
 * toUserAccount. That method takes a one-word status label from the nested LoanStatus and switches
 * it to Overdue for status id 300 when inArrears is set. It builds a balance string from the
 * Currency code and CurrencyFormatter, and replaces it with a negative overpaid amount for
 * overpaid loans.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.util.CurrencyFormatter;

public class LoanAccount {

    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("currency")
    private Currency currency;
    @Expose
    @SerializedName("externalId")
    private String externalId;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * This is a primitive boolean, so a missing inArrears key leaves it false.
     */
    @Expose
    @SerializedName("inArrears")
    private boolean inArrears;
    /**
     * This is a boxed Double; it is null when the JSON has no balance, and toUserAccount shows
     * that as 0.
     */
    @Expose
    @SerializedName("loanBalance")
    private Double loanBalance;
    @Expose
    @SerializedName("loanCycle")
    private Integer loanCycle;
    @Expose
    @SerializedName("loanType")
    private IdCodeValue loanType;
    @Expose
    @SerializedName("productId")
    private Integer productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("status")
    private LoanStatus status;
    /**
     * Read only when the status label is Overpaid; a null value there also gives a 0 balance.
     */
    @Expose
    @SerializedName("totalOverpaid")
    private Double totalOverpaid;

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
     *     The externalId
     */
    public String getExternalId() {
        return externalId;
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
     *     The loanBalance
     */
    public Double getLoanBalance() {
        return loanBalance;
    }

    /**
     * 
     * @return
     *     The loanCycle
     */
    public Integer getLoanCycle() {
        return loanCycle;
    }

    /**
     * 
     * @return
     *     The loanType
     */
    public IdCodeValue getLoanType() {
        return loanType;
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
    public LoanStatus getStatus() {
        return status;
    }

    /**
     *
     * @return
     *     The totalOverpaid
     */
    public Double getTotalOverpaid() {
        return totalOverpaid;
    }

    public boolean isInArrears() {
        return inArrears;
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
     * @param externalId
     *     The externalId
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setInArrears(boolean inArrears) {
        this.inArrears = inArrears;
    }

    /**
     * 
     * @param loanBalance
     *     The loanBalance
     */
    public void setLoanBalance(Double loanBalance) {
        this.loanBalance = loanBalance;
    }

    /**
     * 
     * @param loanCycle
     *     The loanCycle
     */
    public void setLoanCycle(Integer loanCycle) {
        this.loanCycle = loanCycle;
    }

    /**
     * 
     * @param loanType
     *     The loanType
     */
    public void setLoanType(IdCodeValue loanType) {
        this.loanType = loanType;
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
    public void setStatus(LoanStatus status) {
        this.status = status;
    }

    /**
     *
     * @param totalOverpaid
     *     The totalOverpaid
     */
    public void setTotalOverpaid(Double totalOverpaid) {
        this.totalOverpaid = totalOverpaid;
    }

    /**
     * Needs status, its value and id, and currency to be non-null, or a NullPointerException is
     * thrown; category and id are copied unchanged into the result.
     */
    public UserAccount toUserAccount(String category) {
        // Only the first space-separated word is kept: a value of "Closed (obligations met)" gives
        // "Closed", and an empty value gives an empty label.
        String[] statusSplit = status.getValue().split(" ");
        // equals(300) compares the boxed id with 300 by value. With id 300 and inArrears true the
        // label becomes Overdue, so such a loan never reaches the Overpaid branch below.
        if(status.getId().equals(300) && inArrears)
            statusSplit[0] = "Overdue";

        String balance;
        // For currency code EUR and balance 1500.0 the result is EUR, a space and the formatted
        // amount; a null balance gives EUR 0.
        if (loanBalance != null) {
            balance = currency.getCode() + " " + CurrencyFormatter.formatCurrency(loanBalance);
        } else {
            balance = currency.getCode() + " 0";
        }

        // Overpaid loans
        if(statusSplit[0].equals("Overpaid")){
            // Replaces the loan balance computed above: an overpaid amount of 200.0 in EUR shows
            // as EUR, a space, a minus sign and the formatted 200.0, while a null amount shows EUR
            // 0.
            if (totalOverpaid != null) {
                balance = currency.getCode() + " -" + CurrencyFormatter.formatCurrency(totalOverpaid);
            } else {
                balance = currency.getCode() + " 0";
            }
        }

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
