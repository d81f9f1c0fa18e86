package model

/**
 * What an address form edits: a delivery address (or one outside the delivery area), or a personal
 * or corporate invoice address. Passed between screens as a Serializable argument.
 */
enum class AddressType {
    DELIVERY,
    EXTERNAL_SHIPPING,
    PERSONAL_INVOICE,
    CORPORATE_INVOICE,
}
