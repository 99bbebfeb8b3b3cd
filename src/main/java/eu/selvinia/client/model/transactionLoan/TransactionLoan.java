/*
 * Holds one loan transaction as Gson reads it: its kind as a Type, the amount and its split into
 * principal, interest, fee, penalty and overpayment parts, the balance left, office and payment
 * details, and reversal flags. getDate is the only method with logic. It turns the raw date list
 * into a java.util.Date through this object's SimpleDateFormat, while setDate still takes the raw
 * list. submittedOnDate gets no such conversion and comes back as the raw list of Doubles.
 */
package eu.selvinia.client.model.transactionLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.Currency;
import eu.selvinia.client.model.transactionSaving.PaymentDetailData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionLoan
{
    /**
     * id and officeId are Double here while LoanTransaction uses Integer ids, so a JSON value of
     * 12 comes back as 12.0.
     */
    @SerializedName("id")
    @Expose
    private Double id;
    @SerializedName("type")
    @Expose
    private Type type;
    /**
     * Expected as year, month, day with a 1-based month, because getDate feeds elements 0, 1 and 2
     * into the yyyy-MM-dd pattern in that order.
     */
    @SerializedName("date")
    @Expose
    private List<Integer> date = null;
    @SerializedName("currency")
    @Expose
    private Currency currency;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("principalPortion")
    @Expose
    private Double principalPortion;
    @SerializedName("interestPortion")
    @Expose
    private Double interestPortion;
    @SerializedName("feeChargesPortion")
    @Expose
    private Double feeChargesPortion;
    @SerializedName("penaltyChargesPortion")
    @Expose
    private Double penaltyChargesPortion;
    @SerializedName("outstandingLoanBalance")
    @Expose
    private Double outstandingLoanBalance;
    @SerializedName("unrecognizedIncomePortion")
    @Expose
    private Double unrecognizedIncomePortion;
    @SerializedName("overpaymentPortion")
    @Expose
    private Double overpaymentPortion;
    @SerializedName("manuallyReversed")
    @Expose
    private Boolean manuallyReversed;
    @SerializedName("officeId")
    @Expose
    private Double officeId;
    @SerializedName("officeName")
    @Expose
    private String officeName;
    @SerializedName("paymentDetailData")
    @Expose
    private PaymentDetailData paymentDetailData;
    @SerializedName("submittedOnDate")
    @Expose
    private List<Double> submittedOnDate = null;
    /**
     * Starts false rather than null. Gson builds this class through its implicit no-argument
     * constructor, so the initializer runs and false is kept when the JSON has no isReversed key.
     */
    @SerializedName("isReversed")
    @Expose
    private Boolean isReversed = false;


    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");



    public Double getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * First parses a hard-coded fallback date, which is what a null date list returns. Otherwise
     * it joins the first three elements with dashes, so a list [Y, 3, 9] becomes "Y-3-9". When
     * parsing, SimpleDateFormat ignores the letter count for numbers, so single digits match MM
     * and dd. The formatter is lenient by default, so a month of 13 rolls into the next year
     * instead of failing. The list must hold at least three elements, because only ParseException
     * is caught.
     */
    public Date getDate() {
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse("1700-1-1");
            if (date != null)
            {
                // String.valueOf turns a null element into the text null, and that string then
                // fails to parse and lands in the catch block.
                parsedDate = sdf.parse(String.valueOf(date.get(0)) + "-" + String.valueOf(date.get(1)) + "-" + String.valueOf(date.get(2)));
            }


        }
        catch (ParseException e)
        {
            // After a failed parse, parsedDate still holds the fallback, so callers get that date
            // rather than null. Null comes back only if the fallback itself fails to parse.
            e.printStackTrace();
        }
        return parsedDate;
    }

    public Double getFeeChargesPortion() {
        return feeChargesPortion;
    }

    public Double getId() {
        return id;
    }

    public Double getInterestPortion() {
        return interestPortion;
    }

    public Boolean getIsReversed() {
        return isReversed;
    }

    public Boolean getManuallyReversed() {
        return manuallyReversed;
    }

    public Double getOfficeId() {
        return officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public Double getOutstandingLoanBalance() {
        return outstandingLoanBalance;
    }

    public Double getOverpaymentPortion() {
        return overpaymentPortion;
    }

    public PaymentDetailData getPaymentDetailData() {
        return paymentDetailData;
    }

    public Double getPenaltyChargesPortion() {
        return penaltyChargesPortion;
    }

    public Double getPrincipalPortion() {
        return principalPortion;
    }

    /**
     * Returns the raw list without any date conversion. Because it is typed Double, each part
     * arrives as a value like 3.0.
     */
    public List<Double> getSubmittedOnDate() {
        return submittedOnDate;
    }

    public Type getType() {
        return type;
    }

    public Double getUnrecognizedIncomePortion() {
        return unrecognizedIncomePortion;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * Stores the raw list that getDate reads. The list is kept by reference, so later edits to it
     * change what getDate returns.
     */
    public void setDate(List<Integer> date) {
        this.date = date;
    }

    public void setFeeChargesPortion(Double feeChargesPortion) {
        this.feeChargesPortion = feeChargesPortion;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public void setInterestPortion(Double interestPortion) {
        this.interestPortion = interestPortion;
    }

    /**
     * Accepts null, which replaces the false default.
     */
    public void setIsReversed(Boolean isReversed) {
        this.isReversed = isReversed;
    }

    public void setManuallyReversed(Boolean manuallyReversed) {
        this.manuallyReversed = manuallyReversed;
    }

    public void setOfficeId(Double officeId) {
        this.officeId = officeId;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setOutstandingLoanBalance(Double outstandingLoanBalance) {
        this.outstandingLoanBalance = outstandingLoanBalance;
    }

    public void setOverpaymentPortion(Double overpaymentPortion) {
        this.overpaymentPortion = overpaymentPortion;
    }

    public void setPaymentDetailData(PaymentDetailData paymentDetailData) {
        this.paymentDetailData = paymentDetailData;
    }

    public void setPenaltyChargesPortion(Double penaltyChargesPortion) {
        this.penaltyChargesPortion = penaltyChargesPortion;
    }

    public void setPrincipalPortion(Double principalPortion) {
        this.principalPortion = principalPortion;
    }

    public void setSubmittedOnDate(List<Double> submittedOnDate) {
        this.submittedOnDate = submittedOnDate;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUnrecognizedIncomePortion(Double unrecognizedIncomePortion) {
        this.unrecognizedIncomePortion = unrecognizedIncomePortion;
    }
}
