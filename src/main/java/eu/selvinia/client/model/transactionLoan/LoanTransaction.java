/*
 * Holds the loan-level data Gson reads from a JSON response: client details, approved and proposed
 * principal, disbursement and schedule options, arrears state and the list of individual
 * transactions. Nested objects bind to their own classes: SubStatusCodeValue, PaidInAdvance,
 * DaysInMonthType, DaysInYearType and TransactionLoan for each list entry. One deserialization
 * therefore fills the whole tree. The class has no logic of its own, since every method is a plain
 * getter or setter. Every field is a reference type starting as null, so any key absent from the
 * JSON stays null. Unlike DaysInMonthType and DaysInYearType, this class does not implement
 * Parcelable.
 */
package eu.selvinia.client.model.transactionLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import eu.selvinia.client.model.IdCodeValue;

public class LoanTransaction
{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("clientAccountNo")
    @Expose
    private String clientAccountNo;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("clientOfficeId")
    @Expose
    private Integer clientOfficeId;
    /**
     * Bound to SubStatusCodeValue, which declares only the active and isMandatory keys. Gson drops
     * any other keys inside that JSON object.
     */
    @SerializedName("subStatusCodeValue")
    @Expose
    private SubStatusCodeValue subStatusCodeValue;
    /**
     * Boolean wrappers like this one are null when the key is missing. Code that unboxes the
     * getter result into a boolean then throws NullPointerException, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("isNPA")
    @Expose
    private Boolean isNPA;
    @SerializedName("multiDisburseLoan")
    @Expose
    private Boolean multiDisburseLoan;
    @SerializedName("canDefineInstallmentAmount")
    @Expose
    private Boolean canDefineInstallmentAmount;
    /**
     * Gson reads this as an int, so a JSON value with a fractional part, such as 1500.5, fails
     * deserialization instead of being rounded. The Double amounts in TransactionLoan have no such
     * limit.
     */
    @SerializedName("approvedPrincipal")
    @Expose
    private Integer approvedPrincipal;
    @SerializedName("feeChargesAtDisbursementCharged")
    @Expose
    private Integer feeChargesAtDisbursementCharged;
    @SerializedName("isVariableInstallmentsAllowed")
    @Expose
    private Boolean isVariableInstallmentsAllowed;
    /**
     * minimumGap and maximumGap are stored as received. Nothing here checks that the minimum does
     * not exceed the maximum.
     */
    @SerializedName("minimumGap")
    @Expose
    private Integer minimumGap;
    @SerializedName("maximumGap")
    @Expose
    private Integer maximumGap;
    @SerializedName("isInterestRecalculationEnabled")
    @Expose
    private Boolean isInterestRecalculationEnabled;
    @SerializedName("createStandingInstructionAtDisbursement")
    @Expose
    private Boolean createStandingInstructionAtDisbursement;

    /**
     * Each JSON element becomes a TransactionLoan. The list stays null, not empty, when the key is
     * absent, so callers must null-check before iterating.
     */
    @SerializedName("transactions")
    @Expose
    private List<TransactionLoan> transactions = null;
    @SerializedName("inArrears")
    @Expose
    private Boolean inArrears;
    /**
     * The amount sits one level down, in an object whose only key has the same name. It is read as
     * getPaidInAdvance().getPaidInAdvance(), and null is possible at either level.
     */
    @SerializedName("paidInAdvance")
    @Expose
    private PaidInAdvance paidInAdvance;
    @SerializedName("closureLoanId")
    @Expose
    private Integer closureLoanId;
    /**
     * Typed as List<Object>, so Gson fills it with generic values: JSON objects become maps,
     * arrays become lists, numbers become Double and strings stay String.
     */
    @SerializedName("overdueCharges")
    @Expose
    private List<Object> overdueCharges = null;
    @SerializedName("proposedPrincipal")
    @Expose
    private Integer proposedPrincipal;
    /**
     * These two nested types and loanType are Parcelable, while the other nested types here are not.
     */
    @SerializedName("daysInMonthType")
    @Expose
    private DaysInMonthType daysInMonthType;
    @SerializedName("daysInYearType")
    @Expose
    private DaysInYearType daysInYearType;
    @SerializedName("canDisburse")
    @Expose
    private Boolean canDisburse;
    @SerializedName("loanType")
    @Expose
    private IdCodeValue loanType;
    public Integer getApprovedPrincipal() {
        return approvedPrincipal;
    }

    public Boolean getCanDefineInstallmentAmount() {
        return canDefineInstallmentAmount;
    }

    public Boolean getCanDisburse() {
        return canDisburse;
    }

    public String getClientAccountNo() {
        return clientAccountNo;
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

    public DaysInMonthType getDaysInMonthType() {
        return daysInMonthType;
    }

    public DaysInYearType getDaysInYearType() {
        return daysInYearType;
    }

    public Integer getFeeChargesAtDisbursementCharged() {
        return feeChargesAtDisbursementCharged;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInArrears() {
        return inArrears;
    }

    public Boolean getIsInterestRecalculationEnabled() {
        return isInterestRecalculationEnabled;
    }

    public Boolean getIsNPA() {
        return isNPA;
    }

    public Boolean getIsVariableInstallmentsAllowed() {
        return isVariableInstallmentsAllowed;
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

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<Object> getOverdueCharges() {
        return overdueCharges;
    }

    public PaidInAdvance getPaidInAdvance() {
        return paidInAdvance;
    }

    public Integer getProposedPrincipal() {
        return proposedPrincipal;
    }

    public SubStatusCodeValue getSubStatusCodeValue() {
        return subStatusCodeValue;
    }

    /**
     * Returns the held list without copying. Sorting or filtering it in place also reorders this
     * loan's transactions.
     */
    public List<TransactionLoan> getTransactions() {
        return transactions;
    }

    public void setApprovedPrincipal(Integer approvedPrincipal) {
        this.approvedPrincipal = approvedPrincipal;
    }

    public void setCanDefineInstallmentAmount(Boolean canDefineInstallmentAmount) {
        this.canDefineInstallmentAmount = canDefineInstallmentAmount;
    }

    public void setCanDisburse(Boolean canDisburse) {
        this.canDisburse = canDisburse;
    }

    public void setClientAccountNo(String clientAccountNo) {
        this.clientAccountNo = clientAccountNo;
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

    public void setDaysInMonthType(DaysInMonthType daysInMonthType) {
        this.daysInMonthType = daysInMonthType;
    }

    public void setDaysInYearType(DaysInYearType daysInYearType) {
        this.daysInYearType = daysInYearType;
    }

    public void setFeeChargesAtDisbursementCharged(Integer feeChargesAtDisbursementCharged) {
        this.feeChargesAtDisbursementCharged = feeChargesAtDisbursementCharged;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInArrears(Boolean inArrears) {
        this.inArrears = inArrears;
    }

    public void setIsInterestRecalculationEnabled(Boolean isInterestRecalculationEnabled) {
        this.isInterestRecalculationEnabled = isInterestRecalculationEnabled;
    }

    public void setIsNPA(Boolean isNPA) {
        this.isNPA = isNPA;
    }

    public void setIsVariableInstallmentsAllowed(Boolean isVariableInstallmentsAllowed) {
        this.isVariableInstallmentsAllowed = isVariableInstallmentsAllowed;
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

    /**
     * Accepts any list, including null, and getOverdueCharges then returns that same reference.
     */
    public void setOverdueCharges(List<Object> overdueCharges) {
        this.overdueCharges = overdueCharges;
    }

    public void setPaidInAdvance(PaidInAdvance paidInAdvance) {
        this.paidInAdvance = paidInAdvance;
    }

    public void setProposedPrincipal(Integer proposedPrincipal) {
        this.proposedPrincipal = proposedPrincipal;
    }

    public void setSubStatusCodeValue(SubStatusCodeValue subStatusCodeValue) {
        this.subStatusCodeValue = subStatusCodeValue;
    }

    /**
     * Replaces the whole list reference. Null is accepted and is what getTransactions returns
     * afterwards.
     */
    public void setTransactions(List<TransactionLoan> transactions) {
        this.transactions = transactions;
    }
}
