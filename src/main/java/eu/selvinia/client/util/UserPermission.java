/*
 * Holds source-retained String constants naming user permissions, with a single one declared:
 * creating loans.
 */
package eu.selvinia.client.util;

import androidx.annotation.Keep;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface UserPermission {

	/**
	 * Indicates the permission to create loans.
	 */
	String CREATE_LOAN = "CREATE_LOAN";

}
