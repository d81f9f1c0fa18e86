/*
 * A dismissible login prompt with a styled header and a single button. The button pushes
 * AuthenticationFragment on its LOGIN page and then dismisses the prompt. A "viewed" event is
 * tracked each time the view is created. The shouldNotifyDismissed flag decides whether onDestroy
 * sends a DISMISSED event: onClose sends one and clears the flag, the button clears it without
 * sending, and otherwise onDestroy sends it.
 */
package com.branotra.sm.ui.moneypay

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.cart.usernotloggedin.LoginDrawerEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ButtonLayoutBinding
import errors.ErrorReporter
import app.ui.misc.TitleConfig
import androidx.core.os.bundleOf
import com.branotra.sm.ui.authentication.AuthWebPage
import com.branotra.sm.ui.authentication.AuthenticationFragment
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
class MoneyPayQrLoginOrRegisterFragment :
    Hilt_MoneyPayQrLoginOrRegisterFragment<ButtonLayoutBinding>(LayoutIds.fragment_money_pay_qr_login_or_register) {

    /**
     * Stays true until the user taps the login button or onClose runs; only onDestroy reads it.
     */
    var shouldNotifyDismissed = true

    /**
     * The title text, text appearance and colour are all given as resource IDs.
     */
    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            titleRes = StringResources.money_pay_qr_login_or_register_title,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Subtitle1,
            titleColorRes = ColorResources.basic_color_900,
        )
    }

    // Binds the layout, failing on the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // Only the button is kept in the binding. The image, linear layout and title are checked
        // for presence and then dropped, and id tracks the current lookup for the error message.
        var id = ViewIds.buttonMoneyPayQrLoginOrRegister
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = ViewIds.imageViewMoneyPayQrLoginOrRegister
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = ViewIds.linearLayoutMoneyPayQrLoginOrRegister
                if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                    id = ViewIds.textViewMoneyPayQrLoginOrRegisterTitle
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        return ButtonLayoutBinding(view as ConstraintLayout, button)
                    }
                }
            }
        }
        ErrorReporter.raise("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // The flag is cleared before dismiss(), so it is already false while the dialog
            // closes into the login screen.
            shouldNotifyDismissed = false
            val loginFragment = AuthenticationFragment()
            // The arguments open AuthenticationFragment on its LOGIN page, under the key that
            // fragment is given here.
            loginFragment.arguments = bundleOf(
                "ARGS_AUTHENTICATION_FRAGMENT" to AuthenticationFragment.Args(AuthWebPage.LOGIN, "", false, false, true)
            )
            // The login screen is pushed before this prompt dismisses itself.
            fragmentBackStackManager.push(loginFragment, true)
            dismiss()
        }
        // Tracked on each view creation, paired with the DISMISSED event sent by onClose or
        // onDestroy.
        analyticsWorker.track(LoginDrawerEvent.LOGIN_DRAWER_VIEWED, false, true)
    }

    override fun onClose() {
        // Clearing the flag here keeps onDestroy from sending a second DISMISSED event for the
        // same close.
        shouldNotifyDismissed = false
        analyticsWorker.track(LoginDrawerEvent.LOGIN_DRAWER_DISMISSED, false, true)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Track the dismissal unless it has already been tracked
        if (shouldNotifyDismissed) {
            analyticsWorker.track(LoginDrawerEvent.LOGIN_DRAWER_DISMISSED, false, true)
        }
    }
}
