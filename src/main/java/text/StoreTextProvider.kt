/*
 * Picks user-facing strings and string resource ids that vary by company type, reading the company
 * from the injected CompanyStore on each call. Most branches choose a resource id and pass it to
 * resolveString or resolveFormattedString, which resolve it through the injected activity.
 * getCartLimitInfo also bolds part of its message, and getOrderStatusResId returns an id rather
 * than text. Nothing is cached, so results follow company or remote-config changes at once.
 */
package text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.company.RemoteConfig
import app.resources.StringResources
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType.*
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.applySpans
import com.branotra.sm.util.ext.isMacroCenter
import javax.inject.Inject
import logging.Logger

/**
 * Both collaborators arrive as lateinit injected fields and are read only when a member is called,
 * so injection must happen before the first request or the access throws.
 */
class StoreTextProvider {
    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var activityContext: AppCompatActivity

    /**
     * Recomputed on every read: MION has its own resource, MACROCENTER, YEMEK and TAZEDIREKT share
     * the checkout one, and all other types use a third.
     */
    val discountLabel: String
        get() = when (companyStore.company) {
            MION -> resolveString(StringResources.mion_discount)
            MACROCENTER, YEMEK, TAZEDIREKT -> resolveString(StringResources.checkout_discount)
            else -> resolveString(StringResources.checkout_migros_discount)
        }

    /**
     * Navigation Yereri
     */
    fun getNavigationLabel(companyId: Int): String {
        // Uses a raw id instead of the stored company, so it can label any store; an id matching
        // none of the eight listed types yields an empty string without a resource lookup.
        return when (CompanyStore.CompanyType.fromId(companyId)) {
            SANALMARKET -> resolveString(StringResources.navigate_to_sanalmarket)
            HEMEN -> resolveString(StringResources.navigate_to_hemen)
            TAZEDIREKT -> resolveString(StringResources.navigate_to_tazedirekt)
            PET -> resolveString(StringResources.navigate_to_pet)
            MION -> resolveString(StringResources.navigate_to_mion)
            MACROCENTER -> resolveString(StringResources.navigate_to_macrocenter)
            ELEKTRONIK -> resolveString(StringResources.navigate_to_ekstra)
            YEMEK -> resolveString(StringResources.navigate_to_food)
            else -> ""
        }
    }

    /**
     * Only MACROCENTER and YEMEK get their own button text; every other type falls through to the
     * generic label.
     */
    val startShoppingLabel: String
        get() = when (companyStore.company) {
            MACROCENTER -> resolveString(StringResources.button_text_start_shopping_macrocenter)
            YEMEK -> resolveString(StringResources.button_text_start_shopping_yemek)
            else -> resolveString(StringResources.button_text_start_shopping)
        }

    /**
     * Cart Amount
     */
    fun getCartLimitInfo(minAmount: Int): SpannableString {
        // The amount is formatted as currency, placed into the price template and trimmed; that
        // same string is then the message argument and the text paired with a bold StyleSpan for
        // applySpans.
        val firstText = resolveFormattedString(StringResources.price_template_text, AppUtils.formatCurrency(minAmount)).trim()
        return when (companyStore.company) {
            MACROCENTER -> resolveFormattedString(StringResources.info_text_cart_status_limit_not_reached_second_macrocenter, firstText)
            else -> resolveFormattedString(StringResources.info_text_cart_status_limit_not_reached_second, firstText)
        }.applySpans(Pair(firstText, StyleSpan(Typeface.BOLD)))
    }

    /**
     * Like the checkout-success, rate-order, add-to-order and continue getters, only MACROCENTER
     * selects a dedicated resource here.
     */
    fun getRateCourierTitle(): String {
        return when (companyStore.company) {
            MACROCENTER -> resolveString(StringResources.rate_your_courier_macrocenter)
            else -> resolveString(StringResources.rate_your_courier)
        }
    }

    fun getCheckoutSuccessTitle(): String {
        return when (companyStore.company) {
            MACROCENTER -> resolveString(StringResources.checkout_success_title_macrocenter)
            else -> resolveString(StringResources.checkout_success_title)
        }
    }

    fun getRateOrderTitle(): String {
        return when (companyStore.company) {
            MACROCENTER -> resolveString(StringResources.rate_order_title_macrocenter)
            else -> resolveString(StringResources.rate_order_title)
        }
    }

    fun getAlternativeDescriptionText(): String {
        return when (companyStore.company) {
            // The phone number is read from RemoteConfig at call time and substituted into
            // whichever variant is chosen.
            MACROCENTER -> resolveFormattedString(
                StringResources.alternative_description_up_to_customer_macrocenter, RemoteConfig.getPhoneNumber()
            )

            else ->
                resolveFormattedString(
                    StringResources.alternative_description_up_to_customer_sm, RemoteConfig.getPhoneNumber()
                )
        }
    }

    fun getSearchHint(): String {
        return when (companyStore.company) {
            PET -> resolveString(StringResources.hint_browse_pet)
            MION -> resolveString(StringResources.hint_browse_mion)
            else -> resolveString(StringResources.hint_search_product)
        }
    }

    fun getAddToOrderLabel(): String {
        return when (companyStore.company) {
            MACROCENTER ->
                resolveString(StringResources.label_make_addition_to_order_macrocenter)

            else ->
                resolveString(StringResources.label_make_addition_to_order)
        }
    }

    fun getContinueButtonLabel(): String {
        return when (companyStore.company) {
            MACROCENTER -> resolveString(StringResources.button_label_continue_macrocenter)

            else ->
                resolveString(StringResources.button_label_continue)
        }
    }

    /**
     * Companies are grouped by the prompt they need; types named in no branch get an empty string.
     */
    fun getDeliveryPreferenceText(): String {
        return when (companyStore.company) {
            SANALMARKET, KURBAN -> resolveString(StringResources.choose_delivery_preference_text)
            HEMEN, TAZEDIREKT, YEMEK -> resolveString(StringResources.choose_delivery_address_text)
            MACROCENTER -> resolveString(StringResources.choose_delivery_preference_text_macrocenter)
            MION, PET, ELEKTRONIK -> {
                // The flag is read on every call, so changing it remotely switches MION, PET and
                // ELEKTRONIK between the preference prompt and courier-only text.
                if (RemoteConfig.isClickAndCollectEnabled()) {
                    resolveString(StringResources.choose_delivery_preference_text)
                } else {
                    resolveString(StringResources.delivery_by_courier_text)
                }
            }
            else -> ""
        }
    }

    /**
     * Stringler
     */
    fun resolveString(resId: Int): String {
        return activityContext.getString(resId)
    }

    /** The name most screens call: the same as resolveString. */
    fun getString(resId: Int): String = resolveString(resId)

    fun resolveFormattedString(resId: Int, vararg args: Any): String {
        // The spread passes each vararg element as its own format argument; without it the
        // formatter would get the whole array as one argument.
        return activityContext.getString(resId, *args)
    }

    /**
     * Order Status Text
     */
    @StringRes
    fun getOrderStatusResId(deliveryStatusType: DeliveryStatusType, isClickAndCollect: Boolean): Int {
        // Only ACTIVE and ON_DELIVERY depend on the company; statuses outside the seven handled
        // ones are logged and give 0.
        return when (deliveryStatusType) {
            DeliveryStatusType.ACTIVE -> {
                if (companyStore.company.isMacroCenter()) {
                    StringResources.macro_order_status_active
                } else {
                    StringResources.order_status_active
                }
            }

            DeliveryStatusType.PREPARING -> {
                StringResources.order_status_preparing
            }

            DeliveryStatusType.READY_FOR_DELIVERY -> {
                StringResources.ready_for_delivery
            }

            DeliveryStatusType.DELIVERED -> {
                StringResources.order_status_delivered
            }

            DeliveryStatusType.CANCELLED -> {
                StringResources.order_status_canceled
            }

            DeliveryStatusType.ON_DELIVERY -> {
                // The company check comes first: non-MACROCENTER with isClickAndCollect true gives
                // the cargo text, but MACROCENTER with true still gives on the way.
                if (companyStore.company.isMacroCenter()) {
                    StringResources.order_status_on_the_way
                } else if (isClickAndCollect) {
                    StringResources.order_status_on_the_way_cargo
                } else {
                    StringResources.order_status_on_the_way
                }
            }

            DeliveryStatusType.READY_FOR_PICK_UP_STORE -> {
                StringResources.ready_to_pickup_store
            }

            else -> {
                Logger.logUnhandledStatus()
                0
            }
        }
    }

    /**
     * LOTTERY and every non-YEMEK company resolve the same delivery-address message.
     */
    fun getNotLoggedInMessage(): String = when (companyStore.company) {
        YEMEK -> resolveString(StringResources.user_not_logged_in_yemek_text)
        LOTTERY -> resolveString(StringResources.user_not_logged_in_from_select_delivery_address_message)

        else ->
            resolveString(StringResources.user_not_logged_in_from_select_delivery_address_message)
    }
}
