/*
 * Models one saving-account transaction as Gson reads it from JSON, nesting PaymentDetailData,
 * TransactionType and Transfer objects. Dates arrive as integer lists: getDate turns the date list
 * into a java.util.Date through the shared formatter, while submittedOnDate is handed back
 * unconverted. Every other accessor just reads or writes its field.
 */
package eu.selvinia.client.model.transactionSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.Currency;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionSaving {

    @SerializedName("accountId")
    @Expose
    private Integer accountId;
    @SerializedName("amount")
    @Expose
    private BigDecimal amount;
    @SerializedName("currency")
    @Expose
    private Currency currency;
    /**
     * Expected to hold year, month and day in that order; getDate reads only elements 0, 1 and 2.
     */
    @SerializedName("date")
    @Expose
    private List<Integer> date = null;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("manuallyReversed")
    @Expose
    private Boolean manuallyReversed;
    @SerializedName("paymentDetailData")
    @Expose
    private PaymentDetailData paymentDetailData;
    @SerializedName("runningBalance")
    @Expose
    private BigDecimal runningBalance;
    @SerializedName("submittedOnDate")
    @Expose
    private List<Integer> submittedOnDate = null;
    @SerializedName("transactionType")
    @Expose
    private TransactionType transactionType;
    @SerializedName("transfer")
    @Expose
    private Transfer transfer;
    /**
     * Starts false and, because Gson can use the implicit no-arg constructor, stays false when the
     * JSON omits the key; there is no setter, so it changes only through deserialization or
     * reflection.
     */
    @SerializedName("reversed")
    @Expose
    private Boolean reversed = false;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


    public Integer getAccountId() {
        return accountId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Parses the fixed fallback string first, then replaces it when the date list is present by
     * joining elements 0, 1 and 2 as year-month-day. Parsing is lenient, so [y, 13, d] rolls into
     * January of year y+1. A list shorter than three throws an uncaught IndexOutOfBoundsException;
     * a ParseException is printed, and the fallback is returned.
     */
    public Date getDate() {
        Date date = null;

        try {
            date = sdf.parse("1700-1-1");

            if (null != this.date)
                date = sdf.parse((String.valueOf(this.date.get(0))) + "-" + (String.valueOf(this.date.get(1))) + "-" + (String.valueOf(this.date.get(2))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getManuallyReversed() {
        return manuallyReversed;
    }

    public PaymentDetailData getPaymentDetailData() {
        return paymentDetailData;
    }

    public BigDecimal getRunningBalance() {
        return runningBalance;
    }

    public List<Integer> getSubmittedOnDate() {
        return submittedOnDate;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public Transfer getTransfer() {
        return transfer;
    }

    public Boolean isReversed() {
        return reversed;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDate(List<Integer> date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setManuallyReversed(Boolean manuallyReversed) {
        this.manuallyReversed = manuallyReversed;
    }

    public void setPaymentDetailData(PaymentDetailData paymentDetailData) {
        this.paymentDetailData = paymentDetailData;
    }

    public void setRunningBalance(BigDecimal runningBalance) {
        this.runningBalance = runningBalance;
    }

    public void setSubmittedOnDate(List<Integer> submittedOnDate) {
        this.submittedOnDate = submittedOnDate;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

}
