/*
 * Carries one status record that Gson fills from JSON: a numeric id, a code and value string pair,
 * and ten separate Boolean flags, each read or replaced through its own plain getter and setter.
 * Nothing ties the flags together, so the class neither checks nor enforces that they agree with
 * each other or with the code.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavingsStatus {

    /**
     * Every flag is a boxed Boolean that stays null when its JSON key is missing, so using
     * getActive() directly as an if condition throws NullPointerException on unboxing, whereas
     * Boolean.TRUE.equals(getActive()) treats null as false.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    /**
     * Expose on each field only has an effect when the Gson instance is built to exclude
     * unannotated fields; otherwise the SerializedName key alone decides the mapping.
     */
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("closed")
    @Expose
    private Boolean closed;
    /**
     * Code and value come from separate keys and are stored as given; nothing here derives one
     * from the other.
     */
    @SerializedName("code")
    @Expose
    private java.lang.String code;
    /**
     * Boxed Integer, so an absent key yields null, and unboxing it into an int throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("matured")
    @Expose
    private Boolean matured;
    @SerializedName("prematureClosed")
    @Expose
    private Boolean prematureClosed;
    @SerializedName("rejected")
    @Expose
    private Boolean rejected;
    @SerializedName("submittedAndPendingApproval")
    @Expose
    private Boolean submittedAndPendingApproval;
    @SerializedName("transferInProgress")
    @Expose
    private Boolean transferInProgress;
    @SerializedName("transferOnHold")
    @Expose
    private Boolean transferOnHold;
    @SerializedName("value")
    @Expose
    private java.lang.String value;
    @SerializedName("withdrawnByApplicant")
    @Expose
    private Boolean withdrawnByApplicant;

    public Boolean getActive() {
        return active;
    }

    public Boolean getApproved() {
        return approved;
    }

    public Boolean getClosed() {
        return closed;
    }

    public java.lang.String getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getMatured() {
        return matured;
    }

    public Boolean getPrematureClosed() {
        return prematureClosed;
    }

    public Boolean getRejected() {
        return rejected;
    }

    public Boolean getSubmittedAndPendingApproval() {
        return submittedAndPendingApproval;
    }

    public Boolean getTransferInProgress() {
        return transferInProgress;
    }

    public Boolean getTransferOnHold() {
        return transferOnHold;
    }

    public java.lang.String getValue() {
        return value;
    }

    public Boolean getWithdrawnByApplicant() {
        return withdrawnByApplicant;
    }

    /**
     * Setters assign without validation, so any mix of flags, including nulls, can be stored; null
     * fields are left out of serialized JSON unless the Gson instance is set to serialize nulls.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public void setCode(java.lang.String code) {
        this.code = code;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMatured(Boolean matured) {
        this.matured = matured;
    }

    public void setPrematureClosed(Boolean prematureClosed) {
        this.prematureClosed = prematureClosed;
    }

    public void setRejected(Boolean rejected) {
        this.rejected = rejected;
    }

    public void setSubmittedAndPendingApproval(Boolean submittedAndPendingApproval) {
        this.submittedAndPendingApproval = submittedAndPendingApproval;
    }

    public void setTransferInProgress(Boolean transferInProgress) {
        this.transferInProgress = transferInProgress;
    }

    public void setTransferOnHold(Boolean transferOnHold) {
        this.transferOnHold = transferOnHold;
    }

    public void setValue(java.lang.String value) {
        this.value = value;
    }

    public void setWithdrawnByApplicant(Boolean withdrawnByApplicant) {
        this.withdrawnByApplicant = withdrawnByApplicant;
    }

}
