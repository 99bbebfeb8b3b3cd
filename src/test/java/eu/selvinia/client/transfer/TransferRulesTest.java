/*
 * Checks the transfer form when a UserAccount is passed in the intent under "USER_ACCOUNT". The
 * form must match it to the server's account, show that record, lock it as the source and leave it
 * out of the destinations. TransferFundsTest.top reaches the account list the destination holder
 * opens.
 */
package eu.selvinia.client.transfer;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.TransferFormBinding;
import eu.selvinia.client.model.UserAccount;
import eu.selvinia.client.ui.transferFunds.TransferFundsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TransferRulesTest extends AppTestBase {

    @Test
    public void aPassedSourceAccountIsMatchedLockedAndFilteredFromTheDestinations() {
        MainScreenActivity main = openAccountList();
        // The passed account carries no balance or type of the template's kind: it matches on id, number and product
        UserAccount holiday = new UserAccount("Holiday Savings", "000000502", "EUR 300.00", "Active", "Saving", 2);
        TransferFundsActivity form = Robolectric.buildActivity(TransferFundsActivity.class,
                new Intent(main, TransferFundsActivity.class).putExtra("USER_ACCOUNT", holiday)).setup().get();
        TransferFormBinding f = bindingOf(form);
        // The source shows the server's record for the account, including its EUR 300.00 balance.
        waitFor(() -> screenText(f.fromAccountHolder).contains("Holiday Savings|000000502|EUR 300.00"));
        // Lets the default destination settle before it is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(f.fromAccountHolder.isEnabled());
        assertTrue(screenText(f.toAccountHolder).contains("Current Savings|000000501"));
        // The locked source ignores taps; the destination list leaves the source out
        f.fromAccountHolder.performClick();
        // No fragment is added: the disabled source holder does not open the account list.
        assertTrue(form.getSupportFragmentManager().getFragments().isEmpty());
        f.toAccountHolder.performClick();
        List<String> offered = new ArrayList<>();
        for (View row : rows(TransferFundsTest.top(form).findViewById(R.id.accountList))) offered.add(screenText(row));
        // Three destinations are offered, the other savings account and both loans, in that order,
        // without Holiday Savings.
        assertEquals(3, offered.size());
        assertTrue(offered.toString(), offered.get(0).startsWith("Current Savings|000000501|")
                && offered.get(1).startsWith("Personal Loan|000000001|") && offered.get(2).startsWith("Car Loan|000000002|"));
    }
}
