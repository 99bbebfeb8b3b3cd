package eu.selvinia.client.transfer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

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

    /** Taps the first row of the list that shows the given text. */
    static void tapRow(RecyclerView list, String shown) {
        for (View row : rows(list)) {
            if (screenText(row).contains(shown)) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row shows " + shown + ": " + screenText(list));
    }

    /** The view of the screen shown last over the form (account list or confirmation). */
    static View top(TransferFundsActivity form) {
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = form.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    /** From the account list: a loan row, then the transfer action of its detail screen. */
    static TransferFundsActivity openTransferFromLoan() {
        MainScreenActivity main = openAccountList();
        RecyclerView accounts = main.findViewById(R.id.accountsList);
        waitFor(() -> !rows(accounts).isEmpty());
        tapRow(accounts, "000000001");
        AccountDetailActivity detail = follow(main, AccountDetailActivity.class);
        ((AccountDetailBinding) bindingOf(detail)).transferLink.performClick();
        TransferFundsActivity form = follow(detail, TransferFundsActivity.class);
        waitFor(() -> screenText(((TransferFormBinding) bindingOf(form)).fromAccountHolder).contains("Current Savings"));
        return form;
    }

    /** Types the amount, taps transfer and then confirm; gives the text of the dialog that answers, after tapping OK. */
    static String submit(TransferFundsActivity form, String amount) {
        TransferFormBinding f = bindingOf(form);
        f.amountInput.setText(amount);
        f.transferButton.performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        top(form).findViewById(R.id.firstButton).performClick();
        AlertDialog dialog = (AlertDialog) awaitDialog(before);
        String shown = screenText(dialog.getWindow().getDecorView());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return shown;
    }

    @Test
    public void transfersBetweenPickedAccounts() {
        TransferFundsActivity form = openTransferFromLoan();
        TransferFormBinding f = bindingOf(form);
        // Defaults: the first source, and the first destination that is not the source
        assertTrue(screenText(f.toAccountHolder).contains("Holiday Savings|000000502|EUR 300.00"));
        // Source list: both savings; picking the destination's account moves the destination
        f.fromAccountHolder.performClick();
        RecyclerView list = top(form).findViewById(R.id.accountList);
        assertEquals(2, rows(list).size());
        tapRow(list, "Holiday Savings");
        assertTrue(screenText(f.fromAccountHolder).contains("Holiday Savings|000000502"));
        assertTrue(screenText(f.toAccountHolder).contains("Current Savings|000000501"));
        // Destination list: the active loans are offered too
        f.toAccountHolder.performClick();
        tapRow(top(form).findViewById(R.id.accountList), "Personal Loan");
        assertTrue(screenText(f.toAccountHolder).contains("Personal Loan|000000001"));
        // An empty amount is refused on the form
        f.transferButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please, fill all the fields.", String.valueOf(f.amountInput.getError()));
        // The summary names both accounts and the amount; cancel goes back to the form
        f.amountInput.setText("120");
        f.transferButton.performClick();
        String summary = screenText(top(form));
        assertTrue(summary, summary.contains("Holiday Savings|000000502") && summary.contains("Personal Loan|000000001") && summary.contains("120"));
        top(form).findViewById(R.id.secondButton).performClick();
        // Confirm posts it; the server moves the money, or refuses what the account does not hold
        assertTrue(submit(form, "120").contains("Transfer complete|The transfer was completed.|"));
        assertEquals(180.0, api("GET", "savingsaccounts/2", null).getAsJsonObject("summary").get("accountBalance").getAsDouble(), 0.001);
        assertTrue(submit(form, "500").contains("Error|Insufficient account balance.|"));
        assertEquals(180.0, api("GET", "savingsaccounts/2", null).getAsJsonObject("summary").get("accountBalance").getAsDouble(), 0.001);
    }
}
