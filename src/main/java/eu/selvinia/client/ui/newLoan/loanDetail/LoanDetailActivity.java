/*
 * Shows the calculated schedule for a drafted loan and lets the user submit it. onCreate reads the
 * loan and template from the intent, has LoanDetailViewModel calculate the schedule, and wires the
 * apply button to submitLoan. Results from both the calculation and the submission come through
 * the single submitResult event and are shown in one reused dialog. The button is disabled on each
 * tap and enabled again once a non-null result arrives.
 */
package eu.selvinia.client.ui.newLoan.loanDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.databinding.LoanDetailLayoutBinding;
import eu.selvinia.client.model.newLoan.ShortNewLoan;
import eu.selvinia.client.model.newLoan.TemplateResponse;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.dialog.OptionDialogFragment;

public class LoanDetailActivity extends BaseActivity implements LoanSubmitListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private LoanDetailViewModel viewModel;

    private LoanDetailLayoutBinding binding;

    private ShortNewLoan loan;
    private TemplateResponse template;
    /**
     * Created once per activity and reused for every result, which is why handleSubmitResult
     * checks isAdded before showing it.
     */
    private OptionDialogFragment progressDialog;
    private Button submitButton;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Re-enabled once a submit result arrives
            v.setEnabled(false);
            viewModel.submitLoan();
        }
    };

    /**
     * loan and template go in as parcelable extras named "loan" and "template", which onCreate
     * reads back.
     */
    public static void launch(Context context, ShortNewLoan loan, TemplateResponse template) {
        Intent starter = new Intent(context, LoanDetailActivity.class);
        starter.putExtra("loan", loan);
        starter.putExtra("template", template);
        context.startActivity(starter);
    }

    @Override
    public void onLoanSubmitted(boolean result) {
        if (result) {
            Intent intent = new Intent(this, MainScreenActivity.class);
            // Clearing the task leaves the main screen as the only entry, so back does not return
            // to the loan steps.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         ((ClientApp) getApplication()).getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_detail);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoanDetailViewModel.class);

        binding.setViewModel(viewModel);

        loan = getIntent().getParcelableExtra("loan");
        template = getIntent().getParcelableExtra("template");

        progressDialog = new OptionDialogFragment();
        // Runs before the listener and observer are set; a calculation error arrives later through
        // submitResult and is handled like a submit error.
        viewModel.loadCalculation(loan, template);

        submitButton = binding.applyButton;
        submitButton.setOnClickListener(clickListener);

        observeSubmitResult();
    }

    private void observeSubmitResult() {
        viewModel.submitResult.observe(LoanDetailActivity.this, this::handleSubmitResult);
    }

    private void handleSubmitResult(String result) {
        if (result != null) {
            // hasError is read here rather than passed with the result, so it must be set before
            // submitResult gets its value.
            if (!viewModel.hasError) {
                if (!progressDialog.isAdded()) {
                    progressDialog.show(getSupportFragmentManager(), getString(R.string.loanResultDialogTag));
                }
                // Any text other than "normal" on the success path, such as "automatically", gets
                // the submitted-with-changes message.
                if (result.equals("normal")) {
                    progressDialog.setOptions(getResources().getString(R.string.loanSubmittedMessage), true);
                } else {
                    progressDialog.setOptions(getResources().getString(R.string.loanSubmittedWithChangesMessage), true);
                }
            }
            else {
                if (!progressDialog.isAdded()) {
                    progressDialog.show(getSupportFragmentManager(), getString(R.string.loanResultDialogTag));
                }
                // On error the result is itself the message to show.
                progressDialog.setOptions(result, false);
            }
            submitButton.setEnabled(true);
        }
    }

}
