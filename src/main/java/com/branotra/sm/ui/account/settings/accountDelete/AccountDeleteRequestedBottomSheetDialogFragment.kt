/*
 * Shows a bottom sheet saying the deletion request was received, and logs the user out. Logout
 * runs when the sheet is ready and again when it is dismissed. Each run calls the view model's
 * logoutUseCase and emits on events only if NetworkResult.getOrThrow does not throw. Both events
 * and errorLiveData post RestartHomeActivity on the app event bus, whatever the logout result. The
 * OK button only dismisses the sheet, which starts the dismiss-time logout.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.branotra.sm.bus.AppEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.binding2.ButtonRowBinding
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

class AccountDeleteRequestedBottomSheetDialogFragment :
    Hilt_AccountDeleteRequestedBottomSheetDialogFragment<ButtonRowBinding>(
        LayoutIds.fragment_bottom_sheet_delete_requested
    ) {

    val viewModel: AccountDeleteRequestedViewModel by viewModels()

    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            titleRes = StringResources.delete_account_requested_title,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
            titleColorRes = ColorResources.basic_color_900,
        )
    }

    /**
     * A single lookup, so a report from here always names buttonOk.
     */
    override fun inflateBinding(view: View): ButtonRowBinding? {
        val buttonOk = ViewBindings.findChildViewById<MaterialButton>(view, ViewIds.buttonOk)
        if (buttonOk == null) {
            ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIds.buttonOk)))
            return null
        }
        return ButtonRowBinding(view as LinearLayout, buttonOk)
    }

    override fun onSheetReady() {
        // getOrThrow turns a failed logout into an exception, so events is emitted only after a
        // successful logout.
        viewModel.launchInScopeWithDefaults {
            NetworkResult.getOrThrow(viewModel.logoutUseCase())
            viewModel.events.emit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the value is in place before the view is created.
        skipCollapsed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(true)
        // Success and error take the same path: the home activity is restarted either way.
        viewModel.events.observe(viewLifecycleOwner) { navigateToAccountHomeAndReset() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { navigateToAccountHomeAndReset() }
        binding.button.setOnClickListener { dismiss() }
    }

    private fun navigateToAccountHomeAndReset() {
        // The logout action: the account home restarts the home activity on this event, so back
        // does not return into the account flow.
        AppEventBus.post(AppEvent.RestartHomeActivity)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Logout also runs here, so dismissing the sheet, by OK or any other way, still starts a
        // logout.
        viewModel.launchInScopeWithDefaults {
            NetworkResult.getOrThrow(viewModel.logoutUseCase())
            viewModel.events.emit()
        }
    }
}
