/*
 * Two optional lists of shopping list info for the home page.
 */
package com.branotra.sm.data.model.response.product

data class HomePageShoppingLists(
    val homePageShoppingListInfos: List<ShoppingListInfo>?,
    val tabbedShoppingListInfos: List<ShoppingListInfo>?,
) {
    /**
     * True only when each list is null or empty; one non-empty list gives false.
     */
    fun isEmpty(): Boolean {
        return (homePageShoppingListInfos == null || homePageShoppingListInfos.isEmpty()) &&
                (tabbedShoppingListInfos == null || tabbedShoppingListInfos.isEmpty())
    }
}
