/*
 * Callback taking whether a loan submission succeeded.
 */
package eu.selvinia.client.ui.newLoan.loanDetail;

public interface LoanSubmitListener {
    void onLoanSubmitted(boolean result);
}
