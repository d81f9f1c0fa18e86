package cart

/**
 * The cart list's mode. STANDARD shows the items with their quantity pickers; SELECTION is the
 * first tap of the toolbar's delete action, DELETION shows the check boxes of the items to delete.
 */
enum class CartMode {
    STANDARD,
    SELECTION,
    DELETION,
}
