package eu.selvinia.client.util;

import androidx.annotation.Keep;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A simple marker set that holds the names of Constant values representing statuses for accounts.
 * i.e Active/Overdue
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface AccountStatus {

    // Active account.
    String ACTIVE = "Active";

    // Overdue account.
    String OVERDUE = "Overdue";

    // Overpaid account.
    String OVERPAID = "Overpaid";
}
