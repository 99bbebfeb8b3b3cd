/*
 * Walks the new-loan flow through the real screens: account list, product picker, amount screen,
 * schedule review, submit, and back to the account list. pickProduct, enter and resultDialog are
 * package-level helpers that NewLoanRulesTest reuses. Every wait polls the UI through
 * AppTestBase's waitFor, because products, templates and schedules arrive from the test server
 * asynchronously. The expected texts and numbers depend on that server's seeded products, such as
 * Personal Loan's 500.00 to 10,000.00 limits.
 */
package eu.selvinia.client.newloan;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AbstractLoanAmountBinding;
import eu.selvinia.client.databinding.AbstractRefreshListBinding;
import eu.selvinia.client.databinding.LoanPickerBinding;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountActivity;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailActivity;
import eu.selvinia.client.ui.newLoan.pickLoan.PickLoanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewLoanTest extends AppTestBase {

    /** From the account list: the new-loan button, then the product's row. */
    static LoanAmountActivity pickProduct(String product) {
        MainScreenActivity main = openAccountList();
        ((AbstractRefreshListBinding) bindingOf(main)).newLoanButton.performClick();
        PickLoanActivity pick = follow(main, PickLoanActivity.class);
        RecyclerView list = ((LoanPickerBinding) bindingOf(pick)).loanList;
        // The product list is fetched after the picker opens, so rows only appear after a delay.
        waitFor(() -> !rows(list).isEmpty());
        // Matching on the name plus "|" keeps "Car Loan" from also matching a longer name that
        // starts the same way. Every matching row is clicked, not only the first.
        for (View row : rows(list)) if (screenText(row).startsWith(product + "|")) row.performClick();
        LoanAmountActivity amount = follow(pick, LoanAmountActivity.class);
        // A filled maximum shows the product template has loaded. Callers then rely on the limits
        // being set.
        waitFor(() -> ((AbstractLoanAmountBinding) bindingOf(amount)).maxAmountText.length() > 0);
        return amount;
    }

    /** Types the amount and taps continue. */
    static void enter(LoanAmountActivity screen, String amount) {
        AbstractLoanAmountBinding b = bindingOf(screen);
        b.amountInput.setText(amount);
        b.submitButton.performClick();
        // Running the posted work lets callers see the input error, the toast or the started
        // activity right after the call.
        ShadowLooper.idleMainLooper();
    }

    /** The loan result dialog, once it shows. */
    static DialogFragment resultDialog(LoanDetailActivity review) {
        // Both conditions are needed: the fragment is found as soon as it is added, but getView
        // stays null until its view is created.
        waitFor(() -> review.getSupportFragmentManager().findFragmentByTag("loanResultDialog") != null
                && ((DialogFragment) review.getSupportFragmentManager().findFragmentByTag("loanResultDialog")).getView() != null);
        return (DialogFragment) review.getSupportFragmentManager().findFragmentByTag("loanResultDialog");
    }

    @Test
    public void picksALoanProduct() {
        MainScreenActivity main = openAccountList();
        ((AbstractRefreshListBinding) bindingOf(main)).newLoanButton.performClick();
        PickLoanActivity pick = follow(main, PickLoanActivity.class);
        RecyclerView list = ((LoanPickerBinding) bindingOf(pick)).loanList;
        // The server offers three products. Index 1 is Car Loan, and it passes product id 2 on;
        // the default 0 would show the extra is missing.
        waitFor(() -> rows(list).size() == 3);
        assertTrue(screenText(rows(list).get(1)).startsWith("Car Loan|Loan for a new or used car, up to five years.|"));
        rows(list).get(1).performClick();
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(LoanAmountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("product_id", 0));
    }

    @Test
    public void checksTheAmountAgainstTheProductLimits() {
        LoanAmountActivity screen = pickProduct("Personal Loan");
        AbstractLoanAmountBinding b = bindingOf(screen);
        assertEquals("500.00", b.minAmountText.getText().toString());
        assertEquals("10,000.00", b.maxAmountText.getText().toString());
        // The refused amounts are empty, one unit below the minimum and one cent above the
        // maximum. The loop passes each amount as the message so a failure names it.
        for (String refused : new String[] {"", "499", "10000.01"}) {
            enter(screen, refused);
            assertEquals(refused, "Enter an amount within the allowed range", String.valueOf(b.amountInput.getError()));
            assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity consumes the queue, so each round checks only its own submit.
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        }
        enter(screen, "5000");
        assertEquals(null, b.amountInput.getError());
        follow(screen, LoanDetailActivity.class);
    }

    @Test
    public void reviewsTheScheduleAndSubmitsTheLoan() {
        LoanAmountActivity screen = pickProduct("Personal Loan");
        enter(screen, "5000");
        LoanDetailActivity review = follow(screen, LoanDetailActivity.class);
        // The whole content view is flattened into one string. The schedule loads asynchronously,
        // so the test waits until the product row appears.
        View rows = review.findViewById(android.R.id.content);
        waitFor(() -> screenText(rows).contains("Loan product|Personal Loan|"));
        String shown = screenText(rows);
        LocalDate today = LocalDate.now();
        // With 12 monthly repayments, the first falls one month after today and the last twelve
        // months after. The totals agree: 5,000.00 plus 600.79 of interest and fees gives
        // 5,600.79, and 18.0 % a year is 18 / 12 = 1.5 % a month.
        String first = today.plusMonths(1).getDayOfMonth() + "/" + today.plusMonths(1).getMonthValue() + "/" + today.plusMonths(1).getYear();
        String last = today.plusMonths(12).getDayOfMonth() + "/" + today.plusMonths(12).getMonthValue() + "/" + today.plusMonths(12).getYear();
        for (String row : new String[] {"Loan product|Personal Loan|", "Loan rate|18.0 %|", "Total cost|600.79|",
                "Loan amount|5,000.00|", "Total repayment|5,600.79|", "First due date|" + first + "|",
                "Number of repayments|12 Months|", "Last due date|" + last + "|", "Interest and fees|600.79|",
                "Monthly interest rate|1.5 %|"}) {
            assertTrue(row + " in " + shown, shown.contains(row));
        }
        // loanNoteText acts as the apply control on this screen, as in NewLoanRulesTest.
        review.findViewById(R.id.loanNoteText).performClick();
        DialogFragment result = resultDialog(review);
        assertEquals("Your loan application was submitted.|", screenText(result.getView()));
        result.getView().performClick();
        MainScreenActivity main = follow(review, MainScreenActivity.class);
        RecyclerView accounts = main.findViewById(R.id.accountsList);
        // The account list reloads after returning. The new loan's account number 000000005 shows
        // the submit created an account.
        waitFor(() -> !rows(accounts).isEmpty() && screenText(accounts).contains("000000005"));
    }
}
