package fragmentnav

import androidx.fragment.app.Fragment
import com.branotra.sm.navigation.exception.EmptyStackException
import com.branotra.sm.ui.base.BaseActivity
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.base.BaseComposeFragment
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.commitTransaction
import app.fragment.AddFragment
import navigation.FragmentNavigatorHost
import navigation.FragmentStackNavigator

/**
 * Overlays in state take precedence; host tab stacks are used only while no overlay is open.
 */
class FragmentNavigator2(
    val state: FragmentNavigatorHost,
    val host: FragmentStackNavigator
) {

    /**
     * Must be assigned before the first push, or push throws UninitializedPropertyAccessException.
     */
    lateinit var onFragmentAdded: (Fragment) -> Unit

    var currentFragment: Fragment? = null

    /** Cleared by screens that close themselves (e.g. the notification-permission primer); nothing reads it yet. */
    var isEnabled: Boolean = true
    /**
     * Makes showRoot add the roots at most once.
     */
    private var rootCommitted = false

    fun showRoot() {
        if (!rootCommitted) {
            val transaction = host.fragmentManager.beginTransaction().setTransition(0)
            host.addRoots(transaction)
            transaction.commitAllowingStateLoss()
            host.onTabChanged(0)
            rootCommitted = true
        }
    }

    /**
     * Returns false only when no overlay is open, the tab is at its root and history holds one
     * entry.
     */
    fun pop(isReplace: Boolean): Boolean {
        var canPop = true
        if (state.overlays.isEmpty()) {
            val tabStacks = host.tabStacks
            val history = tabStacks.history
            if (tabStacks.isAtRoot()) {
                if (history.size == 1 && tabStacks.isAtRoot()) {
                    canPop = false
                } else {
                    // Going back from a tab root switches to the previously visited tab
                    commitTransaction(host.fragmentManager) { host.pop(this, true) }
                    history.peek()?.let { host.onTabChanged(it) }
                }
            } else {
                commitTransaction(host.fragmentManager) { host.pop(this, false) }
            }
        } else {
            commitTransaction(state.fragmentManager) { state.pop(this) }
        }

        // A replace skips these visibility calls because push runs next.
        if (!isReplace) {
            notifyFragmentVisibility()
            currentFragmentOrNull()?.onHiddenChanged(false)
        }

        return canPop
    }

    /** The name most screens pop under (base fragments, toolbars); the flag is pop's isReplace. */
    fun popBackStack(isReplace: Boolean = false): Boolean = pop(isReplace)

    fun selectTab(tabIndex: Int) {
        // Opening any tab first closes every overlay.
        while (!state.overlays.isEmpty()) {
            commitTransaction(state.fragmentManager) { state.pop(this) }
        }

        val fm = host.fragmentManager
        // Selecting the tab already shown pops it back to its root.
        if (tabIndex == host.currentTab) {
            while (!host.tabStacks.isAtRoot()) {
                commitTransaction(fm) { host.pop(this, false) }
            }
        } else {
            host.currentTab = tabIndex
            commitTransaction(fm) { host.showTab(this, tabIndex) }
            host.onTabChanged(tabIndex)
        }

        notifyFragmentVisibility()
    }

    fun notifyFragmentVisibility() {
        var frag = currentFragmentOrNull()
        if (frag is BaseFragment) {
            ContextUtils.hideKeyboard((frag as BaseFragment?)!!.context, null)
        }
        frag = currentFragmentOrNull()
        if (frag is BaseBindingFragment<*>) {
            (frag).hideKeyboard()
        }
        frag = currentFragmentOrNull()
        if (frag is BaseComposeFragment) {
            (frag).hideKeyboard()
        }
    }

    /**
     * Returns null when overlays exist but their tag stack is empty.
     */
    fun currentFragmentOrNull(): Fragment? {
        if (state.overlays.isEmpty()) {
            return host.currentFragment()
        }
        return try {
            val tags = state.overlays.tagStack.stack
            if (tags.isEmpty()) {
                throw EmptyStackException
            }
            state.fragmentManager.findFragmentByTag(tags.peek())
        } catch (exception: EmptyStackException) {
            null
        }
    }

    fun getFragments(): List<Fragment> {
        if (state.overlays.isEmpty()) {
            return host.fragmentManager.fragments
        }
        return state.fragmentManager.fragments
    }

    /** True when no overlay is open and the current tab shows its root. */
    fun isAtTabRoot(): Boolean = state.overlays.isEmpty() && host.tabStacks.isAtRoot()

    /**
     * Closes every overlay and pops the current tab back to its root; isReplace skips the
     * visibility calls, as in pop.
     */
    fun reset(isReplace: Boolean) {
        while (!state.overlays.isEmpty()) {
            commitTransaction(state.fragmentManager) { state.pop(this) }
        }
        while (!host.tabStacks.isAtRoot()) {
            commitTransaction(host.fragmentManager) { host.pop(this, false) }
        }
        if (!isReplace) {
            notifyFragmentVisibility()
            currentFragmentOrNull()?.onHiddenChanged(false)
        }
    }

    /** The name the cart screens use: back to the current tab's root with no overlay open. */
    fun clearBackStack() = reset(false)

    fun reselectTab() {
        selectTab(host.currentTab)
    }

    fun open(fragment: Fragment) = push(fragment, false)

    /** The form most screens call: a fragment added to the back stack goes on the tab's stack. */
    fun addFragment(fragment: Fragment, addToBackStack: Boolean = true) = push(fragment, !addToBackStack)

    /**
     * The form the screens call to open a screen in place of the one shown: with the hide/add stacks the new
     * screen covers the current one, which stays on the stack (addToBackStack) so back returns to it.
     */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true) = addFragment(fragment, addToBackStack)

    /** Shows or hides the activity's loading dialog (the one BaseBindingFragment.setProgressVisible drives). */
    fun setLoading(isLoading: Boolean) {
        (currentFragmentOrNull()?.activity as? BaseActivity)?.run {
            if (isLoading && loadingDialog.isShowing.not()) {
                loadingDialog.show()
            } else if (!isLoading && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    fun replace(fragment: Fragment) {
        pop(true)
        push(fragment, true)
    }

    fun push(fragment: Fragment, isReplace: Boolean) {
        currentFragment = currentFragmentOrNull()
        // The outgoing fragment is told it is hidden before the new one is added.
        currentFragmentOrNull()?.onHiddenChanged(true)

        if (state.overlays.isEmpty() && !isReplace) {
            // A screen opened before the tabs are shown (a home started for its cart) goes on top of their roots.
            if (!rootCommitted) {
                showRoot()
                host.fragmentManager.executePendingTransactions()
            }
            val name = fragment.javaClass.kotlin.toString()
            val previous = host.currentFragment()
            val tabStacks = host.tabStacks
            val suffix = androidx.compose.ui.node.Outlines.randomUuid()
            val tagStack = tabStacks.currentTagStack()
            val tag = tagStack.stack.push("${tabStacks.history.peek()}$name$suffix")
            val transaction = host.fragmentManager.beginTransaction().setTransition(0)
            // The previous fragment is hidden rather than removed, so pop can show it again.
            if (previous != null) {
                transaction.hide(previous)
            }
            transaction.add(host.containerId, fragment, tag)
            // Listeners hear of the fragment before the transaction is committed.
            host.onFragmentCreated(AddFragment(fragment))
            transaction.commitAllowingStateLoss()
        } else {
            val name = fragment.javaClass.kotlin.toString()
            val suffix = androidx.compose.ui.node.Outlines.randomUuid()
            val tag = state.overlays.tagStack.stack.push("Overlay$name$suffix")
            val transaction = state.fragmentManager.beginTransaction().setTransition(0)
            transaction.add(state.containerId, fragment, tag)
            state.onFragmentCreated(AddFragment(fragment))
            transaction.commitAllowingStateLoss()
        }

        notifyFragmentVisibility()
        onFragmentAdded(fragment)
    }
}
