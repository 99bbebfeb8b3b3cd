/*
 * RecyclerView adapter that renders TransferAccount rows through data binding and reports taps to
 * an OnAccountSelectedListener. setAccounts replaces the whole list. Each row's click handler
 * reads the account currently bound to that row, so recycled rows report their latest account.
 */
package eu.selvinia.client.ui.transferFunds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.R;
import eu.selvinia.client.databinding.TransferAccountBinding;
import eu.selvinia.client.model.transferFunds.TransferAccount;

import java.util.List;

public class TransferAccountAdapter extends RecyclerView.Adapter<TransferAccountAdapter.AccountViewHolder> {

  private List<TransferAccount> accounts;
  private OnAccountSelectedListener listener;

  public TransferAccountAdapter(List<TransferAccount> accounts, OnAccountSelectedListener listener) {
    this.accounts = accounts;
    this.listener = listener;
  }

  private void onItemClick(TransferAccountBinding binding, View view) {
    TransferAccount ta = binding.getTransferAccount();
    listener.onAccountSelected(ta);
  }

  @Override
  public int getItemCount() {
    // A null list, which setAccounts accepts, shows as zero rows.
    return accounts != null ? accounts.size() : 0;
  }

  @Override
  public void onBindViewHolder(AccountViewHolder holder, int position) {
    holder.binding.setTransferAccount(accounts.get(position));
    // Forces the binding now so a recycled row does not briefly show the previous account.
    holder.binding.executePendingBindings();
  }

  @Override
  public AccountViewHolder onCreateViewHolder(ViewGroup parent,
                             int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    TransferAccountBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.item_transfer_account,
                                         parent,
                                           false);
    // Registered once per holder; the account is read from the binding at click time rather than
    // captured here.
    binding.getRoot().setOnClickListener((view) -> TransferAccountAdapter.this
        .onItemClick(binding, view));

    return new AccountViewHolder(binding);
  }

  public void setAccounts(List<TransferAccount> accounts) {
    this.accounts = accounts;
    // Redraws every row because no item-level change is computed.
    notifyDataSetChanged();
  }

  protected static class AccountViewHolder extends RecyclerView.ViewHolder {

    TransferAccountBinding binding;

    public AccountViewHolder(TransferAccountBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

}
