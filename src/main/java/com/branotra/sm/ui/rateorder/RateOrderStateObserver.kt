/*
 * Reacts to values observed from the rate-order view model and updates the bottom sheet to match.
 * branch fixes what the incoming value is: a stage, a rating, the loaded order feedback, a string
 * resource id for an alert, a Throwable for an error alert, or a Float rating to forward to the
 * view model. A value of any other type makes the cast throw. A stage change resets the rating bar
 * and comment, then sets the titles, hints and two-step indicator for the courier or order stage,
 * or closes the sheet when the stage is done.
 */
package com.branotra.sm.ui.rateorder

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.orZero
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources

class RateOrderStateObserver(
    private val fragment: RateOrderBottomSheetFragment,
    private val branch: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // Both the courier and order branches start from a blank form.
                val viewType = p1 as RateOrderType

                fragment.binding.apply {
                    // The bar is zeroed so a new stage never inherits the previous stage's stars.
                    // A preset rating from the fragment is applied again below, where one exists.
                    rating.rating = 0f
                    commentInput.text?.clear()
                    commentInput.clearFocus()

                    when (viewType) {
                        RateOrderType.COURIER -> {
                            // Eğer orderRate zaten veri olarak gelmişse adım gösterge çubuğunu gizle
                            if (fragment.orderFeedback?.orderRate.orZero() > 0) {
                                stepIndicator.isVisible = false
                                // The rating is applied through the view model's setRating, not by
                                // setting the bar directly.
                                fragment.rating?.also { fragment.viewModel.setRating(it.toFloat()) }
                            }

                            // Şirkete göre kurye memnuniyet metinlerini güncelle
                            val str = fragment.companyLanguageHelper
                            fragment.binding.apply {
                                // MACROCENTER gets its own wording, and every other company falls
                                // back to the general strings.
                                title.text = when (str.companyStore.company) {
                                    CompanyStore.CompanyType.MACROCENTER -> str.resolveString(StringResources.satisfied_with_the_courier_macrocenter)
                                    else -> str.resolveString(StringResources.satisfied_with_the_courier)
                                }
                                commentLayout.hint = when (str.companyStore.company) {
                                    CompanyStore.CompanyType.MACROCENTER -> str.resolveString(StringResources.how_was_your_courier_macrocenter)
                                    else -> str.resolveString(StringResources.how_was_your_courier)
                                }

                                // İlk adımı tamamlandı olarak işaretle ve ikinci adımı etkin yap
                                val indicatorBinding = stepIndicator.binding
                                // These casts require the indicator's step views to be
                                // AppCompatTextView; any other view type throws here.
                                val firstCircle = indicatorBinding.firstStepCircle as AppCompatTextView
                                val firstLabel = indicatorBinding.firstStepLabel as AppCompatTextView
                                val successColor = stepIndicator.context.getColor(ColorResources.success_700)
                                val labelColor = stepIndicator.context.getColor(ColorResources.basic_700)
                                val checkDrawable = ContextCompat.getDrawable(stepIndicator.context, DrawableIds.ic_solid_check_circle)
                                firstLabel.setTextColor(labelColor)
                                // A text color of 0 is fully transparent, so the step number
                                // disappears behind the check icon.
                                firstCircle.setTextColor(0)
                                firstCircle.background = checkDrawable
                                firstCircle.backgroundTintList = ColorStateList.valueOf(successColor)
                                // Step 2 is made active only after step 1 has been styled as done.
                                stepIndicator.setActiveStep(
                                    indicatorBinding.secondStepCircle as AppCompatTextView,
                                    indicatorBinding.secondStepLabel as AppCompatTextView,
                                )
                                // Courier is the second step of the indicator, so the button shows
                                // the send label.
                                sendButton.setText(StringResources.send)
                            }
                        }

                        RateOrderType.ORDER -> {
                            // The order stage reapplies the fragment's preset rating every time,
                            // unlike the courier stage, which does so only when orderRate is
                            // positive.
                            fragment.rating?.also { fragment.viewModel.setRating(it.toFloat()) }

                            // Şirkete göre sipariş memnuniyet metinlerini güncelle
                            val str = fragment.companyLanguageHelper
                            fragment.binding.apply {
                                title.text = when (str.companyStore.company) {
                                    CompanyStore.CompanyType.MACROCENTER -> str.resolveString(StringResources.satisfied_with_the_order_macrocenter)
                                    else -> str.resolveString(StringResources.satisfied_with_the_order)
                                }

                                commentLayout.hint = when (str.companyStore.company) {
                                    CompanyStore.CompanyType.MACROCENTER -> str.resolveString(StringResources.how_was_your_order_macrocenter)
                                    else -> str.resolveString(StringResources.how_was_your_order)
                                }
                            }

                            // When a courier rating is still to come, the indicator shows step 1
                            // as active and step 2 greyed out, with a disabled background and a
                            // white number.
                            if (fragment.orderFeedback?.isShowDelivererRate == true) {
                                // İlk adımı etkin yap, ikinci adımı pasif göster
                                val indicatorBinding = stepIndicator.binding
                                stepIndicator.setActiveStep(
                                    indicatorBinding.firstStepCircle as AppCompatTextView,
                                    indicatorBinding.firstStepLabel as AppCompatTextView,
                                )
                                val secondCircle = indicatorBinding.secondStepCircle as AppCompatTextView
                                val secondLabel = indicatorBinding.secondStepLabel as AppCompatTextView
                                val disabledColor = stepIndicator.context.getColor(ColorResources.basic_400)
                                val labelColor = stepIndicator.context.getColor(ColorResources.basic_500)
                                val whiteColor = stepIndicator.context.getColor(ColorResources.basic_color_white)
                                val disabledDrawable = ContextCompat.getDrawable(
                                    stepIndicator.context,
                                    DrawableIds.disabled_checkout_circle_background,
                                )
                                secondCircle.backgroundTintList = ColorStateList.valueOf(disabledColor)
                                secondCircle.background = disabledDrawable
                                secondCircle.setTextColor(whiteColor)
                                secondLabel.setTextColor(labelColor)
                            } else {
                                // Order-only feedback has a single step, so the indicator is
                                // hidden and the button shows send.
                                stepIndicator.isVisible = false
                                sendButton.setText(StringResources.send)
                            }
                        }

                        RateOrderType.DONE -> fragment.dismiss() // Süreç tamamlandıysa pencereyi kapat
                    }
                }
            }

            1 -> {
                // Mirrors a rating from the view model onto the bar.
                val rating = p1 as Int
                fragment.binding.rating.rating = rating.toFloat()
            }

            2 -> {
                // The feedback is stored before setupViews is called so the views can read it.
                fragment.orderFeedback = p1 as SimpleOrderFeedback
                fragment.setupViews()
            }

            // p1 is a string resource id, resolved through the fragment.
            3 -> fragment.showAlert(fragment.getString(p1 as Int))

            4 -> {
                val exception = p1 as Throwable
                // The exception is turned into text by getErrorMessage using the fragment's
                // context. requireContext throws if the fragment is not attached.
                fragment.showAlert(message = fragment.requireContext().getErrorMessage(exception))
            }

            else -> fragment.viewModel.setRating(p1 as Float)
        }
    }
}
