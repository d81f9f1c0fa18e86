package com.branotra.sm.compose.screen.food.cart.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/**
 * Gives BasicText the coupon button's content colour. Kotlin form of the decompiled
 * CouponContentColorProducer.java: javac cannot implement ColorProducer, whose invoke returns the
 * value class Color and so has a mangled JVM name.
 */
class CouponContentColorProducer(val colors: CouponActionButtonColor) : ColorProducer {
    override fun invoke(): Color = Color(colors.contentColor.toULong())
}
