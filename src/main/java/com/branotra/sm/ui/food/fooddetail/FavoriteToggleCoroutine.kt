/*
 * Flips the favorite state of the product held in the view model's menu header, sends the matching
 * add or remove request through the favorite use case, and only then publishes the flipped header.
 * The new header is built before the request because the converted food model sent with it already
 * carries the flipped flag. If the header or its product is missing, the product counts as not
 * favorite, so the request adds it and a null header is passed along and set back.
 */
package com.branotra.sm.ui.food.fooddetail

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.domain.FavoriteFoodUseCase
import com.branotra.sm.data.food.fooddetail.FoodProductFavoriteRequest
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.model.converter.FoodConverter
import com.branotra.sm.util.ext.orFalse

class FavoriteToggleCoroutine(
    private val viewModel: FoodDetailViewModel,
    private val storeId: Long,
    private val productId: Long,
    private val restaurantInfo: GetRestaurantDetailResponse?,
    private val analyticParams: FoodDetailFragment.AnalyticParams?,
    private val isFromStarRestaurant: Boolean
) {
    suspend operator fun invoke() {
        val menuHeader = viewModel.menuHeaderLiveData.value
        // A null header or product gives false here, so the request adds to favorites.
        val isFavorite = menuHeader?.product?.isFavorite.orFalse()
        val updateProduct = menuHeader?.product?.copy(isFavorite = !isFavorite)
        val updateFoodMenuHeader = menuHeader?.copy(product = updateProduct)
        // favori toggle işlemini gerçekleştiriyoruz
        val favoriteFoodRequest = FoodProductFavoriteRequest(
            storeId = storeId,
            productId = productId
        )
        // addToFavorite is the opposite of the current state: a product shown as favorite is
        // removed, otherwise it is added.
        val favoriteFoodUseCaseParams = FavoriteFoodUseCase.Params(
            addToFavorite = !isFavorite,
            request = favoriteFoodRequest,
            foodModel = FoodConverter.from(
                restaurantInfo,
                analyticParams,
                updateFoodMenuHeader,
                viewModel.foodOptionsLiveData.value,
                "food_detail"
            ),
            isFromStarRestaurant = isFromStarRestaurant
        )

        val response = viewModel.favoriteFoodUseCase.invoke(favoriteFoodUseCaseParams)
        NetworkResult.getOrThrow(response)
        // This line is reached only after getOrThrow returns without throwing, so the screen shows
        // the new state only after a successful response.
        viewModel.menuHeaderLiveData.setValue(updateFoodMenuHeader)
    }
}
