/*
 * Shows the amount entry step of a new loan for one product id: onCreate injects the factory,
 * binds the layout to a LoanAmountViewModel and asks it for the product template. Two observers
 * react to the view model's events. One makes the amount field non-focusable when the product
 * allows a single principal. The other, on a valid amount, copies it into the drafted loan and
 * opens LoanDetailActivity with the loan and template.
 */
package eu.selvinia.client.ui.newLoan.loanAmount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AbstractLoanAmountBinding;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailActivity;

public class LoanAmountActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private LoanAmountViewModel viewModel;
    private int productId;

    private AbstractLoanAmountBinding binding;

    /**
     * The product id travels as the "product_id" extra, which onCreate reads back.
     */
    public static void launch(Context context, int productId) {
        Intent starter = new Intent(context, LoanAmountActivity.class);
        starter.putExtra("product_id", productId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ClientApp) getApplication()).getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_loan_amount);

        // viewModelFactory is only set by the inject call above, so that call has to come first.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoanAmountViewModel.class);

        binding.setViewModel(viewModel);

        // A missing extra yields product id 0.
        productId = getIntent().getIntExtra("product_id", 0);
        viewModel.loadTemplate(productId);
        observeValidation();
        observeAmountFixed();
    }

    private void observeAmountFixed() {
        viewModel.amountFixed.observe(this, this::lockAmountField);
    }

    /**
     * Only a true value changes the field; false leaves its focus as it was.
     */
    private void lockAmountField(Boolean amountFixed) {
        if (amountFixed) {
            binding.amountInput.setFocusable(false);
        }
    }

    private void observeValidation() {
        viewModel.amountValid.observe(this, this::onValidationResult);
    }

    private void onValidationResult(Boolean result) {
        if (result) {
            // The entered text is parsed into the principal only after the view model has judged
            // it valid.
            viewModel.loan.setPrincipal(Double.parseDouble(viewModel.amount.get()));
            LoanDetailActivity.launch(this, viewModel.loan, viewModel.template);
        } else {
            Toast.makeText(this, R.string.invalidAmountToast, Toast.LENGTH_SHORT).show();
        }

    }
}
