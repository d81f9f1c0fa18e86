/*
 * Forwards view calls to ViewExtKt and CardStyles under the names callers use, with five names for
 * setVisible and three each for show and hide. setMarginsWithDefaults turns left-out margins into
 * a bit mask (1 left, 2 top, 4 right, 8 bottom) that ViewExtKt receives with zeros in those slots;
 * setMargins, setMargin and setVerticalMargins go through it.
 */
package com.branotra.sm.util.ext

import android.view.View
import com.google.android.material.card.MaterialCardView

// The Kotlin call forms of the view helpers ViewExtKt and CardStyles hold, under the names callers use.

fun View.setVisible(visible: Boolean) = ViewExtKt.setVisible(this, visible)
fun View.visibleIf(visible: Boolean) = ViewExtKt.setVisible(this, visible)
fun View.showIf(visible: Boolean) = ViewExtKt.setVisible(this, visible)
fun View.setVisibleIf(visible: Boolean) = ViewExtKt.setVisible(this, visible)
fun View.setVisibleOrGone(visible: Boolean) = ViewExtKt.setVisible(this, visible)
fun View.show() = ViewExtKt.show(this)
fun View.visible() = ViewExtKt.show(this)
fun View.showView() = ViewExtKt.show(this)
fun View.hide() = ViewExtKt.hide(this)
fun View.gone() = ViewExtKt.hide(this)
fun View.hideView() = ViewExtKt.hide(this)
fun View.setClickAction(action: (View) -> Unit) = ViewExtKt.setClickAction(this, action)
fun View.setSafeClickListener(action: (View) -> Unit) = ViewExtKt.setClickAction(this, action)
fun View.isMostlyVisible(fraction: Float): Boolean = ViewExtKt.isMostlyVisible(this, fraction)
fun View.setEnabledRecursive(enabled: Boolean) = ViewExtKt.setEnabledRecursive(this, enabled)
fun View.disableEnableControls(enabled: Boolean) = ViewExtKt.setEnabledRecursive(this, enabled)
/**
 * All four values are required here; no mask marks any as left out.
 */
fun View.setMargins2(left: Int, top: Int, right: Int, bottom: Int) = ViewExtKt.setMargins2(this, left, top, right, bottom)

/** A margin left out keeps its current value. */
fun View.setMarginsWithDefaults(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewExtKt.setMarginsWithDefaults(
        this, left ?: 0, top ?: 0, right ?: 0, bottom ?: 0,
        (if (left == null) 1 else 0) or (if (top == null) 2 else 0) or (if (right == null) 4 else 0) or (if (bottom == null) 8 else 0)
    )
/**
 * Example: setMargins(top = 8) sends 0, 8, 0, 0 with mask 1 or 4 or 8 = 13, so only the top is
 * set.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setMarginsWithDefaults(left, top, right, bottom)
fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setMarginsWithDefaults(left, top, right, bottom)
/**
 * The mask here is 1 or 4 = 5, so left and right stay as they are.
 */
fun View.setVerticalMargins(margin: Int) = setMarginsWithDefaults(top = margin, bottom = margin)

fun MaterialCardView.applyStrokeColor(favorite: Boolean, unFavoriteColor: Int) = CardStyles.applyStrokeColor(this, favorite, unFavoriteColor)
