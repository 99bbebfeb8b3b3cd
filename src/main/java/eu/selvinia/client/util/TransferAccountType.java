package eu.selvinia.client.util;

import androidx.annotation.Keep;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A simple marker set that holds the names of Constant values representing types of from/to account
 * for Transfers between accounts.
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface TransferAccountType {

    // From account transfer type.
    String FROM_ACCOUNT = "FROM_ACCOUNT";

    // To account transfer type.
    String TO_ACCOUNT = "TO_ACCOUNT";
}

// END OF FILE
