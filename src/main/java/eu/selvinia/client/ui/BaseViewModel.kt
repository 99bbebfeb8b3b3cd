/*
 * A base for view models that need a one-shot event with no payload, fired through triggerEvent.
 */
package eu.selvinia.client.ui

import androidx.lifecycle.ViewModel
import eu.selvinia.client.lifecycle.SingleLiveEvent

abstract class BaseViewModel protected constructor() : ViewModel() {
    val events = SingleLiveEvent<Void>()

    fun triggerEvent() {
        events.call()
    }
}
