/*
 * Maps a loan product option to and from JSON through Gson: an id, a name and a description, many
 * nullable Boolean flags, and three untyped lists. It also implements Parcelable so it can pass
 * between Android components, with writeToParcel and the Parcel constructor mirroring each other.
 * Getters and setters only read and replace fields, with no checks, so any Boolean getter may
 * return null when the JSON lacked that key.
 */
package eu.selvinia.client.model.pickLoan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ProductOption implements Parcelable {
    /**
     * Typed as List<Object>, so Gson fills it with generic JSON values (numbers as Double, objects
     * as maps) rather than a model class. It stays null until the JSON supplies the key.
     */
    @SerializedName("principalVariationsForBorrowerCycle")
    @Expose
    private List<Object> principalVariationsForBorrowerCycle = null;
    @SerializedName("interestRateVariationsForBorrowerCycle")
    @Expose
    private List<Object> interestRateVariationsForBorrowerCycle = null;
    @SerializedName("numberOfRepaymentVariationsForBorrowerCycle")
    @Expose
    private List<Object> numberOfRepaymentVariationsForBorrowerCycle = null;
    /**
     * The id is boxed, so a product without an id in the JSON keeps null here. Compare ids with
     * equals, because == on Integer compares references outside the small cached range.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Each flag is a boxed Boolean with three states: true, false, and null when the key was
     * absent. Unboxing a null flag into a boolean throws NullPointerException.
     */
    @SerializedName("includeInBorrowerCycle")
    @Expose
    private Boolean includeInBorrowerCycle;
    @SerializedName("useBorrowerCycle")
    @Expose
    private Boolean useBorrowerCycle;
    @SerializedName("isLinkedToFloatingInterestRates")
    @Expose
    private Boolean isLinkedToFloatingInterestRates;
    @SerializedName("isFloatingInterestRateCalculationAllowed")
    @Expose
    private Boolean isFloatingInterestRateCalculationAllowed;
    @SerializedName("allowVariableInstallments")
    @Expose
    private Boolean allowVariableInstallments;
    @SerializedName("isInterestRecalculationEnabled")
    @Expose
    private Boolean isInterestRecalculationEnabled;
    @SerializedName("canDefineInstallmentAmount")
    @Expose
    private Boolean canDefineInstallmentAmount;
    @SerializedName("reverseOverdueDaysNPAInterest")
    @Expose
    private Boolean reverseOverdueDaysNPAInterest;
    @SerializedName("canAutoAllocateOverpayments")
    @Expose
    private Boolean canAutoAllocateOverpayments;
    @SerializedName("inDuplum")
    @Expose
    private Boolean inDuplum;
    @SerializedName("canUseForTopup")
    @Expose
    private Boolean canUseForTopup;
    @SerializedName("multiDisburseLoan")
    @Expose
    private Boolean multiDisburseLoan;
    @SerializedName("holdGuaranteeFunds")
    @Expose
    private Boolean holdGuaranteeFunds;
    @SerializedName("accountMovesOutOfNPAOnlyOnArrearsCompletion")
    @Expose
    private Boolean accountMovesOutOfNPAOnlyOnArrearsCompletion;
    @SerializedName("syncExpectedWithDisbursementDate")
    @Expose
    private Boolean syncExpectedWithDisbursementDate;
    @SerializedName("description")
    @Expose
    private String description;



    /**
     * Getters return the stored value as is, including null, with no defaulting.
     */
    public Boolean getAccountMovesOutOfNPAOnlyOnArrearsCompletion() {
        return accountMovesOutOfNPAOnlyOnArrearsCompletion;
    }

    public Boolean getAllowVariableInstallments() {
        return allowVariableInstallments;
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

    public Boolean getHoldGuaranteeFunds() {
        return holdGuaranteeFunds;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInDuplum() {
        return inDuplum;
    }

    public Boolean getIncludeInBorrowerCycle() {
        return includeInBorrowerCycle;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object.
     */
    public List<Object> getInterestRateVariationsForBorrowerCycle() {
        return interestRateVariationsForBorrowerCycle;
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

    public Boolean getMultiDisburseLoan() {
        return multiDisburseLoan;
    }

    public String getName() {
        return name;
    }

    public List<Object> getNumberOfRepaymentVariationsForBorrowerCycle() {
        return numberOfRepaymentVariationsForBorrowerCycle;
    }

    public List<Object> getPrincipalVariationsForBorrowerCycle() {
        return principalVariationsForBorrowerCycle;
    }

    public Boolean getReverseOverdueDaysNPAInterest() {
        return reverseOverdueDaysNPAInterest;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getSyncExpectedWithDisbursementDate() {
        return syncExpectedWithDisbursementDate;
    }

    public Boolean getUseBorrowerCycle() {
        return useBorrowerCycle;
    }

    /**
     * Setters replace the field without validation, and accept null for every flag and list.
     */
    public void setAccountMovesOutOfNPAOnlyOnArrearsCompletion(Boolean accountMovesOutOfNPAOnlyOnArrearsCompletion) {
        this.accountMovesOutOfNPAOnlyOnArrearsCompletion = accountMovesOutOfNPAOnlyOnArrearsCompletion;
    }

    public void setAllowVariableInstallments(Boolean allowVariableInstallments) {
        this.allowVariableInstallments = allowVariableInstallments;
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

    public void setHoldGuaranteeFunds(Boolean holdGuaranteeFunds) {
        this.holdGuaranteeFunds = holdGuaranteeFunds;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInDuplum(Boolean inDuplum) {
        this.inDuplum = inDuplum;
    }

    public void setIncludeInBorrowerCycle(Boolean includeInBorrowerCycle) {
        this.includeInBorrowerCycle = includeInBorrowerCycle;
    }

    public void setInterestRateVariationsForBorrowerCycle(List<Object> interestRateVariationsForBorrowerCycle) {
        this.interestRateVariationsForBorrowerCycle = interestRateVariationsForBorrowerCycle;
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

    public void setMultiDisburseLoan(Boolean multiDisburseLoan) {
        this.multiDisburseLoan = multiDisburseLoan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfRepaymentVariationsForBorrowerCycle(List<Object> numberOfRepaymentVariationsForBorrowerCycle) {
        this.numberOfRepaymentVariationsForBorrowerCycle = numberOfRepaymentVariationsForBorrowerCycle;
    }

    public void setPrincipalVariationsForBorrowerCycle(List<Object> principalVariationsForBorrowerCycle) {
        this.principalVariationsForBorrowerCycle = principalVariationsForBorrowerCycle;
    }

    public void setReverseOverdueDaysNPAInterest(Boolean reverseOverdueDaysNPAInterest) {
        this.reverseOverdueDaysNPAInterest = reverseOverdueDaysNPAInterest;
    }

    public void setSyncExpectedWithDisbursementDate(Boolean syncExpectedWithDisbursementDate) {
        this.syncExpectedWithDisbursementDate = syncExpectedWithDisbursementDate;
    }

    public void setUseBorrowerCycle(Boolean useBorrowerCycle) {
        this.useBorrowerCycle = useBorrowerCycle;
    }

    /**************************************************************************************
     *****************************    PARCELABLE       ************************************
     ************************************************************************************/

    public ProductOption() {
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays; newArray
     * only sizes the array and leaves every slot null.
     */
    public static final Creator<ProductOption> CREATOR = new Creator<ProductOption>() {
        @Override
        public ProductOption createFromParcel(Parcel in) {
            return new ProductOption(in);
        }

        @Override
        public ProductOption[] newArray(int size) {
            return new ProductOption[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order: the three lists go between inDuplum and
     * canUseForTopup, and description comes last. The constructor must read in this same sequence,
     * so any new field has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type and handles null, so a missing id or flag
        // survives the round trip as null instead of becoming 0 or false.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.includeInBorrowerCycle);
        dest.writeValue(this.useBorrowerCycle);
        dest.writeValue(this.isLinkedToFloatingInterestRates);
        dest.writeValue(this.isFloatingInterestRateCalculationAllowed);
        dest.writeValue(this.allowVariableInstallments);
        dest.writeValue(this.isInterestRecalculationEnabled);
        dest.writeValue(this.canDefineInstallmentAmount);
        dest.writeValue(this.reverseOverdueDaysNPAInterest);
        dest.writeValue(this.canAutoAllocateOverpayments);
        dest.writeValue(this.inDuplum);
        // writeList stores the size and then each element through generic value writing. Each
        // element must be a type Parcel knows, such as the strings, numbers, booleans, maps and
        // lists Gson places here.
        dest.writeList(this.principalVariationsForBorrowerCycle);
        dest.writeList(this.interestRateVariationsForBorrowerCycle);
        dest.writeList(this.numberOfRepaymentVariationsForBorrowerCycle);
        dest.writeValue(this.canUseForTopup);
        dest.writeValue(this.multiDisburseLoan);
        dest.writeValue(this.holdGuaranteeFunds);
        dest.writeValue(this.accountMovesOutOfNPAOnlyOnArrearsCompletion);
        dest.writeValue(this.syncExpectedWithDisbursementDate);
        // The description is written last, so it must also be read last in the constructor.
        dest.writeString(this.description);
    }

    /**
     * Rebuilds the object by reading values in the exact order writeToParcel wrote them. A
     * mismatch in order puts later values into the wrong fields. For example, swapping the
     * readValue calls for includeInBorrowerCycle and useBorrowerCycle would silently swap those
     * two flags.
     */
    protected ProductOption(Parcel in) {
        // The cast matches the Integer, or the null, that writeValue stored for this slot.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.includeInBorrowerCycle = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.useBorrowerCycle = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isLinkedToFloatingInterestRates = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFloatingInterestRateCalculationAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowVariableInstallments = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isInterestRecalculationEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.canDefineInstallmentAmount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.reverseOverdueDaysNPAInterest = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.canAutoAllocateOverpayments = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.inDuplum = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Each list is created fresh because readList only adds to the list it is given. After a
        // round trip these lists are therefore non-null even if they were null before writing,
        // unlike on a freshly deserialized object.
        this.principalVariationsForBorrowerCycle = new ArrayList<Object>();
        in.readList(this.principalVariationsForBorrowerCycle, Object.class.getClassLoader());
        this.interestRateVariationsForBorrowerCycle = new ArrayList<Object>();
        in.readList(this.interestRateVariationsForBorrowerCycle, Object.class.getClassLoader());
        this.numberOfRepaymentVariationsForBorrowerCycle = new ArrayList<Object>();
        in.readList(this.numberOfRepaymentVariationsForBorrowerCycle, Object.class.getClassLoader());
        // Reading resumes with the flags that were written after the three lists, matching the
        // write order.
        this.canUseForTopup = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.multiDisburseLoan = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.holdGuaranteeFunds = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.accountMovesOutOfNPAOnlyOnArrearsCompletion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.syncExpectedWithDisbursementDate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.description = in.readString();
    }
}
