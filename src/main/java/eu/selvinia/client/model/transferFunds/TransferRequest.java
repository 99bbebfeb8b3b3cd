/*
 * Builds the JSON body for a transfer between two accounts. Each side is given by account id,
 * type, client and office, and the amount, date and description travel as strings. The date format
 * and locale have defaults, and every other field stays null until set. With Gson's default
 * settings, null fields are left out of the JSON.
 */
package eu.selvinia.client.model.transferFunds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRequest {

    /**
     * Sent with transferDate, which is a plain string; nothing here checks that the date matches
     * this pattern.
     */
    @SerializedName("dateFormat")
    @Expose
    private String dateFormat = "dd/MM/yyyy";
    /**
     * A TransferAccount supplies the id, client and office of a side through its getters; only the
     * type needs converting, as noted below.
     */
    @SerializedName("fromAccountId")
    @Expose
    private Long fromAccountId;
    /**
     * Account types here are plain numbers, unlike TransferAccount.accountType, which is an
     * IdCodeValue. The caller must convert between them.
     */
    @SerializedName("fromAccountType")
    @Expose
    private Long fromAccountType;
    @SerializedName("fromClientId")
    @Expose
    private Long fromClientId;
    @SerializedName("fromOfficeId")
    @Expose
    private Long fromOfficeId;
    /**
     * Sent as en unless setLocale changes it.
     */
    @SerializedName("locale")
    @Expose
    private String locale = "en";
    @SerializedName("toAccountId")
    @Expose
    private Long toAccountId;
    @SerializedName("toAccountType")
    @Expose
    private Long toAccountType;
    @SerializedName("toClientId")
    @Expose
    private Long toClientId;
    @SerializedName("toOfficeId")
    @Expose
    private Long toOfficeId;
    /**
     * A string, not a number, so how the amount is formatted is left to the caller; nothing here
     * parses or checks it.
     */
    @SerializedName("transferAmount")
    @Expose
    private String transferAmount;
    @SerializedName("transferDate")
    @Expose
    private String transferDate;
    @SerializedName("transferDescription")
    @Expose
    private String transferDescription;

    public String getDateFormat() {
        return dateFormat;
    }

    public Long getFromAccountId() {
        return fromAccountId;
    }

    public Long getFromAccountType() {
        return fromAccountType;
    }

    public Long getFromClientId() {
        return fromClientId;
    }

    public Long getFromOfficeId() {
        return fromOfficeId;
    }

    public String getLocale() {
        return locale;
    }

    public Long getToAccountId() {
        return toAccountId;
    }

    public Long getToAccountType() {
        return toAccountType;
    }

    public Long getToClientId() {
        return toClientId;
    }

    public Long getToOfficeId() {
        return toOfficeId;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public String getTransferDescription() {
        return transferDescription;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setFromAccountId(Long fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAccountType(Long fromAccountType) {
        this.fromAccountType = fromAccountType;
    }

    public void setFromClientId(Long fromClientId) {
        this.fromClientId = fromClientId;
    }

    public void setFromOfficeId(Long fromOfficeId) {
        this.fromOfficeId = fromOfficeId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setToAccountId(Long toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setToAccountType(Long toAccountType) {
        this.toAccountType = toAccountType;
    }

    public void setToClientId(Long toClientId) {
        this.toClientId = toClientId;
    }

    public void setToOfficeId(Long toOfficeId) {
        this.toOfficeId = toOfficeId;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setTransferDescription(String transferDescription) {
        this.transferDescription = transferDescription;
    }
}
