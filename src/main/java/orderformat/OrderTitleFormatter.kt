package orderformat

import android.content.Context
import com.branotra.sm.R
import com.branotra.sm.data.model.response.order.OrderInfo

/**
 * Toolbar title of the food order-track screen: the restaurant's name, or the order number
 * when the order carries no store (GUESS: written from its only callers, the order-track
 * fragments).
 */
object OrderTitleFormatter {
    @JvmStatic
    fun format(context: Context, orderInfo: OrderInfo): String =
        orderInfo.store?.title?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.order_track_title_order_number, orderInfo.line.id)
}
