/*
 * Semantics block that assigns the given Measurer2 as the receiver's designInfoProvider, exposing
 * that measurer through the node's semantics properties.
 */
package com.branotra.sm.compose.screen.new_survey

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoBlock(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
