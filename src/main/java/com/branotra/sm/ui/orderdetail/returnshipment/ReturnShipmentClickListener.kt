/*
 * Handles clicks on the return-shipment screen, choosing behaviour from the action code fixed at
 * construction: 1 goes back, 0 returns to the home tab, and any other value copies the return
 * code.
 */
package com.branotra.sm.ui.orderdetail.returnshipment

import android.view.View
import app.resources.StringResources
import app.resources.ViewIds
import com.branotra.sm.manager.UiActionRunnable
import com.branotra.sm.util.AppUtils

class ReturnShipmentClickListener(
    private val fragment: ReturnShipmentFragment, private val actionType: Int
) : View.OnClickListener {

    private object CLICK_ACTION {
        const val NAVIGATE_BACK = 1
        const val NAVIGATE_TO_HOME = 0
    }


    override fun onClick(view: View) {
        when (actionType) {
            CLICK_ACTION.NAVIGATE_BACK -> fragment.navigateBack()
            CLICK_ACTION.NAVIGATE_TO_HOME -> {
                // Pops the root back stack first, then asks the shared view model to select the
                // home tab.
                fragment.searchRootNavController().popBackStack()
                fragment.sharedViewModel.setTabIndex(ViewIds.action_migros)
            }
            // any other action copies the return code
            else -> {
                with(fragment.viewModel.args) {
                    // Without a return code the click does nothing; for example, action 2 with a
                    // null code leaves the clipboard and views untouched.
                    shipmentProviderInfo.returnCode?.let { returnCode ->
                        val context = fragment.requireContext()
                        AppUtils.copyToClipboard(
                            context,
                            context.getString(StringResources.promo_code_label),
                            returnCode
                        )
                        fragment.binding.copiedMessageContainer.visibility = View.VISIBLE
                        fragment.binding.copiedMessageText.text =
                            fragment.resources.getString(StringResources.copied_to_clipboard_mesage)
                        // The runnable runs 1000 ms later on the container's message queue.
                        fragment.binding.copiedMessageContainer.postDelayed(UiActionRunnable(fragment, 16), 1000)
                    }
                }
            }
        }
    }
}
