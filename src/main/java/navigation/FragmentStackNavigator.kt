package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.fragment.FragmentAction
import app.fragment.ServicePolicyItemEvent
import java.util.Stack

/**
 * One stack of fragments per bottom-navigation tab, all in [containerId]: the top fragment of the
 * current tab is shown, every other one hidden. [tabStacks] keeps each tab's tags and the order in
 * which tabs were visited, so back from a tab's root returns to the tab seen before.
 */
class FragmentStackNavigator {
    lateinit var fragmentManager: FragmentManager
    lateinit var rootFragmentTabs: RootFragmentTabs
    var containerId: Int = 0
    /** Called with the index of the tab that became current. */
    var onTabSelected: (Int) -> Unit = { }
    /** The tab shown; -1 until the roots are added. */
    var currentTab: Int = -1
    /** Called for each fragment put on or taken off a tab's stack. */
    var onStackChanged: (FragmentAction) -> Unit = { }

    val tabStacks: TabStacks by lazy { TabStacks() }

    inner class TabStacks {
        /** Indices of the tabs in the order visited, the current one on top. */
        val history = Stack<Int>()
        private val stacks = rootFragmentTabs.items.map { NavigationStackHolder() }

        fun currentTagStack(): NavigationStackHolder = stacks[currentTab]

        fun tagStack(tab: Int): NavigationStackHolder = stacks[tab]

        fun isAtRoot(): Boolean = currentTagStack().stack.size <= 1
    }

    /** Adds every tab's root; the first tab is shown, the others hidden. */
    fun addRoots(transaction: FragmentTransaction) {
        rootFragmentTabs.items.forEachIndexed { index, root ->
            val tag = tabStacks.tagStack(index).stack.push("$index${root.tag}")
            transaction.add(containerId, root.fragment, tag)
            if (index != 0) transaction.hide(root.fragment)
        }
        currentTab = 0
        tabStacks.history.push(0)
    }

    fun onTabChanged(tab: Int) {
        onTabSelected(tab)
    }

    fun onFragmentCreated(event: FragmentAction) {
        onStackChanged(event)
    }

    /**
     * With [leaveTab], the current tab (at its root) is left for the tab visited before it;
     * otherwise the top fragment of the current tab is removed and the one below shown again.
     */
    fun pop(transaction: FragmentTransaction, leaveTab: Boolean) {
        if (leaveTab) {
            currentFragment()?.let { transaction.hide(it) }
            tabStacks.history.pop()
            currentTab = tabStacks.history.peek()
        } else {
            fragmentManager.findFragmentByTag(tabStacks.currentTagStack().stack.pop())?.let {
                transaction.remove(it)
                onStackChanged(ServicePolicyItemEvent(it))
            }
        }
        currentFragment()?.let { transaction.show(it) }
    }

    /** Shows the top fragment of [tab] and hides those of the other tabs. */
    fun showTab(transaction: FragmentTransaction, tab: Int) {
        rootFragmentTabs.items.indices.forEach { index ->
            val stack = tabStacks.tagStack(index).stack
            if (!stack.isEmpty()) {
                fragmentManager.findFragmentByTag(stack.peek())?.let {
                    if (index == tab) transaction.show(it) else transaction.hide(it)
                }
            }
        }
        tabStacks.history.remove(tab)
        tabStacks.history.push(tab)
    }

    /** The fragment on top of the current tab, or null before the roots are added. */
    fun currentFragment(): Fragment? {
        if (currentTab < 0) return null
        val stack = tabStacks.currentTagStack().stack
        return if (stack.isEmpty()) null else fragmentManager.findFragmentByTag(stack.peek())
    }
}
