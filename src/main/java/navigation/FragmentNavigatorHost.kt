package navigation

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import events.FragmentEvent

/**
 * Shows fragments in the overlay container, above the tab stacks, and removes them again in
 * the reverse order.
 */
class FragmentNavigatorHost(
    val overlays: FragmentNavigatorHostHolder,
    val fragmentManager: FragmentManager,
    val containerId: Int
) {
    /** Called for each fragment put on the overlay stack. */
    var onStackChanged: (FragmentEvent) -> Unit = { }

    /** Removes the top overlay. */
    fun pop(transaction: FragmentTransaction) {
        val tag = overlays.tagStack.stack.pop()
        fragmentManager.findFragmentByTag(tag)?.let { transaction.remove(it) }
    }

    fun onFragmentCreated(event: FragmentEvent) {
        onStackChanged(event)
    }
}
