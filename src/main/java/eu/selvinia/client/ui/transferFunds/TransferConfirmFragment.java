/*
 * Full-screen confirmation step that binds the shared TransferFundsViewModel to a summary layout
 * and drives the submit. Confirm calls submitTransfer, and the view model's transfer result
 * LiveData triggers a success dialog whose OK clears that result and pops this fragment. Server
 * and auth errors arrive through the message event and each shows an error dialog. Observers are
 * registered in onCreate with the fragment as owner, so they exist once per fragment instance
 * rather than once per view.
 */
package eu.selvinia.client.ui.transferFunds;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AbstractTransferConfirmBinding;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.transferFunds.TransferResponse;

public class TransferConfirmFragment extends DialogFragment {

  private TransferFundsViewModel viewModel;

  private void observeErrors() {
    // observeNonNull and ValueListener come from StringSingleLiveEvent; each message delivered
    // here becomes one error dialog.
    viewModel.getMessageEvent().observeNonNull(this, new StringSingleLiveEvent.ValueListener() {
      @Override
      public void onValue(String s) {
        showErrorDialog(s);
      }
    });
  }

  private void showErrorDialog(String message) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(message);
    builder.setTitle(R.string.errorDialogTitle);
    // The empty handler only lets the button close the dialog, which AlertDialog does by default.
    builder.setPositiveButton(R.string.ok, (dialog, which) -> {
    });
    builder.setIcon(R.drawable.ic_error);
    builder.create().show();
  }

  private void showSuccessDialog() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(R.string.transferSuccessMessage);
    builder.setTitle(R.string.transferSuccessTitle);
    builder.setPositiveButton(R.string.ok, (dialog, which) -> {
      onSuccessOk(dialog, which);
    });
    builder.setIcon(R.drawable.ic_success);
    builder.create().show();
  }

  private void observeTransferResult() {
    // The result lives in the activity-scoped view model, so a newly created confirm fragment
    // would receive any value still held; null is skipped so the cleared state shows nothing.
    viewModel.getTransferResult().observe(this, new Observer<TransferResponse>() {
      @Override
      public void onChanged(TransferResponse transferResponse) {
        if (transferResponse != null) {
          showSuccessDialog();
        }
      }
    });
  }

  private void onConfirmClick(View view) {
    // Repeat taps are absorbed by the view model, which returns while a request is in flight or a
    // result is still held.
    viewModel.submitTransfer();
  }

  private void onCancelClick(View view) {
    // Returns to the form with the entered data still held by the view model.
    getFragmentManager().popBackStack();
  }

  /**
   * Clearing the result to null before popping lets submitTransfer run again and keeps the next
   * confirm fragment from showing a success dialog for the old transfer.
   */
  private void onSuccessOk(DialogInterface dialog, int which) {
    viewModel.getTransferResult().setValue(null);
    getFragmentManager().popBackStack();
  }

  public static TransferConfirmFragment newInstance() {
    return new TransferConfirmFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    viewModel = ViewModelProviders.of(getActivity())
                                     .get(TransferFundsViewModel.class);

    observeTransferResult();
    observeErrors();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    AbstractTransferConfirmBinding binding = DataBindingUtil.inflate(inflater,
                                                               R.layout.layout_confirm_transfer_account,
                                                                 container,
                                                                 false);
    View view = binding.getRoot();
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    toolbar.setTitle(getString(R.string.confirmTransferTitle));
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (ab != null) {
      ab.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setHomeButtonEnabled(true);
    }
    setHasOptionsMenu(true);

    binding.setViewModel(viewModel);
    binding.confirmButton.setOnClickListener((view1) -> TransferConfirmFragment.this
        .onConfirmClick(view1));
    binding.cancelButton.setOnClickListener((view1) -> TransferConfirmFragment.this
        .onCancelClick(view1));
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Up here ends the whole flow: TransferFundsActivity observes finishEvent and calls
        // finish() on TRUE, whereas Cancel only pops this fragment.
        viewModel.finishEvent.setValue(Boolean.TRUE);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
