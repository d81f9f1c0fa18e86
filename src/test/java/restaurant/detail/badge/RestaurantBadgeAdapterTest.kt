/*
 * Binds one DISCOUNT badge whose amount is "20%" through RestaurantBadgeAdapter's TEXT view type,
 * then checks that only the percent sign carries a RelativeSizeSpan. The context wraps the
 * Robolectric application in a Material Components light theme before the holder's view is
 * created. The adapter's callback is built from a RestaurantDetailFragment and the number 9, and
 * this test never triggers it.
 */
package restaurant.detail.badge

import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.branotra.sm.data.model.response.food.BadgeType
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailCallback
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RestaurantBadgeAdapterTest {

    @Test
    fun aTextBadgesPercentSignIsShownSmaller() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val adapter = RestaurantBadgeAdapter(RestaurantDetailCallback(RestaurantDetailFragment(), 9))
        // Only the fields the binding shows matter here: the DISCOUNT type, the title and the
        // amount "20%"; the rest are null or empty.
        adapter.submitList(listOf(RestaurantBadges(name = null, color = "", badgeType = BadgeType.DISCOUNT, iconUrl = null,
            title = "İndirim", partnership = null, type = null, strategy = null, amount = "20%", description = null, backgroundColor = null)))
        // The view type comes from BadgeStyle.TEXT, so the created holder is the padded text badge
        // that is cast below.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), BadgeStyle.TEXT.getBadgeType())
        adapter.onBindViewHolder(holder, 0)

        val text = ((holder as PaddedBadgeViewHolder).binding.amountView as TextView).text as Spanned
        // single() fails if the text has no RelativeSizeSpan or more than one, so exactly one span
        // must be present.
        val span = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        // In "20%" the span runs from offset 2 to 3, which covers the percent sign and nothing
        // else.
        assertEquals(2, text.getSpanStart(span))
        assertEquals(3, text.getSpanEnd(span))
    }
}
