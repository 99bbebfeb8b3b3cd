package eu.selvinia.client.transfer;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AccountDetailBinding;
import eu.selvinia.client.databinding.TransferFormBinding;
import eu.selvinia.client.ui.accountDetail.AccountDetailActivity;
import eu.selvinia.client.ui.transferFunds.TransferFundsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TransferFundsTest extends AppTestBase {

    /** All texts of a view tree, joined by "|". */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Scrolls the list to the row that shows the given text and taps it. */
    static void tapRow(RecyclerView list, String shown) {
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && text(row.itemView).contains(shown)) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + shown + ": " + text(list));
    }

    /** The view of the fragment shown last over the form, once it is there. */
    static View top(TransferFundsActivity a) {
        shadowIdle();
        java.util.List<Fragment> f = a.getSupportFragmentManager().getFragments();
        return f.get(f.size() - 1).getView();
    }

    static TransferFundsActivity openTransferFromLoan() {
        MainScreenActivity main = openAccountList();
        tapRow(main.findViewById(R.id.accountsList), "000000001");
        AccountDetailActivity detail = follow(main, AccountDetailActivity.class);
        AccountDetailBinding b = bindingOf(detail);
        b.typeView.performClick();
        TransferFundsActivity form = follow(detail, TransferFundsActivity.class);
        waitFor(() -> text(((TransferFormBinding) bindingOf(form)).fromAccountHolder).contains("Current Savings"));
        return form;
    }

    /** Types the amount, taps transfer, then confirm on the summary, and gives the dialog that answers. */
    static String submit(TransferFundsActivity form, String amount) {
        TransferFormBinding f = bindingOf(form);
        f.amountInput.setText(amount);
        f.transferButton.performClick();
        top(form).findViewById(R.id.firstButton).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = text(dialog.getWindow().getDecorView());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowIdle();
        return shown;
    }

    @Test
    public void transfersBetweenPickedAccounts() {
        TransferFundsActivity form = openTransferFromLoan();
        TransferFormBinding f = bindingOf(form);
        // Defaults: the first source, and the first destination that is not the source
        assertTrue(text(f.toAccountHolder).contains("Holiday Savings|000000502|EUR 300.00"));
        // Source picker: both savings; picking the one the destination holds moves the destination
        f.fromAccountHolder.performClick();
        RecyclerView list = top(form).findViewById(R.id.accountList);
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(list, "Holiday Savings");
        shadowIdle();
        assertTrue(text(f.fromAccountHolder).contains("Holiday Savings|000000502"));
        assertTrue(text(f.toAccountHolder).contains("Current Savings|000000501"));
        // Destination picker: the active loans are offered too
        f.toAccountHolder.performClick();
        tapRow(top(form).findViewById(R.id.accountList), "Personal Loan");
        shadowIdle();
        assertTrue(text(f.toAccountHolder).contains("Personal Loan|000000001"));
        // An empty amount is refused on the form
        f.transferButton.performClick();
        shadowIdle();
        assertEquals("Please, fill all the fields.", String.valueOf(f.amountInput.getError()));
        // The summary names both accounts and the amount; confirm posts it
        f.amountInput.setText("120");
        f.transferButton.performClick();
        String summary = text(top(form));
        assertTrue(summary, summary.contains("Holiday Savings|000000502") && summary.contains("Personal Loan|000000001") && summary.contains("120"));
        form.getSupportFragmentManager().popBackStack();
        assertTrue(submit(form, "120").contains("The transfer was completed."));
        assertTrue(submit(form, "500").contains("Insufficient account balance."));
        // The server moved the money: a new form shows the new balance
        TransferFundsActivity again = org.robolectric.Robolectric.buildActivity(TransferFundsActivity.class, form.getIntent()).setup().get();
        waitFor(() -> text(((TransferFormBinding) bindingOf(again)).toAccountHolder).contains("Holiday Savings|000000502|EUR 180.00"));
    }

    static void shadowIdle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
