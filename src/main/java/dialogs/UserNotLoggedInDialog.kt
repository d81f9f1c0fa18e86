package dialogs

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment

/**
 * Shows the sign-in prompt sheet over this fragment, which becomes its target (request code 0).
 * The callback runs when the guest goes on without signing up from the add-to-cart or
 * delivery-address flow.
 */
fun Fragment.showUserNotLoggedInDialog(
    fromCartFragment: Boolean = false,
    alternativeProductChoice: String? = null,
    notLoggedInCallback: (() -> Any?)? = null,
    fromMoneyView: Boolean = false,
    fromSelectDeliveryAddress: Boolean = false,
    fromMayaFragment: Boolean = false,
    fromServiceSelection: Boolean = false,
    fromFavoriteClick: Boolean = false,
) {
    UserNotLoggedInDialogFragment().apply {
        arguments = Bundle().apply {
            putBoolean("ARG_FROM_CART_FRAGMENT", fromCartFragment)
            putBoolean("ARG_FROM_MONEY_VIEW", fromMoneyView)
            putBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", fromSelectDeliveryAddress)
            putBoolean("ARG_FROM_ADD_TO_CART", false)
            putBoolean("ARG_FROM_MAYA_FRAGMENT", fromMayaFragment)
            putBoolean("ARG_FROM_SERVICE_SELECTION", fromServiceSelection)
            putString("ARG_ANONYMOUS_ALTERNATIVE_PRODUCT_CHOICE", alternativeProductChoice)
            putBoolean("ARG_FROM_FAVORITE_CLICK", fromFavoriteClick)
        }
        if (notLoggedInCallback != null) {
            dialogTexts = notLoggedInCallback
        }
        setTargetFragment(this@showUserNotLoggedInDialog, 0)
    }.show(parentFragmentManager, "UserNotLoggedInDialogFragment")
}
