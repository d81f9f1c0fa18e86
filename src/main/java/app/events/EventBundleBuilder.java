/*
 * Turns a list of app events into an Android Bundle for the receiver service. The event type and
 * app id always go in; for custom events, a JSON array of the permitted events is also added.
 * createEventBundle gets that array from buildCustomEventsArray, which sorts a copy of the events
 * and drops restricted ones unless fetched app settings allow them. Both methods return null
 * instead of throwing when CrashShieldHandler has flagged them or a throwable is caught.
 */
package app.events;

import android.os.Bundle;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.events2.DiscountItem2;
import app.sort.EventSorter;
import app.utils.FetchedAppSettings;
import app.utils.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class EventBundleBuilder {

    public static final EventBundleBuilder INSTANCE = new EventBundleBuilder();

    /**
     * For MOBILE_APP_INSTALL the events list is not read, so the bundle carries only event and
     * app_id.
     */
    public static final Bundle createEventBundle(AppEventType type, String appId, List events) {
        Bundle result;
        if (CrashShieldHandler.isObjectCrashing(EventBundleBuilder.class)) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("event", type.toString());
            bundle.putString("app_id", appId);

            if (AppEventType.CUSTOM_APP_EVENTS == type) {
                JSONArray eventsJson = INSTANCE.buildCustomEventsArray(appId, events);
                // An empty or fully filtered list yields null, so the caller gets no bundle rather
                // than an empty custom_events array.
                if (eventsJson.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", eventsJson.toString());
            }
            result = bundle;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, EventBundleBuilder.class);
            return null;
        }
        return result;
    }

    public final JSONArray buildCustomEventsArray(String appId, List events) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            JSONArray eventsJson = new JSONArray();
            // Sorting a copy leaves the caller's list in its original order.
            List eventList = new ArrayList(events);
            EventSorter.sort(eventList);
            // Defaults to false, so restricted events are dropped when the settings are missing or
            // their lookup throws.
            boolean restrictedEventsEnabled = false;
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettings(appId, false);
                    if (settings != null) {
                        restrictedEventsEnabled = settings.restrictedEventsEnabled;
                    }
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, this);
                }
            }
            Iterator iterator = eventList.iterator();
            while (iterator.hasNext()) {
                DiscountItem2 item = (DiscountItem2) iterator.next();
                // Unrestricted items are always kept; restricted ones are kept only when the flag
                // is on. For example, three items with one restricted and the flag off give a
                // two-element array.
                if (!item.isRestricted()
                        || (item.isRestricted() && restrictedEventsEnabled)) {
                    eventsJson.put(item.toJsonObject());
                }
            }
            return eventsJson;

        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
            return null;
        }
    }
}
