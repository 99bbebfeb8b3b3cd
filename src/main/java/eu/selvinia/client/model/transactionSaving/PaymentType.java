package eu.selvinia.client.model.transactionSaving;

/**
 * Gson model of the "paymentType" object of the payment details. Nothing reads its fields, so it
 * declares none.
 */
public class PaymentType {
}
