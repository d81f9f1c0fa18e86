package navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddAddressFragment

/**
 * The checkout activity's own fragment stack: each screen is added over the content view under a
 * tag kept in [state], the one below it is hidden until the top one is popped.
 */
class CheckoutFragmentBackStackManager(private val activity: Activity, @JvmField val state: NavigationStackHolder) {

    private val fragmentManager get() = (activity as FragmentActivity).supportFragmentManager

    fun currentFragment(): Fragment? =
        if (state.stack.isEmpty()) null else fragmentManager.findFragmentByTag(state.stack.peek())

    fun getCurrentFragment(): Fragment? = currentFragment()

    fun push(fragment: Fragment) {
        val previous = currentFragment()
        val tag = state.stack.push("Checkout${fragment.javaClass.name}${state.stack.size}")
        val transaction = fragmentManager.beginTransaction()
        if (previous != null) transaction.hide(previous)
        transaction.add(android.R.id.content, fragment, tag).commitAllowingStateLoss()
    }

    fun navigateTo(fragment: Fragment) = push(fragment)

    /** Returns false when the stack is already empty. */
    fun pop(): Boolean {
        if (state.stack.isEmpty()) return false
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag(state.stack.pop())?.let { transaction.remove(it) }
        currentFragment()?.let { transaction.show(it) }
        transaction.commitAllowingStateLoss()
        return true
    }

    fun replace(fragment: Fragment) {
        pop()
        push(fragment)
    }

    fun clear() {
        while (pop()) Unit
    }

    fun clearBackStack() = clear()

    /** Back on the last screen leaves checkout. */
    fun handleBackPress() {
        if (state.stack.size > 1) pop() else activity.finish()
    }

    /** Leaves checkout; the home screen then opens the pending deep link (the account screen). */
    fun navigateAccount() {
        clear()
        activity.finish()
    }

    fun openAddInvoiceAddress() = push(InvoiceAddAddressFragment())

    /**
     * The payment choice's validity after the discount conflict check: a valid choice leaves the
     * choice screen (GUESS: no other version of this callback exists).
     */
    fun onDiscountConflictReceived(isPaymentValid: Boolean) {
        if (isPaymentValid) pop()
    }
}
