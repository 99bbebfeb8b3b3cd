/*
 * Shows the user's accounts in a pull-to-refresh list and routes to the new-loan, account-detail,
 * change-PIN and login screens. onCreate first injects authStorage, authInterceptor and
 * viewModelFactory from the application's component, because the view model is created through
 * that factory. It then binds the layout, wires the list and adapter, and observes the view
 * model's items, which feed the adapter. Logging out drops the auth token, clears storage and
 * restarts at the login screen. It runs from the menu or after confirming the dialog that replaces
 * back navigation.
 */
package eu.selvinia.client;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.accounts.AccountListAdapter;
import eu.selvinia.client.accounts.AccountListViewModel;
import eu.selvinia.client.databinding.AbstractRefreshListBinding;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.model.UserAccount;
import eu.selvinia.client.network.AuthInterceptor;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.accountDetail.AccountDetailActivity;
import eu.selvinia.client.ui.changePin.ChangePinActivity;
import eu.selvinia.client.ui.login.LoginActivity;
import eu.selvinia.client.ui.newLoan.pickLoan.PickLoanActivity;
import eu.selvinia.client.util.ScrollChildSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainScreenActivity extends BaseActivity {
    private AbstractRefreshListBinding binding;

    private Button newLoanButton;
    private RecyclerView accountsList;
    private LinearLayoutManager layoutManager;

    private AccountListAdapter accountsAdapter;
    private AccountListViewModel viewModel;

    @Inject
    AuthenticationStorage authStorage;

    @Inject
    AuthInterceptor authInterceptor;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Built at construction and held in a field. The lambda forwards to onNewLoanClicked, which
     * ignores the view it is given.
     */
    private View.OnClickListener newLoanClickListener = (View v) -> onNewLoanClicked(v);

    private void onNewLoanClicked(View v) {
        PickLoanActivity.start(this);
    }

    private void onLogoutConfirmed(DialogInterface dialog, int id) {
        this.logout();
    }

    private void openAccountDetail(UserAccount account) {
        AccountDetailActivity.start(this, account);
    }

    /**
     * A null value is ignored, so the adapter keeps its current items. The list size is logged
     * under the tag Login.
     */
    private void showAccounts(List data) {
        if (data != null) {
            Log.d("Login", String.valueOf(data.size()));
            accountsAdapter.setItems(data);
        }
    }

    /**
     * Runs straight from the menu without confirmation, and from the back dialog only after
     * confirmation.
     */
    private void logout() {
        authInterceptor.setAuthToken(null);
        authStorage.clear();
        // Finish this activity and those below it in the task
        this.finishAffinity();

        // setFlags replaces any existing flags with NEW_TASK, so CLEAR_TOP must be added after it.
        // Reversing the two calls would drop CLEAR_TOP.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Must run after accountsList is assigned in onCreate, because that list becomes the scroll-up
     * child.
     */
    private void setupSwipeRefresh() {
        ScrollChildSwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getApplicationContext(), SwipeColors.primaryColor),
                ContextCompat.getColor(getApplicationContext(), SwipeColors.accentColor),
                ContextCompat.getColor(getApplicationContext(), SwipeColors.primaryDarkColor)
        );
        // Set the scrolling view in the custom SwipeRefreshLayout.
        swipeRefreshLayout.setScrollUpChild(accountsList);
    }

    /**
     * Observing with this activity as owner ties delivery to its lifecycle, so updates stop once
     * it is destroyed.
     */
    private void observeAccounts() {
        // Update the list when the data changes
        viewModel.items.observe(this, data -> showAccounts(data));
    }

    /**
     * Replaces default back handling. super is not called, so back shows a logout prompt and never
     * leaves the screen by itself.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(true);
        alertDialog.setMessage(R.string.logoutMessage);

        alertDialog.setPositiveButton(R.string.logoutConfirm, (DialogInterface dialog, int which) -> this.onLogoutConfirmed(dialog, which));
        alertDialog.setNegativeButton(R.string.cancel, (DialogInterface dialog, int which) -> dialog.cancel());
        alertDialog.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientApp app = (ClientApp)getApplication();
        // Injection has to come before the ViewModelProviders call, which reads viewModelFactory.
        // Without it that field is still null.
        app.getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_main_screen);
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(AccountListViewModel.class);
        binding.setViewModel(viewModel);

        newLoanButton = binding.newLoanButton;
        newLoanButton.setOnClickListener(newLoanClickListener);

        accountsList = findViewById(R.id.accountsList);
        accountsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        accountsList.setLayoutManager(layoutManager);

        // The adapter starts empty, and items arrive through showAccounts once the observer set in
        // observeAccounts fires. A tapped account opens its detail screen.
        accountsAdapter = new AccountListAdapter(
                new ArrayList<>(),
                account -> openAccountDetail(account)
        );
        accountsList.setAdapter(accountsAdapter);
        setupSwipeRefresh();
        observeAccounts();
        // onResume follows onCreate, so load(true) also runs right after this on first start.
        viewModel.refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.mainMenuId, menu);

        // The observer captures this menu, so the limit item is shown or hidden whenever
        // loanLimitReached changes.
        viewModel.loanLimitReached.observe(
                this,
                (isReached) -> menu.findItem(R.id.menuDisableLimit).setVisible(isReached)
        );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // Each handled id returns true to consume the event, and any other id goes to the
        // superclass.
        if (itemId == R.id.menuChangePin) {
            ChangePinActivity.start(this);
            return true;
        }
        if (itemId == R.id.menuLogout) {
            logout();
            return true;
        }
        if (itemId == R.id.menuDisableLimit) {
            viewModel.disableLimit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start.
        viewModel.load(true);
    }
}
