package toast

/**
 * A toast's kind. The screens pick the ToastManager call by it (FoodCartEventCollector: success, subtitled,
 * server-validation and plain toasts; a kind none of them matches shows no toast).
 */
sealed class ToastType {
    companion object {
        /** The success toast under the name DeleteCouponCoroutine uses. */
        val SUCCESS: ToastType get() = SuccessToastType
    }
}

object SuccessToastType : ToastType()

object SubtitledToastType : ToastType()

object ServerValidationToastType : ToastType()

object PlainToastType : ToastType()

/** The success toast under the name FoodCartViewModel uses. */
typealias SuccessToastStyle = SuccessToastType

/** The plain (information) toast under the name FoodCartViewModel uses. */
typealias InfoToastStyle = PlainToastType
