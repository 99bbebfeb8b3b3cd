package eu.selvinia.client.util;

import androidx.annotation.Keep;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A simple marker set that holds the names of Constant values representing types of Items
 * that can be displayed in a list.
 */
@Keep
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ItemType {

    // The Header or title value of a list.
    String HEADER = "HEADER";

    // The Content Body of this list.
    String CONTENT = "CONTENT";
}

// END OF FILE
