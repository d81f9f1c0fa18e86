/*
 * Cover text typeface and whether the text is shown.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import android.graphics.Typeface

internal data class ReelsTextSettings(val font: Typeface, val isVisible: Boolean)
