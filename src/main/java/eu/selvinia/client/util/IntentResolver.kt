/*
 * Reports whether the package manager finds an activity able to handle the given intent.
 */
package eu.selvinia.client.util

import android.content.Context
import android.content.Intent

class IntentResolver(private val context: Context) {

    fun canResolve(intent: Intent): Boolean {
        return intent.resolveActivity(context.packageManager) != null
    }
}
