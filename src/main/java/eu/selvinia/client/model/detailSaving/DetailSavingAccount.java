/*
 * Holds the detail view of one savings account as read from JSON by Gson: each field is bound by
 * its @SerializedName key, and because every field carries @Expose it is still read and written
 * when the Gson instance excludes fields without that annotation. Nested objects map to SubStatus,
 * Summary and Timeline from this package and to the shared Currency, IdCodeValue and SavingsStatus
 * types. All fields are object types, so a key missing from the JSON leaves the field null. The
 * getters and setters only read and assign, with no checks or copies.
 */
package eu.selvinia.client.model.detailSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.Currency;
import eu.selvinia.client.model.IdCodeValue;
import eu.selvinia.client.model.SavingsStatus;

import java.util.List;

/**
 * Plain mutable bean. Gson fills it by reflection on the fields, not through the setters, so logic
 * added to a setter would not run during deserialization.
 */
public class DetailSavingAccount {
    /**
     * Kept as a String, so leading zeros or non-digit characters in the JSON value survive
     * unchanged.
     */
    @Expose
    @SerializedName("accountNo") private String accountNo;
    /**
     * The Boolean flags here and below have three states: true, false, or null when the key is
     * absent. Unboxing one straight into a boolean throws NullPointerException on a missing key.
     */
    @Expose
    @SerializedName("allowOverdraft") private Boolean allowOverdraft;
    /**
     * Integer ids such as this one, fieldOfficerId, id and savingsProductId are null, not 0, when
     * absent.
     */
    @Expose
    @SerializedName("clientId") private Integer clientId;
    @Expose
    @SerializedName("clientName") private String clientName;
    /**
     * Account currency. Summary has its own currency field, which is bound separately from the
     * nested summary object.
     */
    @Expose
    @SerializedName("currency") private Currency currency;
    /**
     * Coded settings such as this one, and the four interest types and the lock-in type below, are
     * nested JSON objects mapped to IdCodeValue rather than plain strings or numbers.
     */
    @Expose
    @SerializedName("depositType") private IdCodeValue depositType;
    @Expose
    @SerializedName("enforceMinRequiredBalance") private Boolean enforceMinRequiredBalance;
    @Expose
    @SerializedName("fieldOfficerId") private Integer fieldOfficerId;
    @Expose
    @SerializedName("fieldOfficerName") private String fieldOfficerName;
    @Expose
    @SerializedName("id") private Integer id;
    @Expose
    @SerializedName("interestCalculationDaysInYearType") private IdCodeValue interestCalculationDaysInYearType;
    @Expose
    @SerializedName("interestCalculationType") private IdCodeValue interestCalculationType;
    @Expose
    @SerializedName("interestCompoundingPeriodType") private IdCodeValue interestCompoundingPeriodType;
    @Expose
    @SerializedName("interestPostingPeriodType") private IdCodeValue interestPostingPeriodType;
    /**
     * The key keeps its "is" prefix, so the accessors become getIsDormancyTrackingActive and
     * setIsDormancyTrackingActive instead of the usual isDormancyTrackingActive form.
     */
    @Expose
    @SerializedName("isDormancyTrackingActive") private Boolean isDormancyTrackingActive;
    /**
     * The date arrives as a JSON array of integers and is kept raw. The explicit null matches the
     * default, so the field stays null when the key is absent, and callers must check before
     * indexing. Timeline.getActivatedOnDate shows how such a list is turned into text.
     */
    @Expose
    @SerializedName("lastActiveTransactionDate") private List<Integer> lastActiveTransactionDate = null;
    /**
     * This is the numeric part of the lock-in setting, read together with
     * lockinPeriodFrequencyType. Either one can be null independently of the other.
     */
    @Expose
    @SerializedName("lockinPeriodFrequency") private Integer lockinPeriodFrequency;
    @Expose
    @SerializedName("lockinPeriodFrequencyType") private IdCodeValue lockinPeriodFrequencyType;
    /**
     * This field and overdraftLimit are Double, so values are parsed as binary floating point. The
     * BigDecimal amounts in Summary, by contrast, keep the decimal digits exactly as sent.
     */
    @Expose
    @SerializedName("nominalAnnualInterestRate") private Double nominalAnnualInterestRate;
    @Expose
    @SerializedName("overdraftLimit") private Double overdraftLimit;
    @Expose
    @SerializedName("savingsProductId") private Integer savingsProductId;
    @Expose
    @SerializedName("savingsProductName") private String savingsProductName;
    /**
     * Status uses the shared SavingsStatus type, while subStatus uses the SubStatus class from
     * this package, which adds its own boolean flags.
     */
    @Expose
    @SerializedName("status") private SavingsStatus status;
    @Expose
    @SerializedName("subStatus") private SubStatus subStatus;
    /**
     * Summary and Timeline resolve to the classes in this package because neither is imported.
     * Timeline here is the savings subclass, so Gson also fills the fields it inherits from the
     * loan Timeline.
     */
    @Expose
    @SerializedName("summary") private Summary summary;
    @Expose
    @SerializedName("timeline") private Timeline timeline;
    @Expose
    @SerializedName("withHoldTax") private Boolean withHoldTax;
    @Expose
    @SerializedName("withdrawalFeeForTransfers") private Boolean withdrawalFeeForTransfers;


    public String getAccountNo() {
        return accountNo;
    }

    public Boolean getAllowOverdraft() {
        return allowOverdraft;
    }

    public Integer getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Currency getCurrency() {
        return currency;
    }

    public IdCodeValue getDepositType() {
        return depositType;
    }

    public Boolean getEnforceMinRequiredBalance() {
        return enforceMinRequiredBalance;
    }

    public Integer getFieldOfficerId() {
        return fieldOfficerId;
    }

    public String getFieldOfficerName() {
        return fieldOfficerName;
    }

    public Integer getId() {
        return id;
    }

    public IdCodeValue getInterestCalculationDaysInYearType() {
        return interestCalculationDaysInYearType;
    }

    public IdCodeValue getInterestCalculationType() {
        return interestCalculationType;
    }

    public IdCodeValue getInterestCompoundingPeriodType() {
        return interestCompoundingPeriodType;
    }

    public IdCodeValue getInterestPostingPeriodType() {
        return interestPostingPeriodType;
    }

    public Boolean getIsDormancyTrackingActive() {
        return isDormancyTrackingActive;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<Integer> getLastActiveTransactionDate() {
        return lastActiveTransactionDate;
    }

    public Integer getLockinPeriodFrequency() {
        return lockinPeriodFrequency;
    }

    public IdCodeValue getLockinPeriodFrequencyType() {
        return lockinPeriodFrequencyType;
    }

    public Double getNominalAnnualInterestRate() {
        return nominalAnnualInterestRate;
    }

    public Double getOverdraftLimit() {
        return overdraftLimit;
    }

    public Integer getSavingsProductId() {
        return savingsProductId;
    }

    public String getSavingsProductName() {
        return savingsProductName;
    }

    public SavingsStatus getStatus() {
        return status;
    }

    public SubStatus getSubStatus() {
        return subStatus;
    }

    public Summary getSummary() {
        return summary;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public Boolean getWithHoldTax() {
        return withHoldTax;
    }

    public Boolean getWithdrawalFeeForTransfers() {
        return withdrawalFeeForTransfers;
    }

    /**
     * Setters assign the argument as given. A null argument is accepted and clears the value.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAllowOverdraft(Boolean allowOverdraft) {
        this.allowOverdraft = allowOverdraft;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDepositType(IdCodeValue depositType) {
        this.depositType = depositType;
    }

    public void setEnforceMinRequiredBalance(Boolean enforceMinRequiredBalance) {
        this.enforceMinRequiredBalance = enforceMinRequiredBalance;
    }

    public void setFieldOfficerId(Integer fieldOfficerId) {
        this.fieldOfficerId = fieldOfficerId;
    }

    public void setFieldOfficerName(String fieldOfficerName) {
        this.fieldOfficerName = fieldOfficerName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInterestCalculationDaysInYearType(IdCodeValue interestCalculationDaysInYearType) {
        this.interestCalculationDaysInYearType = interestCalculationDaysInYearType;
    }

    public void setInterestCalculationType(IdCodeValue interestCalculationType) {
        this.interestCalculationType = interestCalculationType;
    }

    public void setInterestCompoundingPeriodType(IdCodeValue interestCompoundingPeriodType) {
        this.interestCompoundingPeriodType = interestCompoundingPeriodType;
    }

    public void setInterestPostingPeriodType(IdCodeValue interestPostingPeriodType) {
        this.interestPostingPeriodType = interestPostingPeriodType;
    }

    public void setIsDormancyTrackingActive(Boolean isDormancyTrackingActive) {
        this.isDormancyTrackingActive = isDormancyTrackingActive;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setLastActiveTransactionDate(List<Integer> lastActiveTransactionDate) {
        this.lastActiveTransactionDate = lastActiveTransactionDate;
    }

    public void setLockinPeriodFrequency(Integer lockinPeriodFrequency) {
        this.lockinPeriodFrequency = lockinPeriodFrequency;
    }

    public void setLockinPeriodFrequencyType(IdCodeValue lockinPeriodFrequencyType) {
        this.lockinPeriodFrequencyType = lockinPeriodFrequencyType;
    }

    public void setNominalAnnualInterestRate(Double nominalAnnualInterestRate) {
        this.nominalAnnualInterestRate = nominalAnnualInterestRate;
    }

    public void setOverdraftLimit(Double overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    public void setSavingsProductId(Integer savingsProductId) {
        this.savingsProductId = savingsProductId;
    }

    public void setSavingsProductName(String savingsProductName) {
        this.savingsProductName = savingsProductName;
    }

    public void setStatus(SavingsStatus status) {
        this.status = status;
    }

    public void setSubStatus(SubStatus subStatus) {
        this.subStatus = subStatus;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public void setWithHoldTax(Boolean withHoldTax) {
        this.withHoldTax = withHoldTax;
    }

    public void setWithdrawalFeeForTransfers(Boolean withdrawalFeeForTransfers) {
        this.withdrawalFeeForTransfers = withdrawalFeeForTransfers;
    }
}
