/*
 * Tests the transaction screen against the test server's seeded accounts. shown flattens the list
 * into one string per row. header builds the date header a user should see, and amountOf formats
 * the amounts the server reports for loan 1. Some tests post a transfer or a loan through the API
 * first, so the server holds new data. The tests cover the loan list limit and hidden types,
 * grouping by day, icons chosen by sign, type labels and the empty state.
 */
package eu.selvinia.client.transactions;

import android.view.View;

import com.google.gson.JsonElement;

import org.junit.Test;

import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AccountDetailBinding;
import eu.selvinia.client.databinding.TransactionBinding;
import eu.selvinia.client.databinding.TransactionsBinding;
import eu.selvinia.client.ui.accountDetail.AccountDetailActivity;
import eu.selvinia.client.ui.transactionScreen.TransactionScreenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class TransactionsTest extends AppTestBase {

    /** Each row as shown: a date header, or name|receipt|amount|icon. */
    static List<String> shown(TransactionScreenActivity screen) {
        List<String> out = new ArrayList<>();
        // Each row keeps its binding in its tag. A row whose dateView is visible is recorded by
        // its date alone.
        for (View row : rows(screen.findViewById(R.id.transactionsList))) {
            TransactionBinding b = (TransactionBinding) row.getTag();
            if (b.dateView.getVisibility() == View.VISIBLE) {
                out.add(b.dateView.getText().toString());
                continue;
            }
            // The drawable's source resource decides the icon name. Anything other than the three
            // named resources reports as "saving-".
            int icon = shadowOf(b.statusIcon.getDrawable()).getCreatedFromResId();
            out.add(b.transactionTypeView.getText() + "|" + b.receiptView.getText() + "|" + b.amountView.getText() + "|"
                    + (icon == R.drawable.loan_plus ? "loan+" : icon == R.drawable.loan_minus ? "loan-" : icon == R.drawable.saving_plus ? "saving+" : "saving-"));
        }
        return out;
    }

    /** The date header a user expects for a day: "Today", or day and month, with the year outside this year. */
    static String header(LocalDate d) {
        LocalDate today = LocalDate.now();
        if (d.equals(today)) return "Today";
        // Months come from the default locale's full month names. getMonthValue runs 1 to 12,
        // hence the minus 1. A day in the third month of last year gives "<day> <third month name>
        // <year>".
        return d.getDayOfMonth() + " " + new DateFormatSymbols().getMonths()[d.getMonthValue() - 1] + (d.getYear() != today.getYear() ? " " + d.getYear() : "");
    }

    private static String amountOf(String receipt) {
        // Transactions without paymentDetailData are skipped. The amount is formatted with US
        // grouping and two decimals, so 1234.5 becomes "1,234.50 EUR". When no receipt matches, an
        // AssertionError naming it is thrown.
        for (JsonElement t : api("GET", "loans/1?associations=transactions", null).getAsJsonArray("transactions")) {
            JsonElement p = t.getAsJsonObject().get("paymentDetailData");
            if (p != null && p.getAsJsonObject().get("receiptNumber").getAsString().equals(receipt)) {
                return String.format(Locale.US, "%,.2f EUR", t.getAsJsonObject().get("amount").getAsDouble());
            }
        }
        throw new AssertionError(receipt);
    }

    private static TransactionScreenActivity open(MainScreenActivity main, int id, String type) {
        // Opens the screen straight from the account list with fixed balance, name and number
        // strings. follow then picks up the started activity.
        TransactionScreenActivity.start(main, id, type, "EUR 1", "Account", "000000000");
        return follow(main, TransactionScreenActivity.class);
    }

    @Test
    public void loanShowsLastFiveNewestFirstUnderDateHeadersWithoutHiddenTypes() {
        MainScreenActivity main = openAccountList();
        // Row 4 of the account list opens the account detail screen whose transactions link is
        // tapped next.
        AccountDetailActivity detail = openRow(main, 4);
        ((AccountDetailBinding) bindingOf(detail)).transactionsLink.performClick();
        TransactionScreenActivity screen = follow(detail, TransactionScreenActivity.class);
        TransactionsBinding b = bindingOf(screen);
        waitFor(() -> !shown(screen).isEmpty());

        // The seeded loan was disbursed four months ago plus one day, and its repayments follow
        // monthly.
        LocalDate disbursed = LocalDate.now().minusMonths(4).plusDays(1);
        // The last five are: repayment 3, accrual 3, a reversed repayment 2, repayment 2 and accrual 2.
        assertEquals(Arrays.asList(header(disbursed.plusMonths(3)), "Repayment|RCPT-4102|" + amountOf("RCPT-4102") + "|loan+",
                header(disbursed.plusMonths(2)), "Repayment|RCPT-4101|" + amountOf("RCPT-4101") + "|loan+"), shown(screen));
        assertEquals("Personal Loan", b.accountNameText.getText().toString());
        assertEquals("000000001", b.accountNumberText.getText().toString());
        // The balance must match what the detail screen showed, not a fixed value.
        assertEquals(((AccountDetailBinding) bindingOf(detail)).accountBalanceText.getText().toString(), b.accountBalanceText.getText().toString());
        assertEquals(View.GONE, b.emptyText.getVisibility());
    }

    /** Same-day entries share one header, the year shows outside this year, the sign picks the icon, type 5 gets its label. */
    @Test
    public void groupsByDayWithSignIconsAndTypeLabels() {
        // The 20 moved today from saving 1 to saving 2 puts a "Today" group at the top of both
        // lists. The withdrawal and the deposit carry no receipt, which shows as nothing between
        // the bars.
        api("POST", "accounttransfers", "{\"fromAccountType\":2,\"fromAccountId\":1,\"toAccountType\":2,\"toAccountId\":2,\"transferAmount\":20}");
        MainScreenActivity main = openAccountList();
        TransactionScreenActivity from = open(main, 1, "Saving");
        waitFor(() -> !shown(from).isEmpty());
        assertEquals(Arrays.asList("Today", "Withdrawal||20.00 EUR|saving-", "Deposit|DEP-0042|80.00 EUR|saving+"), shown(from).subList(0, 3));
        assertFalse(shown(from).toString().contains("500.00"));

        TransactionScreenActivity to = open(main, 2, "Saving");
        waitFor(() -> !shown(to).isEmpty());
        // Account 2's older deposit is a year back, so its header carries the year.
        assertEquals(Arrays.asList("Today", "Deposit||20.00 EUR|saving+", header(LocalDate.now().minusYears(1)), "Deposit||300.00 EUR|saving+"), shown(to));

        TransactionScreenActivity quick = open(main, 3, "Loan");
        // The Quick Cash loan shows ten rows; the last is checked for its label.
        waitFor(() -> shown(quick).size() == 10);
        assertEquals("Repayment at disbursement||5.00 EUR|loan+", shown(quick).get(9));
    }

    @Test
    public void accountWithoutTransactionsShowsTheEmptyText() {
        // The new application for product 3 gives account 5, which has no transactions yet.
        api("POST", "loans", "{\"clientId\":1,\"productId\":3,\"principal\":300}");
        MainScreenActivity main = openAccountList();
        TransactionScreenActivity screen = open(main, 5, "Loan");
        // Waiting on the empty text avoids reading the list before the load finishes.
        waitFor(() -> ((TransactionsBinding) bindingOf(screen)).emptyText.getVisibility() == View.VISIBLE);
        assertEquals(0, shown(screen).size());
    }
}
