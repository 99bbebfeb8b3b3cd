/*
 * Renders product options in a RecyclerView, one data-bound row per option, and forwards row taps
 * to a ProductClickListener as adapter positions. The activity pushes whole lists in through
 * setProductOptions and later reads product ids back by position, so both sides index the same
 * list.
 */
package eu.selvinia.client.ui.newLoan.pickLoan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.R;
import eu.selvinia.client.databinding.ProductOptionBinding;
import eu.selvinia.client.model.pickLoan.ProductOption;

import java.util.ArrayList;
import java.util.List;

public class ProductOptionAdapter extends RecyclerView.Adapter<ProductOptionAdapter.ProductOptionViewHolder> {
    private ProductClickListener listener;
    /**
     * Starts as an empty list and afterwards holds whatever reference setProductOptions last
     * received.
     */
    private List<ProductOption> productOptions;

    public ProductOptionAdapter(ProductClickListener listener) {
        this.listener = listener;
        productOptions = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list set from outside counts as zero rows instead of failing.
        if (productOptions != null) return productOptions.size();
        else return 0;
    }

    /**
     * position must lie between 0 and getItemCount() - 1, because List.get throws otherwise.
     */
    public int getProductIdAt(int position){
        return productOptions.get(position).getId();
    }

    @Override
    public void onBindViewHolder(ProductOptionViewHolder holder, int position) {
        holder.binding.setOption(productOptions.get(position));
        // Applies the new option right away rather than on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public ProductOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pick_loan_item, parent, false);
        return new ProductOptionViewHolder(binding, listener);
    }

    public void setProductOptions(List<ProductOption> productOptions) {
        this.productOptions = productOptions;
        // Rebinds every row, since no finer-grained change information is computed.
        notifyDataSetChanged();
    }

    protected static class ProductOptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ProductOptionBinding binding;
        ProductClickListener listener;

        public ProductOptionViewHolder(ProductOptionBinding binding, ProductClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onProductSelected(getAdapterPosition());
            }
        }
    }
}
