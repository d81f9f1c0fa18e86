package cart

/**
 * Activity-scoped helper the cart screens get from the activity component (createCartHelper()).
 * The screens only keep it; no member of it is called in the tree.
 */
class CartHelper
