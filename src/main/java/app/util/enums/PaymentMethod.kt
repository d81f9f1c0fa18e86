package app.util.enums

/**
 * The payment method of a payment type row: the payment types themselves (rows pick it by the group's PaymentType
 * name; callers compare it with MASTERPASS, ONLINE_CARD_PAYMENT, ON_DELIVERY_PAYMENT, GARANTI_PAY).
 */
typealias PaymentMethod = com.branotra.sm.data.model.request.checkout.PaymentType
