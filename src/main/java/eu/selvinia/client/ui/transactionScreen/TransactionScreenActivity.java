/*
 * Shows one account's header details and its transaction list. start packs the account id, type,
 * balance, name and number into Intent extras, and onCreate reads them back under the same keys
 * and fills the header views. onCreate also wires a RecyclerView to a TransactionAdapter and gets
 * a TransactionViewModel from the injected factory. The account type must reach the view model
 * before loading, because it selects the savings or loan request. The view model's LiveData then
 * pushes rows into the adapter and toggles the empty-state text.
 */
package eu.selvinia.client.ui.transactionScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.TransactionsBinding;
import eu.selvinia.client.model.ShortTransaction;
import eu.selvinia.client.ui.BaseActivity;

import java.util.List;

public class TransactionScreenActivity extends BaseActivity {
    /**
     * Package-private so TransactionScreenActivityInjector can assign it; it must be set before
     * onCreate builds the view model.
     */
    ViewModelProvider.Factory viewModelFactory;
    private LinearLayoutManager layoutManager;
    private TransactionAdapter adapter;
    private TransactionViewModel viewModel;
    private TransactionsBinding binding;
    private int accountId;
    private String accountType;
    private String accountBalance;
    private String accountName;
    private String accountNumber;

    /**
     * The empty-result branch in the view model posts true, and the loan path posts false on every
     * response. The value only toggles emptyText.
     */
    private void observeListEmpty() {
        viewModel.listEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean listEmpty) {
                binding.emptyText.setVisibility(listEmpty ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void observeTransactions() {
        // Starts the request before subscribing; LiveData hands its latest value to a new
        // observer, so a result posted in between is still delivered.
        viewModel.loadTransactions(accountId);

        viewModel.transactions.observe(this, new Observer<List<ShortTransaction>>() {
            @Override
            public void onChanged(List<ShortTransaction> transactions) {
                adapter.setTransactions(transactions);
            }
        });

    }

    public static void start(Context context, int accountId, String accountType, String accountBalance, String accountName, String accountNumber) {
        Intent intent = new Intent(context, TransactionScreenActivity.class);
        // Each key must match the one read in onCreate exactly, spelling included; a missing key
        // reads back as null, or 0 for the id.
        intent.putExtra("account_id", accountId);
        intent.putExtra("account_type", accountType);
        intent.putExtra("account_balcane", accountBalance);
        intent.putExtra("account_name", accountName);
        intent.putExtra("account_no", accountNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ClientApp) getApplication()).getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_screen);

        // The provider keeps the view model across configuration changes, so a recreated activity
        // reuses it and its last posted list.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel.class);
        binding.setViewModel(viewModel);

        // Falls back to 0 when the extra is absent.
        accountId = getIntent().getIntExtra("account_id", 0);
        accountType = getIntent().getStringExtra("account_type");
        accountBalance = getIntent().getStringExtra("account_balcane");
        accountName = getIntent().getStringExtra("account_name");
        accountNumber = getIntent().getStringExtra("account_no");

        // Must come before observeTransactions, because loadTransactions branches on this value.
        viewModel.setTransactionType(accountType);


        binding.accountNameText.setText(accountName);
        binding.accountNumberText.setText(accountNumber);
        binding.accountBalanceText.setText(accountBalance);

        binding.transactionsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        binding.transactionsList.setLayoutManager(layoutManager);
        adapter = new TransactionAdapter();
        binding.transactionsList.setAdapter(adapter);
        observeTransactions();
        observeListEmpty();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button acts like the system back button.
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
