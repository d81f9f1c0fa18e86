package navigation

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.fragment.FragmentAction
import app.fragment.ServicePolicyItemEvent

/**
 * Shows fragments in the overlay container, above the tab stacks, and removes them again in
 * the reverse order.
 */
class FragmentNavigatorHost(
    val overlays: FragmentNavigatorHostHolder,
    val fragmentManager: FragmentManager,
    val containerId: Int
) {
    /** Called for each fragment put on or taken off the overlay stack. */
    var onStackChanged: (FragmentAction) -> Unit = { }

    /** Removes the top overlay. */
    fun pop(transaction: FragmentTransaction) {
        val tag = overlays.tagStack.stack.pop()
        fragmentManager.findFragmentByTag(tag)?.let {
            transaction.remove(it)
            onStackChanged(ServicePolicyItemEvent(it))
        }
    }

    fun onFragmentCreated(event: FragmentAction) {
        onStackChanged(event)
    }
}
