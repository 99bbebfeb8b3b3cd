/*
 * The welcome screen binds its layout to WelcomeViewModel and starts whatever the view model asks
 * for, either a ready-made intent or an activity class.
 */
package eu.selvinia.client.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import eu.selvinia.client.ClientApp
import eu.selvinia.client.R
import eu.selvinia.client.databinding.WelcomeBinding
import eu.selvinia.client.ui.BaseActivity
import javax.inject.Inject

class WelcomeActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: WelcomeBinding? = null
    private var viewModel: WelcomeViewModel? = null

    private fun observeIntents() {
        viewModel?.intentEvent?.observe(this, Observer { intent -> this.startActivity(intent) })
    }

    private fun observeActivityClasses() {
        // The view model only sends a class, so the explicit Intent is built here with this
        // activity as the context.
        viewModel?.activityClassEvent?.observe(this, Observer { clazz ->
            val intent = Intent(this, clazz)
            this.startActivity(intent)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as ClientApp).appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WelcomeViewModel::class.java)
        binding?.setViewModel(viewModel)

        observeActivityClasses()
        observeIntents()
    }
}
