/*
 * Shows one account's details. The static start method packs the account id and type into the
 * launching intent. onCreate reads them back, binds the layout to a LoanDetailsViewModel and has
 * it fetch the account as a loan or a savings account.
 */
package eu.selvinia.client.ui.loanDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.LoanDetailsBinding;
import eu.selvinia.client.ui.BaseActivity;

public class LoanDetailsActivity extends BaseActivity {

    private LoanDetailsViewModel viewModel;
    private LoanDetailsBinding binding;

    /**
     * Filled by injection rather than in a constructor, so it is package-visible for the injector
     * and stays null until the inject call in onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;

    private int accountId;

    private String accountType;
    public static void start(
            Context caller,
            int accountId,
            String accountType
    ) {
        Intent starter = new Intent(caller, LoanDetailsActivity.class);
        starter.putExtra("account_id", accountId);
        starter.putExtra("account_type", accountType);
        caller.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ClientApp) getApplication()).getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_details);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoanDetailsViewModel.class);
        binding.setViewModel(viewModel);

        // A missing id extra reads as 0.
        accountId = getIntent().getIntExtra("account_id", 0);
        accountType = getIntent().getStringExtra("account_type");
        // Only the exact type "Saving" selects savings; a null or any other type means loan. This
        // must run before loadAccount, which branches on the flag.
        viewModel.setSavings(TextUtils.equals("Saving", accountType));
        viewModel.loadAccount(accountId);
    }
}
