package campaignlist

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay
import com.branotra.sm.util.ext.loadImage

/**
 * The cart's special-campaign preview row: one product image per item. Items are the campaign
 * products the cart view model posts (StoreProductInfoDisplay, its CART image); a ProductModel or
 * an image URL is shown as well.
 */
class CampaignListAdapter(val items: List<*>) : RecyclerView.Adapter<CampaignListAdapter.ImageHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val size = (IMAGE_SIZE_DP * parent.resources.displayMetrics.density).toInt()
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val url = when (val item = items[position]) {
            is StoreProductInfoDisplay -> item.images.firstOrNull()?.urls?.get("CART")
            is ProductModel -> item.imageUrl
            is String -> item
            else -> null
        }
        holder.imageView.loadImage(url)
    }

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private companion object {
        const val IMAGE_SIZE_DP = 48
    }
}
