/*
 * Bottom sheet that suggests live chat for an order after a rating. onCreate reads the order id
 * from the arguments. inflateBinding resolves the views by hand, and onViewCreated swaps in
 * Macrocenter texts when that company is active. The button pushes a LiveChatFragment for the same
 * order onto the fragment back stack and closes the sheet. The order id therefore has to be in the
 * arguments before the button is tapped, or chat opens with 0.
 */
package com.branotra.sm.ui.rateorder

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.view.InformationView
import dagger.hilt.android.AndroidEntryPoint
import databinding.LiveChatSuggestionBinding
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.misc.TitleConfig

@AndroidEntryPoint
class LiveChatSuggestionBottomSheetFragment :
    Hilt_LiveChatSuggestionBottomSheetFragment<LiveChatSuggestionBinding>(LayoutIds.fragment_bottom_sheet_live_chat_suggestion) {

    /**
     * Stays null when the sheet has no arguments; the click handler then sends 0.
     */
    var orderId: Long? = null
    /**
     * Null means this sheet shows no header title block.
     */
    override fun getHeaderStyle(): TitleConfig? =
            null

    @Inject
    lateinit var companyStore: CompanyStore

    /**
     * Looks up each required child in a fixed order and builds the binding only when all four
     * exist. id always holds the last id looked up, so the exception names the first missing view.
     */
    override fun inflateBinding(view: View): LiveChatSuggestionBinding {
        var id = ViewIds.buttonLiveChat
        val buttonLiveChat: MaterialButton? = ViewBindings.findChildViewById(view, id)
        if (buttonLiveChat != null) {
            id = ViewIds.informationViewText
            val informationViewText: InformationView? = ViewBindings.findChildViewById(view, id)
            if (informationViewText != null) {
                id = ViewIds.textViewDescription
                val textViewDescription: MaterialTextView? = ViewBindings.findChildViewById(view, id)
                if (textViewDescription != null) {
                    id = ViewIds.textViewDescriptionTitle
                    val textViewDescriptionTitle: MaterialTextView? = ViewBindings.findChildViewById(view, id)
                    if (textViewDescriptionTitle != null) {
                        return LiveChatSuggestionBinding(
                            view as ConstraintLayout,
                            buttonLiveChat,
                            informationViewText,
                            textViewDescription,
                            textViewDescriptionTitle
                        )
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is absent, so an arguments bundle without orderId
        // still gives 0, not null.
        arguments?.let {
            orderId = it.getLong("orderId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the Macrocenter company replaces the title, description and info texts; every other
        // company keeps the layout's defaults.
        if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
            binding.textViewDescriptionTitle.setText(StringResources.live_chat_suggestion_dialog_title_macrocenter)
            binding.textViewDescription.setText(StringResources.live_chat_suggestion_dialog_description_macrocenter)
            binding.informationViewText.setDescriptionText(getString(StringResources.order_return_info_label_macrocenter))
        }

        binding.buttonLiveChat.setOnClickListener {
            // Live chat for this existing order is pushed on the navigator (no nav-graph action to it exists here).
            val liveChatFragment = com.branotra.sm.ui.livechat.LiveChatFragment()
            // orZeroLong maps a null order id to 0 so the bundle always carries a Long.
            liveChatFragment.arguments = android.os.Bundle().apply { putLong("orderId", orderId.orZeroLong()) }
            // Pushes before dismiss so the chat screen is on the stack when the sheet goes away.
            fragmentBackStackManager.push(liveChatFragment, true)
            dismiss()
        }
    }
}
