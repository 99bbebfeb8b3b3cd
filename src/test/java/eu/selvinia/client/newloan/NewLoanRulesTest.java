/*
 * Covers the rules behind the new-loan flow. The amount check is tested by calling validateAmount
 * on a bare LoanAmountViewModel. The remaining tests go through the screens against the test
 * server, using NewLoanTest's helpers: how a draft is built from a product template, how a
 * schedule the server refuses is shown, and what happens when the network fails. Each screen's
 * result is read back through its bindings, started intents or result dialog, and nothing is
 * mocked.
 */
package eu.selvinia.client.newloan;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.AbstractLoanAmountBinding;
import eu.selvinia.client.model.newLoan.ShortNewLoan;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountActivity;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewLoanRulesTest extends AppTestBase {

    /** Runs validateAmount on the given limits and amount; gives whether it passed. */
    static boolean valid(String min, String max, String amount) {
        // Only the resources are passed; the first two arguments are null, so the check runs
        // purely on the three fields set below.
        LoanAmountViewModel vm = new LoanAmountViewModel(null, null, RuntimeEnvironment.getApplication().getResources());
        vm.minAmount.set(min);
        vm.maxAmount.set(max);
        vm.amount.set(amount);
        vm.validateAmount();
        return vm.amountValid.getValue();
    }

    @Test
    public void amountMustBeLoadedInRangeAndPositive() {
        // Unloaded limits (null) refuse even 600. Both bounds are inclusive: 500 and 10000 pass.
        // Limits written with grouping commas such as "10,000.00" are still read. Zero is refused
        // even when the minimum is 0.00. "500,50" passes: it lies in range whether the comma is
        // read as a decimal mark (500.50) or as grouping (50050).
        assertFalse(valid(null, null, "600"));
        assertTrue(valid("500.00", "10,000.00", "500"));
        assertTrue(valid("500.00", "10,000.00", "10000"));
        assertFalse(valid("0.00", "1,000.00", "0"));
        assertTrue(valid("500.00", "10,000.00", "500,50"));
    }

    @Test
    public void draftsTheLoanFromTheProductTemplate() {
        // Car Loan: the penalty charge is left out, the other one is posted with its amount
        LoanAmountActivity car = NewLoanTest.pickProduct("Car Loan");
        // Reads the draft from the same ViewModel store the activity uses, so no UI step is needed
        // to inspect it.
        ShortNewLoan loan = ViewModelProviders.of(car).get(LoanAmountViewModel.class).loan;
        assertEquals("[{\"chargeId\":3,\"amount\":10.0}]", new Gson().toJson(loan.getCharges()));
        LocalDate today = LocalDate.now();
        // LocalDate getters return plain ints, so the expected text has no zero padding
        // (day/month/year).
        assertEquals(today.getDayOfMonth() + "/" + today.getMonthValue() + "/" + today.getYear(), loan.getExpectedDisbursementDate());
        assertEquals(36, loan.getNumberOfRepayments());
        // Quick Cash has one allowed amount: it is filled in and locked, and goes on as the principal
        LoanAmountActivity quick = Robolectric.buildActivity(LoanAmountActivity.class,
                new Intent(car, LoanAmountActivity.class).putExtra("product_id", 3)).setup().get();
        AbstractLoanAmountBinding b = bindingOf(quick);
        // The template loads asynchronously; only after it arrives is the single allowed amount
        // written into the input.
        waitFor(() -> "300.00".equals(b.amountInput.getText().toString()));
        // A non-focusable input is what "locked" means here: the user cannot type over the fixed
        // amount.
        assertFalse(b.amountInput.isFocusable());
        b.submitButton.performClick();
        Intent next = shadowOf(quick).getNextStartedActivity();
        // A delta of 0 demands exactly 300.0 as the principal carried in the parcel.
        assertEquals(300.0, ((ShortNewLoan) next.getParcelableExtra("loan")).getPrincipal(), 0);
    }

    @Test
    public void aRefusedScheduleShowsTheServerMessageAndStays() {
        LoanAmountActivity screen = NewLoanTest.pickProduct("Personal Loan");
        NewLoanTest.enter(screen, "5000");
        Intent next = shadowOf(screen).getNextStartedActivity();
        ShortNewLoan loan = next.getParcelableExtra("loan");
        // 5000 passes the client check. Raising the principal to 20000 in the intent afterwards
        // means only the server's range check (500.0 to 10000.0) can catch it.
        loan.setPrincipal(20000);
        next.putExtra("loan", loan);
        LoanDetailActivity review = Robolectric.buildActivity(LoanDetailActivity.class, next).setup().get();
        DialogFragment result = NewLoanTest.resultDialog(review);
        // screenText ends each piece of text with "|", hence the trailing bar.
        assertEquals("The parameter principal must be between 500.0 and 10000.0.|", screenText(result.getView()));
        ImageView icon = result.getView().findViewById(R.id.OPTION_ICON);
        assertEquals(R.drawable.ic_unchecked, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Tapping the dialog only dismisses it: nothing new starts, the review stays open and its
        // apply control stays enabled for another try.
        result.getView().performClick();
        assertNull(shadowOf(review).getNextStartedActivity());
        assertFalse(review.isFinishing());
        assertTrue(review.findViewById(R.id.loanNoteText).isEnabled());
    }

    @Test
    public void networkFailuresShowWhyAndSubmitWorksAgain() {
        LoanAmountActivity screen = NewLoanTest.pickProduct("Personal Loan");
        NewLoanTest.enter(screen, "5000");
        // The server is stopped before the review screen opens, so its first request fails to
        // connect, and so does the later apply tap.
        server.stop();
        LoanDetailActivity review = follow(screen, LoanDetailActivity.class);
        DialogFragment result = NewLoanTest.resultDialog(review);
        // The message argument puts the actual dialog text into the failure report.
        assertTrue(screenText(result.getView()), screenText(result.getView()).startsWith("Failed to connect"));
        result.getView().performClick();
        View apply = review.findViewById(R.id.loanNoteText);
        apply.performClick();
        // While the retried request is in flight the apply control is disabled; once that request
        // fails it is enabled again.
        assertFalse(apply.isEnabled());
        waitFor(apply::isEnabled);
    }
}
