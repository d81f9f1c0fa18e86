/*
 * Deferred action that reports an order to analytics, choosing the report by kind: 0 sends a
 * purchase, any other value sends a refund. The constructor stores the tracker wrapper, the order
 * and the kind; run reads the inner manager from the wrapper and builds Bundles from the order's
 * line, totals and item infos. The purchase path builds each item bundle by hand, records the
 * order under the lottery company and fires a company purchase event. The refund path reuses the
 * manager's companion builders and also logs a value event through the product repository.
 */
package com.branotra.sm.analytics;

import android.os.Bundle;

import productext.ProductAnalyticsExtKt;

import tracking.event.CompanyEvents;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.Unit;
import com.branotra.sm.data.model.converter.ProductConverter;
import com.branotra.sm.data.model.response.cart.SimpleProduct;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.order.OrderItem;
import com.branotra.sm.data.model.response.order.OrderItemInfo;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseAnalyticsTask implements io.reactivex.functions.Action {
    public final AnalyticsTracker analytics;
    /**
     * Selects the branch in run: 0 for purchase, anything else for refund.
     */
    public final int kind;
    public final OrderInfo order;

    public PurchaseAnalyticsTask(AnalyticsTracker analyticsTracker, OrderInfo orderInfo, int i) {
        this.kind = i;
        this.analytics = analyticsTracker;
        this.order = orderInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.branotra.sm.manager.AnalyticsTracker manager = this.analytics.manager;
                OrderInfo orderInfo = this.order;
                Bundle bundle = new Bundle();
                // Currency and unit are fixed strings for every purchase, whatever the order
                // holds.
                bundle.putString("currency", "TRY");
                bundle.putString("unit", "TICKET");
                bundle.putDouble("value", ProductAnalyticsExtKt.toPriceValue(orderInfo.getLine().getRevenue()));
                bundle.putDouble("price", ProductAnalyticsExtKt.toPriceValue(orderInfo.getTotalPrice()));
                bundle.putLong("transaction_id", orderInfo.getLine().getId());
                // With no item infos the items key is left out of the bundle entirely.
                if (!orderInfo.getItemInfos().isEmpty()) {
                    ArrayList arrayList = new ArrayList<>();
                    for (OrderItemInfo itemInfo : orderInfo.getItemInfos()) {
                        Bundle itemBundle = new Bundle();
                        // Stays null when the item has no OrderItem; orZero then turns it into 0.
                        Integer amount = null;
                        SimpleProduct nameProduct = itemInfo.getProduct();
                        itemBundle.putString("item_name", nameProduct != null ? nameProduct.getName() : null);
                        SimpleProduct idProduct = itemInfo.getProduct();
                        itemBundle.putString("item_id", idProduct != null ? idProduct.getSku() : null);
                        SimpleProduct categoryProduct = itemInfo.getProduct();
                        itemBundle.putString("item_category", categoryProduct != null ? categoryProduct.getCategoryName() : null);
                        SimpleProduct brandProduct = itemInfo.getProduct();
                        itemBundle.putString("item_brand", brandProduct != null ? brandProduct.getBrandName() : null);
                        SimpleProduct priceProduct = itemInfo.getProduct();
                        itemBundle.putDouble("price", CommonViewExtensionsKt.orZero(priceProduct != null ? Double.valueOf(priceProduct.getShownPrice()) : null));
                        SimpleProduct unitProduct = itemInfo.getProduct();
                        String unit;
                        if (unitProduct != null) {
                            unit = unitProduct.getUnit();
                        } else {
                            unit = null;
                        }
                        // A missing product or unit becomes the empty string, so Unit.valueOf
                        // always receives a non-null name.
                        if (unit == null) {
                            unit = "";
                        }
                        Unit valueOf = Unit.valueOf(unit);
                        OrderItem orderItem = itemInfo.getItem();
                        if (orderItem != null) {
                            amount = orderItem.getAmount();
                        }
                        // The raw amount is converted by the unit's toSelf and the double is
                        // truncated to int; for example, a result of 2.5 becomes 2.
                        itemBundle.putInt("quantity", (int) valueOf.toSelf(CommonViewExtensionsKt.orZero(amount)));
                        // indexOf gives the position of the first entry equal to this item info.
                        itemBundle.putInt("index", orderInfo.getItemInfos().indexOf(itemInfo));
                        arrayList.add(itemBundle);
                    }
                    bundle.putParcelableArrayList("items", arrayList);
                }
                // The order is recorded under the lottery company before the purchase event and
                // the company event are sent.
                manager.recordOrder(CompanyStore.CompanyType.LOTTERY, orderInfo);
                manager.trackEvent(bundle, "purchase");
                manager.getOrderTracker().trackEvent(CompanyEvents.PURCHASE);
                return;
            }
            default: {
                com.branotra.sm.manager.AnalyticsTracker manager = this.analytics.manager;
                OrderInfo orderInfo = this.order;
                // The refund reuses the companion's purchase bundle, so its keys come from that
                // builder rather than from the hand-built keys above.
                Bundle purchaseBundle = com.branotra.sm.manager.AnalyticsTracker.Companion.purchaseBundle(orderInfo);
                List<OrderItemInfo> itemInfos = orderInfo.getItemInfos();
                ArrayList arrayList;
                if (!itemInfos.isEmpty()) {
                    // Items are converted to product models first; the loop index i becomes the
                    // index argument, and cartAmount is passed both raw and converted through the
                    // unit.
                    List<ProductModel> convertToProductModels = ProductConverter.INSTANCE.convertToProductModels(itemInfos);
                    arrayList = new ArrayList<>();
                    int size = convertToProductModels.size();
                    for (int i = 0; i < size; i++) {
                        ProductModel productModel = convertToProductModels.get(i);
                        int cartAmount = productModel.getCartAmount();
                        arrayList.add(com.branotra.sm.manager.AnalyticsTracker.Companion.productListBundle(productModel, Double.valueOf(productModel.getUnit().toSelf(productModel.getCartAmount())), null, null, Integer.valueOf(i), Integer.valueOf(cartAmount)));
                    }
                } else {
                    // A null list is still put under ITEMS, unlike the purchase path, which skips
                    // the key.
                    arrayList = null;
                }
                purchaseBundle.putParcelableArrayList("ITEMS", arrayList);
                manager.trackEvent(purchaseBundle, "refund");
                // The logged value is read back from the bundle, falling back to 0.0 when the
                // builder set no value key.
                manager.getProductRepository().logValueEvent(purchaseBundle, "refund", purchaseBundle.getDouble("value", 0.0));
                return;
            }
        }
    }
}
