package navigation

/**
 * The overlays open above the tabs: the tags of the fragments shown in the overlay container,
 * the top one last.
 */
class FragmentNavigatorHostHolder {
    val tagStack = NavigationStackHolder()

    fun isEmpty(): Boolean = tagStack.stack.isEmpty()
}
