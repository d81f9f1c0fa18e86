package com.fentavio.peltedor.util.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.fentavio.peltedor.data.FocalData
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * Crops a cover image to the frame it is shown in: the image is scaled to cover the frame
 * (times the focal zoom) and shifted so the focal point sits as near the frame's centre as the
 * image allows (no gaps). Without focal data the image is centre-cropped.
 */
internal class ThumbnailTransformation(private val focalData: FocalData?) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (outWidth <= 0 || outHeight <= 0 || toTransform.width <= 0 || toTransform.height <= 0) return toTransform
        val focal = focalData ?: FocalData()
        val scale = max(outWidth / toTransform.width.toFloat(), outHeight / toTransform.height.toFloat()) *
            focal.scale.coerceAtLeast(1f)
        val scaledWidth = toTransform.width * scale
        val scaledHeight = toTransform.height * scale
        var dx = outWidth / 2f - focal.x * scaledWidth / 100f
        dx = max(min(dx, 0f), outWidth - scaledWidth)
        var dy = outHeight / 2f - focal.y * scaledHeight / 100f
        dy = max(min(dy, 0f), outHeight - scaledHeight)

        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(toTransform.hasAlpha())
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        val focal = focalData ?: FocalData()
        messageDigest.update(
            ByteBuffer.allocate(12).putFloat(focal.x).putFloat(focal.y).putFloat(focal.scale).array()
        )
    }

    override fun equals(other: Any?): Boolean =
        other is ThumbnailTransformation && other.focalData == focalData

    override fun hashCode(): Int = ID.hashCode() * 31 + (focalData?.hashCode() ?: 0)

    private companion object {
        const val ID = "com.fentavio.peltedor.util.ui.ThumbnailTransformation"
    }
}
