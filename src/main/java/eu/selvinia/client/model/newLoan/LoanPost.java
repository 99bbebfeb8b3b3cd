/*
 * Collects the values of a new loan request through setters alone; there are no getters, so Gson
 * reads the fields directly to build the JSON object, with each key taken from @SerializedName.
 * Each field starts null and stays null until its setter runs. Frequency types, repayment and
 * amortization choices, interest settings and the strategy are Integer ids. Principal, loan type,
 * interest rate, date format, locale and the three dates are strings. Charges nest as a list of
 * LoanChargePost objects.
 */
package eu.selvinia.client.model.newLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the loan creation request, built from the loan template. Only setters are needed.
 */
public class LoanPost {

    /**
     * This class neither formats nor checks the three date strings against this value; they are
     * sent exactly as set, next to it.
     */
    @SerializedName("dateFormat")
    @Expose
    private String dateFormat;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("clientId")
    @Expose
    private Integer clientId;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    /**
     * Held as text, so the JSON carries a string: setPrincipal("5000") is serialized as "5000",
     * not as the number 5000.
     */
    @SerializedName("principal")
    @Expose
    private String principal;
    @SerializedName("loanTermFrequency")
    @Expose
    private Integer loanTermFrequency;
    @SerializedName("loanTermFrequencyType")
    @Expose
    private Integer loanTermFrequencyType;
    @SerializedName("loanType")
    @Expose
    private String loanType;
    @SerializedName("numberOfRepayments")
    @Expose
    private Integer numberOfRepayments;
    @SerializedName("repaymentEvery")
    @Expose
    private Integer repaymentEvery;
    @SerializedName("repaymentFrequencyType")
    @Expose
    private Integer repaymentFrequencyType;
    /**
     * A String for the same reason as principal, so the rate is sent as text.
     */
    @SerializedName("interestRatePerPeriod")
    @Expose
    private String interestRatePerPeriod;
    @SerializedName("amortizationType")
    @Expose
    private Integer amortizationType;
    @SerializedName("interestType")
    @Expose
    private Integer interestType;
    @SerializedName("transactionProcessingStrategyId")
    @Expose
    private Integer transactionProcessingStrategyId;
    @SerializedName("interestCalculationPeriodType")
    @Expose
    private Integer interestCalculationPeriodType;
    @SerializedName("expectedDisbursementDate")
    @Expose
    private String expectedDisbursementDate;
    @SerializedName("submittedOnDate")
    @Expose
    private String submittedOnDate;
    @SerializedName("repaymentsStartingFromDate")
    @Expose
    private String repaymentsStartingFromDate;
    /**
     * Serialized as a JSON array with one {chargeId, amount} object per element; an empty list
     * gives [].
     */
    @SerializedName("charges")
    @Expose
    private List<LoanChargePost> charges;

    /**
     * Like every setter here, stores the argument as given, with no check. Passing null, or never
     * calling the setter, leaves the key out of the JSON under Gson's default settings, which omit
     * null fields.
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setLoanTermFrequency(Integer loanTermFrequency) {
        this.loanTermFrequency = loanTermFrequency;
    }

    public void setLoanTermFrequencyType(Integer loanTermFrequencyType) {
        this.loanTermFrequencyType = loanTermFrequencyType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setNumberOfRepayments(Integer numberOfRepayments) {
        this.numberOfRepayments = numberOfRepayments;
    }

    public void setRepaymentEvery(Integer repaymentEvery) {
        this.repaymentEvery = repaymentEvery;
    }

    public void setRepaymentFrequencyType(Integer repaymentFrequencyType) {
        this.repaymentFrequencyType = repaymentFrequencyType;
    }

    public void setInterestRatePerPeriod(String interestRatePerPeriod) {
        this.interestRatePerPeriod = interestRatePerPeriod;
    }

    public void setAmortizationType(Integer amortizationType) {
        this.amortizationType = amortizationType;
    }

    public void setInterestType(Integer interestType) {
        this.interestType = interestType;
    }

    public void setTransactionProcessingStrategyId(Integer transactionProcessingStrategyId) {
        this.transactionProcessingStrategyId = transactionProcessingStrategyId;
    }

    public void setInterestCalculationPeriodType(Integer interestCalculationPeriodType) {
        this.interestCalculationPeriodType = interestCalculationPeriodType;
    }

    public void setExpectedDisbursementDate(String expectedDisbursementDate) {
        this.expectedDisbursementDate = expectedDisbursementDate;
    }

    public void setSubmittedOnDate(String submittedOnDate) {
        this.submittedOnDate = submittedOnDate;
    }

    public void setRepaymentsStartingFromDate(String repaymentsStartingFromDate) {
        this.repaymentsStartingFromDate = repaymentsStartingFromDate;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so elements added to that list afterwards
     * still end up in the serialized body.
     */
    public void setCharges(List<LoanChargePost> charges) {
        this.charges = charges;
    }
}
