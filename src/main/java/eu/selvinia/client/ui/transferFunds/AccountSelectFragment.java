/*
 * Full-screen picker that lists transfer accounts for one side of a transfer, chosen by the
 * "FROM_ACCOUNT" or "TO_ACCOUNT" argument. It shares the activity-scoped TransferFundsViewModel
 * with TransferFundsActivity, observes that side's account list and hands it to a
 * TransferAccountAdapter. A row tap goes from the adapter to onAccountPicked, which stores the
 * choice in the view model and re-filters the opposite side's list so it excludes the choice. It
 * then closes the picker by popping the back stack entry that TransferFundsActivity added.
 */
package eu.selvinia.client.ui.transferFunds;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.R;
import eu.selvinia.client.model.transferFunds.TransferAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectFragment extends DialogFragment {

  /**
   * Bundle key for the side being picked; newInstance writes it and onCreate reads it.
   */
  private static final String PARAM_ACCOUNT_TYPE = "PARAM_ACCOUNT_TYPE";
  private String accountType;
  private RecyclerView recyclerView;
  private LinearLayoutManager layoutManager;
  private TransferAccountAdapter adapter;
  private TransferFundsViewModel viewModel;

  /**
   * Re-filters the opposite side against the newly picked account: picking a source calls
   * filterToAccounts, and picking a destination calls filterFromAccounts. Each call replaces the
   * view model's filtered LiveData that the next picker for that side will observe. If both sides
   * now hold the same account, the other side is reset to the first remaining entry: with
   * destination options [A, B], source A picked and destination also A, the filtered list is [B]
   * and the destination becomes B.
   */
  private void loadAccounts(TransferAccount account) {
    switch (accountType) {
      case "FROM_ACCOUNT":
        viewModel.filterToAccounts(account).observe(this, new Observer<List<TransferAccount>>() {
          @Override
          public void onChanged(List<TransferAccount> accounts) {
            if (viewModel.getToAccount().equals(viewModel.getFromAccount())) {
              if (accounts != null && !accounts.isEmpty()) {
                viewModel.setToAccount(accounts.get(0));
              }
            }
            adapter.setAccounts(accounts);
          }
        });
        break;
      case "TO_ACCOUNT":
        viewModel.filterFromAccounts(account).observe(this, new Observer<List<TransferAccount>>() {
          @Override
          public void onChanged(List<TransferAccount> accounts) {
            if (viewModel.getToAccount().equals(viewModel.getFromAccount())) {
              if (accounts != null && !accounts.isEmpty()) {
                viewModel.setFromAccount(accounts.get(0));
              }
            }
            adapter.setAccounts(accounts);
          }
        });
        break;
    }
  }

  /**
   * Any other type value leaves the view model untouched but still closes the picker.
   */
  private void onAccountPicked(TransferAccount account) {
    switch (accountType) {
      case "FROM_ACCOUNT":
        viewModel.setFromAccount(account);
        loadAccounts(account);
        break;
      case "TO_ACCOUNT":
        viewModel.setToAccount(account);
        loadAccounts(account);
        break;
    }
    // The fragment was added to android.R.id.content with addToBackStack, so popping the back
    // stack is what removes that entry and returns to the form.
    dismiss();
    getFragmentManager().popBackStack();
  }

  public static AccountSelectFragment newInstance(String type) {
    AccountSelectFragment fragment = new AccountSelectFragment();
    Bundle args = new Bundle();
    args.putString(PARAM_ACCOUNT_TYPE, type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Drops the dialog title so only the layout's own toolbar shows.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Falls back to "FROM_ACCOUNT" when the key is absent; any value other than the two known
    // types matches neither switch, and the list then stays empty.
    accountType = args.getString(PARAM_ACCOUNT_TYPE, "FROM_ACCOUNT");
    setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_account_select, container,
                                 false);

    Toolbar toolbar = view.findViewById(R.id.toolbar);
    toolbar.setTitle(getString(R.string.selectAccountTitle));
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (ab != null) {
      ab.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setHomeButtonEnabled(true);
    }
    setHasOptionsMenu(true);

    recyclerView = view.findViewById(R.id.accountList);
    recyclerView.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);

    // Taps go to onAccountPicked; the list starts empty until the LiveData observer below delivers
    // accounts.
    adapter = new TransferAccountAdapter(new ArrayList<TransferAccount>(), account -> AccountSelectFragment.this
        .onAccountPicked(account));
    recyclerView.setAdapter(adapter);

    // Scoped to the activity, so this is the same instance TransferFundsActivity created with its
    // factory; this lookup passes no factory and relies on that instance already existing.
    viewModel = ViewModelProviders.of(getActivity())
                                     .get(TransferFundsViewModel.class);
    if (viewModel != null) {
      switch (accountType) {
        case "FROM_ACCOUNT":
          // getFromAccounts returns whatever fromAccountsFiltered holds at this moment: the raw
          // source list once the template has loaded, or the latest filterFromAccounts result.
          viewModel.getFromAccounts().observe(this, new Observer<List<TransferAccount>>() {
            @Override
            public void onChanged(List<TransferAccount> accounts) {
              adapter.setAccounts(accounts);
            }
          });
          break;
        case "TO_ACCOUNT":
          // getToAccounts only carries a value after filterToAccounts has run, which
          // TransferFundsActivity triggers once the template arrives.
          viewModel.getToAccounts().observe(this, new Observer<List<TransferAccount>>() {
            @Override
            public void onChanged(List<TransferAccount> accounts) {
              adapter.setAccounts(accounts);
            }
          });
          break;
      }
    }
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow closes the picker without changing the selection.
      case android.R.id.home:
        dismiss();
        getFragmentManager().popBackStack();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
