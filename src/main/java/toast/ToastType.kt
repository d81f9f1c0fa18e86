package toast

import androidx.annotation.DrawableRes
import app.resources.DrawableIds

/**
 * A toast's kind. The screens pick the ToastManager call by it (FoodCartEventCollector: success, subtitled,
 * server-validation and plain toasts; a kind none of them matches shows no toast).
 */
sealed class ToastType(@DrawableRes private val icon: Int) {
    /** The icon app.toast.ToastContent paints at the toast's start. */
    @DrawableRes
    fun drawableRes(): Int = icon

    companion object {
        /** The success toast under the name DeleteCouponCoroutine uses. */
        val SUCCESS: ToastType get() = SuccessToastType
    }
}

object SuccessToastType : ToastType(DrawableIds.ic_check_circle)

object SubtitledToastType : ToastType(DrawableIds.ic_check_circle)

object ServerValidationToastType : ToastType(DrawableIds.ic_warning_info)

object PlainToastType : ToastType(DrawableIds.ic_info_blue_filled)

/** A toast with the caller's icon (ToastManager.showIconToast). */
data class IconToast(@DrawableRes val iconRes: Int) : ToastType(iconRes)

/** The success toast under the name FoodCartViewModel uses. */
typealias SuccessToastStyle = SuccessToastType

/** The plain (information) toast under the name FoodCartViewModel uses. */
typealias InfoToastStyle = PlainToastType
