/*
 * Shows a mixed list of section headers and account rows in a RecyclerView. Rows come only from
 * the list given to setItems, and each entry's view type string decides its row kind. A header
 * shows its String value as the title. An account row binds its UserAccount and picks a badge
 * background from the status text. Tapping an account row passes the account bound to that row to
 * the listener.
 */
package eu.selvinia.client.accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AbstractAccountItemBinding;
import eu.selvinia.client.model.UserAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Deprecated
    private List<UserAccount> accounts;
    private List<ListItem> items;
    private OnAccountClickListener listener;

    public AccountListAdapter(List<UserAccount> accounts, OnAccountClickListener listener) {
        this.accounts = accounts;
        // Starts empty, so nothing shows until setItems is called.
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    private void onItemClick(AbstractAccountItemBinding binding, View v) {
        UserAccount item = binding.getAccount();
        listener.onAccountClick(item);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the string CONTENT maps to an account row; every other view type string, including
        // unknown ones, becomes a header.
        return items.get(position).getViewType().equals(ListItem.ViewType.CONTENT) ? ListItem.ViewType.CONTENT_TYPE : ListItem.ViewType.HEADER_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header values must be Strings and content values UserAccounts, or the casts here throw.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).titleView.setText((String) items.get(position).getValue());
        } else {
            AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
            accountViewHolder.binding.setAccount((UserAccount) items.get(position).getValue());
            // Applies the bound values now rather than on the next frame, so the view text read
            // just below already belongs to this row.
            accountViewHolder.binding.executePendingBindings();

            // Every branch sets a background, which matters because holders are reused: a row that
            // showed the overdue badge would otherwise keep it when rebound to an account with
            // another status.
            switch ((String) accountViewHolder.binding.accountStatusText.getText()) {
                case "Active": accountViewHolder.binding.accountStatusText.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.badge_active));
                    break;
                case "Overdue": accountViewHolder.binding.accountStatusText.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.badge_overdue));
                    break;
                default: accountViewHolder.binding.accountStatusText.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.badge_default));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ListItem.ViewType.HEADER_TYPE:
                View view = inflater.inflate(R.layout.item_account_header, parent, false);
                return new HeaderViewHolder(view);
            case ListItem.ViewType.CONTENT_TYPE:
                AbstractAccountItemBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.item_account, parent, false);
                // Attached once per holder, and it reads the account from the binding at tap time,
                // so it follows whichever account the recycled holder now shows.
                binding.getRoot().setOnClickListener((View v) -> onItemClick(binding, v));
                return new AccountViewHolder(binding);
            default:
                return null;
        }
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void setItems(List<ListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.TITLE_TEXT);
        }
    }

    private static class AccountViewHolder extends RecyclerView.ViewHolder {
        AbstractAccountItemBinding binding;

        public AccountViewHolder(AbstractAccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
