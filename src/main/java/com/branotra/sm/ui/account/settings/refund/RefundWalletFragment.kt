/*
 * Shows the refund-wallet settings screen: it binds the layout's views by hand, logs a screen
 * view, and wires a switch and a button to RefundWalletViewModel. User input flows one way,
 * through switchListener into the view model's refundPreference. Three LiveData observers flow the
 * other way, into the switch's checked and enabled state and into whether the content layout or
 * the save button is visible. The two fetch calls at the end of onViewCreated start the loads
 * whose results those observers apply.
 */
package com.branotra.sm.ui.account.settings.refund

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.settings.PreferenceStore
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.RefundPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.binding2.SettingsScreenBinding

@AndroidEntryPoint
class RefundWalletFragment :
    Hilt_RefundWalletFragment<SettingsScreenBinding>(LayoutIds.account_refund_wallet) {

    @Inject
    lateinit var fragmentHelper: PreferenceStore
    val viewModel: RefundWalletViewModel by viewModels()
    /**
     * Maps the switch state onto the shared refundPreference LiveData: checked becomes
     * MONEYPAY_WALLET and unchecked becomes DEFAULT. It writes only that in-memory LiveData, which
     * the observer in onViewCreated reads back.
     */
    private val switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.refundPreference.value = if (isChecked) {
            RefundPreference.MONEYPAY_WALLET
        } else {
            RefundPreference.DEFAULT
        }
    }

    /**
     * Looks up each child view by id in a fixed order. The first lookup that returns null jumps
     * out of the missingId block with id still holding that view's id, and the exception names it.
     * Most lookups only check that the view exists; six of the views go into
     * SettingsScreenBinding. The root view must be a ScrollView, or the cast throws
     * ClassCastException.
     */
    override fun inflateBinding(view: View): ViewBinding {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        var id = ViewIds.buttonNavigateToWallet
        run missingId@{
            val buttonNavigateToWallet =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = ViewIds.constraintLayoutActionsRoot
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
            id = ViewIds.constraintLayoutRefundInfoRoot
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
            id = ViewIds.constraintLayoutSwitcher
            val constraintLayoutSwitcher =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
            id = ViewIds.dividerActions
            val dividerActions = ViewBindings.findChildViewById<View>(view, id) ?: return@missingId
            id = ViewIds.imageViewActivateOption
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = ViewIds.imageViewInstantRefund
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = ViewIds.imageViewMoneyWallet
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = ViewIds.imageViewSpendEasily
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
            id = ViewIds.switchRefundWallet
            val switchRefundWallet =
                ViewBindings.findChildViewById<SwitchMaterial>(view, id) ?: return@missingId
            id = ViewIds.textSwitcherLabel
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            id = ViewIds.textViewActivateOptionDescription
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            id = ViewIds.textViewActivateOptionTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            id = ViewIds.textViewInstantRefundDescription
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            id = ViewIds.textViewInstantRefundTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            id = ViewIds.textViewMoneyWalletTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            id = ViewIds.textViewSpendEasilyDescription
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            id = ViewIds.textViewSpendEasilyTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            id = ViewIds.textViewWalletInfo
            val textViewWalletInfo =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missingId
            // Reached only when every lookup above succeeded, and this return leaves
            // inflateBinding, so the throw below runs only for a missing view.
            return SettingsScreenBinding(
                view as ScrollView,
                buttonNavigateToWallet,
                constraintLayoutSwitcher,
                dividerActions,
                switchRefundWallet,
                textViewWalletInfo
            )
        }
        // getResourceName gives the full package:type/name form of the id that failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsWorker.sendEvent(ScreenViewEvent.RefundWalletPreference)
        setToolbarTitle(StringResources.update_refund_preferences)
        // The listener is attached before the refundPreference observer below, so that observer's
        // programmatic isChecked changes also fire it and write refundPreference back.
        binding.toggleSwitch.setOnCheckedChangeListener(switchListener)
        // The view model then refreshes accessTokenAvailable, which the observer below turns into
        // the switch's enabled state.
        binding.saveButton.setOnClickListener {
            viewModel.activateWallet()
        }
        setNavigationIcon(null)

        // Errors posted by the view model are handed to showError.
        observe(viewModel.errorLiveData, this::showError)

        // Any value other than MONEYPAY_WALLET, including null, leaves the switch unchecked.
        // CompoundButton calls its listener only when the checked state changes, so a round trip
        // ends after one pass. For example, if the switch is checked and the loaded value is some
        // other preference, unchecking fires switchListener, which posts DEFAULT. The observer
        // then sets false again, nothing changes and no further call is made.
        viewModel.refundPreference.observe(viewLifecycleOwner) {
            when (it) {
                RefundPreference.MONEYPAY_WALLET -> {
                    binding.toggleSwitch.isChecked = true
                }
                else -> {
                    binding.toggleSwitch.isChecked = false
                }
            }
        }
        // The switch is usable only while the view model reports an access token; until the first
        // value arrives it keeps its layout state.
        viewModel.accessTokenAvailable.observe(viewLifecycleOwner) {
            if (it) {
                binding.toggleSwitch.isEnabled = true
            } else {
                binding.toggleSwitch.isEnabled = false
            }
        }
        // Subscribed users see the content layout with the save button hidden; otherwise only the
        // save button shows.
        viewModel.walletSubscribed.observe(viewLifecycleOwner) {
            if (it) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.saveButton.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.GONE
                binding.saveButton.visibility = View.VISIBLE
            }
        }
        // Both loads start after every observer is attached, and their results arrive
        // asynchronously through the LiveData fields.
        viewModel.fetchAccessToken()
        viewModel.fetchRefundPreference()
    }
}
