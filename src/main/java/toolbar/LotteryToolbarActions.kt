package toolbar

import androidx.core.os.bundleOf
import app.resources.DrawableIds
import app.resources.StringResources
import app.widget.ActionIconItem
import app.widget.LayoutBase
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.campaigns.InboxFragment
import com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment

/**
 * Toolbar icon actions of the lottery screens (CompanyToolbar.setActionItems). Written for the
 * callers (declared nowhere in the tree); the icons and target screens are guesses from the names.
 */

/** Favourites icon: opens the favourites pager as from a header. */
fun BaseBindingFragment<*>.withFavoriteAction(): LayoutBase =
    ActionIconItem(DrawableIds.ic_top_bar_favorites, StringResources.label_bottom_nav_favorites) {
        val fragment = FoodFavouritesPagerFragment()
        fragment.arguments = bundleOf("ARG_FROM_HEADER" to true)
        fragmentBackStackManager.push(fragment, false)
    }

/** Notification (bell) icon: opens the inbox, as the home screen's inbox view does. */
fun BaseBindingFragment<*>.withNotificationAction(): LayoutBase =
    ActionIconItem(DrawableIds.ic_bell_primary, StringResources.inbox_title) {
        val fragment = InboxFragment()
        fragment.arguments = bundleOf("ARG_USE_WHITE_COLOR" to true)
        fragmentBackStackManager.push(fragment, false)
    }
