/*
 * The welcome screen's actions are sent out as events instead of starting anything here. Login and
 * register send the target activity class. Call sends a dial intent for the support phone, but
 * only once the system confirms that something can handle it. WelcomeActivity observes both events
 * and does the starting, so this class touches the system only through the resolver and resources.
 */
package eu.selvinia.client.ui.welcome

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import eu.selvinia.client.R
import eu.selvinia.client.lifecycle.SingleLiveEvent
import eu.selvinia.client.ui.login.LoginActivity
import eu.selvinia.client.ui.registration.RegistrationActivity
import eu.selvinia.client.util.IntentResolver

class WelcomeViewModel(
    private val resources: Resources,
    private val intentExtensions: IntentResolver
) : ViewModel() {

    private val tag: String = WelcomeViewModel::class.java.simpleName

    val activityClassEvent = SingleLiveEvent<Class<*>>()
    var intentEvent = SingleLiveEvent<Intent>()
        private set

    private fun buildDialIntent(): Intent {
        return Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:" + resources.getString(R.string.tenant_support_phone))
        )
    }

    fun onCallClicked() {
        val intent = buildDialIntent()
        // Starting an intent that nothing can handle would make startActivity throw, so an
        // unresolvable dial intent is only logged and the click is dropped.
        if (intentExtensions.canResolve(intent)) {
            intentEvent.value = intent
        } else {
            Log.i(tag, "System do not able to handle call intent $intent. Click action will be ignored.")
        }
    }

    fun onLoginClicked() {
        activityClassEvent.value = LoginActivity::class.java
    }

    fun onRegisterClicked() {
        activityClassEvent.value = RegistrationActivity::class.java
    }

    companion object {

        // Shows the view only when a phone number is set
        @BindingAdapter("bind:phone_visibility")
        @JvmStatic
        fun bindPhoneVisibility(view: View, phone: String) {
            view.visibility = if (phone.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
