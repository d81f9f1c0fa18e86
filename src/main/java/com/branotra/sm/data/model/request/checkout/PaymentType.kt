/*
 * Lists the payment methods, each pairing a display value with an optional drawable icon. Strings
 * map back to entries in two ways: convert matches on the enum name, while convertFromValue
 * matches on the display value. Both return null, or a given default, when nothing matches.
 * getLabel and getOrderDetailLabel turn an entry into user-facing text. They choose a string
 * resource for specific entries and otherwise fall back to the entry's value or an empty string.
 */
package com.branotra.sm.data.model.request.checkout

import android.content.Context
import androidx.annotation.DrawableRes
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * iconRes defaults to null, so the entries declared with only a value carry no icon.
 */
enum class PaymentType(val value: String, @DrawableRes val iconRes: Int? = null) {
    LOAN("Loan", DrawableIds.ic_colendi_logo),
    CASH_ON_DELIVERY("Kapıda Nakit", DrawableIds.ic_checkout_at_door_payment),
    CREDIT_CARD_ON_DELIVERY("Kapıda Kredi Kartı", DrawableIds.ic_checkout_at_door_payment),
    CREDIT_CARD("Kredi Kartı", DrawableIds.ic_checkout_card_payment),
    MASTERPASS("MasterPass", DrawableIds.ic_masterpass_logo),
    GARANTI_PAY("Garanti Pay", DrawableIds.ic_checkout_garanti_pay_payment),
    ON_DELIVERY_PAYMENT("Kapıda Ödeme", DrawableIds.ic_checkout_at_door_payment),
    ONLINE_CARD_PAYMENT("Kredi / Banka Kartı", DrawableIds.ic_checkout_card_payment),
    MONEY_PAY("MoneyPay", DrawableIds.ic_money_wallet),
    MONEY_POINT_MP("Money Puan", DrawableIds.ic_checkout_money_pay_payment),
    PERSONNEL_BOND("Personel Bonosu"),
    CUSTOMER_BOND("Money Pro Kart"),
    CARD_REWARD("Kredi Kartı Puanı"),
    COUPON("Hediye Çeki"),
    VOUCHER("Dijital Alışveriş Kodu"),
    INSTANT_DISCOUNT("Anında İndirim"),
    MULTINET_ON_DELIVERY("Multinet", DrawableIds.ic_payment_multinet_logo),
    MULTINET_QR_ON_DELIVERY("Multinet Karekod", DrawableIds.ic_payment_multinet_logo),
    SODEXO_ON_DELIVERY("Sodexo", DrawableIds.ic_payment_sodexo_logo),
    TICKET_ON_DELIVERY("Ticket", DrawableIds.ic_payment_ticketcard_logo),
    SETCARD_ON_DELIVERY("Setcard", DrawableIds.ic_payment_setcard_logo),
    METROPOL_ON_DELIVERY("Metropol", DrawableIds.ic_payment_metropol_logo),
    PAYE_ON_DELIVERY("Paye", DrawableIds.ic_payment_paye_logo),

    /**
     * These two entries use their own enum name as their value, so convert and convertFromValue
     * match the same string for them.
     */
    WALLET_INTERNAL("WALLET_INTERNAL", DrawableIds.ic_money_wallet),
    ONLINE_CARD("ONLINE_CARD"),
    NONE("");

    /** Gift cheque and digital shopping code are coupons (the change-payment-type screen clears discounts for them). */
    val isCoupon: Boolean get() = this == COUPON || this == VOUCHER

    companion object {
        /**
         * Returns default when type is null or names no entry. Matching is case-sensitive, so
         * "CREDIT_CARD" gives CREDIT_CARD but "credit_card" gives default.
         */
        fun convert(type: String?, default: PaymentType): PaymentType = convert(type) ?: default
        /**
         * Matches on the enum name, never on value. A null type equals no name and yields null.
         */
        fun convert(type: String?): PaymentType? = entries.firstOrNull { it.name == type }

        /**
         * Compare against the payment label values, not the enum names.
         *
         * @param value payment type label value
         */
        fun convertFromValue(value: String): PaymentType? = entries.firstOrNull { it.value == value }
    }

    /**
     * Only CASH_ON_DELIVERY, CREDIT_CARD_ON_DELIVERY, CREDIT_CARD and the group below produce
     * text; every other entry, LOAN and MASTERPASS included, yields an empty string.
     */
    fun getLabel(context: Context): String {
        return when (this) {
            CASH_ON_DELIVERY -> context.getString(StringResources.fragment_checkout_payment_pay_at_door_cash_subtitle)
            CREDIT_CARD_ON_DELIVERY -> context.getString(StringResources.fragment_checkout_payment_pay_at_door_card_subtitle)
            CREDIT_CARD -> context.getString(StringResources.online_credit_card)

            // These entries return their value as-is instead of a localized resource.
            MULTINET_ON_DELIVERY,
            MULTINET_QR_ON_DELIVERY,
            SODEXO_ON_DELIVERY,
            TICKET_ON_DELIVERY,
            SETCARD_ON_DELIVERY,
            METROPOL_ON_DELIVERY,
            PAYE_ON_DELIVERY -> this.value

            else -> ""
        }
    }

    /**
     * Unlike getLabel, there is no empty fallback: the else branch formats the entry's value into
     * a dynamic resource, so COUPON is shown through that resource with its value.
     */
    fun getOrderDetailLabel(context: Context): String =
        when (this) {
            // LOAN and MONEY_PAY share one resource, so they read identically in order details.
            LOAN, MONEY_PAY -> {
                context.getString(StringResources.order_detail_payment_type_colendi)
            }
            CREDIT_CARD_ON_DELIVERY -> {
                context.getString(StringResources.order_detail_payment_type_credit_card_on_delivery)
            }
            CREDIT_CARD -> {
                context.getString(StringResources.order_detail_payment_type_credit_card)
            }
            MASTERPASS -> {
                context.getString(StringResources.order_detail_payment_type_masterpass)
            }
            WALLET_INTERNAL -> {
                context.getString(StringResources.order_detail_payment_type_money_wallet)
            }
            else -> {
                context.getString(StringResources.order_detail_pay_with_dynamic_name, this.value)
            }
        }
}
