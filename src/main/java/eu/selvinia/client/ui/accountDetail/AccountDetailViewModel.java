/*
 * Holds the account screen's display state in observable fields and fetches a fresh balance over
 * Retrofit. loadAccount picks the loan or savings request, and each kind has at most one call in
 * flight. A response with the needed parts sets balanceText to "currency code + space + amount".
 * Layout clicks set single-shot events that the activity observes in order to navigate.
 */
package eu.selvinia.client.ui.accountDetail;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.model.detailLoan.DetailLoanAccount;
import eu.selvinia.client.model.detailSaving.DetailSavingAccount;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.util.CurrencyFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDetailViewModel extends ViewModel {

    public ObservableField<String> balanceText = new ObservableField<>();
    public ObservableField<String> accountNo = new ObservableField<>();
    public ObservableField<String> accountName = new ObservableField<>();
    public ObservableField<String> accountStatus = new ObservableField<>();
    /**
     * Unlike the fields above, this is not observable, so changing it does not by itself notify
     * bound views.
     */
    public boolean actionHidden;
    public SingleLiveEvent<Boolean> loanDetailsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> transactionsEvent = new SingleLiveEvent<>();
    private ApiService accountService;
    /**
     * Non-null while a request is in flight, and used as the guard that drops a second load until
     * a callback clears it.
     */
    private Call<DetailLoanAccount> loanCall;
    private Call<DetailSavingAccount> savingCall;

    public AccountDetailViewModel(ApiService accountService){
        this.accountService = accountService;
    }


    public void showLoanDetails(){
        loanDetailsEvent.setValue(true);
    }

    public void showTransactions(){
        transactionsEvent.setValue(true);
    }

    /**
     * Overlapping loads, such as quick repeated resumes, are ignored while loanCall is set, and
     * both callbacks reset it so the next load can start.
     */
    private void loadLoanAccount(int accountId){
        if (loanCall == null) {
            loanCall = accountService.getLoanDetails(accountId);
            loanCall.enqueue(new Callback<DetailLoanAccount>() {
                @Override
                public void onResponse(Call<DetailLoanAccount> call, Response<DetailLoanAccount> response) {
                    DetailLoanAccount account = response.body();
                    // A null body, which Retrofit returns for an unsuccessful response, or a
                    // missing summary leaves balanceText unchanged.
                    if (account != null && account.getSummary() != null) {
                        // A missing outstanding amount shows "0" instead of a formatted value.
                        String amountText = account.getSummary().getTotalOutstanding() != null
                                ? CurrencyFormatter.formatCurrency(account.getSummary().getTotalOutstanding().doubleValue())
                                : "0";
                        // An overpaid loan shows the overpaid total with a leading "-", for
                        // example "-" plus the formatted total, or " - " when no total is present.
                        if(account.getStatus() != null && "Overpaid".equals(account.getStatus().getValue())){
                            amountText = account.getTotalOverpaid() != null
                                    ? "-" + CurrencyFormatter.formatCurrency(account.getTotalOverpaid().doubleValue())
                                    : " - ";
                        }
                        // The final text is the currency code, a space, then the amount text.
                        balanceText.set(account.getCurrency().getCode() + " " + amountText);
                    }
                    loanCall = null;
                }

                @Override
                public void onFailure(Call<DetailLoanAccount> call, Throwable t) {
                    Log.d("AccountDetails", "onFailure: "+t.getMessage());
                    loanCall = null;
                }
            });
        }
    }



    private void loadSavingAccount(int accountId){
        if (savingCall == null) {
            savingCall = accountService.getSavingsAccountDetails(accountId);
            savingCall.enqueue(new Callback<DetailSavingAccount>() {
                @Override
                public void onResponse(Call<DetailSavingAccount> call, Response<DetailSavingAccount> response) {
                    DetailSavingAccount account = response.body();
                    // Savings needs a status as well as a summary before anything is shown, and a
                    // missing balance shows " - ".
                    if (account != null && account.getStatus() != null && account.getSummary() != null) {
                        String amountText = account.getSummary().getAccountBalance() != null ? CurrencyFormatter.formatCurrency(account.getSummary().getAccountBalance()) : " - ";
                        balanceText.set(account.getCurrency().getCode() + " " + amountText);
                    }
                    savingCall = null;
                }

                @Override
                public void onFailure(Call<DetailSavingAccount> call, Throwable t) {
                    Log.d("AccountDetails", "onFailure: "+t.getMessage());
                    savingCall = null;
                }
            });
        }
    }

    /**
     * Any account not flagged as savings, including an unknown type, goes down the loan path.
     */
    public void loadAccount(int accountID, boolean isSaving) {
        if(!isSaving){
            loadLoanAccount(accountID);
        }else {
            loadSavingAccount(accountID);

        }
    }

    public void setActionHidden(boolean actionHidden) {
        this.actionHidden = actionHidden;
    }
}
