/*
 * Shows a short custom toast at the top of the screen with a text and an optional image. The
 * current toast is kept on the presenter, so each new call replaces the one before.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.fentavio.peltedor.R
import com.fentavio.peltedor.util.ScreenUtils

internal class ProductToastShower(private val presenter: ProductListListener, private val context: Context) :
    Function2<String, Int?, Unit> {

    override operator fun invoke(text: String, uri: Int?) {

        // Cancelling the stored toast first stops toasts from piling up when calls come quickly;
        // with no earlier toast this does nothing.
        presenter.toast?.cancel()

        val inflater = LayoutInflater.from(context)

        val layout = inflater.inflate(
            R.layout.notification_toast_view,
            null
        )

        layout.findViewById<TextView>(R.id.toast_text).text = text

        layout.findViewById<ImageView>(R.id.toast_image).apply {
            // The image is set only for a non-null resource id; otherwise the layout's own image
            // stays.
            uri?.let { setImageResource(it) }
        }

        presenter.toast = Toast(context)
        presenter.toast?.duration = Toast.LENGTH_SHORT
        // Spans the full width at the top, pushed down by 16 dp converted to pixels at the system
        // density.
        presenter.toast?.setGravity(
            Gravity.TOP or Gravity.FILL_HORIZONTAL,
            0,
            ScreenUtils.dpToPixels(16).toInt()
        )
        presenter.toast?.view = layout

        presenter.toast?.show()
    }
}
