/*
 * Describes the kind of a loan transaction, as bound to the type key of each TransactionLoan. It
 * holds an id, a code and a value, plus eighteen Boolean flags named for transaction kinds such as
 * disbursement, repayment, accrual, write-off, transfer steps and refunds. The class only stores
 * what Gson reads. It does not check that exactly one flag is true, so callers classify a
 * transaction by testing the flags or by comparing id or code. All fields start null and stay null
 * for keys missing from the JSON.
 */
package eu.selvinia.client.model.transactionLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The simple name Type matches java.lang.reflect.Type, which Gson code uses for generic types. A
 * file that imports both must fully qualify one of them.
 */
public class Type
{
    /**
     * id, code and value are the same three keys DaysInMonthType and DaysInYearType read, but this
     * class does not implement Parcelable.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Each flag is a Boolean wrapper, so a flag absent from the JSON is null. Unboxing it in a
     * condition such as if (type.getDisbursement()) throws NullPointerException, and
     * Boolean.TRUE.equals avoids that.
     */
    @SerializedName("disbursement")
    @Expose
    private Boolean disbursement;
    @SerializedName("repaymentAtDisbursement")
    @Expose
    private Boolean repaymentAtDisbursement;
    @SerializedName("repayment")
    @Expose
    private Boolean repayment;
    @SerializedName("contra")
    @Expose
    private Boolean contra;
    @SerializedName("waiveInterest")
    @Expose
    private Boolean waiveInterest;
    @SerializedName("waiveCharges")
    @Expose
    private Boolean waiveCharges;
    @SerializedName("accrual")
    @Expose
    private Boolean accrual;
    @SerializedName("writeOff")
    @Expose
    private Boolean writeOff;
    @SerializedName("recoveryRepayment")
    @Expose
    private Boolean recoveryRepayment;
    /**
     * The four transfer flags, initiate, approve, withdraw and reject, are separate fields.
     * Nothing here ties them together or orders them.
     */
    @SerializedName("initiateTransfer")
    @Expose
    private Boolean initiateTransfer;
    @SerializedName("approveTransfer")
    @Expose
    private Boolean approveTransfer;
    @SerializedName("withdrawTransfer")
    @Expose
    private Boolean withdrawTransfer;
    @SerializedName("rejectTransfer")
    @Expose
    private Boolean rejectTransfer;
    @SerializedName("chargePayment")
    @Expose
    private Boolean chargePayment;
    @SerializedName("refund")
    @Expose
    private Boolean refund;
    /**
     * refund and refundForActiveLoans are independent keys, and each may be true, false or null on
     * its own.
     */
    @SerializedName("refundForActiveLoans")
    @Expose
    private Boolean refundForActiveLoans;
    /**
     * suspendedIncome and reverseSuspendedIncome are likewise kept apart, and no field here
     * derives one from the other.
     */
    @SerializedName("suspendedIncome")
    @Expose
    private Boolean suspendedIncome;
    @SerializedName("reverseSuspendedIncome")
    @Expose
    private Boolean reverseSuspendedIncome;

    /**
     * Getters return the stored wrapper unchanged, null included.
     */
    public Boolean getAccrual() {
        return accrual;
    }

    public Boolean getApproveTransfer() {
        return approveTransfer;
    }

    public Boolean getChargePayment() {
        return chargePayment;
    }

    public String getCode() {
        return code;
    }

    public Boolean getContra() {
        return contra;
    }

    public Boolean getDisbursement() {
        return disbursement;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInitiateTransfer() {
        return initiateTransfer;
    }

    public Boolean getRecoveryRepayment() {
        return recoveryRepayment;
    }

    public Boolean getRefund() {
        return refund;
    }

    public Boolean getRefundForActiveLoans() {
        return refundForActiveLoans;
    }

    public Boolean getRejectTransfer() {
        return rejectTransfer;
    }

    public Boolean getRepayment() {
        return repayment;
    }

    public Boolean getRepaymentAtDisbursement() {
        return repaymentAtDisbursement;
    }

    public Boolean getReverseSuspendedIncome() {
        return reverseSuspendedIncome;
    }

    public Boolean getSuspendedIncome() {
        return suspendedIncome;
    }

    public String getValue() {
        return value;
    }

    public Boolean getWaiveCharges() {
        return waiveCharges;
    }

    public Boolean getWaiveInterest() {
        return waiveInterest;
    }

    public Boolean getWithdrawTransfer() {
        return withdrawTransfer;
    }

    public Boolean getWriteOff() {
        return writeOff;
    }

    public void setAccrual(Boolean accrual) {
        this.accrual = accrual;
    }

    public void setApproveTransfer(Boolean approveTransfer) {
        this.approveTransfer = approveTransfer;
    }

    public void setChargePayment(Boolean chargePayment) {
        this.chargePayment = chargePayment;
    }

    /**
     * Setters store the value as given, with no check against id or the flags, so code and the
     * flags can be made to disagree.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setContra(Boolean contra) {
        this.contra = contra;
    }

    public void setDisbursement(Boolean disbursement) {
        this.disbursement = disbursement;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInitiateTransfer(Boolean initiateTransfer) {
        this.initiateTransfer = initiateTransfer;
    }

    public void setRecoveryRepayment(Boolean recoveryRepayment) {
        this.recoveryRepayment = recoveryRepayment;
    }

    public void setRefund(Boolean refund) {
        this.refund = refund;
    }

    public void setRefundForActiveLoans(Boolean refundForActiveLoans) {
        this.refundForActiveLoans = refundForActiveLoans;
    }

    public void setRejectTransfer(Boolean rejectTransfer) {
        this.rejectTransfer = rejectTransfer;
    }

    public void setRepayment(Boolean repayment) {
        this.repayment = repayment;
    }

    public void setRepaymentAtDisbursement(Boolean repaymentAtDisbursement) {
        this.repaymentAtDisbursement = repaymentAtDisbursement;
    }

    public void setReverseSuspendedIncome(Boolean reverseSuspendedIncome) {
        this.reverseSuspendedIncome = reverseSuspendedIncome;
    }

    public void setSuspendedIncome(Boolean suspendedIncome) {
        this.suspendedIncome = suspendedIncome;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWaiveCharges(Boolean waiveCharges) {
        this.waiveCharges = waiveCharges;
    }

    public void setWaiveInterest(Boolean waiveInterest) {
        this.waiveInterest = waiveInterest;
    }

    public void setWithdrawTransfer(Boolean withdrawTransfer) {
        this.withdrawTransfer = withdrawTransfer;
    }

    /**
     * Like every setter here, passing null puts the field back in the same state as a key missing
     * from the JSON.
     */
    public void setWriteOff(Boolean writeOff) {
        this.writeOff = writeOff;
    }
}
