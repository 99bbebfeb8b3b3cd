/*
 * Describes the kind of a saving transaction as Gson maps it from JSON: a numeric id, a code
 * string, a value string, and a set of Boolean flags, all read and written through plain
 * accessors. Nothing in the class ties the flags to each other or to code, so it never checks that
 * exactly one flag is true.
 */
package eu.selvinia.client.model.transactionSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionType {

    /**
     * Every flag is a boxed Boolean that stays null when its key is missing, so unboxing one in a
     * condition such as if (getDeposit()) throws NullPointerException;
     * Boolean.TRUE.equals(getDeposit()) treats null as false.
     */
    @SerializedName("approveTransfer")
    @Expose
    private Boolean approveTransfer;
    /**
     * code and value are copied verbatim from the JSON, with no lookup against the Boolean flags.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("deposit")
    @Expose
    private Boolean deposit;
    @SerializedName("dividendPayout")
    @Expose
    private Boolean dividendPayout;
    @SerializedName("escheat")
    @Expose
    private Boolean escheat;
    @SerializedName("feeDeduction")
    @Expose
    private Boolean feeDeduction;
    @SerializedName("guarantorInterestDeposit")
    @Expose
    private Boolean guarantorInterestDeposit;
    /**
     * Boxed, so an absent id stays null instead of zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("initiateTransfer")
    @Expose
    private Boolean initiateTransfer;
    @SerializedName("interestPosting")
    @Expose
    private Boolean interestPosting;
    @SerializedName("overdraftFee")
    @Expose
    private Boolean overdraftFee;
    @SerializedName("overdraftInterest")
    @Expose
    private Boolean overdraftInterest;
    /**
     * Gson matches this key character for character, including the newline and the spaces, so only
     * a JSON key written exactly this way fills this field, never the plain rejectTransfer key.
     */
    @SerializedName("rejectTra\n    nsfer")
    @Expose
    private Boolean rejectTraNsfer;
    /**
     * The same rule applies here: this key with its embedded newline binds only to this field, so
     * the three reject fields can each hold a different value from a single payload.
     */
    @SerializedName("rejectTrans\n    fer")
    @Expose
    private Boolean rejectTransFer;
    /**
     * Bound to the plain key; of the three reject fields, only this one receives rejectTransfer.
     */
    @SerializedName("rejectTransfer")
    @Expose
    private Boolean rejectTransfer;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * withdrawTransfer and withdrawal are separate keys and separate fields, so one being true
     * says nothing about the other.
     */
    @SerializedName("withdrawTransfer")
    @Expose
    private Boolean withdrawTransfer;
    @SerializedName("withdrawal")
    @Expose
    private Boolean withdrawal;
    @SerializedName("withholdTax")
    @Expose
    private Boolean withholdTax;
    /**
     * The key is the all-lower-case writtenoff, so a JSON key spelled writtenOff does not bind
     * here.
     */
    @SerializedName("writtenoff")
    @Expose
    private Boolean writtenoff;

    public Boolean getApproveTransfer() {
        return approveTransfer;
    }

    public String getCode() {
        return code;
    }

    public Boolean getDeposit() {
        return deposit;
    }

    public Boolean getDividendPayout() {
        return dividendPayout;
    }

    public Boolean getEscheat() {
        return escheat;
    }

    public Boolean getFeeDeduction() {
        return feeDeduction;
    }

    public Boolean getGuarantorInterestDeposit() {
        return guarantorInterestDeposit;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInitiateTransfer() {
        return initiateTransfer;
    }

    public Boolean getInterestPosting() {
        return interestPosting;
    }

    public Boolean getOverdraftFee() {
        return overdraftFee;
    }

    public Boolean getOverdraftInterest() {
        return overdraftInterest;
    }

    /**
     * The accessors keep the field names as they stand, so each reject getter returns only the
     * value read from its own JSON key.
     */
    public Boolean getRejectTraNsfer() {
        return rejectTraNsfer;
    }

    public Boolean getRejectTransFer() {
        return rejectTransFer;
    }

    public Boolean getRejectTransfer() {
        return rejectTransfer;
    }

    public String getValue() {
        return value;
    }

    public Boolean getWithdrawTransfer() {
        return withdrawTransfer;
    }

    public Boolean getWithdrawal() {
        return withdrawal;
    }

    public Boolean getWithholdTax() {
        return withholdTax;
    }

    public Boolean getWrittenoff() {
        return writtenoff;
    }

    public void setApproveTransfer(Boolean approveTransfer) {
        this.approveTransfer = approveTransfer;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeposit(Boolean deposit) {
        this.deposit = deposit;
    }

    public void setDividendPayout(Boolean dividendPayout) {
        this.dividendPayout = dividendPayout;
    }

    public void setEscheat(Boolean escheat) {
        this.escheat = escheat;
    }

    public void setFeeDeduction(Boolean feeDeduction) {
        this.feeDeduction = feeDeduction;
    }

    public void setGuarantorInterestDeposit(Boolean guarantorInterestDeposit) {
        this.guarantorInterestDeposit = guarantorInterestDeposit;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInitiateTransfer(Boolean initiateTransfer) {
        this.initiateTransfer = initiateTransfer;
    }

    public void setInterestPosting(Boolean interestPosting) {
        this.interestPosting = interestPosting;
    }

    public void setOverdraftFee(Boolean overdraftFee) {
        this.overdraftFee = overdraftFee;
    }

    public void setOverdraftInterest(Boolean overdraftInterest) {
        this.overdraftInterest = overdraftInterest;
    }

    public void setRejectTraNsfer(Boolean rejectTraNsfer) {
        this.rejectTraNsfer = rejectTraNsfer;
    }

    public void setRejectTransFer(Boolean rejectTransFer) {
        this.rejectTransFer = rejectTransFer;
    }

    public void setRejectTransfer(Boolean rejectTransfer) {
        this.rejectTransfer = rejectTransfer;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWithdrawTransfer(Boolean withdrawTransfer) {
        this.withdrawTransfer = withdrawTransfer;
    }

    public void setWithdrawal(Boolean withdrawal) {
        this.withdrawal = withdrawal;
    }

    public void setWithholdTax(Boolean withholdTax) {
        this.withholdTax = withholdTax;
    }

    public void setWrittenoff(Boolean writtenoff) {
        this.writtenoff = writtenoff;
    }

}
