package eu.selvinia.client.model.transactionSaving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "paymentType" object of the payment details. No field is read.
 */
public class PaymentType {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
}
