package factory

import javax.inject.Inject

/**
 * The product list view model factory the shopping list tab declares for injection. No member of it
 * is called: the tab's view model comes from viewModels().
 */
class ProductListViewModelFactory @Inject constructor()
