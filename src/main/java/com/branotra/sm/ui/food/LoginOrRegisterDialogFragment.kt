/*
 * Shows a sign-in or register prompt whose title and message depend on an optional menu id.
 * `onCreate` reads that id from the arguments, so it must run before `onViewCreated`, which uses
 * it to pick the texts. `onViewCreated` then wires the three buttons, sends the LOAD event, and
 * observes the view model's custom texts and navigation events.
 */
package com.branotra.sm.ui.food

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.branotra.sm.R
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.ui.account.orders.list.NavigationObserver
import com.branotra.sm.util.ext.hide
import dagger.hilt.android.AndroidEntryPoint
import databinding.LoginOrRegisterBinding
import event.LoginOrRegisterEvent
import header.HeaderConfig
import javax.inject.Inject

@AndroidEntryPoint
class LoginOrRegisterDialogFragment : Hilt_LoginOrRegisterDialogFragment<LoginOrRegisterBinding>() {

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    private val viewModel: LoginOrRegisterViewModel by viewModels()

    /**
     * Stays null only when there is no arguments bundle. If a bundle exists without the key,
     * `getInt` gives 0, so the inner `when` runs rather than the outer `else`.
     */
    var menuId: Int? = null

    override val headerConfig
        get() = HeaderConfig(R.string.user_not_logged_in_welcome_text, R.style.TextAppearance_SanalMarket_Headline2, 8)

    override fun onCreate(args: Bundle?) {
        super.onCreate(args)
        arguments?.let { menuId = it.getInt("ARG_MENU_ID", 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // All three buttons share one listener class and are told apart only by the number passed:
        // 0 for login, 1 for register, 2 for close.
        binding.loginButton.setOnClickListener(LoginOrRegisterClickListener(this, 0))
        binding.registerButton.setOnClickListener(LoginOrRegisterClickListener(this, 1))
        binding.closeButton.setOnClickListener(LoginOrRegisterClickListener(this, 2))

        // Menu entries that require sign-in show their own title and message
        if (menuId != null) {
            when (menuId) {
                R.id.action_my_orders -> {
                    setTitle(getString(R.string.food_order_list_title))
                    binding.messageText.text = getString(R.string.welcome_orders_info_for_non_members)
                }

                R.id.action_help_desk -> {
                    setTitle(getString(R.string.welcome_mig_assistant))
                    binding.messageText.text = getString(R.string.welcome_mig_assistant_info_for_non_members)
                    // Only the help-desk case hides the continue section. The orders case leaves
                    // it as the layout declares it.
                    binding.constraintLayoutContinueSection.hide()
                }

                else -> viewModel.load()
            }
        } else {
            viewModel.load()
            binding.constraintLayoutContinueSection.visibility = View.VISIBLE
        }

        // Sent on every path, after the menu-specific setup above.
        viewModel.onEvent(LoginOrRegisterEvent.LOAD)
        // Both observers are bound to `viewLifecycleOwner`, so they stop when the view is
        // destroyed rather than when the fragment is.
        viewModel.customTexts.observe(viewLifecycleOwner, ::setLoginOrRegisterCustomTexts)
        viewModel.navigationEvents.observe(viewLifecycleOwner, NavigationObserver(this, 27))
    }
}
