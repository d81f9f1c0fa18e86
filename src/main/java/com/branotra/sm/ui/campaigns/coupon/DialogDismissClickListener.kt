package com.branotra.sm.ui.campaigns.coupon

import androidx.lifecycle.ViewModelStoreOwner
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker

/**
 * Resolves the owner given by the owner producer as a ViewModelStoreOwner.
 */
class DialogDismissClickListener(
    private val `$ownerProducer`: SurveyActionInvoker
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return `$ownerProducer`() as ViewModelStoreOwner
    }
}
