package search

/**
 * Where a search hint is shown (FoodHintSlider colours its hints by it): the food home search bar
 * or the pickup search bar.
 */
enum class HintStyle {
    HOME,
    PICKUP,
}
