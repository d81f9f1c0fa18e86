/*
 * Reuses the inherited product-note screen as a form for sending product advice. Its view model is
 * created lazily through producers that share one lazy owner, this fragment, so the model lives in
 * the fragment's own store. onViewCreated restyles the inherited layout and picks its texts by
 * isSubBrand. The send button calls sendAdvice, which runs SendProductAdviceCoroutine, and the
 * eventTracker emit from that coroutine reaches the observer that dismisses this screen and shows
 * a thank-you.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import app.resources.ColorResources
import app.resources.StringResources
import com.branotra.sm.ui.cart.productnote.ProductNoteFragment
import com.branotra.sm.ui.checkout.payment.otp.FunctionObserver
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.isSubBrand
import com.branotra.sm.util.ext.launchSafely

class ProductAdviceFragment : ProductNoteFragment(null) {

    /**
     * One Lazy is passed to the store, extras and factory producers, so the owner is resolved once
     * and then shared; NONE does no locking on that first read.
     */
    val adviceViewModel: ProductAdviceViewModel by run {
        val ownerDelegate = lazy(
            LazyThreadSafetyMode.NONE,
            ProductAdviceOwnerProducer(ProductAdviceFragmentProducer(this))
        )
        createViewModelLazy(
            ProductAdviceViewModel::class,
            ProductAdviceStoreProducer(ownerDelegate),
            ProductAdviceExtrasProducer(ownerDelegate),
            ProductAdviceFactoryProducer(this, ownerDelegate)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            dividerView.visibility = View.VISIBLE
            productSuggestionQuestionTextView.visibility = View.VISIBLE
            productNoteEditText.setHintEnabled(false)
            productNoteEditText.boxStrokeColor = ContextCompat.getColor(requireContext(), ColorResources.basic_color_500)

            // Only the sub-brand branch sets the question text.
            if (isSubBrand(companyStore.getCompany())) {
                productSuggestionQuestionTextView.text = getString(StringResources.td_suggest_advice_text)
                productNoteText.hint = getString(StringResources.td_hint_make_suggestion_title)
                saveProductNoteButton.text = getString(StringResources.send)
            } else {
                productNoteText.hint = getString(StringResources.label_text_product_suggestion)
                saveProductNoteButton.text = getString(StringResources.button_send_text)
            }

            // The margins are zeroed and the params are assigned back so the view applies the
            // change.
            val inputParams = productNoteEditText.layoutParams as ViewGroup.MarginLayoutParams
            inputParams.marginEnd = 0
            inputParams.marginStart = 0
            productNoteEditText.layoutParams = inputParams

            val containerParams = buttonConstraintLayout.layoutParams as ViewGroup.MarginLayoutParams
            containerParams.marginEnd = 0
            containerParams.marginStart = 0
            buttonConstraintLayout.layoutParams = containerParams
        }

        // On an eventTracker emit the screen is dismissed first; then a sub-brand company gets the
        // success sheet on the parent fragment manager, and any other company gets a message
        // dialog.
        adviceViewModel.eventTracker.observe(this, FunctionObserver({ _: Any? ->
            dismiss()
            if (isSubBrand(companyStore.company)) {
                SuccessSuggestionBottomSheetFragment().show(parentFragmentManager, "SuccessSuggestionBottomSheetFragment")
            } else {
                DialogUtils.showMessageDialog(requireContext(), resources.getString(StringResources.text_info_thanks_for_advice))
            }
        }, 3))

        binding.saveProductNoteButton.setOnClickListener { sendAdvice() }
    }

    /** Sends the typed advice with the cached user's name and e-mail (all null without a cached user). */
    private fun sendAdvice() {
        // With no advice text nothing is sent.
        val productAdviceText = binding.productNoteText.text?.toString()?.takeIf { it.isNotBlank() } ?: return
        val user = adviceViewModel.userRepository.getCachedUser()?.user
        val request = com.branotra.sm.data.model.request.FeedbackProductAdviceRequest()
        request.email = user?.email
        request.firstName = user?.firstName
        request.lastName = user?.lastName
        request.messageText = productAdviceText
        // The send and the eventTracker emit run in sequence inside one coroutine, so the success
        // observer fires only after sendProductAdvice returns.
        adviceViewModel.launchSafely {
            SendProductAdviceCoroutine(adviceViewModel, request)()
        }
    }
}
