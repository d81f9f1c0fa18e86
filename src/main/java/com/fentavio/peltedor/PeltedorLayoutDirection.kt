package com.fentavio.peltedor

import android.view.View
import androidx.annotation.Keep

/** Layout direction of the story views; [layoutDirection] is the matching View constant. */
@Keep
enum class PeltedorLayoutDirection(val layoutDirection: Int) {
    LTR(View.LAYOUT_DIRECTION_LTR),
    RTL(View.LAYOUT_DIRECTION_RTL),
}
