package eu.selvinia.client.model.newLoan;

/**
 * Gson model of the "changes" object of a loan submission reply. Only its presence is checked.
 */
public class Changes {
}
