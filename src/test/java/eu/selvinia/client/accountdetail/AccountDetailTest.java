/*
 * Robolectric tests for the account detail screen opened from a row of the account list. The first
 * test makes a transfer on the server after the list has loaded. The detail screen must therefore
 * show a balance read fresh from the server, not the one the row passed along. It then clicks each
 * link and checks which activity starts. The second test opens three rows and checks which ones
 * offer the transfer link and which status badge each one gets. Both helpers read Robolectric
 * shadows: the class of the next started activity, and the resource a badge background was created
 * from.
 */
package eu.selvinia.client.accountdetail;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import java.util.Locale;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AccountDetailBinding;
import eu.selvinia.client.ui.accountDetail.AccountDetailActivity;
import eu.selvinia.client.ui.loanDetails.LoanDetailsActivity;
import eu.selvinia.client.ui.transactionScreen.TransactionScreenActivity;
import eu.selvinia.client.ui.transferFunds.TransferFundsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountDetailTest extends AppTestBase {

    /**
     * Pops the next started intent, so a call made after each click sees only the activity that
     * click started.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Drawables are compared by the resource id they were created from, because the background
     * object itself cannot be matched against R.drawable ids.
     */
    private static int badge(AccountDetailBinding b) {
        return shadowOf(b.accountStatusText.getBackground()).getCreatedFromResId();
    }

    @Test
    public void rowOpensDetailWithRefreshedBalanceAndItsActions() {
        MainScreenActivity main = openAccountList();
        // Nine rows: two headers, four loans and three savings accounts.
        waitFor(() -> rows(main.findViewById(R.id.accountsList)).size() == 9);
        // Posts a transfer of 100 into account 1 of type 1 only after the list has loaded, so the
        // row's stored balance is stale.
        api("POST", "accounttransfers", "{\"fromAccountType\":2,\"fromAccountId\":1,\"toAccountType\":1,\"toAccountId\":1,\"transferAmount\":100}");
        // Uses the screen's format, with US grouping and two decimals; for example, 1234.5 becomes
        // "EUR 1,234.50".
        String fresh = String.format(Locale.US, "EUR %,.2f",
                api("GET", "loans/1", null).getAsJsonObject("summary").get("totalOutstanding").getAsDouble());

        // Index 4 is the row of loan 000000001, which sits below the header and the three newer
        // loans.
        AccountDetailActivity detail = openRow(main, 4);
        AccountDetailBinding b = bindingOf(detail);
        // Confirms that the extra carried the stale balance, so the wait below proves the screen
        // reloaded it.
        assertNotEquals(fresh, detail.getIntent().<eu.selvinia.client.model.UserAccount>getParcelableExtra("user").getAccountBalance());
        waitFor(() -> fresh.equals(b.accountBalanceText.getText().toString()));
        assertEquals("Personal Loan", b.accountNameText.getText().toString());
        assertEquals("000000001", b.accountNumberText.getText().toString());
        assertEquals("Active", b.accountStatusText.getText().toString());
        assertEquals(R.drawable.badge_active, badge(b));

        // Each click is followed by started(), which removes that intent before the next click.
        b.transactionsLink.performClick();
        assertEquals(TransactionScreenActivity.class.getName(), started(detail));
        b.detailsLink.performClick();
        assertEquals(LoanDetailsActivity.class.getName(), started(detail));
        // Loan 1 is active and not overpaid, so transfer is offered.
        assertEquals(View.VISIBLE, b.transferLink.getVisibility());
        b.transferLink.performClick();
        assertEquals(TransferFundsActivity.class.getName(), started(detail));
    }

    /** Transfer is offered only for a loan that is not overpaid; badges and balances follow the account. */
    @Test
    public void overpaidLoanAndSavingsOfferNoTransfer() {
        MainScreenActivity main = openAccountList();
        // Row 1 is the overpaid loan, row 3 the overdue car loan and row 8 the oldest savings
        // account; all three screens are opened before waiting on any of them.
        AccountDetailBinding overpaid = bindingOf(openRow(main, 1));
        AccountDetailBinding overdue = bindingOf(openRow(main, 3));
        AccountDetailBinding saving = bindingOf(openRow(main, 8));
        // The visibility and badge checks below are made only after these balances show loaded
        // data.
        waitFor(() -> saving.accountBalanceText.getText().toString().equals("EUR 1,331.75"));
        waitFor(() -> overpaid.accountBalanceText.getText().toString().equals("EUR -25.00"));

        assertEquals(View.GONE, overpaid.transferLink.getVisibility());
        assertEquals(View.GONE, overpaid.transferIcon.getVisibility());
        // An overpaid loan gets the default grey badge, not the active one.
        assertEquals(R.drawable.badge_default, badge(overpaid));
        assertEquals(View.VISIBLE, overdue.transferLink.getVisibility());
        assertEquals("Overdue", overdue.accountStatusText.getText().toString());
        assertEquals(R.drawable.badge_overdue, badge(overdue));
        // This active savings account still shows no transfer link.
        assertEquals(View.GONE, saving.transferLink.getVisibility());
        assertEquals(R.drawable.badge_active, badge(saving));
    }
}
