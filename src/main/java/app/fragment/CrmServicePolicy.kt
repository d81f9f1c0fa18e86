package app.fragment

/**
 * Whether the cart flow (cart in the home back stack, or checkout open) is on screen; the cart use
 * cases then load the cart page form. forceOther makes the food cart load its plain form anyway.
 */
class CrmServicePolicy {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var forceOther: Boolean = false
}
