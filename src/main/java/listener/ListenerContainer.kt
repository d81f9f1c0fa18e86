package listener

/**
 * What a product list adapter may ask of its screen (ProductListCallbacks implements it for the
 * product list): open the product advice sheet.
 */
interface ListenerContainer {
    fun showProductAdvice()
}
