/*
 * Handles taps on a favourite page item. A type of 0 resolves the page URL as a deep link through
 * the fragment's dispatcher. Any other value toggles the page's favourite state in the view
 * model's scope.
 */
package com.branotra.sm.ui.account.favoritedynamicpages

import android.view.View
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.util.ext.launchInScope

class FavoriteItemClickListener(
    private val listener: FavoriteDynamicPageFragment,
    private val page: DynamicPage,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = listener
                fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(page.url))
            }

            else -> {
                // Id, favourite flag and name come from the page captured when the listener was
                // created, not from current adapter data.
                val vm = listener.getFavoriteViewModel()
                val id = page.id
                val isFavourite = page.isFavourite
                val name = page.name
                // Failures are published as the screen error.
                vm.launchInScope(onError = { vm.errorOccurred(it) }) {
                    vm.toggleFavorite(id, isFavourite, name)
                }
            }
        }
    }
}
