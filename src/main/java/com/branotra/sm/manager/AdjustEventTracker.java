/*
 * Builds and sends Adjust events for the current company. createEvent looks up a company-specific
 * event token and returns null when there is none, so both senders here check for null; it also
 * adds the cached user's master id. trackEvent sends such an event as it is. trackOrder fills a
 * purchase event with revenue, amounts, per-item contents and store data, then sends it through
 * trackWithCommonParameters, which appends the company value and a partner id. Amounts are divided
 * by 100 and rounded half up to two decimals before sending.
 */
package com.branotra.sm.manager;

import android.content.Context;
import android.os.Bundle;

import app.parse.ClassUtils;
import app.resources.StringResources;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.model.response.cart.SimpleProduct;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderItemInfo;
import com.branotra.sm.data.model.response.order.OrderStore;
import com.branotra.sm.data.user.UserCacheHelper;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import tracking.event.CompanyEvent;
import tracking.event.CompanyEvents;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import kotlin.text.StringsKt;

public final class AdjustEventTracker {
    public final Context context;
    public final CompanyStore companyStore;
    public final UserCacheHelper userCacheHelper;

    public AdjustEventTracker(Context context, CompanyStore companyStore, UserCacheHelper userCacheHelper) {
        companyStore.getClass();
        userCacheHelper.getClass();
        this.context = context;
        this.companyStore = companyStore;
        this.userCacheHelper = userCacheHelper;
    }

    /**
     * Passes the value unchanged for the transaction_id key or for an Integer or Double. Any other
     * Number, or null after orZero, is divided by 100 and rounded to two decimals, so a Long 12345
     * is sent as "123.45" while an Integer 5 stays "5".
     */
    public static void addRoundedParameter(AdjustEvent adjustEvent, String key, Number number) {
        Number value2;

        if (key.equals("transaction_id") || (number instanceof Integer) || (number instanceof Double)) {
            value2 = number;
        } else {
            // The BigDecimal is built from the double's decimal string, so 1.005 rounds half up to
            // 1.01, whereas the exact binary value of 1.005 would give 1.00.
            value2 = Double.valueOf(new BigDecimal(String.valueOf(CommonViewExtensionsKt.orZero(number != null ? Double.valueOf(number.doubleValue()) : null) / (double) 100)).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        adjustEvent.addPartnerParameter(key, String.valueOf(value2));
    }


    /**
     * Adds the sku, the category name when a category is set, the price and the brand. The price
     * is already divided and rounded here and is boxed as a Double, so addRoundedParameter does
     * not divide it again: a shown price of 1999 is sent as "19.99".
     */
    public static void addProductParameters(AdjustEvent adjustEvent, ProductModel productModel) {
        adjustEvent.addPartnerParameter("content_id", productModel.getSku());
        if (productModel.getCategory() != null) {
            adjustEvent.addPartnerParameter("content_category", ClassUtils.getCategoryName(productModel));
        }
        addRoundedParameter(adjustEvent, "price", new BigDecimal(String.valueOf((double) productModel.getShownPrice() / (double) 100)).setScale(2, RoundingMode.HALF_UP).doubleValue());
        adjustEvent.addPartnerParameter("brand", productModel.getBrandName());
    }

    /**
     * Strings, numbers and booleans become typed properties, a nested Bundle becomes its JSON text
     * as a string property, and null values or other value types are dropped.
     */
    public static JsonObject bundleToJson(Bundle bundle) {
        JsonObject jsonObject = new JsonObject();
        Iterator it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object obj = bundle.get(key);
            if (obj instanceof String) {
                jsonObject.addProperty(key, (String) obj);
            } else if (obj instanceof Number) {
                jsonObject.addProperty(key, (Number) obj);
            } else if (obj instanceof Boolean) {
                jsonObject.addProperty(key, (Boolean) obj);
            } else if (obj instanceof Bundle) {
                jsonObject.addProperty(key, bundleToJson((Bundle) obj).toString());
            }
        }
        return jsonObject;
    }

    /**
     * Returns null when the company has no token for this event; otherwise adds user_id when both
     * the cached user and its master id are present.
     */
    public final AdjustEvent createEvent(CompanyEvent companyEvent) {
        Number masterId;
        String valueFor = companyEvent.valueFor(companyStore.getCompany());
        if (valueFor == null) {
            return null;
        }
        AdjustEvent adjustEvent = new AdjustEvent(valueFor);
        User user = userCacheHelper.getUser();
        if (!(user == null || (masterId = user.getMasterId()) == null)) {
            adjustEvent.addPartnerParameter("user_id", String.valueOf(masterId.longValue()));
        }
        return adjustEvent;
    }

    /**
     * A null order throws NullPointerException, and nothing is sent when the company has no
     * purchase token.
     */
    public final void trackOrder(OrderInfo orderInfo) {
        orderInfo.getClass();
        AdjustEvent createEvent2 = createEvent(CompanyEvents.PURCHASE);
        if (createEvent2 != null) {
            // Revenue is divided by 100 and rounded half up to two decimals, with the ISO 4217
            // code TRY, so 15050 is sent as 150.5.
            createEvent2.setRevenue(new BigDecimal(String.valueOf(Double.valueOf(((double) orderInfo.getRevenue()) / (double) 100))).setScale(2, RoundingMode.HALF_UP).doubleValue(), "TRY");
            // transaction_id bypasses the scaling in addRoundedParameter, so the line id is sent
            // unchanged.
            addRoundedParameter(createEvent2, "transaction_id", orderInfo.getLine().getId());
            if (!orderInfo.getItemInfos().isEmpty()) {
                JsonArray jsonArray = new JsonArray();
                // One Bundle is reused for every item. Each pass rewrites all five keys, so
                // nothing from the previous item carries over, and bundleToJson leaves null values
                // out of that item's JSON.
                Bundle bundle = new Bundle();
                for (OrderItemInfo orderItemInfo : orderInfo.getItemInfos()) {
                    SimpleProduct product = orderItemInfo.getProduct();
                    bundle.putString("item_name", product != null ? product.getName() : null);
                    SimpleProduct product2 = orderItemInfo.getProduct();
                    bundle.putString("content_id", product2 != null ? product2.getSku() : null);
                    SimpleProduct product3 = orderItemInfo.getProduct();
                    Number shownPrice = product3 != null ? product3.getShownPrice() : null;
                    bundle.putString("price", String.valueOf(new BigDecimal(String.valueOf(CommonViewExtensionsKt.orZero(shownPrice != null ? Double.valueOf(shownPrice.doubleValue()) : null) / (double) 100)).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                    bundle.putString("quantity", orderItemInfo.getShownAmount());
                    SimpleProduct product4 = orderItemInfo.getProduct();
                    bundle.putString("brand", product4 != null ? product4.getBrandName() : null);
                    jsonArray.add(bundleToJson(bundle));
                }
                // The contents parameter is omitted entirely when the order has no items.
                createEvent2.addPartnerParameter("contents", String.valueOf(jsonArray));
            }
            // The type priceValue returns decides the scaling: Integer or Double values pass
            // unchanged and other types are divided by 100.
            addRoundedParameter(createEvent2, "total_basket_value", ClassUtils.priceValue(orderInfo.getTotalPrice()));
            addRoundedParameter(createEvent2, "minimum_basket_value", ClassUtils.priceValue(orderInfo.getLine().getMinimumRequiredTotalPrice()));
            addRoundedParameter(createEvent2, "discount_value", ClassUtils.priceValue(orderInfo.getTotalDiscount()));
            // Sums the item amounts parsed as base-10 integers. An absent or non-numeric amount
            // yields null, which goes through orZero, so amounts "2" and "3" give a quantity of 5,
            // sent unscaled as an Integer.
            Iterator it = orderInfo.getItemInfos().iterator();
            int i = 0;
            while (it.hasNext()) {
                String shownAmount = ((OrderItemInfo) it.next()).getShownAmount();
                Integer valueOf = shownAmount != null ? StringsKt.toIntOrNull(shownAmount, 10) : null;
                i += CommonViewExtensionsKt.orZero(valueOf);
            }
            addRoundedParameter(createEvent2, "quantity", Integer.valueOf(i));
            OrderStore orderStore = orderInfo.getLine().getOrderStore();
            createEvent2.addPartnerParameter("restaurant_name", orderStore != null ? orderStore.getName() : null);
            addRoundedParameter(createEvent2, "restaurant_id", orderInfo.getLine().getStoreId());
            createEvent2.addPartnerParameter("delivery_location", orderInfo.getLine().getServiceAreaName());
            addRoundedParameter(createEvent2, "coupon", orderInfo.getLineCouponDiscount());
            addRoundedParameter(createEvent2, "shipping_value", ClassUtils.priceValue(orderInfo.getDeliveryPrice()));
            addRoundedParameter(createEvent2, "purchase_price", ClassUtils.priceValue(orderInfo.getTotalPrice()));
            // Adds the company value and the partner id before sending; trackEvent sends without
            // them.
            trackWithCommonParameters(createEvent2);
        }
    }

    /**
     * Picks a partner id string resource by company ordinal. Ordinal 0 and every ordinal without
     * its own case, such as 2 or 8, use the same resource.
     */
    public final String getFacebookPartnerId() {
        String string;
        // Switches on the ordinal of the company type
        switch (companyStore.getCompany().ordinal()) {
            case 0:
                string = context.getString(StringResources.facebook_sanal_market_partner_id);
                break;
            case 3:
                string = context.getString(StringResources.facebook_hemen_partner_id);
                break;
            case 4:
                string = context.getString(StringResources.facebook_yemek_partner_id);
                break;
            case 6:
                string = context.getString(StringResources.facebook_macro_partner_id);
                break;
            case 5:
                string = context.getString(StringResources.facebook_taze_direkt_partner_id);
                break;
            case 9:
                string = context.getString(StringResources.facebook_petimo_partner_id);
                break;
            case 7:
                string = context.getString(StringResources.facebook_mion_partner_id);
                break;
            case 1:
                string = context.getString(StringResources.facebook_ekstra_partner_id);
                break;
            default:
                string = context.getString(StringResources.facebook_sanal_market_partner_id);
                break;
        }
        string.getClass();
        return string;
    }

    /**
     * Skips silently when createEvent returns null, and sends without the company and partner id
     * parameters.
     */
    public final void trackEvent(CompanyEvent companyEvent) {
        AdjustEvent createEvent = createEvent(companyEvent);
        if (createEvent != null) {
            Adjust.trackEvent(createEvent);
        }
    }

    /**
     * Adjust.trackEvent is the last step, so every other parameter must already be on the event.
     */
    public final void trackWithCommonParameters(AdjustEvent adjustEvent) {
        adjustEvent.addPartnerParameter("company", companyStore.getCompany().getValue());
        adjustEvent.addPartnerParameter("facebook_partner_id", getFacebookPartnerId());
        Adjust.trackEvent(adjustEvent);
    }
}
