/*
 * Handles clicks on the survey screen, with mode choosing the action: mode 0 submits the rating
 * and comment, and any other mode pops the back stack and switches the main tab.
 */
package com.branotra.sm.ui.survey

import android.view.View
import eg.SurveyFragmentBinding
import com.branotra.sm.data.model.SurveyType
import app.resources.ViewIds

internal class SurveyClickListener(
    val fragment: SurveyFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val rating = (fragment.binding as SurveyFragmentBinding).ratingBar.rating
                // A rating of 0 means no star was chosen, so the error state is shown and nothing
                // is sent.
                val ratingReady = rating.takeIf { it != 0f }
                if (ratingReady == null) {
                    fragment.setErrorState(true)
                } else {
                    val comment = (fragment.binding as SurveyFragmentBinding).commentEditText.text.toString()
                    // The float rating is truncated, so 3.5 is sent as 3, together with the
                    // comment and the token.
                    fragment.viewModelDelegate.value.surveyAnswer(
                        ratingReady.toInt(),
                        comment,
                        fragment.args.token
                    )
                }
            }

            else -> {
                fragment.fragmentBackStackManager.popBackStack()
                // Yemek surveys return to the explore tab, and every other survey type returns to
                // the migros tab.
                val isEatFood = fragment.args.surveyType == SurveyType.SalesForceChatSurvey.Yemek
                if (isEatFood) {
                    fragment.sharedViewModelDelegate.value.setTabIndex(ViewIds.action_explore)
                } else {
                    fragment.sharedViewModelDelegate.value.setTabIndex(ViewIds.action_migros)
                }
            }
        }
    }
}
