/*
 * Applies fetched custom texts to the open sheet: it sets the question line and passes the texts
 * to the adapter.
 */
package com.branotra.sm.ui.cart.alternativechoice

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.cart.model.CartCustomTextModel
import com.branotra.sm.R
import com.google.android.material.textview.MaterialTextView

internal class AlternativeChoiceHandler(
    val fragment: AlternativeChoiceBottomSheetFragment
) : (CartCustomTextModel) -> Unit {
    override fun invoke(data: CartCustomTextModel) {
        with(fragment.binding) {
            // A null alternativeChoiceTitle falls back by company: MACROCENTER gets its own string
            // and every other company gets the shared default.
            root.findViewById<MaterialTextView>(R.id.textViewQuestion).text = data.alternativeChoiceTitle ?: when (fragment.companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> fragment.companyLanguageHelper.resolveString(R.string.fragment_bottom_sheet_alternative_choice_question_title_text_macrocenter)
                else -> fragment.companyLanguageHelper.resolveString(R.string.fragment_bottom_sheet_alternative_choice_question_title_text)
            }
            with(fragment.adapter) {
                customTexts = data
                // Rebinds every row, because no single changed position is known.
                notifyDataSetChanged()
            }
        }
    }
}
