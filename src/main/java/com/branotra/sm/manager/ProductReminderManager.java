/*
 * Keeps an in-memory set of (store id, product id) pairs that answers whether a product has a
 * reminder. replaceProductKeys rebuilds the set from a list of product ids and the store of the
 * selected address. onReminderAdded adds one pair, posts ProductReminderSetEvent on the bus and
 * tracks "Notify Me Submitted". scheduleReminder starts AddReminderRoutine with this manager on a
 * main-dispatcher scope.
 */
package com.branotra.sm.manager;

import app.address.AddressSelectionManager;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.ProductReminderSetEvent;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.data.repository.ReminderRepository;
import kotlin.Pair;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.product.BrandInfo;
import com.branotra.sm.util.ext.CompanyTypes;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Completable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ProductReminderManager {
    public final AnalyticsTracker analytics;
    public final AddressSelectionManager locationStore;
    public final ReminderRepository reminderRepository;

    /**
     * Runs launched coroutines on the main dispatcher.
     */
    public final CoroutineScope scope;
    /**
     * Entries are Pair(storeId, productId). isReminderSet builds the same pair, so both places
     * must use the same order.
     */
    public final HashSet productKeys;

    public ProductReminderManager(ReminderRepository productReminderRepository, AnalyticsTracker analytics,
                                  AddressSelectionManager LocationStore) {
        this.reminderRepository = productReminderRepository;
        this.analytics = analytics;
        this.locationStore = LocationStore;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.productKeys = new HashSet();
    }

    public static final void onReminderAdded(ProductReminderManager manager, ProductModel model,
                                             AnalyticsTracker analytics) {
        // getStoreId and getId return boxed Longs; a pair holding a null id never equals the pair
        // isReminderSet builds from two primitives.
        Long storeId = model.getStoreId();
        Long productId = model.getId();
        Pair key = new Pair(storeId, productId);
        manager.productKeys.add(key);
        AppEventBus.post(new ProductReminderSetEvent(model.getId()));
        // The action runs only when the Completable is subscribed to, and a JSONException thrown
        // while building the properties becomes that Completable's error.
        analytics.execute(Completable.fromAction(() -> trackNotifyMeSubmitted(analytics, model)));
    }

    /** The Mixpanel "Notify Me Submitted" event for a product whose reminder was just set. */
    private static void trackNotifyMeSubmitted(AnalyticsTracker tracker, ProductModel productModel) throws JSONException {
        com.branotra.sm.manager.AnalyticsTracker analyticsManager = tracker.getAnalyticsManager();
        MixpanelAPI mixpanelApi = analyticsManager.getMixpanelTracker().getMixpanelApi();
        CompanyStore.CompanyType company = analyticsManager.getCompanyStore().currentCompany();
        JSONObject mixpanelEventProperties = new JSONObject();
        mixpanelEventProperties.put("vertical_id", company.getCompanyId());
        // Lottery companies report "cekilis" as vertical_name; others use the company's event
        // value.
        mixpanelEventProperties.put("vertical_name", CompanyTypes.isLottery(company) ? "cekilis" : company.getEventValue());
        mixpanelEventProperties.put("id", productModel.getId());
        mixpanelEventProperties.put("sku", productModel.getSku());
        BrandInfo brand = productModel.getBrand();
        // With no brand, the null values make org.json leave the brand and brand_id keys out of
        // the event.
        mixpanelEventProperties.put("brand", brand != null ? brand.getName() : null);
        mixpanelEventProperties.put("brand_id", brand != null ? brand.getId() : null);
        mixpanelEventProperties.put("screen_type", productModel.getScreenType());
        mixpanelEventProperties.put("slug", productModel.getPrettyName());
        mixpanelApi.track("Notify Me Submitted", mixpanelEventProperties);
    }

    public static final void replaceProductKeys(ProductReminderManager manager, List products) {
        // Cleared first, so the set ends empty when there is no selected address, the address has
        // no store id, or the list is null.
        manager.productKeys.clear();
        Address selectedAddress = manager.locationStore.selectedAddress;
        if (selectedAddress != null) {
            Long storeId = selectedAddress.getStoreId();
            if (storeId != null) {
                long longValue = storeId.longValue();
                if (products != null) {
                    Iterator it = products.iterator();
                    while (it.hasNext()) {
                        // Each element goes through Number.longValue, so Integer and Long ids give
                        // equal Long keys. Example: store 7 and ids [10, 20] give (7, 10) and (7,
                        // 20); isReminderSet(7, 10) is then true and isReminderSet(8, 10) false.
                        long productId = ((Number) it.next()).longValue();
                        manager.productKeys.add(new Pair(Long.valueOf(longValue), Long.valueOf(productId)));
                    }
                }
            }
        }
    }

    public final void scheduleReminder(ProductModel product) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddReminderRoutine(product, this));
    }

    /**
     * Both longs are boxed to Long, matching the boxed keys stored by the methods above.
     */
    public final boolean isReminderSet(long storeId, long productId) {
        return this.productKeys.contains((Object) new Pair(storeId, productId));
    }
}
