/*
 * A Coil target that, once an image loads, wraps the bitmap in a BitmapDrawable and sets it as the
 * delegate of a placeholder drawable owned by an HtmlImageGetter's TextView. Start and error do
 * nothing, so the placeholder stays as it was.
 */
package app.checkout.slots

import android.graphics.drawable.BitmapDrawable
import coil3.Image
import coil3.target.Target
import coil3.toBitmap

class SlotImageTarget(
    val holder: HtmlImageGetter,
    val drawable: PlaceholderDrawable,
) : Target {

    override fun onStart(placeholder: Image?) = Unit

    override fun onError(error: Image?) = Unit

    override fun onSuccess(result: Image) {
        val resultBitmap = result.toBitmap()
        val tv = holder.textView
        val coilDrawable = BitmapDrawable(
            tv.resources,
            resultBitmap
        )
        drawable.delegate = coilDrawable
        val width = coilDrawable.intrinsicWidth
        val height = coilDrawable.intrinsicHeight
        coilDrawable.setBounds(0, 0, width, height)
        // Both drawables take the bitmap's intrinsic size, so the placeholder reserves exactly the
        // image's space in the text.
        drawable.setBounds(0, 0, width, height)
        // Re-setting the text makes the TextView pick up the loaded image
        tv.setText(tv.getText())
    }
}
