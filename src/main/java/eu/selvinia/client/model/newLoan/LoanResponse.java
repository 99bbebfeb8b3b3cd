/*
 * Maps a JSON object holding a changes object and client, loan, office and resource ids through
 * Gson, with a plain getter and setter for each field. Every field is boxed, so a key missing from
 * the JSON leaves that field null rather than zero, and callers must check for null before
 * unboxing.
 */
package eu.selvinia.client.model.newLoan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LoanResponse {

    @SerializedName("changes")
    @Expose
    private Changes changes;
    @SerializedName("clientId")
    @Expose
    private Integer clientId;
    @SerializedName("loanId")
    @Expose
    private Integer loanId;
    @SerializedName("officeId")
    @Expose
    private Integer officeId;
    @SerializedName("resourceId")
    @Expose
    private Integer resourceId;


    public Changes getChanges() {
        return changes;
    }

    public Integer getClientId() {
        return clientId;
    }

    public Integer getLoanId() {
        return loanId;
    }

    public Integer getOfficeId() {
        return officeId;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setChanges(Changes changes) {
        this.changes = changes;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setLoanId(Integer loanId) {
        this.loanId = loanId;
    }

    public void setOfficeId(Integer officeId) {
        this.officeId = officeId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

}
