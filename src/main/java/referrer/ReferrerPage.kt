package referrer

/**
 * The screen a referrer event is attributed to (FoodViewModel.referrerPage).
 */
enum class ReferrerPage {
    FOOD_HOME,
}
