/*
 * Holds one loan product's settings as a mutable bean that Gson fills from JSON and that Android
 * can pass between components as a Parcelable. Each field carries @Expose and a @SerializedName
 * key, so Gson reads and writes it under that key even when built to skip unannotated fields. The
 * fields cross a Parcel in two places that must agree: writeToParcel writes them in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order. Scalars are boxed, so a key missing from the JSON stays null instead of turning into 0 or
 * false. Null survives the parcel round trip for every field except the lists, which come back as
 * empty ArrayLists.
 */
package eu.selvinia.client.model.newLoan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.selvinia.client.model.Currency;
import eu.selvinia.client.model.IdCodeValue;
import eu.selvinia.client.model.transactionLoan.DaysInMonthType;
import eu.selvinia.client.model.transactionLoan.DaysInYearType;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable lets a product ride in an Intent or Bundle extra. The getters and
 * setters neither validate nor copy, so an instance holds exactly what Gson or the last setter put
 * in it.
 */
public class Product implements Parcelable {

    /**
     * Like every Boolean getter here, this returns null when the JSON lacked the key, so writing
     * if (product.getAccountMovesOutOfNPAOnlyOnArrearsCompletion()) throws a NullPointerException
     * on unboxing; Boolean.TRUE.equals(...) avoids that.
     */
    public Boolean getAccountMovesOutOfNPAOnlyOnArrearsCompletion() {
        return accountMovesOutOfNPAOnlyOnArrearsCompletion;
    }

    /**
     * Returns the nested object as parsed, or null when the key was absent; it is parcelled whole
     * through writeParcelable, so its own class must keep its parcel format in step too.
     */
    public AllowAttributeOverrides getAllowAttributeOverrides() {
        return allowAttributeOverrides;
    }

    /**
     * The getter name follows the field spelling, and the JSON key on the field uses the same
     * spelling, so both must stay as they are to keep matching the incoming JSON.
     */
    public Boolean getAllowPartialPeriodInterestCalcualtion() {
        return allowPartialPeriodInterestCalcualtion;
    }

    public Boolean getAllowVariableInstallments() {
        return allowVariableInstallments;
    }

    /**
     * Settings such as this one arrive as nested IdCodeValue objects rather than Java enums; the
     * returned reference is null when the key was absent and is the same object the product holds.
     */
    public IdCodeValue getAmortizationType() {
        return amortizationType;
    }

    /**
     * Stored independently of interestRatePerPeriod; nothing in this class derives one from the
     * other, so each holds only what the JSON or a setter supplied.
     */
    public Double getAnnualInterestRate() {
        return annualInterestRate;
    }

    public Boolean getCanAutoAllocateOverpayments() {
        return canAutoAllocateOverpayments;
    }

    public Boolean getCanDefineInstallmentAmount() {
        return canDefineInstallmentAmount;
    }

    public Boolean getCanUseForTopup() {
        return canUseForTopup;
    }

    /**
     * Returns the field itself, not a copy, so adding to or clearing the returned list changes
     * this product. It is null for a product parsed from JSON without "charges", but an empty list
     * once the product has been through a Parcel.
     */
    public List<ChargeOption> getCharges() {
        return charges;
    }

    /**
     * Same rules as getCharges: the live list is returned, null straight from JSON when the key is
     * missing, empty rather than null after unparcelling.
     */
    public List<CreditCheck> getCreditChecks() {
        return creditChecks;
    }

    public Currency getCurrency() {
        return currency;
    }

    public DaysInMonthType getDaysInMonthType() {
        return daysInMonthType;
    }

    public DaysInYearType getDaysInYearType() {
        return daysInYearType;
    }

    public String getDescription() {
        return description;
    }

    public Long getFundId() {
        return fundId;
    }

    public String getFundName() {
        return fundName;
    }

    public Boolean getHoldGuaranteeFunds() {
        return holdGuaranteeFunds;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the accountingRule field, which is serialized under the "accountingRule" key.
     */
    public IdCodeValue getAccountingRule() {
        return accountingRule;
    }

    public Boolean getInDuplum() {
        return inDuplum;
    }

    public Boolean getIncludeInBorrowerCycle() {
        return includeInBorrowerCycle;
    }

    /**
     * A Long, so callers doing arithmetic with it must check for null before unboxing.
     */
    public Long getInstallmentAmountInMultiplesOf() {
        return installmentAmountInMultiplesOf;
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

    /**
     * Elements are whatever Gson builds for untyped JSON: maps for objects, Doubles for numbers,
     * Strings and Booleans. After a parcel round trip, map elements come back as HashMaps.
     */
    public List<Object> getInterestRateVariationsForBorrowerCycle() {
        return interestRateVariationsForBorrowerCycle;
    }

    public IdCodeValue getInterestType() {
        return interestType;
    }

    public Boolean getIsFloatingInterestRateCalculationAllowed() {
        return isFloatingInterestRateCalculationAllowed;
    }

    public Boolean getIsInterestRecalculationEnabled() {
        return isInterestRecalculationEnabled;
    }

    public Boolean getIsLinkedToFloatingInterestRates() {
        return isLinkedToFloatingInterestRates;
    }

    public Double getMaxInterestRatePerPeriod() {
        return maxInterestRatePerPeriod;
    }

    public Long getMaxNumberOfRepayments() {
        return maxNumberOfRepayments;
    }

    /**
     * Nothing here checks that minPrincipal is at most principal and principal at most
     * maxPrincipal; JSON with minPrincipal 1000 and maxPrincipal 500 is stored exactly as given.
     */
    public Double getMaxPrincipal() {
        return maxPrincipal;
    }

    public Long getMaxTrancheCount() {
        return maxTrancheCount;
    }

    public Double getMaximumGap() {
        return maximumGap;
    }

    public Double getMinInterestRatePerPeriod() {
        return minInterestRatePerPeriod;
    }

    /**
     * As with the principal bounds, min, max and default repayment counts are kept as received,
     * with no ordering enforced.
     */
    public Long getMinNumberOfRepayments() {
        return minNumberOfRepayments;
    }

    public Double getMinPrincipal() {
        return minPrincipal;
    }

    public Long getMinimumDaysBetweenDisbursalAndFirstRepayment() {
        return minimumDaysBetweenDisbursalAndFirstRepayment;
    }

    public Double getMinimumGap() {
        return minimumGap;
    }

    public Boolean getMultiDisburseLoan() {
        return multiDisburseLoan;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live List<Object>; the same element rules as
     * getInterestRateVariationsForBorrowerCycle apply.
     */
    public List<Object> getNumberOfRepaymentVariationsForBorrowerCycle() {
        return numberOfRepaymentVariationsForBorrowerCycle;
    }

    public Long getNumberOfRepayments() {
        return numberOfRepayments;
    }

    public Double getOverdueDaysForNPA() {
        return overdueDaysForNPA;
    }

    public Double getPrincipal() {
        return principal;
    }

    public Long getPrincipalThresholdForLastInstallment() {
        return principalThresholdForLastInstallment;
    }

    /**
     * Returns the live List<Object>; Gson fills it with untyped elements, so callers must inspect
     * each element's runtime type before casting.
     */
    public List<Object> getPrincipalVariationsForBorrowerCycle() {
        return principalVariationsForBorrowerCycle;
    }

    public ProductGroup getProductGroup() {
        return productGroup;
    }

    public Long getRepaymentEvery() {
        return repaymentEvery;
    }

    public IdCodeValue getRepaymentFrequencyType() {
        return repaymentFrequencyType;
    }

    public Boolean getReverseOverdueDaysNPAInterest() {
        return reverseOverdueDaysNPAInterest;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getSyncExpectedWithDisbursementDate() {
        return syncExpectedWithDisbursementDate;
    }

    public Long getTransactionProcessingStrategyId() {
        return transactionProcessingStrategyId;
    }

    public String getTransactionProcessingStrategyName() {
        return transactionProcessingStrategyName;
    }

    public Boolean getUseBorrowerCycle() {
        return useBorrowerCycle;
    }

    /**
     * Every setter stores the given reference as is and accepts null. A new field needs a getter,
     * a setter, an annotated field and matching entries in both writeToParcel and the Parcel
     * constructor.
     */
    public void setAccountMovesOutOfNPAOnlyOnArrearsCompletion(Boolean accountMovesOutOfNPAOnlyOnArrearsCompletion) {
        this.accountMovesOutOfNPAOnlyOnArrearsCompletion = accountMovesOutOfNPAOnlyOnArrearsCompletion;
    }

    public void setAllowAttributeOverrides(AllowAttributeOverrides allowAttributeOverrides) {
        this.allowAttributeOverrides = allowAttributeOverrides;
    }

    public void setAllowPartialPeriodInterestCalcualtion(Boolean allowPartialPeriodInterestCalcualtion) {
        this.allowPartialPeriodInterestCalcualtion = allowPartialPeriodInterestCalcualtion;
    }

    public void setAllowVariableInstallments(Boolean allowVariableInstallments) {
        this.allowVariableInstallments = allowVariableInstallments;
    }

    public void setAmortizationType(IdCodeValue amortizationType) {
        this.amortizationType = amortizationType;
    }

    public void setAnnualInterestRate(Double annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public void setCanAutoAllocateOverpayments(Boolean canAutoAllocateOverpayments) {
        this.canAutoAllocateOverpayments = canAutoAllocateOverpayments;
    }

    public void setCanDefineInstallmentAmount(Boolean canDefineInstallmentAmount) {
        this.canDefineInstallmentAmount = canDefineInstallmentAmount;
    }

    public void setCanUseForTopup(Boolean canUseForTopup) {
        this.canUseForTopup = canUseForTopup;
    }

    /**
     * Keeps the caller's list object rather than copying it, so later edits the caller makes to
     * that list show through getCharges and get written by writeToParcel.
     */
    public void setCharges(List<ChargeOption> charges) {
        this.charges = charges;
    }

    public void setCreditChecks(List<CreditCheck> creditChecks) {
        this.creditChecks = creditChecks;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setDaysInMonthType(DaysInMonthType daysInMonthType) {
        this.daysInMonthType = daysInMonthType;
    }

    public void setDaysInYearType(DaysInYearType daysInYearType) {
        this.daysInYearType = daysInYearType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFundId(Long fundId) {
        this.fundId = fundId;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setHoldGuaranteeFunds(Boolean holdGuaranteeFunds) {
        this.holdGuaranteeFunds = holdGuaranteeFunds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sets accountingRule, the counterpart of getAccountingRule.
     */
    public void setAccountingRule(IdCodeValue accountingRule) {
        this.accountingRule = accountingRule;
    }

    public void setInDuplum(Boolean inDuplum) {
        this.inDuplum = inDuplum;
    }

    public void setIncludeInBorrowerCycle(Boolean includeInBorrowerCycle) {
        this.includeInBorrowerCycle = includeInBorrowerCycle;
    }

    public void setInstallmentAmountInMultiplesOf(Long installmentAmountInMultiplesOf) {
        this.installmentAmountInMultiplesOf = installmentAmountInMultiplesOf;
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

    /**
     * Elements set here are later written with Parcel.writeValue, so each must be a type that
     * method can marshal (boxed primitives, String, Map, List, Parcelable and similar), or
     * writeToParcel throws a RuntimeException.
     */
    public void setInterestRateVariationsForBorrowerCycle(List<Object> interestRateVariationsForBorrowerCycle) {
        this.interestRateVariationsForBorrowerCycle = interestRateVariationsForBorrowerCycle;
    }

    public void setInterestType(IdCodeValue interestType) {
        this.interestType = interestType;
    }

    public void setIsFloatingInterestRateCalculationAllowed(Boolean isFloatingInterestRateCalculationAllowed) {
        this.isFloatingInterestRateCalculationAllowed = isFloatingInterestRateCalculationAllowed;
    }

    public void setIsInterestRecalculationEnabled(Boolean isInterestRecalculationEnabled) {
        this.isInterestRecalculationEnabled = isInterestRecalculationEnabled;
    }

    public void setIsLinkedToFloatingInterestRates(Boolean isLinkedToFloatingInterestRates) {
        this.isLinkedToFloatingInterestRates = isLinkedToFloatingInterestRates;
    }

    public void setMaxInterestRatePerPeriod(Double maxInterestRatePerPeriod) {
        this.maxInterestRatePerPeriod = maxInterestRatePerPeriod;
    }

    public void setMaxNumberOfRepayments(Long maxNumberOfRepayments) {
        this.maxNumberOfRepayments = maxNumberOfRepayments;
    }

    public void setMaxPrincipal(Double maxPrincipal) {
        this.maxPrincipal = maxPrincipal;
    }

    public void setMaxTrancheCount(Long maxTrancheCount) {
        this.maxTrancheCount = maxTrancheCount;
    }

    public void setMaximumGap(Double maximumGap) {
        this.maximumGap = maximumGap;
    }

    public void setMinInterestRatePerPeriod(Double minInterestRatePerPeriod) {
        this.minInterestRatePerPeriod = minInterestRatePerPeriod;
    }

    public void setMinNumberOfRepayments(Long minNumberOfRepayments) {
        this.minNumberOfRepayments = minNumberOfRepayments;
    }

    public void setMinPrincipal(Double minPrincipal) {
        this.minPrincipal = minPrincipal;
    }

    public void setMinimumDaysBetweenDisbursalAndFirstRepayment(Long minimumDaysBetweenDisbursalAndFirstRepayment) {
        this.minimumDaysBetweenDisbursalAndFirstRepayment = minimumDaysBetweenDisbursalAndFirstRepayment;
    }

    public void setMinimumGap(Double minimumGap) {
        this.minimumGap = minimumGap;
    }

    public void setMultiDisburseLoan(Boolean multiDisburseLoan) {
        this.multiDisburseLoan = multiDisburseLoan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfRepaymentVariationsForBorrowerCycle(List<Object> numberOfRepaymentVariationsForBorrowerCycle) {
        this.numberOfRepaymentVariationsForBorrowerCycle = numberOfRepaymentVariationsForBorrowerCycle;
    }

    public void setNumberOfRepayments(Long numberOfRepayments) {
        this.numberOfRepayments = numberOfRepayments;
    }

    public void setOverdueDaysForNPA(Double overdueDaysForNPA) {
        this.overdueDaysForNPA = overdueDaysForNPA;
    }

    public void setPrincipal(Double principal) {
        this.principal = principal;
    }

    public void setPrincipalThresholdForLastInstallment(Long principalThresholdForLastInstallment) {
        this.principalThresholdForLastInstallment = principalThresholdForLastInstallment;
    }

    public void setPrincipalVariationsForBorrowerCycle(List<Object> principalVariationsForBorrowerCycle) {
        this.principalVariationsForBorrowerCycle = principalVariationsForBorrowerCycle;
    }

    public void setProductGroup(ProductGroup productGroup) {
        this.productGroup = productGroup;
    }

    public void setRepaymentEvery(Long repaymentEvery) {
        this.repaymentEvery = repaymentEvery;
    }

    public void setRepaymentFrequencyType(IdCodeValue repaymentFrequencyType) {
        this.repaymentFrequencyType = repaymentFrequencyType;
    }

    public void setReverseOverdueDaysNPAInterest(Boolean reverseOverdueDaysNPAInterest) {
        this.reverseOverdueDaysNPAInterest = reverseOverdueDaysNPAInterest;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSyncExpectedWithDisbursementDate(Boolean syncExpectedWithDisbursementDate) {
        this.syncExpectedWithDisbursementDate = syncExpectedWithDisbursementDate;
    }

    public void setTransactionProcessingStrategyId(Long transactionProcessingStrategyId) {
        this.transactionProcessingStrategyId = transactionProcessingStrategyId;
    }

    public void setTransactionProcessingStrategyName(String transactionProcessingStrategyName) {
        this.transactionProcessingStrategyName = transactionProcessingStrategyName;
    }

    public void setUseBorrowerCycle(Boolean useBorrowerCycle) {
        this.useBorrowerCycle = useBorrowerCycle;
    }


    /**
     * Zero declares that the parcelled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence with no keys, which the Parcel constructor must read
     * back in the same sequence. The flags value i is passed on to each nested writeParcelable
     * call.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        // writeValue stores a type tag before the value, so a null Long or Boolean is written as a
        // null tag and read back as null instead of failing.
        out.writeValue(id);
        // writeString accepts null and the matching readString returns null, so absent text fields
        // survive the round trip.
        out.writeString(name);
        out.writeString(shortName);
        out.writeString(description);
        out.writeValue(fundId);
        out.writeString(fundName);
        out.writeValue(includeInBorrowerCycle);
        out.writeValue(useBorrowerCycle);
        out.writeString(status);
        // writeParcelable records the nested object's class name before its contents; a null
        // nested object is written as a null name and read back as null.
        out.writeParcelable(productGroup,i);
        out.writeParcelable(currency,i);
        out.writeValue(principal);
        out.writeValue(minPrincipal);
        out.writeValue(maxPrincipal);
        out.writeValue(numberOfRepayments);
        out.writeValue(minNumberOfRepayments);
        out.writeValue(maxNumberOfRepayments);
        out.writeValue(repaymentEvery);
        out.writeParcelable(repaymentFrequencyType,i);
        out.writeValue(interestRatePerPeriod);
        out.writeValue(minInterestRatePerPeriod);
        out.writeValue(maxInterestRatePerPeriod);
        out.writeParcelable(interestRateFrequencyType,i);
        out.writeValue(annualInterestRate);
        out.writeValue(isLinkedToFloatingInterestRates);
        out.writeValue(isFloatingInterestRateCalculationAllowed);
        out.writeValue(allowVariableInstallments);
        out.writeValue(minimumGap);
        out.writeValue(maximumGap);
        out.writeParcelable(amortizationType,i);
        out.writeParcelable(interestType,i);
        out.writeParcelable(interestCalculationPeriodType,i);
        out.writeValue(allowPartialPeriodInterestCalcualtion);
        out.writeValue(transactionProcessingStrategyId);
        out.writeString(transactionProcessingStrategyName);
        out.writeValue(overdueDaysForNPA);
        out.writeParcelable(daysInMonthType,i);
        out.writeParcelable(daysInYearType,i);
        out.writeValue(isInterestRecalculationEnabled);
        out.writeValue(minimumDaysBetweenDisbursalAndFirstRepayment);
        out.writeValue(canDefineInstallmentAmount);
        out.writeValue(installmentAmountInMultiplesOf);
        out.writeValue(reverseOverdueDaysNPAInterest);
        out.writeValue(canAutoAllocateOverpayments);
        out.writeValue(inDuplum);
        // writeList writes the size and then each element through writeValue; a null list is
        // written with size -1.
        out.writeList(charges);
        out.writeList(principalVariationsForBorrowerCycle);
        out.writeList(interestRateVariationsForBorrowerCycle);
        out.writeList(numberOfRepaymentVariationsForBorrowerCycle);
        // The stream position of accountingRule, after the lists and before canUseForTopup, is
        // what the reader depends on, not where the field is declared.
        out.writeParcelable(accountingRule,i);
        out.writeValue(canUseForTopup);
        out.writeValue(multiDisburseLoan);
        out.writeValue(maxTrancheCount);
        out.writeValue(principalThresholdForLastInstallment);
        out.writeList(creditChecks);
        out.writeValue(holdGuaranteeFunds);
        out.writeValue(accountMovesOutOfNPAOnlyOnArrearsCompletion);
        // allowAttributeOverrides and syncExpectedWithDisbursementDate are declared after the
        // no-argument constructor, but only this write position and the matching read position
        // matter for the parcel.
        out.writeParcelable(allowAttributeOverrides,i);
        out.writeValue(syncExpectedWithDisbursementDate);
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection whenever it
     * rebuilds a Product from a Parcel, for example through readParcelable or getParcelableExtra.
     */
    public static final Parcelable.Creator<Product> CREATOR
            = new Parcelable.Creator<Product>() {
        // Delegates to the protected Parcel constructor, which consumes the fields in the order
        // writeToParcel produced them.
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        // Used when Android needs a typed Product array; the array's slots start as null.
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("shortName")
    private String shortName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("fundId")
    private Long fundId;
    @Expose
    @SerializedName("fundName")
    private String fundName;
    @Expose
    @SerializedName("includeInBorrowerCycle")
    private Boolean includeInBorrowerCycle;
    @Expose
    @SerializedName("useBorrowerCycle")
    private Boolean useBorrowerCycle;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The nested object types used with writeParcelable here (ProductGroup, Currency, IdCodeValue,
     * the day-count types, AllowAttributeOverrides) must implement Parcelable, since that method
     * accepts only Parcelable values.
     */
    @Expose
    @SerializedName("productGroup")
    private ProductGroup productGroup;
    @Expose
    @SerializedName("currency")
    private Currency currency;
    @Expose
    @SerializedName("principal")
    private Double principal;
    @Expose
    @SerializedName("minPrincipal")
    private Double minPrincipal;
    @Expose
    @SerializedName("maxPrincipal")
    private Double maxPrincipal;
    @Expose
    @SerializedName("numberOfRepayments")
    private Long numberOfRepayments;
    @Expose
    @SerializedName("minNumberOfRepayments")
    private Long minNumberOfRepayments;
    @Expose
    @SerializedName("maxNumberOfRepayments")
    private Long maxNumberOfRepayments;
    @Expose
    @SerializedName("repaymentEvery")
    private Long repaymentEvery;
    @Expose
    @SerializedName("repaymentFrequencyType")
    private IdCodeValue repaymentFrequencyType;
    @Expose
    @SerializedName("interestRatePerPeriod")
    private Double interestRatePerPeriod;
    @Expose
    @SerializedName("minInterestRatePerPeriod")
    private Double minInterestRatePerPeriod;
    @Expose
    @SerializedName("maxInterestRatePerPeriod")
    private Double maxInterestRatePerPeriod;
    @Expose
    @SerializedName("interestRateFrequencyType")
    private IdCodeValue interestRateFrequencyType;
    @Expose
    @SerializedName("annualInterestRate")
    private Double annualInterestRate;
    @Expose
    @SerializedName("isLinkedToFloatingInterestRates")
    private Boolean isLinkedToFloatingInterestRates;
    @Expose
    @SerializedName("isFloatingInterestRateCalculationAllowed")
    private Boolean isFloatingInterestRateCalculationAllowed;
    @Expose
    @SerializedName("allowVariableInstallments")
    private Boolean allowVariableInstallments;
    @Expose
    @SerializedName("minimumGap")
    private Double minimumGap;
    @Expose
    @SerializedName("maximumGap")
    private Double maximumGap;
    @Expose
    @SerializedName("amortizationType")
    private IdCodeValue amortizationType;
    @Expose
    @SerializedName("interestType")
    private IdCodeValue interestType;
    @Expose
    @SerializedName("interestCalculationPeriodType")
    private IdCodeValue interestCalculationPeriodType;
    /**
     * The key string matches the field name letter for letter; changing it would stop Gson from
     * filling this field from the JSON it now receives.
     */
    @Expose
    @SerializedName("allowPartialPeriodInterestCalcualtion")
    private Boolean allowPartialPeriodInterestCalcualtion;
    @Expose
    @SerializedName("transactionProcessingStrategyId")
    private Long transactionProcessingStrategyId;
    @Expose
    @SerializedName("transactionProcessingStrategyName")
    private String transactionProcessingStrategyName;
    @Expose
    @SerializedName("overdueDaysForNPA")
    private Double overdueDaysForNPA;
    @Expose
    @SerializedName("daysInMonthType")
    private DaysInMonthType daysInMonthType;
    @Expose
    @SerializedName("daysInYearType")
    private DaysInYearType daysInYearType;
    @Expose
    @SerializedName("isInterestRecalculationEnabled")
    private Boolean isInterestRecalculationEnabled;
    @Expose
    @SerializedName("minimumDaysBetweenDisbursalAndFirstRepayment")
    private Long minimumDaysBetweenDisbursalAndFirstRepayment;
    @Expose
    @SerializedName("canDefineInstallmentAmount")
    private Boolean canDefineInstallmentAmount;
    @Expose
    @SerializedName("installmentAmountInMultiplesOf")
    private Long installmentAmountInMultiplesOf;
    @Expose
    @SerializedName("reverseOverdueDaysNPAInterest")
    private Boolean reverseOverdueDaysNPAInterest;
    @Expose
    @SerializedName("canAutoAllocateOverpayments")
    private Boolean canAutoAllocateOverpayments;
    @Expose
    @SerializedName("inDuplum")
    private Boolean inDuplum;
    /**
     * The explicit null equals the default. Gson leaves the field null when the key is missing, so
     * code using the list straight from JSON must handle null.
     */
    @Expose
    @SerializedName("charges")
    private List<ChargeOption> charges = null;
    @Expose
    @SerializedName("principalVariationsForBorrowerCycle")
    private List<Object> principalVariationsForBorrowerCycle = null;
    @Expose
    @SerializedName("interestRateVariationsForBorrowerCycle")
    private List<Object> interestRateVariationsForBorrowerCycle = null;
    @Expose
    @SerializedName("numberOfRepaymentVariationsForBorrowerCycle")
    private List<Object> numberOfRepaymentVariationsForBorrowerCycle = null;
    @Expose
    @SerializedName("accountingRule")
    private IdCodeValue accountingRule;
    @Expose
    @SerializedName("canUseForTopup")
    private Boolean canUseForTopup;
    @Expose
    @SerializedName("multiDisburseLoan")
    private Boolean multiDisburseLoan;
    @Expose
    @SerializedName("maxTrancheCount")
    private Long maxTrancheCount;
    @Expose
    @SerializedName("principalThresholdForLastInstallment")
    private Long principalThresholdForLastInstallment;
    /**
     * Another list that starts null; only the Parcel constructor replaces it with a fresh
     * ArrayList.
     */
    @Expose
    @SerializedName("creditChecks")
    private List<CreditCheck> creditChecks = null;
    @Expose
    @SerializedName("holdGuaranteeFunds")
    private Boolean holdGuaranteeFunds;
    @Expose
    @SerializedName("accountMovesOutOfNPAOnlyOnArrearsCompletion")
    private Boolean accountMovesOutOfNPAOnlyOnArrearsCompletion;

    /**
     * Gson calls this public no-argument constructor before setting fields, which leaves every
     * field absent from the JSON at null.
     */
    public Product() {
    }

    @Expose
    @SerializedName("allowAttributeOverrides")
    private AllowAttributeOverrides allowAttributeOverrides;
    @Expose
    @SerializedName("syncExpectedWithDisbursementDate")
    private Boolean syncExpectedWithDisbursementDate;

    /**
     * Reads the fields in writeToParcel's order. If a value were written after id but not read
     * here, readString for name would consume that value's bytes, and every later read would be
     * shifted, often surfacing as a ClassCastException at a (Long) or (Boolean) cast.
     */
    protected Product(Parcel in) {
        // readValue returns the boxed object whose type tag was written, or null for a null tag;
        // the cast succeeds only while both methods stay aligned.
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        shortName = in.readString();
        description = in.readString();
        fundId = (Long) in.readValue(Long.class.getClassLoader());
        fundName = in.readString();
        includeInBorrowerCycle = (Boolean) in.readValue(Boolean.class.getClassLoader());
        useBorrowerCycle = (Boolean) in.readValue(Boolean.class.getClassLoader());
        status = in.readString();
        // readParcelable uses the given loader to load the class named in the stream and then
        // calls that class's CREATOR; it returns null when a null was written.
        productGroup = in.readParcelable(ProductGroup.class.getClassLoader());
        currency = in.readParcelable(Currency.class.getClassLoader());
        principal = (Double) in.readValue(Double.class.getClassLoader());
        minPrincipal = (Double) in.readValue(Double.class.getClassLoader());
        maxPrincipal = (Double) in.readValue(Double.class.getClassLoader());
        numberOfRepayments = (Long) in.readValue(Double.class.getClassLoader());
        minNumberOfRepayments = (Long) in.readValue(Long.class.getClassLoader());
        maxNumberOfRepayments = (Long) in.readValue(Long.class.getClassLoader());
        repaymentEvery = (Long) in.readValue(Long.class.getClassLoader());
        repaymentFrequencyType = in.readParcelable(IdCodeValue.class.getClassLoader());
        interestRatePerPeriod = (Double) in.readValue(Double.class.getClassLoader());
        minInterestRatePerPeriod = (Double) in.readValue(Double.class.getClassLoader());
        maxInterestRatePerPeriod = (Double) in.readValue(Double.class.getClassLoader());
        interestRateFrequencyType = in.readParcelable(IdCodeValue.class.getClassLoader());
        annualInterestRate = (Double) in.readValue(Double.class.getClassLoader());
        isLinkedToFloatingInterestRates = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFloatingInterestRateCalculationAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowVariableInstallments = (Boolean) in.readValue(Boolean.class.getClassLoader());
        minimumGap = (Double) in.readValue(Double.class.getClassLoader());
        maximumGap = (Double) in.readValue(Double.class.getClassLoader());
        amortizationType = in.readParcelable(IdCodeValue.class.getClassLoader());
        interestType = in.readParcelable(IdCodeValue.class.getClassLoader());
        interestCalculationPeriodType = in.readParcelable(IdCodeValue.class.getClassLoader());
        allowPartialPeriodInterestCalcualtion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        transactionProcessingStrategyId = (Long) in.readValue(Long.class.getClassLoader());
        transactionProcessingStrategyName = in.readString();
        overdueDaysForNPA = (Double) in.readValue(Double.class.getClassLoader());
        daysInMonthType = in.readParcelable(DaysInMonthType.class.getClassLoader());
        daysInYearType = in.readParcelable(DaysInYearType.class.getClassLoader());
        isInterestRecalculationEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        minimumDaysBetweenDisbursalAndFirstRepayment = (Long) in.readValue(Long.class.getClassLoader());
        canDefineInstallmentAmount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        installmentAmountInMultiplesOf = (Long) in.readValue(Long.class.getClassLoader());
        reverseOverdueDaysNPAInterest = (Boolean) in.readValue(Boolean.class.getClassLoader());
        canAutoAllocateOverpayments = (Boolean) in.readValue(Boolean.class.getClassLoader());
        inDuplum = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Reading into a new ArrayList means the list is never null after unparcelling: a list
        // written as null (size -1) reads back empty. A product parsed without "charges" thus has
        // getCharges() == null before the round trip and an empty list after it.
        in.readList(charges = new ArrayList<>(), ChargeOption.class.getClassLoader());
        // Elements are rebuilt from their value tags, so a Gson map element becomes a HashMap
        // while boxed numbers, Strings and Booleans keep their types.
        in.readList(principalVariationsForBorrowerCycle = new ArrayList<>(), Object.class.getClassLoader());
        in.readList(interestRateVariationsForBorrowerCycle = new ArrayList<>(), Object.class.getClassLoader());
        in.readList(numberOfRepaymentVariationsForBorrowerCycle = new ArrayList<>(), Object.class.getClassLoader());
        accountingRule = in.readParcelable(IdCodeValue.class.getClassLoader());
        canUseForTopup = (Boolean) in.readValue(Boolean.class.getClassLoader());
        multiDisburseLoan = (Boolean) in.readValue(Boolean.class.getClassLoader());
        maxTrancheCount = (Long) in.readValue(Long.class.getClassLoader());
        principalThresholdForLastInstallment = (Long) in.readValue(Long.class.getClassLoader());
        // As with charges, creditChecks is always non-null after this read, even when null was
        // written.
        in.readList(creditChecks = new ArrayList<>(), CreditCheck.class.getClassLoader());
        holdGuaranteeFunds = (Boolean) in.readValue(Boolean.class.getClassLoader());
        accountMovesOutOfNPAOnlyOnArrearsCompletion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // These two are the last values in the stream; any field added to the end of writeToParcel
        // needs its read appended after them in the same order.
        allowAttributeOverrides = in.readParcelable(AllowAttributeOverrides.class.getClassLoader());
        syncExpectedWithDisbursementDate = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
