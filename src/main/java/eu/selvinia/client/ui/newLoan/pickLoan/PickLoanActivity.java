/*
 * Shows a list of loan product options fetched by PickLoanViewModel and opens the loan amount
 * screen for the one tapped. onCreate injects the view model factory, binds the layout, wires the
 * RecyclerView to a ProductOptionAdapter, then asks the view model to load and observes its
 * LiveData, and each emitted list replaces the adapter's list. A row click comes back as an
 * adapter position, which is turned into a product id before LoanAmountActivity is launched.
 */
package eu.selvinia.client.ui.newLoan.pickLoan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.LoanPickerBinding;
import eu.selvinia.client.model.pickLoan.ProductOption;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountActivity;

import java.util.List;

public class PickLoanActivity extends BaseActivity {
    private PickLoanViewModel viewModel;
    private ProductOptionAdapter adapter;

    private LinearLayoutManager layoutManager;
    private LoanPickerBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Maps the tapped row to its product id. For example, the third row gives position 2 and the
     * id of the third option in the adapter's current list.
     */
    private void openLoanAmount(int position) {
        LoanAmountActivity.launch(this, adapter.getProductIdAt(position));
    }

    private void observeProductOptions() {
        viewModel.loadProductOptions();
        // The observer is tied to this activity's lifecycle. After a configuration change the
        // retained view model still holds the last list, so the list is redrawn at once, while
        // loadProductOptions may fetch again.
        viewModel.productOptions.observe(this, new Observer<List<ProductOption>>() {
            @Override
            public void onChanged(List<ProductOption> productOptions) {
                adapter.setProductOptions(productOptions);
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PickLoanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ClientApp) getApplication())
                .getAppComponent()
                .inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.pick_loan_activity);
        // The injection just above must run first, because the factory it sets is what builds the
        // view model here.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PickLoanViewModel.class);
        binding.setViewModel(viewModel);
        binding.loanList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        binding.loanList.setLayoutManager(layoutManager);
        adapter = new ProductOptionAdapter(position -> openLoanAmount(position));
        binding.loanList.setAdapter(adapter);
        observeProductOptions();
    }
}
