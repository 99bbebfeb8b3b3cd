/*
 * Carries the payment details attached to one TransactionSaving, filled by Gson from JSON and read
 * back through plain getters and setters with no checks or conversion. Each field is tagged
 * @SerializedName with its own JSON key and @Expose, so it is read and written even by a Gson
 * built to handle only exposed fields.
 */
package eu.selvinia.client.model.transactionSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetailData {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("bankNumber")
    @Expose
    private String bankNumber;
    @SerializedName("checkNumber")
    @Expose
    private String checkNumber;
    /**
     * Boxed Integer, so it stays null when the JSON has no id key rather than defaulting to zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Nested JSON object mapped by Gson into PaymentType; null when the key is absent.
     */
    @SerializedName("paymentType")
    @Expose
    private PaymentType paymentType;
    @SerializedName("receiptNumber")
    @Expose
    private String receiptNumber;
    @SerializedName("routingCode")
    @Expose
    private String routingCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public Integer getId() {
        return id;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getRoutingCode() {
        return routingCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setRoutingCode(String routingCode) {
        this.routingCode = routingCode;
    }
}
