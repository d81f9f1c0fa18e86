/*
 * Builds ViewPager pages in code from the tutorial item list. Each page is a vertical LinearLayout
 * holding the item's image, then a centred title and description when they are non-null.
 * instantiateItem adds the page to the container and returns the page itself as its key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package app.company.tutorial

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.branotra.sm.data.CompanyStore

/**
 * Pager of tutorial pages: each page shows its image, then its title and description when given.
 * showSkipUI is kept for the screen (the skip control lives in the screen's own layout).
 */
class TutorialPagerAdapter(
    private val context: Context,
    val company: CompanyStore.CompanyType,
    private val imageList: List<CompanyTutorialItem>,
    val showSkipUI: Boolean,
) : PagerAdapter() {

    /**
     * An empty item list gives a pager with no pages.
     */
    override fun getCount(): Int = imageList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = imageList[position]
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // Height 0 with weight 1 gives the image all the height that the text views leave.
        page.addView(
            ImageView(context).apply {
                setImageResource(item.imageRes)
                adjustViewBounds = true
            },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        // A null title or description adds no view, so the image takes that height.
        item.title?.let { title ->
            page.addView(TextView(context).apply { text = title; gravity = Gravity.CENTER })
        }
        item.description?.let { description ->
            page.addView(TextView(context).apply { text = description; gravity = Gravity.CENTER })
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
