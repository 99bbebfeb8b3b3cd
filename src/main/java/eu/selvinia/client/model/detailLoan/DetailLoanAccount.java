/*
 * Holds the details of one loan account as Gson decodes them from a JSON object, with one field
 * for each key named in an @SerializedName. Gson reads and writes the fields directly by
 * reflection, not through the getters and setters. The accessors serve other code that reads or
 * adjusts the decoded result. Nested JSON objects such as status, summary, timeline, currency and
 * the sub-status are decoded in the same pass into their own model types. Every getter returns its
 * field unchanged except getExpectedFirstRepaymentOnDate, which formats a list of numbers into
 * slash-separated text.
 */
package eu.selvinia.client.model.detailLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.Currency;
import eu.selvinia.client.model.IdCodeValue;
import eu.selvinia.client.model.LoanStatus;

import java.util.List;

public class DetailLoanAccount {

    /**
     * Kept as a String, so an account number sent as a JSON string keeps any leading zeros or
     * letters exactly as received.
     */
    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    /**
     * The key string is matched literally against the incoming JSON key, and the field, getter and
     * setter use the same spelling. The key here has to stay identical to the data, or this field
     * is silently left null.
     */
    @Expose
    @SerializedName("allowPartialPeriodInterestCalcualtion")
    private Boolean allowPartialPeriodInterestCalcualtion;

    @Expose
    @SerializedName("amortizationType")
    private IdCodeValue amortizationType;

    /**
     * Rate and amount fields such as this one are binary floating-point Doubles, not exact
     * decimals. Code that sums or compares them should allow for small rounding differences.
     */
    @Expose
    @SerializedName("annualInterestRate")
    private Double annualInterestRate;

    /**
     * This is one of three principal amounts kept side by side, with principal and
     * proposedPrincipal. The class decodes each one independently and derives none of them from
     * another.
     */
    @Expose
    @SerializedName("approvedPrincipal")
    private Double approvedPrincipal;

    @Expose
    @SerializedName("canDefineInstallmentAmount")
    private Boolean canDefineInstallmentAmount;

    @Expose
    @SerializedName("canDisburse")
    private Boolean canDisburse;

    @Expose
    @SerializedName("canUseForTopup")
    private Boolean canUseForTopup;


    @Expose
    @SerializedName("clientAccountNo")
    private String clientAccountNo;


    /**
     * Integer fields such as this one need whole JSON numbers. A value with a fractional part, or
     * text that is not a number, makes Gson throw a JsonSyntaxException and abort decoding of the
     * whole account.
     */
    @Expose
    @SerializedName("clientId")
    private Integer clientId;


    @Expose
    @SerializedName("clientName")
    private String clientName;

    @Expose
    @SerializedName("clientOfficeId")
    private Integer clientOfficeId;

    @Expose
    @SerializedName("closureLoanId")
    private Integer closureLoanId;

    @Expose
    @SerializedName("createStandingInstructionAtDisbursement")
    private Boolean createStandingInstructionAtDisbursement;

    @Expose
    @SerializedName("currency")
    private Currency currency;


    @Expose
    @SerializedName("daysInMonthType")
    private IdCodeValue daysInMonthType;

    @Expose
    @SerializedName("daysInYearType")
    private IdCodeValue daysInYearType;

    /**
     * Holds the integers that getExpectedFirstRepaymentOnDate reads by index. The explicit null
     * only restates the default, so an absent key leaves it null and the getter falls back to its
     * placeholder text.
     */
    @Expose
    @SerializedName("expectedFirstRepaymentOnDate")
    private List<Integer> expectedFirstRepaymentOnDate = null;

    @Expose
    @SerializedName("feeChargesAtDisbursementCharged")
    private Double feeChargesAtDisbursementCharged;

    @Expose
    @SerializedName("fundId")
    private Integer fundId;

    @Expose
    @SerializedName("fundName")
    private String fundName;

    /**
     * Boxed Integer, so compare two ids with equals rather than ==. The == operator compares
     * references, and it gives false for equal values outside the small range that Integer caches.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("inArrears")
    private Boolean inArrears;


    @Expose
    @SerializedName("interestCalculationPeriodType")
    private IdCodeValue interestCalculationPeriodType;

    @Expose
    @SerializedName("interestRateFrequencyType")
    private IdCodeValue interestRateFrequencyType;

    /**
     * Decoded separately from annualInterestRate. Nothing in this class computes one rate from the
     * other, so setting one leaves the other as it was.
     */
    @Expose
    @SerializedName("interestRatePerPeriod")
    private Double interestRatePerPeriod;

    @Expose
    @SerializedName("interestType")
    private IdCodeValue interestType;

    @Expose
    @SerializedName("isFloatingInterestRate")
    private Boolean isFloatingInterestRate;


    @Expose
    @SerializedName("isInterestRecalculationEnabled")
    private Boolean isInterestRecalculationEnabled;

    @Expose
    @SerializedName("isLoanProductLinkedToFloatingRate")
    private Boolean isLoanProductLinkedToFloatingRate;

    @Expose
    @SerializedName("isNPA")
    private Boolean isNPA;

    @Expose
    @SerializedName("isTopup")
    private Boolean isTopup;

    @Expose
    @SerializedName("isVariableInstallmentsAllowed")
    private Boolean isVariableInstallmentsAllowed;

    @Expose
    @SerializedName("loanCounter")
    private Integer loanCounter;

    @Expose
    @SerializedName("loanOfficerId")
    private Integer loanOfficerId;

    @Expose
    @SerializedName("loanOfficerName")
    private String loanOfficerName;

    @Expose
    @SerializedName("loanProductCounter")
    private Integer loanProductCounter;

    @Expose
    @SerializedName("loanProductDescription")
    private String loanProductDescription;

    @Expose
    @SerializedName("loanProductId")
    private Integer loanProductId;

    @Expose
    @SerializedName("loanProductName")
    private String loanProductName;

    @Expose
    @SerializedName("loanPurposeId")
    private Integer loanPurposeId;

    @Expose
    @SerializedName("loanPurposeName")
    private String loanPurposeName;

    @Expose
    @SerializedName("loanType")
    private IdCodeValue loanType;

    @Expose
    @SerializedName("maximumGap")
    private Integer maximumGap;

    @Expose
    @SerializedName("minimumGap")
    private Integer minimumGap;

    @Expose
    @SerializedName("multiDisburseLoan")
    private Boolean multiDisburseLoan;

    @Expose
    @SerializedName("numberOfRepayments")
    private Integer numberOfRepayments;

    /**
     * The elements are typed Object, so by default Gson decodes each JSON object into a map, each
     * number into a Double and each string into a String. Callers must cast each element to match
     * what was actually sent.
     */
    @Expose
    @SerializedName("overdueCharges")
    private List<Object> overdueCharges = null;

    /**
     * Decoded into PaidInAdvance, which wraps a single integer under a key of the same name. It is
     * null when the JSON has no such nested object.
     */
    @Expose
    @SerializedName("paidInAdvance")
    private PaidInAdvance paidInAdvance;

    @Expose
    @SerializedName("principal")
    private Double principal;

    @Expose
    @SerializedName("proposedPrincipal")
    private Double proposedPrincipal;


    @Expose
    @SerializedName("repaymentEvery")
    private Integer repaymentEvery;

    @Expose
    @SerializedName("repaymentFrequencyType")
    private IdCodeValue repaymentFrequencyType;

    @Expose
    @SerializedName("status")
    private LoanStatus status;

    /**
     * The two annotations are in the opposite order from the other fields, which has no effect on
     * how Gson maps the key. Only the active and isMandatory keys of this nested object are kept,
     * and any other keys in it are skipped.
     */
    @SerializedName("subStatusCodeValue")
    @Expose
    private SubStatusCodeValue subStatusCodeValue;

    @Expose
    @SerializedName("summary")
    private Summary summary;

    @Expose
    @SerializedName("syncDisbursementWithMeeting")
    private Boolean syncDisbursementWithMeeting;

    @Expose
    @SerializedName("termFrequency")
    private Integer termFrequency;

    @Expose
    @SerializedName("termPeriodFrequencyType")
    private IdCodeValue termPeriodFrequencyType;

    @Expose
    @SerializedName("timeline")
    private Timeline timeline;

    @Expose
    @SerializedName("totalOverpaid")
    private Double totalOverpaid;

    @Expose
    @SerializedName("transactionProcessingStrategyId")
    private Integer transactionProcessingStrategyId;

    @Expose
    @SerializedName("transactionProcessingStrategyName")
    private String transactionProcessingStrategyName;


    public String getAccountNo() {
        return accountNo;
    }

    public Boolean getAllowPartialPeriodInterestCalcualtion() {
        return allowPartialPeriodInterestCalcualtion;
    }

    public IdCodeValue getAmortizationType() {
        return amortizationType;
    }

    public Double getAnnualInterestRate() {
        return annualInterestRate;
    }

    public Double getApprovedPrincipal() {
        return approvedPrincipal;
    }

    public Boolean getCanDefineInstallmentAmount() {
        return canDefineInstallmentAmount;
    }

    public Boolean getCanDisburse() {
        return canDisburse;
    }

    public Boolean getCanUseForTopup() {
        return canUseForTopup;
    }

    public String getClientAccountNo() {
        return clientAccountNo;
    }

    public Integer getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientOfficeId() {
        return clientOfficeId;
    }

    public Integer getClosureLoanId() {
        return closureLoanId;
    }

    public Boolean getCreateStandingInstructionAtDisbursement() {
        return createStandingInstructionAtDisbursement;
    }

    public Currency getCurrency() {
        return currency;
    }

    public IdCodeValue getDaysInMonthType() {
        return daysInMonthType;
    }

    public IdCodeValue getDaysInYearType() {
        return daysInYearType;
    }

    /**
     * Unlike the other getters, this one returns formatted text while its setter takes the list.
     * The value therefore cannot be copied from one account to another through this getter and
     * setExpectedFirstRepaymentOnDate.
     */
    public String getExpectedFirstRepaymentOnDate() {

        // Joins the elements at index 2, then 1, then 0 with slashes and no padding, so [10, 20,
        // 30] becomes "30/20/10". Any element after index 2 is ignored. A null list gives " - ",
        // which has a space on each side. A list with fewer than three elements, including an
        // empty one, throws IndexOutOfBoundsException, and a null element prints as "null".
        return expectedFirstRepaymentOnDate != null ? String.valueOf(expectedFirstRepaymentOnDate.get(2)) + "/" + String.valueOf(expectedFirstRepaymentOnDate.get(1)) + "/" + String.valueOf(expectedFirstRepaymentOnDate.get(0)) : " - ";
    }

    public Double getFeeChargesAtDisbursementCharged() {
        return feeChargesAtDisbursementCharged;
    }

    public Integer getFundId() {
        return fundId;
    }

    public String getFundName() {
        return fundName;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInArrears() {
        return inArrears;
    }

    public IdCodeValue getInterestCalculationPeriodType() {
        return interestCalculationPeriodType;
    }

    public IdCodeValue getInterestRateFrequencyType() {
        return interestRateFrequencyType;
    }

    public Double getInterestRatePerPeriod() {
        return interestRatePerPeriod;
    }

    public IdCodeValue getInterestType() {
        return interestType;
    }


    public Boolean getIsFloatingInterestRate() {
        return isFloatingInterestRate;
    }

    public Boolean getIsInterestRecalculationEnabled() {
        return isInterestRecalculationEnabled;
    }

    public Boolean getIsLoanProductLinkedToFloatingRate() {
        return isLoanProductLinkedToFloatingRate;
    }

    public Boolean getIsNPA() {
        return isNPA;
    }

    public Boolean getIsTopup() {
        return isTopup;
    }

    public Boolean getIsVariableInstallmentsAllowed() {
        return isVariableInstallmentsAllowed;
    }

    public Integer getLoanCounter() {
        return loanCounter;
    }

    public Integer getLoanOfficerId() {
        return loanOfficerId;
    }

    public String getLoanOfficerName() {
        return loanOfficerName;
    }

    public Integer getLoanProductCounter() {
        return loanProductCounter;
    }

    public String getLoanProductDescription() {
        return loanProductDescription;
    }

    public Integer getLoanProductId() {
        return loanProductId;
    }

    public String getLoanProductName() {
        return loanProductName;
    }

    public Integer getLoanPurposeId() {
        return loanPurposeId;
    }

    public String getLoanPurposeName() {
        return loanPurposeName;
    }

    public IdCodeValue getLoanType() {
        return loanType;
    }

    public Integer getMaximumGap() {
        return maximumGap;
    }

    public Integer getMinimumGap() {
        return minimumGap;
    }

    public Boolean getMultiDisburseLoan() {
        return multiDisburseLoan;
    }

    public Integer getNumberOfRepayments() {
        return numberOfRepayments;
    }

    /**
     * Returns the field's own list reference, so changes a caller makes to it show up in this
     * object.
     */
    public List<Object> getOverdueCharges() {
        return overdueCharges;
    }

    /**
     * Null when the JSON has no paidInAdvance object, so check it before reading its inner
     * integer.
     */
    public PaidInAdvance getPaidInAdvance() {
        return paidInAdvance;
    }

    public Double getPrincipal() {
        return principal;
    }

    public Double getProposedPrincipal() {
        return proposedPrincipal;
    }

    public Integer getRepaymentEvery() {
        return repaymentEvery;
    }

    public IdCodeValue getRepaymentFrequencyType() {
        return repaymentFrequencyType;
    }

    public LoanStatus getStatus() {
        return status;
    }

    public SubStatusCodeValue getSubStatusCodeValue() {
        return subStatusCodeValue;
    }

    public Summary getSummary() {
        return summary;
    }

    public Boolean getSyncDisbursementWithMeeting() {
        return syncDisbursementWithMeeting;
    }

    public Integer getTermFrequency() {
        return termFrequency;
    }

    public IdCodeValue getTermPeriodFrequencyType() {
        return termPeriodFrequencyType;
    }

    public Timeline getTimeline() {
        return timeline;
    }


    public Double getTotalOverpaid() {
        return totalOverpaid;
    }

    public Integer getTransactionProcessingStrategyId() {
        return transactionProcessingStrategyId;
    }

    public String getTransactionProcessingStrategyName() {
        return transactionProcessingStrategyName;
    }

    /**
     * Setters from here on assign the argument directly, null included, with no validation or
     * conversion. A value set here is exactly what Gson writes out if this object is serialized
     * again.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAllowPartialPeriodInterestCalcualtion(Boolean allowPartialPeriodInterestCalcualtion) {
        this.allowPartialPeriodInterestCalcualtion = allowPartialPeriodInterestCalcualtion;
    }

    public void setAmortizationType(IdCodeValue amortizationType) {
        this.amortizationType = amortizationType;
    }

    public void setAnnualInterestRate(Double annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public void setApprovedPrincipal(Double approvedPrincipal) {
        this.approvedPrincipal = approvedPrincipal;
    }

    public void setCanDefineInstallmentAmount(Boolean canDefineInstallmentAmount) {
        this.canDefineInstallmentAmount = canDefineInstallmentAmount;
    }

    public void setCanDisburse(Boolean canDisburse) {
        this.canDisburse = canDisburse;
    }

    public void setCanUseForTopup(Boolean canUseForTopup) {
        this.canUseForTopup = canUseForTopup;
    }

    public void setClientAccountNo(String clientAccountNo) {
        this.clientAccountNo = clientAccountNo;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientOfficeId(Integer clientOfficeId) {
        this.clientOfficeId = clientOfficeId;
    }

    public void setClosureLoanId(Integer closureLoanId) {
        this.closureLoanId = closureLoanId;
    }

    public void setCreateStandingInstructionAtDisbursement(Boolean createStandingInstructionAtDisbursement) {
        this.createStandingInstructionAtDisbursement = createStandingInstructionAtDisbursement;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDaysInMonthType(IdCodeValue daysInMonthType) {
        this.daysInMonthType = daysInMonthType;
    }

    public void setDaysInYearType(IdCodeValue daysInYearType) {
        this.daysInYearType = daysInYearType;
    }

    /**
     * Stores the given list reference itself. For the getter to format it, the list needs at least
     * three elements: the one at index 2 is printed first and the one at index 0 last.
     */
    public void setExpectedFirstRepaymentOnDate(List<Integer> expectedFirstRepaymentOnDate) {
        this.expectedFirstRepaymentOnDate = expectedFirstRepaymentOnDate;
    }

    public void setFeeChargesAtDisbursementCharged(Double feeChargesAtDisbursementCharged) {
        this.feeChargesAtDisbursementCharged = feeChargesAtDisbursementCharged;
    }

    public void setFundId(Integer fundId) {
        this.fundId = fundId;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInArrears(Boolean inArrears) {
        this.inArrears = inArrears;
    }

    public void setInterestCalculationPeriodType(IdCodeValue interestCalculationPeriodType) {
        this.interestCalculationPeriodType = interestCalculationPeriodType;
    }

    public void setInterestRateFrequencyType(IdCodeValue interestRateFrequencyType) {
        this.interestRateFrequencyType = interestRateFrequencyType;
    }

    public void setInterestRatePerPeriod(Double interestRatePerPeriod) {
        this.interestRatePerPeriod = interestRatePerPeriod;
    }

    public void setInterestType(IdCodeValue interestType) {
        this.interestType = interestType;
    }

    public void setIsFloatingInterestRate(Boolean isFloatingInterestRate) {
        this.isFloatingInterestRate = isFloatingInterestRate;
    }

    public void setIsInterestRecalculationEnabled(Boolean isInterestRecalculationEnabled) {
        this.isInterestRecalculationEnabled = isInterestRecalculationEnabled;
    }

    public void setIsLoanProductLinkedToFloatingRate(Boolean isLoanProductLinkedToFloatingRate) {
        this.isLoanProductLinkedToFloatingRate = isLoanProductLinkedToFloatingRate;
    }

    public void setIsNPA(Boolean isNPA) {
        this.isNPA = isNPA;
    }

    public void setIsTopup(Boolean isTopup) {
        this.isTopup = isTopup;
    }

    public void setIsVariableInstallmentsAllowed(Boolean isVariableInstallmentsAllowed) {
        this.isVariableInstallmentsAllowed = isVariableInstallmentsAllowed;
    }

    public void setLoanCounter(Integer loanCounter) {
        this.loanCounter = loanCounter;
    }

    public void setLoanOfficerId(Integer loanOfficerId) {
        this.loanOfficerId = loanOfficerId;
    }

    public void setLoanOfficerName(String loanOfficerName) {
        this.loanOfficerName = loanOfficerName;
    }

    public void setLoanProductCounter(Integer loanProductCounter) {
        this.loanProductCounter = loanProductCounter;
    }

    public void setLoanProductDescription(String loanProductDescription) {
        this.loanProductDescription = loanProductDescription;
    }

    public void setLoanProductId(Integer loanProductId) {
        this.loanProductId = loanProductId;
    }

    public void setLoanProductName(String loanProductName) {
        this.loanProductName = loanProductName;
    }

    public void setLoanPurposeId(Integer loanPurposeId) {
        this.loanPurposeId = loanPurposeId;
    }

    public void setLoanPurposeName(String loanPurposeName) {
        this.loanPurposeName = loanPurposeName;
    }

    public void setLoanType(IdCodeValue loanType) {
        this.loanType = loanType;
    }

    public void setMaximumGap(Integer maximumGap) {
        this.maximumGap = maximumGap;
    }

    public void setMinimumGap(Integer minimumGap) {
        this.minimumGap = minimumGap;
    }

    public void setMultiDisburseLoan(Boolean multiDisburseLoan) {
        this.multiDisburseLoan = multiDisburseLoan;
    }

    public void setNumberOfRepayments(Integer numberOfRepayments) {
        this.numberOfRepayments = numberOfRepayments;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are also seen through
     * getOverdueCharges.
     */
    public void setOverdueCharges(List<Object> overdueCharges) {
        this.overdueCharges = overdueCharges;
    }

    public void setPaidInAdvance(PaidInAdvance paidInAdvance) {
        this.paidInAdvance = paidInAdvance;
    }

    public void setPrincipal(Double principal) {
        this.principal = principal;
    }

    public void setProposedPrincipal(Double proposedPrincipal) {
        this.proposedPrincipal = proposedPrincipal;
    }

    public void setRepaymentEvery(Integer repaymentEvery) {
        this.repaymentEvery = repaymentEvery;
    }

    public void setRepaymentFrequencyType(IdCodeValue repaymentFrequencyType) {
        this.repaymentFrequencyType = repaymentFrequencyType;
    }

    public void setStatus(LoanStatus status) {
        this.status = status;
    }

    public void setSubStatusCodeValue(SubStatusCodeValue subStatusCodeValue) {
        this.subStatusCodeValue = subStatusCodeValue;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setSyncDisbursementWithMeeting(Boolean syncDisbursementWithMeeting) {
        this.syncDisbursementWithMeeting = syncDisbursementWithMeeting;
    }

    public void setTermFrequency(Integer termFrequency) {
        this.termFrequency = termFrequency;
    }

    public void setTermPeriodFrequencyType(IdCodeValue termPeriodFrequencyType) {
        this.termPeriodFrequencyType = termPeriodFrequencyType;
    }

    /**
     * Replaces the whole nested Timeline reference. The previous object is not merged with the new
     * one, and passing null clears it.
     */
    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public void setTotalOverpaid(Double totalOverpaid) {
        this.totalOverpaid = totalOverpaid;
    }

    public void setTransactionProcessingStrategyId(Integer transactionProcessingStrategyId) {
        this.transactionProcessingStrategyId = transactionProcessingStrategyId;
    }

    public void setTransactionProcessingStrategyName(String transactionProcessingStrategyName) {
        this.transactionProcessingStrategyName = transactionProcessingStrategyName;
    }
}
