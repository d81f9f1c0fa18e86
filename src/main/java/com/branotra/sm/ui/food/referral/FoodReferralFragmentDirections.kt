/*
 * Builds the navigation action from FoodReferralFragment to FoodInviteStatusFragment, which
 * carries no arguments. The private constructor leaves the companion factory as the only entry
 * point.
 */
package com.branotra.sm.ui.food.referral

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branotra.sm.R

/** Safe-Args directions of FoodReferralFragment. */
class FoodReferralFragmentDirections private constructor() {
    companion object {
        fun actionFoodReferralFragmentToFoodInviteStatusFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_foodReferralFragment_to_foodInviteStatusFragment)
    }
}
