package callbacks

/**
 * Work waiting for a company switch to finish: a banner opened from service selection stores its click here before it
 * asks for the switch to the banner's company. (Written: declared nowhere; nothing in the tree runs it yet.)
 */
object CompanyChangeCallbacks {
    var pendingAction: (() -> Unit)? = null
}
