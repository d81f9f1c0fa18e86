package com.branotra.sm.ui.checkout.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import orderdetail.components.InsuranceLastStepView

/** Java entry to [InsuranceLastStepView], whose Color parameter gives it a name Java cannot call. */
object InsuranceLastStepViewJava {
    /** [borderColor] is the packed colour value (Color.value), as Java holds it. */
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier,
        borderColor: Long,
        title: String?,
        description: String?,
        buttonText: String?,
        onButtonClick: () -> Unit,
    ) {
        InsuranceLastStepView(modifier, Color(borderColor.toULong()), title, description, buttonText, onButtonClick)
    }
}
