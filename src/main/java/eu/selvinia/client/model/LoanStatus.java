/*
 * Gson model of a loan's status object: a numeric id, a code, a display value and a set of Boolean
 * state flags, each with a plain getter and setter. LoanAccount.toUserAccount reads only id and
 * value from it.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanStatus {

    /**
     * Every flag is a boxed Boolean that stays null when its key is missing from the JSON.
     * Unboxing a getter result straight into boolean then throws NullPointerException, so
     * Boolean.TRUE.equals(...) is the null-tolerant test.
     */
    @Expose
    @SerializedName("active")
    private Boolean active;
    @Expose
    @SerializedName("closed")
    private Boolean closed;
    @Expose
    @SerializedName("closedObligationsMet")
    private Boolean closedObligationsMet;
    @Expose
    @SerializedName("closedRescheduled")
    private Boolean closedRescheduled;
    @Expose
    @SerializedName("closedWrittenOff")
    private Boolean closedWrittenOff;
    /**
     * code and value are kept as received; nothing here checks them against each other or against
     * the flags.
     */
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * The id is boxed so it can be null. LoanAccount calls equals(300) on the id itself, which
     * throws when the id is null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * LoanAccount does not read this flag; it detects overpayment from the first word of value
     * instead.
     */
    @Expose
    @SerializedName("overpaid")
    private Boolean overpaid;
    @Expose
    @SerializedName("pendingApproval")
    private Boolean pendingApproval;
    /**
     * LoanAccount shows only the text before the first space, so a value of "Active in bad
     * standing" appears as Active. A change to the first word changes the label users see and also
     * the Overpaid match.
     */
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("waitingForDisbursal")
    private Boolean waitingForDisbursal;

    /**
     * 
     * @return
     *     The active
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * 
     * @return
     *     The closed
     */
    public Boolean getClosed() {
        return closed;
    }

    /**
     * 
     * @return
     *     The closedObligationsMet
     */
    public Boolean getClosedObligationsMet() {
        return closedObligationsMet;
    }

    /**
     * 
     * @return
     *     The closedRescheduled
     */
    public Boolean getClosedRescheduled() {
        return closedRescheduled;
    }

    /**
     * 
     * @return
     *     The closedWrittenOff
     */
    public Boolean getClosedWrittenOff() {
        return closedWrittenOff;
    }

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The overpaid
     */
    public Boolean getOverpaid() {
        return overpaid;
    }

    /**
     * 
     * @return
     *     The pendingApproval
     */
    public Boolean getPendingApproval() {
        return pendingApproval;
    }

    /**
     * 
     * @return
     *     The value
     */
    public String getValue() {
        return value;
    }

    /**
     * 
     * @return
     *     The waitingForDisbursal
     */
    public Boolean getWaitingForDisbursal() {
        return waitingForDisbursal;
    }

    /**
     * 
     * @param active
     *     The active
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * 
     * @param closed
     *     The closed
     */
    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    /**
     * 
     * @param closedObligationsMet
     *     The closedObligationsMet
     */
    public void setClosedObligationsMet(Boolean closedObligationsMet) {
        this.closedObligationsMet = closedObligationsMet;
    }

    /**
     * 
     * @param closedRescheduled
     *     The closedRescheduled
     */
    public void setClosedRescheduled(Boolean closedRescheduled) {
        this.closedRescheduled = closedRescheduled;
    }

    /**
     * 
     * @param closedWrittenOff
     *     The closedWrittenOff
     */
    public void setClosedWrittenOff(Boolean closedWrittenOff) {
        this.closedWrittenOff = closedWrittenOff;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        // Setting an id of 300 while LoanAccount.inArrears is true is what turns the shown label
        // into Overdue.
        this.id = id;
    }

    /**
     * 
     * @param overpaid
     *     The overpaid
     */
    public void setOverpaid(Boolean overpaid) {
        this.overpaid = overpaid;
    }

    /**
     * 
     * @param pendingApproval
     *     The pendingApproval
     */
    public void setPendingApproval(Boolean pendingApproval) {
        this.pendingApproval = pendingApproval;
    }

    /**
     * 
     * @param value
     *     The value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 
     * @param waitingForDisbursal
     *     The waitingForDisbursal
     */
    public void setWaitingForDisbursal(Boolean waitingForDisbursal) {
        this.waitingForDisbursal = waitingForDisbursal;
    }

}
