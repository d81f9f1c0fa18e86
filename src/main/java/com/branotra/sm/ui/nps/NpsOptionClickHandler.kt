/*
 * Click callback whose index picks the action. Index 0 puts the clicked String into the title
 * text. Any other index flips isSelected on the equal reason in reasonsState, and a null list
 * stays null.
 */
package com.branotra.sm.ui.nps

import com.branotra.sm.data.model.response.nps.NpsReasonOption
import kotlinx.coroutines.flow.update

class NpsOptionClickHandler(
    private val fragment: NpsBottomSheetDialogFragment,
    private val index: Int,
) : (Any) -> Unit {

    override fun invoke(item: Any) {
        when (index) {
            0 -> fragment.binding.titleText.text = item as String
            else -> {
                val option = item as NpsReasonOption
                fragment.viewModel.reasonsState.update { list ->
                    list?.map { if (it == option) it.copy(isSelected = !it.isSelected) else it }
                }
            }
        }
    }
}
