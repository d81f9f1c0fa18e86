/*
 * Tracks the position in an ordered list of checkout steps: callers fill stepList, then read
 * currentStep and move by index with nextStep and previousStep.
 */
package com.branotra.sm.ui.checkout.model

import androidx.annotation.StringRes
import com.branotra.sm.R

class CheckoutStep {

    var activeStep = 0
    val stepList = ArrayList<Step>()

    val currentStep: Step
        get() {
            if (stepList.size <= activeStep) {
                throw IllegalStateException("Active step is not within the range of step list")
            }
            return stepList[activeStep]
        }

    fun nextStep(): Step {
        // The index is raised before the bounds check, so after a throw activeStep stays past the
        // end and currentStep also throws.
        activeStep++
        if (stepList.size <= activeStep) {
            throw IllegalStateException("Next step not found")
        }
        return stepList[activeStep]
    }

    fun previousStep() {
        activeStep--
    }

    fun reset() {
        // Clears the steps and returns to the first index together.
        stepList.clear()
        activeStep = 0
    }

    /**
     * Each step holds a string resource id for its title.
     */
    sealed class Step(@StringRes val stepTitle: Int) {
        data object CheckoutTime : Step(stepTitle = R.string.delivery_time)

        data object CheckoutPayment : Step(stepTitle = R.string.payment_type)
    }
}
