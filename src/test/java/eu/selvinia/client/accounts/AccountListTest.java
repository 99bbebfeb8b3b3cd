/*
 * Robolectric tests for the main account list. They cover its order and content, the new-loan
 * button, swipe refresh, and the ten-loan limit that a menu item lifts. shown() flattens the list
 * into strings, so one assertEquals covers titles, numbers, balances, statuses and badge colours.
 * loanRows() counts loans from the position of the savings header. Balances of active loans are
 * read back from the server with balance() rather than hard-coded. Extra loans are created through
 * the API, before or after opening the list, to drive the refresh and limit cases.
 */
package eu.selvinia.client.accounts;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AbstractAccountItemBinding;
import eu.selvinia.client.databinding.AbstractRefreshListBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountListTest extends AppTestBase {

    /** Each row as the user reads it: a header's title, or name|number|balance|status|badge of an account. */
    static List<String> shown(MainScreenActivity main) {
        List<String> out = new ArrayList<>();
        for (View row : rows(main.findViewById(R.id.accountsList))) {
            // Header rows are bare TextViews; account rows carry their binding in the view tag.
            if (row instanceof TextView) {
                out.add(((TextView) row).getText().toString());
                continue;
            }
            AbstractAccountItemBinding b = (AbstractAccountItemBinding) row.getTag();
            // Maps badge resource ids to colour words; any drawable other than the active or
            // overdue badge reads as grey.
            int badge = shadowOf(b.accountStatusText.getBackground()).getCreatedFromResId();
            out.add(b.accountNameText.getText() + "|" + b.accountNumberText.getText() + "|" + b.accountBalanceText.getText() + "|"
                    + b.accountStatusText.getText() + "|" + (badge == R.drawable.badge_active ? "green" : badge == R.drawable.badge_overdue ? "red" : "grey"));
        }
        return out;
    }

    static int loanRows(MainScreenActivity main) {
        // The savings header's index, minus one for the loan header at index 0; for example, a
        // savings header at index 5 gives 4 loans. If the savings header is absent, the result is
        // -2.
        return shown(main).indexOf("Savings accounts") - 1;
    }

    private static String balance(int index) {
        // The expectations below pair this server order with the list: index 0 is loan 000000001
        // and index 1 is loan 000000002.
        JsonArray loans = api("GET", "clients/1/accounts", null).getAsJsonArray("loanAccounts");
        // Formats as the list does; for example, 1234.5 gives "EUR 1,234.50".
        return String.format(Locale.US, "EUR %,.2f", loans.get(index).getAsJsonObject().get("loanBalance").getAsDouble());
    }

    private static Menu menuOf(MainScreenActivity main) {
        // MenuBuilder is a standalone menu, so the activity inflates its items straight into it,
        // without a toolbar.
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        waitFor(() -> true);
        return menu;
    }

    @Test
    public void showsLoansThenSavingsUnderHeadersAndSwipeReloads() {
        MainScreenActivity main = openAccountList();
        // Nine rows while the server holds the four loans and three savings accounts.
        waitFor(() -> shown(main).size() == 9);
        // Within each section the newest account comes first; overpaid and closed rows are grey,
        // the overdue row red and active rows green.
        assertEquals(Arrays.asList("Loan accounts",
                "Personal Loan|000000004|EUR -25.00|Overpaid|grey",
                "Quick Cash|000000003|EUR 0.00|Closed|grey",
                "Car Loan|000000002|" + balance(1) + "|Overdue|red",
                "Personal Loan|000000001|" + balance(0) + "|Active|green",
                "Savings accounts",
                "Current Savings|000000503|EUR 0.00|Closed|grey",
                "Holiday Savings|000000502|EUR 300.00|Active|green",
                "Current Savings|000000501|EUR 1,331.75|Active|green"), shown(main));
        AbstractRefreshListBinding binding = bindingOf(main);
        assertEquals(View.VISIBLE, binding.newLoanButton.getVisibility());
        // With only four loans the limit menu item stays hidden.
        assertFalse(menuOf(main).findItem(R.id.menuDisableLimit).isVisible());

        // Creates a new Quick Cash loan of 300 for client 1 after the list is already shown.
        api("POST", "loans", "{\"clientId\":1,\"productId\":3,\"principal\":300}");
        // Reads the SwipeRefreshLayout's private listener field and calls it, the same callback a
        // pull gesture triggers.
        ReflectionHelpers.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>getField(binding.refreshLayout, "mListener").onRefresh();
        // The row count shows the reload arrived, and the spinner must also have stopped.
        waitFor(() -> shown(main).size() == 10 && !binding.refreshLayout.isRefreshing());
        // The submitted loan, number 000000005, comes first as the newest loan, and its balance
        // shows "EUR 0" without decimals.
        assertEquals("Quick Cash|000000005|EUR 0|Submitted|grey", shown(main).get(1));
    }

    @Test
    public void newLoanButtonHiddenWithoutCreateLoan() {
        // The permission is revoked before login, so the list loads without it.
        server.revoke("ana", "CREATE_LOAN");
        MainScreenActivity main = openAccountList();
        waitFor(() -> shown(main).size() == 9);
        assertEquals(View.GONE, ((AbstractRefreshListBinding) bindingOf(main)).newLoanButton.getVisibility());
    }

    @Test
    public void tenLoansShowUntilTheMenuLiftsTheLimit() {
        // Seven new loans plus the four existing ones make eleven, one more than the list shows by
        // default.
        for (int i = 0; i < 7; i++) api("POST", "loans", "{\"clientId\":1,\"productId\":3,\"principal\":300}");
        MainScreenActivity main = openAccountList();
        // 15 rows: two headers, ten loans and three savings accounts.
        waitFor(() -> shown(main).size() == 15);
        assertEquals(10, loanRows(main));
        // The newest loan, 000000011, heads the list, so the limit leaves out the oldest loan.
        assertEquals("Quick Cash|000000011|EUR 0|Submitted|grey", shown(main).get(1));
        Menu menu = menuOf(main);
        // The item is now visible, unlike in the four-loan case.
        assertTrue(menu.findItem(R.id.menuDisableLimit).isVisible());

        main.onOptionsItemSelected(menu.findItem(R.id.menuDisableLimit));
        // 16 rows once the eleventh loan is added.
        waitFor(() -> shown(main).size() == 16);
        assertEquals(11, loanRows(main));
        // The oldest loan, 000000001, comes back as the last loan row, just above the savings
        // header at index 12.
        assertEquals("Personal Loan|000000001|" + balance(0) + "|Active|green", shown(main).get(11));
    }
}
