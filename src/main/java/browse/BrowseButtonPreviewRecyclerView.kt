package browse

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.util.ext.loadImage

/**
 * Adapter of the browse button's preview row: one small image per item. An item is a
 * [ProductModel] (its image) or an image URL; anything else shows an empty image.
 */
class BrowseButtonPreviewRecyclerView : RecyclerView.Adapter<BrowseButtonPreviewRecyclerView.PreviewHolder>() {

    /** Assigning does not notify; the caller triggers the notify call. */
    var items: List<Any?> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        val size = (PREVIEW_SIZE_DP * parent.resources.displayMetrics.density).toInt()
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return PreviewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        val url = when (val item = items[position]) {
            is ProductModel -> item.imageUrl
            is String -> item
            else -> null
        }
        holder.imageView.loadImage(url)
    }

    class PreviewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    companion object {
        private const val PREVIEW_SIZE_DP = 32
    }
}
