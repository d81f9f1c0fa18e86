package com.branotra.sm.ui.account.favoritedynamicpages

import android.view.View
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.util.ext.launchInScope

/**
 * Type 0 opens the page URL through the deep-link dispatcher. Any other value runs
 * campaignClickAction with the page's favourite state.
 */
class FavoriteItemClickListener(
    private val listener: com.datadog.android.trace.internal.e,
    private val page: DynamicPage,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = listener.b as FavoriteDynamicPageFragment
                fragment.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(page.url))
            }

            else -> {
                val vm = (listener.b as FavoriteDynamicPageFragment).getFavoriteViewModel()
                // Fields are read at click time, before the coroutine starts.
                val id = page.id
                val isFavourite = page.isFavourite
                val name = page.name
                // Failures go to onFavouriteUpdateFailed.
                vm.launchInScope(onError = { vm.onFavouriteUpdateFailed(it) }) {
                    vm.campaignClickAction(id, isFavourite, name)
                }
            }
        }
    }
}
