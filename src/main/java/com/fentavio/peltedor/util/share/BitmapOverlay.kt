package com.fentavio.peltedor.util.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale

/**
 * The icon centered on a white rounded tile that is [borderThickness] px larger on every side, so
 * it stays visible on any story background.
 */
internal fun Bitmap.prepareIcon(borderThickness: Int): Bitmap {
    val output = createBitmap(width + 2 * borderThickness, height + 2 * borderThickness)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    val radius = borderThickness.toFloat()
    canvas.drawRoundRect(RectF(0f, 0f, output.width.toFloat(), output.height.toFloat()), radius, radius, paint)
    canvas.drawBitmap(this, borderThickness.toFloat(), borderThickness.toFloat(), null)
    return output
}

/**
 * A copy of this bitmap with [icon] drawn on it, scaled by [iconScaleFactor], its bottom-right
 * corner at [forceRatio] of the width and height. Without an icon the bitmap is returned as it is;
 * without a bitmap, the icon alone.
 */
internal fun Bitmap?.overlay(icon: Bitmap?, iconScaleFactor: Float, forceRatio: Float): Bitmap? {
    if (this == null) return icon
    if (icon == null) return this
    val output = copy(Bitmap.Config.ARGB_8888, true)
    val iconWidth = (icon.width * iconScaleFactor).toInt().coerceAtLeast(1)
    val iconHeight = (icon.height * iconScaleFactor).toInt().coerceAtLeast(1)
    val scaledIcon = icon.scale(iconWidth, iconHeight)
    val left = (width * forceRatio - iconWidth).coerceAtLeast(0f)
    val top = (height * forceRatio - iconHeight).coerceAtLeast(0f)
    Canvas(output).drawBitmap(scaledIcon, left, top, null)
    return output
}
