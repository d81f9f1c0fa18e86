package tracking

/**
 * Told when a row of a CMS list has been reached (scrolled into view), by its adapter position.
 * Declared nowhere else in the tree; written from CmsAdapter.onViewReachedListener (GUESS: member name/argument).
 */
fun interface ViewReachedListener {
    fun onViewReached(position: Int)
}
