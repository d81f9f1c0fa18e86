/*
 * Maps checkout discount and balance types to their codes and derives, per type, a logo, payment
 * type, selected-title string, localized title and product view type. Every getter switches on the
 * code string rather than on the entry, so entries that share a code give identical results:
 * VOUCHER shares a code with DIGITAL_CODE, and COUPON shares one with GIFT_CHECK. convert turns a
 * received code back into an entry by taking the first match in declaration order.
 */
package com.branotra.sm.data.checkout.model

import app.product.ProductType
import language.AppLanguage
import app.parsing2.LanguageManager
import app.resources.DrawableIds
import app.resources.StringResources
import com.branotra.sm.data.model.request.checkout.PaymentType

/**
 * The code is the string that convert and every when below match on, and it can differ from the
 * entry name.
 */
enum class DiscountType(val code: String) {
    NONE("NONE"),

    INSTANT_DISCOUNT("INSTANT_DISCOUNT"),
    /**
     * Its code is "COUPON", so convert("COUPON") returns this entry, not the COUPON entry, whose
     * code is "GIFT_CHECK".
     */
    CHECKOUT_COUPON_DISCOUNT("COUPON"),

    BONUS("BONUS"),
    MONEY_POINT_MP("MONEY_POINT_MP"),
    PERSONNEL_BOND("PERSONNEL_BOND"),
    CUSTOMER_BOND("CUSTOMER_BOND"),
    /**
     * Declared before DIGITAL_CODE with the same code, so convert("DIGITAL_CODE") returns VOUCHER.
     * In the same way, convert("GIFT_CHECK") returns COUPON.
     */
    VOUCHER("DIGITAL_CODE"),
    COUPON("GIFT_CHECK"),
    DIGITAL_CODE("DIGITAL_CODE"),
    GIFT_CHECK("GIFT_CHECK"),

    //online payment discount types
    MONEYPAY("MONEYPAY"),
    ONLINE_PAYMENT_MASTERPASS("ONLINE_PAYMENT_MASTERPASS"),
    ONLINE_PAYMENT_CREDIT_CARD("ONLINE_PAYMENT_CREDIT_CARD"),
    ON_DELIVERY("ON_DELIVERY"),
    GARANTI_PAY("GARANTI_PAY"),

    // Card reward points used as a balance at checkout (named by the checkout payment screens).
    CARD_REWARD("CARD_REWARD");

    /**
     * DIGITAL_CODE and GIFT_CHECK get the VOUCHER and COUPON icons through their shared codes.
     * Every entry without a matching branch gets -1.
     */
    val logo: Int
        get() = when (code) {
            MONEY_POINT_MP.code -> DrawableIds.ic_money_coin_new
            PERSONNEL_BOND.code -> DrawableIds.ic_checkout_personal_bond
            CUSTOMER_BOND.code -> DrawableIds.ic_checkout_money_pro_card
            VOUCHER.code -> DrawableIds.ic_checkout_digital_shopping_code
            COUPON.code -> DrawableIds.ic_checkout_gift_card

            else -> -1
        }

    /**
     * Entries without a balance branch, such as BONUS or ONLINE_PAYMENT_CREDIT_CARD, fall back to
     * PaymentType.NONE.
     */
    val paymentType: PaymentType
        get() = when (this.code) {
            MONEY_POINT_MP.code -> PaymentType.MONEY_POINT_MP
            PERSONNEL_BOND.code -> PaymentType.PERSONNEL_BOND
            CUSTOMER_BOND.code -> PaymentType.CUSTOMER_BOND
            VOUCHER.code -> PaymentType.VOUCHER
            COUPON.code -> PaymentType.COUPON
            else -> PaymentType.NONE
        }

    val selectedTitleStringResource: Int
        get() = when (this.code) {
            MONEY_POINT_MP.code -> StringResources.instant_discount_points_cheques_money_point_selected
            PERSONNEL_BOND.code -> StringResources.instant_discount_points_cheques_personal_bond_selected
            CUSTOMER_BOND.code -> StringResources.instant_discount_points_cheques_customer_bond_selected
            VOUCHER.code -> StringResources.instant_discount_points_cheques_digital_code_selected
            COUPON.code -> StringResources.instant_discount_points_cheques_gift_check_selected
            //for default show customer bond
            else -> StringResources.instant_discount_points_cheques_customer_bond_selected
        }

    /**
     * Reads the current language on every access, so the text follows a language change. It is
     * Turkish when the language equals AppLanguage.TURKEY.index, English otherwise, and empty for
     * NONE, INSTANT_DISCOUNT, CHECKOUT_COUPON_DISCOUNT, BONUS and CARD_REWARD.
     */
    val title: String
        get() = when (this.code) {
            MONEY_POINT_MP.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Money Puan" else "Money Point"
            PERSONNEL_BOND.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Personel Bonosu" else "Personnel Bond"
            CUSTOMER_BOND.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Money Pro Kart" else "Money Pro Card"
            DIGITAL_CODE.code, VOUCHER.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Dijital Alışveriş Kodu" else "Digital Shopping Code"
            GIFT_CHECK.code, COUPON.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Hediye Çeki" else "Gift Check"
            MONEYPAY.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Moneypay İndirimi" else "Moneypay Discount"
            ONLINE_PAYMENT_MASTERPASS.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Masterpass İndirimi" else "Masterpass Discount"
            ONLINE_PAYMENT_CREDIT_CARD.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Kredit Kartı İndirimi" else "Credit Card Discount"
            ON_DELIVERY.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "Kapıda Ödeme İndirimi" else "Cash on Delivery Discount"
            GARANTI_PAY.code -> if (LanguageManager.currentLanguage() == AppLanguage.TURKEY.index) "GarantiPay İndirimi" else "GarantiPay Discount"

            else -> ""
        }

    /**
     * Unmatched codes, including those of COUPON and GIFT_CHECK, fall back to
     * ProductType.MONEY_POINT, the same as MONEY_POINT_MP.
     */
    val viewType: ProductType
        get() = when (code) {
            MONEY_POINT_MP.code -> ProductType.MONEY_POINT
            PERSONNEL_BOND.code -> ProductType.PERSONAL_BOND
            CUSTOMER_BOND.code -> ProductType.MONEY_PRO_CARD
            VOUCHER.code -> ProductType.DIGITAL_SHOPPING_CODE
            else -> ProductType.MONEY_POINT
        }

    companion object {
        /**
         * A null or unknown code returns null, because every entry's code is non-null.
         */
        fun convert(type: String?): DiscountType? {
            return entries.firstOrNull { it.code == type }
        }
    }
}
