/*
 * Binds a list of ShortTransaction rows to a RecyclerView through data binding, inflating one
 * transaction_item layout per holder. setTransactions swaps the whole backing list and redraws
 * every row. onBindViewHolder hands each row to its binding and, for rows that are not headers,
 * picks a plus or minus icon from either the saving or the loan drawable set, chosen by the row's
 * type and its isPlus flag.
 */
package eu.selvinia.client.ui.transactionScreen;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.R;
import eu.selvinia.client.databinding.TransactionBinding;
import eu.selvinia.client.model.ShortTransaction;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first setTransactions; if null is later
     * passed in, getItemCount treats that as zero rows too.
     */
    private List<ShortTransaction> transactions = new ArrayList<>();
    /**
     * Reassigned on every non-header bind, so they carry nothing from one row to the next.
     */
    private Drawable plusDrawable, minusDrawable;


    @Override
    public int getItemCount() {
        return transactions != null ? transactions.size() : 0;
    }

    @Override
    public void onBindViewHolder(final TransactionViewHolder holder, final int position) {
        holder.binding.setTransaction(transactions.get(position));
        // Applies the binding at once, so a recycled row shows this position's data before its
        // icon is set below.
        holder.binding.executePendingBindings();
        // Header rows are not given a type by the view model, so getType is only read on item
        // rows.
        if (!transactions.get(position).isTitle()) {
            // Exact match on the string the view model sets for savings; any other type, including
            // "Loan", gets the loan icons.
            if (transactions.get(position).getType().equals("Saving")) {
                plusDrawable = holder.itemView.getResources().getDrawable(R.drawable.saving_plus);
                minusDrawable = holder.itemView.getResources().getDrawable(R.drawable.saving_minus);
            } else {
                plusDrawable = holder.itemView.getResources().getDrawable(R.drawable.loan_plus);
                minusDrawable = holder.itemView.getResources().getDrawable(R.drawable.loan_minus);
            }

            if (transactions.get(position).isPlus()) {
                holder.binding.statusIcon.setImageDrawable(plusDrawable);
            } else {
                holder.binding.statusIcon.setImageDrawable(minusDrawable);
            }
        }
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TransactionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.transaction_item, viewGroup, false);
        return new TransactionViewHolder(binding);
    }


    public void setTransactions(List<ShortTransaction> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }


    protected static class TransactionViewHolder extends RecyclerView.ViewHolder {
        TransactionBinding binding;

        public TransactionViewHolder(TransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
