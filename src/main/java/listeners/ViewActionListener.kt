package listeners

/** A view's single action callback (InboxOpenAction opens the inbox through it). */
fun interface ViewActionListener {
    fun onAction()
}
