package expandable

/** Told the new state of an expandable section (ExpandableLayout.COLLAPSED .. EXPANDED). */
fun interface ExpansionStateListener {
    fun onStateChanged(state: Int)
}
