package moneypoints

import android.view.View
import app.resources.ViewIds
import text.StoreTextProvider

/**
 * The money points form of the use-money-points sheet: [itemView] is the form's root, [binding] its
 * views, [onSuccess] (the sheet's [onDismiss]) runs once an amount has been applied, and
 * [companyLanguageHelper] resolves the sheet's company texts.
 */
class MoneyPointHolder(
    @JvmField val itemView: View,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val companyLanguageHelper: StoreTextProvider,
) {
    @JvmField
    val binding = Views(itemView)

    @JvmField
    val onSuccess: (() -> Unit)? = onDismiss

    /** The form's views, under the names the sheet's callers use. */
    class Views(root: View) {
        @JvmField
        val clUseMoneyPoints: View = root

        @JvmField
        val etUseMoneyPoints: View = required(root, ViewIds.textInputEditTextAmount)

        /** The amount input again, as the point-apply click reads it. */
        @JvmField
        val moneyPointInput: View = etUseMoneyPoints

        @JvmField
        val tvUseMoneyPointsDesc: View = required(root, ViewIds.textViewDescription)

        @JvmField
        val btnUseMoneyPoints: View = required(root, ViewIds.buttonApply)

        /** The "use all points" button. */
        @JvmField
        val btnSecondary: View = required(root, ViewIds.buttonMoneyPointAll)

        private fun required(root: View, id: Int): View = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
