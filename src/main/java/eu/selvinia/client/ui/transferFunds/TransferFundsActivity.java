/*
 * Hosts the transfer form and coordinates the pickers and the confirmation step around one
 * TransferFundsViewModel. onCreate injects the factory, builds the view model, wires clicks,
 * observes the template and starts loading it. When the template arrives, the source defaults to
 * the account passed in the intent and is locked, and the destination defaults to the first option
 * that differs from it. Submit validates the amount, and the view model's confirm event opens
 * TransferConfirmFragment; finishEvent closes the activity.
 */
package eu.selvinia.client.ui.transferFunds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.TransferFormBinding;
import eu.selvinia.client.model.UserAccount;
import eu.selvinia.client.model.transferFunds.GetTransferTemplate;
import eu.selvinia.client.model.transferFunds.TransferAccount;
import eu.selvinia.client.ui.BaseActivity;

import java.util.List;

public class TransferFundsActivity extends BaseActivity {

  /**
   * Set by TransferFundsInjector during injection; it must be non-null before the
   * ViewModelProviders call in onCreate.
   */
  ViewModelProvider.Factory viewModelFactory;
  private TransferFundsViewModel viewModel;
  private TransferFormBinding binding;
  /**
   * Account passed through start() and read back under the same "USER_ACCOUNT" key; it drives the
   * source prefill.
   */
  private UserAccount account;

  private void observeFinishEvent() {
    viewModel.finishEvent.observe(this, shouldFinish -> TransferFundsActivity.this
        .onFinishEvent(shouldFinish));
  }

  /**
   * Filters destination options against the current source, which at the call site is already the
   * prefilled account, and picks the first survivor. With options [A, B, C] and source A the list
   * is [B, C] and the destination becomes B. A list holding only A leaves the destination that
   * observeTemplate set.
   */
  private void observeDefaultToAccount() {
    viewModel.filterToAccounts(viewModel.getFromAccount()).observe(this,
                                                             new Observer<List<TransferAccount>>() {
                                                               @Override
                                                               public void onChanged(
                                                                   List<TransferAccount> accounts) {
                                                                 if (accounts != null &&
                                                                     !accounts.isEmpty()) {
                                                                   viewModel.setToAccount(accounts
                                                                                              .get(0));
                                                                 }
                                                               }
                                                             });
  }

  private void onFinishEvent(Boolean shouldFinish) {
    if (shouldFinish != null && shouldFinish) {
      finish();
    }
  }

  /**
   * Ignored once prefillFromAccount has locked the source; the destination picker has no such
   * lock.
   */
  private void onFromAccountClick(View view) {
    if (viewModel.isSelectionBlocked()) {
      return;
    }
    showAccountSelector("FROM_ACCOUNT");
  }

  private void onToAccountClick(View view) {
    showAccountSelector("TO_ACCOUNT");
  }

  private void onSubmitClick(View view) {
    viewModel.submit();
  }

  /**
   * Builds a comparison TransferAccount from the intent's account. The view model matches it
   * against the source options with equalsSelected, and only these four fields are filled in.
   */
  private void prefillFromAccount() {
    TransferAccount ta = new TransferAccount();
    ta.setAccountId((long) account.getAccountID());
    ta.setAccountNo(account.getAccountNo());
    ta.setProductName(account.getAccountName());
    ta.setAccountStatus(account.getAccountStatus());
    viewModel.prefillFromAccount(ta);
  }

  public static void start(Context context, UserAccount account) {
    Intent intent = new Intent(context, TransferFundsActivity.class);
    intent.putExtra("USER_ACCOUNT", account);
    context.startActivity(intent);
  }

  private void observeTemplate() {
    // Runs again when the activity is recreated: the view model keeps the template and
    // loadTemplate skips reloading, so the defaults and the prefill are reapplied from the held
    // template.
    viewModel.getTemplate().observe(this, new Observer<GetTransferTemplate>() {
      @Override
      public void onChanged(GetTransferTemplate getTransferTemplate) {
        if (getTransferTemplate != null) {
          // Expects both option lists to be non-empty; get(0) supplies a default that the prefill
          // and filter steps then refine.
          viewModel.setFromAccount(getTransferTemplate.getFromAccountOptions().get(0));
          viewModel.setToAccount(getTransferTemplate.getToAccountOptions().get(0));
          prefillFromAccount();
          observeDefaultToAccount();
        }
      }
    });
  }

  private void observeConfirmEvent() {
    viewModel.getConfirmEvent().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean confirm) {
        // Fires after submit has validated the amount.
        if (confirm) {
          showConfirmDialog();
        }
      }
    });
  }

  public void showConfirmDialog() {
    FragmentManager manager = TransferFundsActivity.this.getSupportFragmentManager();
    Fragment fragment = TransferConfirmFragment.newInstance();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    if (!fragment.isAdded()) {
      // Adds the fragment over the form inside the content root and records a back stack entry,
      // which the fragment later pops to return here.
      transaction.add(android.R.id.content, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
    } else {
      transaction.show(fragment);
    }
  }

  public void showAccountSelector(String type) {
    FragmentManager manager = TransferFundsActivity.this.getSupportFragmentManager();
    // Each call creates a new picker for the given side, "FROM_ACCOUNT" or "TO_ACCOUNT".
    Fragment fragment = AccountSelectFragment.newInstance(type);
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    if (!fragment.isAdded()) {
      transaction.add(android.R.id.content, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
    } else {
      transaction.show(fragment);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ClientApp) getApplication()).getAppComponent().inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_funds);
    viewModel =
        ViewModelProviders.of(this, viewModelFactory).get(TransferFundsViewModel.class
        );

    binding.setViewModel(viewModel);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.transferFundsTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    account = getIntent().getParcelableExtra("USER_ACCOUNT");

    binding.fromAccountHolder.setOnClickListener((view) -> TransferFundsActivity.this
        .onFromAccountClick(view));
    binding.toAccountHolder.setOnClickListener((view) -> TransferFundsActivity.this
        .onToAccountClick(view));
    // The template observer is registered before loadTemplate so the result is seen; loadTemplate
    // returns at once if a template is already held or a request is in flight.
    observeTemplate();
    observeConfirmEvent();
    viewModel.loadTemplate();

    binding.transferButton.setOnClickListener((view) -> TransferFundsActivity.this
        .onSubmitClick(view));

    observeFinishEvent();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }
}
