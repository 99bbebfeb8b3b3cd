/*
 * Shows one account, received as the Parcelable "user" extra, by copying its fields into the view
 * model and choosing a status badge. Each resume reloads the balance from the server. Single-shot
 * view model events open the loan details or transactions screens, and the transfer link opens
 * funds transfer, all using the stored account.
 */
package eu.selvinia.client.ui.accountDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AccountDetailBinding;
import eu.selvinia.client.model.UserAccount;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.loanDetails.LoanDetailsActivity;
import eu.selvinia.client.ui.transactionScreen.TransactionScreenActivity;
import eu.selvinia.client.ui.transferFunds.TransferFundsActivity;

public class AccountDetailActivity extends BaseActivity {

    private AccountDetailBinding binding;

    private AccountDetailViewModel viewModel;
    private UserAccount account;

    /**
     * AccountDetailMembersInjector assigns this package-private field during the inject call in
     * onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;

    public static void start(Context context, UserAccount user) {
        Intent starter = new Intent(context, AccountDetailActivity.class);
        starter.putExtra("user", user);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ClientApp) getApplication()).getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_detail);
        // Needs viewModelFactory to be already set by the inject call, or the factory passed here
        // is null.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountDetailViewModel.class);
        binding.setViewModel(viewModel);

        // The key must match the one used in start(), and the account is kept for the click
        // handlers and onResume.
        account = getIntent().getParcelableExtra("user");

        viewModel.balanceText.set(account.getAccountBalance());
        viewModel.accountName.set(account.getAccountName());
        viewModel.accountNo.set(account.getAccountNo());
        viewModel.accountStatus.set(account.getAccountStatus());

        // Actions show only for loan accounts that are not overpaid: an "Active" "Loan" shows
        // them, while a "Saving" account or an "Overpaid" loan hides them.
        if(!account.getAccountType().equals("Loan") || account.getAccountStatus().equals("Overpaid")){
            viewModel.setActionHidden(true);

        }else {
            viewModel.setActionHidden(false);
        }

        // Any other status, such as "Overpaid", gets the default badge.
        switch (account.getAccountStatus()){

            case "Active":
                binding.accountStatusText.setBackground(getResources().getDrawable(R.drawable.badge_active));
                break;
            case "Overdue":
                binding.accountStatusText.setBackground(getResources().getDrawable(R.drawable.badge_overdue));
                break;
                default:
                    binding.accountStatusText.setBackground(getResources().getDrawable(R.drawable.badge_default));

        }

        observeEvents();

        binding.transferLink.setOnClickListener(v -> onTransferClick(v));


    }

    private void onTransferClick(View v) {
        TransferFundsActivity.start(this, account);
    }

    private void openLoanDetails(Boolean b) {
        LoanDetailsActivity.start(this , account.getAccountID(), account.getAccountType());

    }

    private void openTransactions(Boolean b) {
        TransactionScreenActivity.start(this, account.getAccountID(), account.getAccountType(), viewModel.balanceText.get() , account.getAccountName(), account.getAccountNo());

    }

    private void observeEvents() {
        viewModel.loanDetailsEvent.observe(this, this::openLoanDetails);
        viewModel.transactionsEvent.observe(this, this::openTransactions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refreshes the balance; only the
        // exact type "Saving" takes the savings request, and any other type is loaded as a loan.
        viewModel.loadAccount(account.getAccountID(), TextUtils.equals("Saving", account.getAccountType()));

    }
}
