/*
 * Forwards each context helper call to ContextUtils, so many names reach few helpers: five names
 * do the theme attribute lookup and five read the light status bar flag. Nothing is stored here,
 * so the calls need no order. Arguments pass through unchanged, nullable ones included.
 */
package com.branotra.sm.util.ext

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.material.textfield.TextInputEditText

// The Kotlin call forms of the context helpers ContextUtils holds, under the names callers use.

fun getThemeAttrValue(res: Int, context: Context): Int = ContextUtils.getThemeAttrValue(res, context)
/**
 * Same lookup as getThemeAttrValue under another name; the attribute id comes first, the context
 * second.
 */
fun resolveAttrColor(res: Int, context: Context): Int = ContextUtils.getThemeAttrValue(res, context)
fun getColorFromAttr(res: Int, context: Context): Int = ContextUtils.getThemeAttrValue(res, context)
fun getColorFromThemeAttr(res: Int, context: Context): Int = ContextUtils.getThemeAttrValue(res, context)
fun getThemeColor(res: Int, context: Context): Int = ContextUtils.getThemeAttrValue(res, context)
val Context.isTablet: Boolean get() = ContextUtils.isTablet(this)
/**
 * The JvmName keeps this from clashing with the isTablet property getter, which also compiles to a
 * static isTablet(Context).
 */
@JvmName("isTabletOf") fun isTablet(context: Context): Boolean = ContextUtils.isTablet(context)
val Context.isLightStatusBar: Boolean get() = ContextUtils.isLightStatusBar(this)
@JvmName("isLightStatusBarOf") fun Context.isLightStatusBar(): Boolean = ContextUtils.isLightStatusBar(this)
fun Context.isStatusBarLightIcon(): Boolean = ContextUtils.isLightStatusBar(this)
fun isLightTheme(context: Context): Boolean = ContextUtils.isLightStatusBar(context)
/**
 * Returns the light status bar flag, a Boolean, not a colour.
 */
fun statusBarColor(context: Context): Boolean = ContextUtils.isLightStatusBar(context)
fun Context?.hideKeyboard(inputEditText: TextInputEditText?) = ContextUtils.hideKeyboard(this, inputEditText)
fun hideSoftKeyboard(context: Context?, inputEditText: TextInputEditText?) = ContextUtils.hideKeyboard(context, inputEditText)
fun Context?.showKeyboard(view: View?) = ContextUtils.showKeyboard(this, view)
@JvmName("showKeyboardIn") fun showKeyboard(context: Context?, view: View?) = ContextUtils.showKeyboard(context, view)
fun Context.resolveExternalIntent(uri: Uri) = ContextUtils.resolveExternalIntent(this, uri)
