/*
 * Collects the user's restaurant campaign goal flow, forwarding each value to the view model's
 * emit.
 */
package com.branotra.sm.ui.food.restaurantdetail

import com.branotra.sm.data.user.model.goals.UserGoalForRestaurantModel
import kotlinx.coroutines.flow.catch

internal class UserGoalCollectCoroutine(
    private val viewModel: RestaurantDetailViewModel,
    private val userGoalForRestaurantModel: UserGoalForRestaurantModel
) {

    suspend operator fun invoke() {
        viewModel.userRepository.getUserGoalForCampaignForRestaurant(userGoalForRestaurantModel)
            .catch {
                CollectErrorLogCoroutine().invoke(it)
            }
            .collect(viewModel::emit)
    }

}
