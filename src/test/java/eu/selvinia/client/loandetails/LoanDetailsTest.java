/*
 * Robolectric tests for the loan and savings detail screen. shown() reads the three header texts
 * and then every visible info row in layout order, so hidden rows drop out and an expected list
 * also fixes their order. Expected values are built from the server's own JSON with money() and
 * date(), so amounts and dates follow whatever the test server holds. The screen is reached both
 * through the account detail link and directly with LoanDetailsActivity.start, by account id and
 * type.
 */
package eu.selvinia.client.loandetails;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AccountDetailBinding;
import eu.selvinia.client.databinding.InfoPairBinding;
import eu.selvinia.client.databinding.LoanDetailsBinding;
import eu.selvinia.client.ui.accountDetail.AccountDetailActivity;
import eu.selvinia.client.ui.loanDetails.LoanDetailsActivity;

import static org.junit.Assert.assertEquals;

public class LoanDetailsTest extends AppTestBase {

    /** The header (number, product, total) and every visible row as "title: value", top to bottom. */
    static List<String> shown(LoanDetailsActivity screen) {
        LoanDetailsBinding b = bindingOf(screen);
        List<String> out = new ArrayList<>(Arrays.asList(b.accountNoText.getText().toString(),
                b.productNameText.getText().toString(), b.totalDueText.getText().toString()));
        ViewGroup root = (ViewGroup) b.getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            View row = root.getChildAt(i);
            // Info rows are found by the binding in their tag; other children of the root are
            // skipped.
            if (row.getTag() instanceof InfoPairBinding && row.getVisibility() == View.VISIBLE) {
                InfoPairBinding p = (InfoPairBinding) row.getTag();
                out.add(p.titleView.getText() + ": " + p.subtitleView.getText());
            }
        }
        return out;
    }

    private static String money(JsonObject o, String key) {
        // Formats an amount without currency, with US grouping; for example, 1530 gives
        // "1,530.00".
        return String.format(Locale.US, "%,.2f", o.get(key).getAsDouble());
    }

    private static String date(JsonObject o, String key) {
        JsonArray d = o.getAsJsonArray(key);
        // The server sends dates as [year, month, day] arrays; they are reordered to
        // day/month/year, with no zero padding.
        return d.get(2).getAsInt() + "/" + d.get(1).getAsInt() + "/" + d.get(0).getAsInt();
    }

    private static LoanDetailsActivity open(MainScreenActivity main, int id, String type) {
        // The screen is launched from main, so the started intent is read from main.
        LoanDetailsActivity.start(main, id, type);
        return follow(main, LoanDetailsActivity.class);
    }

    @Test
    public void detailsFillEveryRowFromTheServersLoanOrSavingsAccount() {
        MainScreenActivity main = openAccountList();
        // Row 4 is loan 000000001.
        AccountDetailActivity detail = openRow(main, 4);
        ((AccountDetailBinding) bindingOf(detail)).detailsLink.performClick();
        LoanDetailsActivity loan = follow(detail, LoanDetailsActivity.class);
        // The header's account number stays empty until the load completes.
        waitFor(() -> !shown(loan).get(0).isEmpty());

        // Reads the same loan from the server, so the expected rows use its actual amounts and
        // dates.
        JsonObject l = api("GET", "loans/1", null), s = l.getAsJsonObject("summary"), t = l.getAsJsonObject("timeline");
        // The total due is the summary's total outstanding, with a currency prefix that the rows
        // below do not have.
        assertEquals(Arrays.asList("000000001", "Personal Loan", "EUR " + money(s, "totalOutstanding"),
                "Status: Active",
                "Disbursement date: " + date(t, "actualDisbursementDate"),
                "First repayment date: " + date(l, "expectedFirstRepaymentOnDate"),
                "Maturity date: " + date(t, "expectedMaturityDate"),
                "Principal outstanding: " + money(s, "principalOutstanding"),
                "Interest outstanding: " + money(s, "interestOutstanding"),
                "Fees outstanding: " + money(s, "feeChargesOutstanding"),
                "Total repaid: " + money(s, "totalRepayment")), shown(loan));

        // Id 1 with type "Saving" opens the savings account numbered 000000501.
        LoanDetailsActivity saving = open(main, 1, "Saving");
        waitFor(() -> !shown(saving).get(0).isEmpty());
        JsonObject a = api("GET", "savingsaccounts/1", null);
        // Savings rows are an activation date and three totals: 1,530.00 deposited, less 202.50
        // withdrawn, plus 4.25 interest, gives the 1,331.75 balance.
        assertEquals(Arrays.asList("000000501", "Current Savings", "EUR 1,331.75",
                "Status: Active",
                "Activation date: " + date(a.getAsJsonObject("timeline"), "activatedOnDate"),
                "Total deposits: 1,530.00", "Total withdrawals: 202.50", "Interest posted: 4.25"), shown(saving));
    }

    /** A loan in arrears shows Overdue; an overpaid loan's total shows its repayments negated. */
    @Test
    public void overdueAndOverpaidLoans() {
        MainScreenActivity main = openAccountList();
        // Id 2 is the overdue car loan and id 4 the overpaid loan; both screens are opened before
        // the wait.
        LoanDetailsActivity overdue = open(main, 2, "Loan");
        LoanDetailsActivity overpaid = open(main, 4, "Loan");
        waitFor(() -> !shown(overdue).get(0).isEmpty() && !shown(overpaid).get(0).isEmpty());
        // Index 3 is the status row, right after the three header texts.
        assertEquals("Status: Overdue", shown(overdue).get(3));
        assertEquals("Status: Overpaid", shown(overpaid).get(3));
        // money() formats without a sign, so the minus is written after "EUR " here.
        assertEquals("EUR -" + money(api("GET", "loans/4", null).getAsJsonObject("summary"), "totalRepayment"), shown(overpaid).get(2));
    }
}
