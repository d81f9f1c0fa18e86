/*
 * Supplies the pager with one ImageView page per image URL, loading the image into a full-size,
 * fit-centred view. The adapter removes that view when the pager destroys the page. The page view
 * is itself the key object, so isViewFromObject compares by identity.
 */
package gallery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.branotra.sm.util.ext.loadImage

/**
 * Pages of the product image slider: one image per URL; a tap reports the page's position
 * (ImageSliderView opens the full-screen viewer there). extraPadding insets each image
 * (GUESS: 16dp).
 */
class ImagePagerAdapter(
    private val context: Context,
    private val images: Array<String>,
    private val extraPadding: Boolean = false,
) : PagerAdapter() {

    var onImageAction: ((Int) -> Unit)? = null

    override fun getCount() = images.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            if (extraPadding) {
                // Converts 16 dp to pixels and truncates; for example, density 2.625 gives 42 px
                // on every side.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            loadImage(images[position])
            // The listener is read at tap time, so setting onImageAction after pages exist still
            // works. While it is null, taps are ignored.
            setOnClickListener { onImageAction?.invoke(position) }
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
