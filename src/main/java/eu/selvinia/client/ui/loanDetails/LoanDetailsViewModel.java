/*
 * Holds the display strings for an account details screen and fills them from one network request.
 * setSavings must be called before loadAccount, which picks the loan or savings endpoint from that
 * flag and enqueues an asynchronous call. Its callback formats the response into the public
 * observable fields the layout binds to. Loan responses fill the loan fields and savings responses
 * the savings fields, while both share productName, status, accountNo and totalDue. A failed call,
 * an empty body or a missing status leaves every field as it was.
 */
package eu.selvinia.client.ui.loanDetails;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import eu.selvinia.client.model.detailLoan.DetailLoanAccount;
import eu.selvinia.client.model.detailSaving.DetailSavingAccount;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.util.CurrencyFormatter;

import java.text.DecimalFormat;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class LoanDetailsViewModel extends ViewModel {

    private ApiService repository;
    /**
     * Chosen by setSavings; false, the default, means the loan endpoint.
     */
    public boolean isSavings;

    /**
     * Each field starts out null and is set only by the response callbacks, so the bound views
     * show nothing until a response arrives.
     */
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> disbursementDate  = new ObservableField<>();
    public ObservableField<String> expectedRepaymentDate  = new ObservableField<>();
    public ObservableField<String> maturityDate  = new ObservableField<>();

    public ObservableField<String> principalOutstanding  = new ObservableField<>();
    public ObservableField<String> interestOutstanding  = new ObservableField<>();
    public ObservableField<String> feeOutstanding  = new ObservableField<>();
    public ObservableField<String> totalRepayment  = new ObservableField<>();

    public ObservableField<String> activatedOnDate = new ObservableField<>();
    public ObservableField<String> totalDeposits = new ObservableField<>();
    public ObservableField<String> totalWithdrawals = new ObservableField<>();
    public ObservableField<String> interestPosted = new ObservableField<>();

    /**
     * Shared by both account kinds. totalDue is the outstanding or overpaid amount for a loan and
     * the balance for a savings account, each prefixed by the currency code.
     */
    public ObservableField<String> accountNo  = new ObservableField<>();
    public ObservableField<String> totalDue  = new ObservableField<>();

    public LoanDetailsViewModel(ApiService repository) {
        new MutableLiveData<>();
        this.repository = repository;
    }


    /**
     * True only when the status id equals 300 and the account is also in arrears. An in-arrears
     * account with any other status id keeps its own status text.
     */
    private boolean isOverdue(DetailLoanAccount item) {
        return item.getStatus().getId().equals(300) && item.getInArrears();
    }

    /**
     * Returns at once and the results arrive later in the callback. Calling again starts a new
     * request, and whichever response lands last wins for the fields it sets.
     */
    public void loadAccount(int accountId) {
        if (!isSavings) {
            repository.getLoanDetails(accountId).enqueue(new Callback<DetailLoanAccount>() {
                @Override
                public void onResponse(Call<DetailLoanAccount> call, Response<DetailLoanAccount> response) {
                    DetailLoanAccount account = response.body();
                    // Guards the status lookups below; nothing is updated for such a response.
                    if (account == null || account.getStatus() == null) return;

                    productName.set(account.getLoanProductName());
                    // The overdue check replaces the server's status label; otherwise the label is
                    // shown as received.
                    if (isOverdue(account)) {
                        status.set("Overdue");
                    } else {
                        status.set(account.getStatus().getValue());
                    }
                    accountNo.set(account.getAccountNo());
                    disbursementDate.set(account.getTimeline().getActualDisbursementDate());
                    expectedRepaymentDate.set(account.getExpectedFirstRepaymentOnDate());
                    maturityDate.set(account.getTimeline().getExpectedMaturityDate());

                    if (account.getSummary() != null) {
                        // A missing total outstanding shows as "0" rather than " - ".
                        String amount = account.getSummary().getTotalOutstanding() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getTotalOutstanding().doubleValue()) : "0";
                        // For status text "Overpaid" the due amount is the total repayment with a
                        // leading minus: a repayment formatted as F gives "-F", and an absent
                        // repayment gives " - ". Any other status uses the outstanding amount from
                        // the line above.
                        String dueAmount = account.getStatus().getValue().equals("Overpaid") ? account.getSummary().getTotalRepayment() != null ? "-" + CurrencyFormatter.formatCurrency(account.getSummary().getTotalRepayment().doubleValue()) : " - " : amount;
                        // Example: currency code C and amount A give "C A".
                        totalDue.set(account.getCurrency().getCode() + " " + dueAmount);
                        principalOutstanding.set(account.getSummary().getPrincipalOutstanding() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getPrincipalOutstanding().doubleValue()) : " - ");
                        interestOutstanding.set(account.getSummary().getInterestOutstanding() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getInterestOutstanding().doubleValue()) : " - ");
                        feeOutstanding.set(account.getSummary().getFeeChargesOutstanding() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getFeeChargesOutstanding().doubleValue()) : " - ");
                    } else {
                        principalOutstanding.set(" - ");
                        interestOutstanding.set(" - ");
                        feeOutstanding.set(" - ");
                        totalDue.set(account.getCurrency().getCode() + " 0");
                    }
                    // totalRepayment is only written when a summary exists, so without one it
                    // keeps any earlier value.
                    if (account.getSummary() != null) {
                        totalRepayment.set(account.getSummary().getTotalRepayment() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getTotalRepayment().doubleValue()) : " - ");
                    }
                }

                @Override
                public void onFailure(Call<DetailLoanAccount> call, Throwable t) {
                    // Failures are only logged; no field changes and nothing is shown to the user.
                    Log.d("TAG", "onFailure: " + t.getMessage());
                }
            });
        } else {
            repository.getSavingsAccountDetails(accountId).enqueue(new Callback<DetailSavingAccount>() {
                @Override
                public void onResponse(Call<DetailSavingAccount> call, Response<DetailSavingAccount> response) {
                    DetailSavingAccount account = response.body();
                    // As for loans, a missing body or status leaves the fields unchanged.
                    if (account == null || account.getStatus() == null) return ;
                    productName.set(account.getSavingsProductName());
                    status.set(account.getStatus().getValue());
                    accountNo.set(account.getAccountNo());
                    activatedOnDate.set(account.getTimeline().getActivatedOnDate());

                    if (account.getSummary() != null) {
                        DecimalFormat df = new DecimalFormat("0.00");
                        // A missing balance shows " - ", unlike the loan path's "0".
                        String amount = account.getSummary().getAccountBalance() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getAccountBalance()) : " - ";
                        totalDue.set(account.getCurrency().getCode() + " " + amount);
                        totalDeposits.set((account.getSummary().getTotalDeposits() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getTotalDeposits()) : " - "));
                        totalWithdrawals.set(account.getSummary().getTotalWithdrawals() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getTotalWithdrawals()) : " - ");
                        interestPosted.set(account.getSummary().getTotalInterestPosted() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getTotalInterestPosted()) : " - ");
                    } else {
                        totalDeposits.set(" - ");
                       totalWithdrawals.set(" - ");
                        interestPosted.set(" - ");
                    }
                }

                @Override
                public void onFailure(Call<DetailSavingAccount> call, Throwable t) {
                    Log.d("TAG", "onFailure: " + t.getMessage());
                }
            });
        }
    }

    /**
     * Must be called before loadAccount to take effect for that load.
     */
    public void setSavings(boolean savings) {
        isSavings = savings;
    }
}
