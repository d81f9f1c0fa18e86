/*
 * Groups unrelated helpers in one class whose single mode field picks a branch in map.
 * findInSegments runs a binary search over a newline-separated byte string. createBillingWrapper
 * builds the reflective Play billing wrapper and stores it in a6.o.m. Like the three cache
 * getters, it returns null whenever CrashShieldHandler marks a class as crashing or a read throws.
 * formatPhoneNumber groups normalized digits, and showStarDiscountSheet opens a bottom sheet. The
 * overridden single-letter methods return fixed values or turn a profile JSON response into a
 * Profile. getInstance keeps one shared mode-0 instance, which MemoryPools stores in three fields.
 */
package app.location.bridge;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;
import com.facebook.Profile;
import com.branotra.sm.ui.food.FoodFragmentAction;
import com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment;
import com.branotra.sm.util.ext.TextExtKt;

import g8.e1_2;

import gx.o0_2;
import gx.x0;

import io.reactivex.internal.operators.observable.k5_2;
import io.reactivex.internal.operators.observable.o5_2;
import io.reactivex.internal.operators.observable.t5_2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


import org.json.JSONObject;
import kotlin.collections.MapsKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class AppHelpers implements a8.a0_2, com.datadog.android.core.internal.data.upload.h_2, y2.a_2, k5_2,
        p6.g_2, e1_2 {

    /**
     * Set lazily by getInstance; every caller of getInstance receives this same object.
     */
    public static AppHelpers instance;
    /**
     * Fixed at construction: 0 through getInstance, 4 through the two-argument constructor; map
     * switches on it.
     */
    public final int mode;

    public AppHelpers(int mode) {
        this.mode = mode;
    }

    /**
     * Binary search over newline-separated rules for the line matching the labels joined by dots,
     * starting at {@code labelIndex}.
     */
    public static final String findInSegments(wx.j_2 rules, wx.j_2[] labels, int labelIndex) {
        wx.j_2 wildcard = tx.a_2.b;
        int high = rules.e();
        int low = 0;
        while (low < high) {
            // Step back to the newline that precedes the middle of the range.
            int mid;
            for (mid = (low + high) / 2; mid > -1 && rules.j(mid) != 10; mid--) {}
            // If no newline precedes the midpoint, mid ends at -1 and the line starts at offset 0,
            // so the first line needs no leading newline.
            int lineStart = mid + 1;
            int lineOffset = 1;
            int lineEnd;
            // Scans forward from one byte past lineStart to the next newline, so every line,
            // including the last, must end with a newline and hold at least one byte.
            while (true) {
                lineEnd = lineStart + lineOffset;
                if (rules.j(lineEnd) == 10) {
                    break;
                }
                lineOffset++;
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            // Compares the dotted label sequence with the line as unsigned bytes, stopping at the
            // first difference, at the end of the line, or at the end of the last label.
            while (true) {
                int labelByte;
                // Between two labels a dot (byte 46) is compared in place of a label byte.
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte value = labels[currentLabel].j(labelByteIndex);
                    byte[] table = hx.f.a;
                    labelByte = value & 255;
                }
                byte lineByte = rules.j(lineStart + lineByteIndex);
                byte[] lineTable = hx.f.a;
                compareResult = labelByte - (lineByte & 255);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabel].e() != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 so the increment after the dot comparison brings it to 0 for the first
                // byte of the next label.
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive difference means the searched name sorts after this line, so the search
            // resumes past its newline; a negative one falls through to high = mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // With every compared byte equal, the shorter side sorts first: more label bytes
                // left than line bytes moves right, fewer moves left, and equal counts are an
                // exact match. Example: labels b and c against the line b.c compare b, the dot and
                // c, leave 0 bytes on each side, and return that line.
                int lineRemaining = lineLength - lineByteIndex;
                int labelsRemaining = labels[currentLabel].e() - labelByteIndex;
                int labelCount = labels.length;
                for (int index = currentLabel + 1; index < labelCount; index++) {
                    labelsRemaining += labels[index].e();
                }
                if (labelsRemaining >= lineRemaining) {
                    if (labelsRemaining <= lineRemaining) {
                        // The matched line, without its newline, is converted by o with gw.a_2.a.
                        return rules.p(lineStart, lineLength + lineStart).o(gw.a_2.a);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }

        // Reached once the range is empty and no line matched.
        return null;
    }

    /**
     * Looks up the billing library by reflection and returns null, after a warning, when any
     * required class, method or build step is missing. Classes marked crashing in CrashShieldHandler are not read, and
     * throwables raised while reading them are passed to CrashShieldHandler.handleThrowable, turning the result into
     * null.
     */
    public static a6.o createBillingWrapper(Context context) {
        a6.u skuWrapper;
        // The lock on a6.u.g covers both the read of a6.u.h and the fallback to
        // com.datadog.android.rum.tracking.a_2.o() when that read gives null.
        synchronized (a6.u.g) {
            if (CrashShieldHandler.isObjectCrashing(a6.u.class)) {
                skuWrapper = null;
            } else {
                try {
                    skuWrapper = a6.u.h;
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, a6.u.class);
                    skuWrapper = null;
                }
            }
            if (skuWrapper == null) {
                skuWrapper = com.datadog.android.rum.tracking.a_2.o();
            }
        }
        if (skuWrapper == null) {
            return null;
        }
        // Each class is looked up by name through a6.x.k; a null for any of these seven aborts
        // with a warning before any method lookup.
        Class billingClientClass = a6.x.k("com.android.billingclient.api.BillingClient");
        Class purchaseClass = a6.x.k("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = a6.x.k("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = a6.x.k("com.android.billingclient.api.SkuDetails");
        Class purchaseHistoryRecordClass = a6.x.k("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = a6.x.k("com.android.billingclient.api.SkuDetailsResponseListener");
        Class purchaseHistoryListenerClass = a6.x.k("com.android.billingclient.api.PurchaseHistoryResponseListener");
        if (billingClientClass == null || purchasesResultClass == null || purchaseClass == null || skuDetailsClass == null || skuDetailsListenerClass == null || purchaseHistoryRecordClass == null || purchaseHistoryListenerClass == null) {
            Log.w(a6.o.b(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        Method queryPurchasesMethod = a6.x.o(billingClientClass, "queryPurchases", String.class);
        Method getPurchasesListMethod = a6.x.o(purchasesResultClass, "getPurchasesList");
        Method purchaseJsonMethod = a6.x.o(purchaseClass, "getOriginalJson");
        Method skuDetailsJsonMethod = a6.x.o(skuDetailsClass, "getOriginalJson");
        Method purchaseHistoryJsonMethod = a6.x.o(purchaseHistoryRecordClass, "getOriginalJson");
        Class skuDetailsParamsClass;
        // The parameter type for querySkuDetailsAsync comes from skuWrapper.a, read under the same
        // crash-shield guard as a6.u.h.
        if (!CrashShieldHandler.isObjectCrashing(skuWrapper)) {
            try {
                skuDetailsParamsClass = skuWrapper.a;
            } catch (Throwable throwable) {
                CrashShieldHandler.handleThrowable(throwable, skuWrapper);
                skuDetailsParamsClass = null;
            }
        } else {
            skuDetailsParamsClass = null;
        }
        Method querySkuDetailsAsyncMethod = a6.x.o(billingClientClass, "querySkuDetailsAsync", skuDetailsParamsClass, skuDetailsListenerClass);
        Method queryPurchaseHistoryAsyncMethod = a6.x.o(billingClientClass, "queryPurchaseHistoryAsync", String.class, purchaseHistoryListenerClass);
        if (queryPurchasesMethod == null || getPurchasesListMethod == null || purchaseJsonMethod == null || skuDetailsJsonMethod == null || purchaseHistoryJsonMethod == null || querySkuDetailsAsyncMethod == null || queryPurchaseHistoryAsyncMethod == null) {
            Log.w(a6.o.b(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        // Builder chain: newBuilder(context), setListener with a dynamic proxy,
        // enablePendingPurchases, then build. Each step uses the previous result, so a null at any
        // step leaves billingClient null.
        Class builderClass = a6.x.k("com.android.billingclient.api.BillingClient$Builder");
        Class purchasesUpdatedListenerClass = a6.x.k("com.android.billingclient.api.PurchasesUpdatedListener");
        Object billingClient = null;
        if (builderClass != null && purchasesUpdatedListenerClass != null) {
            Method newBuilderMethod = a6.x.o(billingClientClass, "newBuilder", Context.class);
            Method enablePendingPurchasesMethod = a6.x.o(builderClass, "enablePendingPurchases");
            Method setListenerMethod = a6.x.o(builderClass, "setListener", purchasesUpdatedListenerClass);
            Method buildMethod = a6.x.o(builderClass, "build");
            if (newBuilderMethod != null && enablePendingPurchasesMethod != null && setListenerMethod != null && buildMethod != null) {
                Object builder = a6.x.q(newBuilderMethod, billingClientClass, null, context);
                if (builder != null) {
                    // The proxy implements PurchasesUpdatedListener, and a6.m(0) handles every
                    // call made to it.
                    Object listener = Proxy.newProxyInstance(purchasesUpdatedListenerClass.getClassLoader(), new Class[]{purchasesUpdatedListenerClass}, new a6.m(0));
                    Object builderWithListener = a6.x.q(setListenerMethod, builderClass, builder, new Object[]{listener});
                    Object pendingBuilder;
                    if (builderWithListener != null && (pendingBuilder = a6.x.q(enablePendingPurchasesMethod, builderClass, builderWithListener)) != null) {
                        billingClient = a6.x.q(buildMethod, builderClass, pendingBuilder);
                    }
                }
            }
        }
        if (billingClient == null) {
            Log.w(a6.o.b(), "Failed to build a Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        a6.o wrapper = new a6.o(billingClient, billingClientClass, skuDetailsClass, purchaseHistoryRecordClass, skuDetailsListenerClass, purchaseHistoryListenerClass, skuDetailsJsonMethod, purchaseHistoryJsonMethod, querySkuDetailsAsyncMethod, queryPurchaseHistoryAsyncMethod, skuWrapper);
        // The wrapper is stored in a6.o.m and read back, so callers get the stored value, or null
        // when a6.o.class is marked crashing in CrashShieldHandler.
        if (!CrashShieldHandler.isObjectCrashing(a6.o.class)) {
            try {
                a6.o.m = wrapper;
            } catch (Throwable throwable) {
                CrashShieldHandler.handleThrowable(throwable, a6.o.class);
            }
        }
        if (CrashShieldHandler.isObjectCrashing(a6.o.class)) {
            return null;
        }
        try {
            return a6.o.m;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, a6.o.class);
            return null;
        }
    }

    /**
     * Returns null instead of throwing when a6.o.class is marked crashing in CrashShieldHandler or reading the field fails;
     * the two getters below do the same.
     */
    public static ConcurrentHashMap getSubscriptionCache() {
        if (CrashShieldHandler.isObjectCrashing(a6.o.class)) {
            return null;
        }
        try {
            return a6.o.o;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, a6.o.class);
            return null;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AppHelpers getInstance() {
        if (instance == null) {
            instance = new AppHelpers(0);
        }
        return instance;
    }

    public static ConcurrentHashMap getSkuCache() {
        if (CrashShieldHandler.isObjectCrashing(a6.o.class)) {
            return null;
        }
        try {
            return a6.o.q;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, a6.o.class);
            return null;
        }
    }

    public static ConcurrentHashMap getHistoryCache() {
        if (CrashShieldHandler.isObjectCrashing(a6.o.class)) {
            return null;
        }
        try {
            return a6.o.p;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, a6.o.class);
            return null;
        }
    }

    /**
     * A null argument throws at getClass before normalizing. Under 4 digits the text is returned
     * unchanged; otherwise the first three digits go in parentheses. Example for 4 to 6 digits:
     * 12345 becomes (123) 45.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        phoneNumber.getClass();
        String digits = TextExtKt.normalizePhoneNumber(phoneNumber);
        if (digits.length() < 4) {
            return digits;
        }
        if (4 <= digits.length() && digits.length() < 7) {
            StringBuilder builder = new StringBuilder("(");
            String areaCode = digits.substring(0, 3);
            builder.append(areaCode);
            builder.append(") ");
            String rest = digits.substring(3, digits.length());
            builder.append(rest);
            return builder.toString();
        }
        // 7 or 8 digits: digits 0-2, 3-5 and the rest are handed with their separators to
        // Outlines.startBuilder.
        if (7 <= digits.length() && digits.length() < 9) {
            StringBuilder builder = androidx.compose.ui.node.Outlines.startBuilder("(", digits.substring(0, 3), ") ", digits.substring(3, 6), " ");
            String rest = digits.substring(6, digits.length());
            builder.append(rest);
            return builder.toString();
        }
        // 9 or 10 digits add a two-digit group from index 6, before the rest starting at index 8.
        if (9 <= digits.length() && digits.length() < 11) {
            StringBuilder builder = androidx.compose.ui.node.Outlines.startBuilder("(", digits.substring(0, 3), ") ", digits.substring(3, 6), " ");
            String thirdGroup = digits.substring(6, 8);
            String rest = digits.substring(8, digits.length());
            return androidx.compose.ui.node.Outlines.finish(builder, thirdGroup, " ", rest);
        }
        // 11 or more digits keep only the first ten; nothing after index 10 is included.
        StringBuilder builder = androidx.compose.ui.node.Outlines.startBuilder("(", digits.substring(0, 3), ") ", digits.substring(3, 6), " ");
        String thirdGroup = digits.substring(6, 8);
        String lastGroup = digits.substring(8, 10);
        return androidx.compose.ui.node.Outlines.finish(builder, thirdGroup, " ", lastGroup);
    }

    public static void showStarDiscountSheet(Fragment fragment, String screenType, boolean fetchRemote, FoodFragmentAction foodFragmentAction) {
        fragment.getClass();
        screenType.getClass();
        try {
            // The FragmentManager throws when a dialog fragment is shown after state is saved, so
            // this case only logs and returns.
            if (fragment.isStateSaved()) {
                app.logging2.AppLogger.debug("onSaveInstanceState() called bottom sheet can not showing", null, 6);
                return;
            }
            // fetchRemote and screenType travel as fragment arguments, and foodFragmentAction
            // becomes the sheet's dismissal callback.
            StarDiscountBottomSheetFragment starDiscountBottomSheetFragment = new StarDiscountBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ARG_FETCH_REMOTE", fetchRemote);
            bundle.putString("ARG_SCREEN_TYPE", screenType);
            starDiscountBottomSheetFragment.setArguments(bundle);
            starDiscountBottomSheetFragment.onDismissCallback = foodFragmentAction;
            // Shown on the child fragment manager, so it follows this fragment's lifecycle; any
            // exception is logged and not rethrown.
            starDiscountBottomSheetFragment.show(fragment.getChildFragmentManager(), "StarDiscountBottomSheetFragment");
        } catch (Exception e) {
            app.logging2.AppLogger.instance.logException(e);
        }
    }

    @Override
    public void a(JSONObject json) {
        Uri noPicture = null;
        String userId = json != null ? json.optString("id") : null;
        if (userId == null) {
            Log.w("Profile", "No user ID returned on Me request");
            return;
        }
        String link = json.optString("link");
        // With the null fallback, an absent profile_picture gives null here and therefore a null
        // picture Uri.
        String picture = json.optString("profile_picture", null);
        Profile profile = new Profile(userId, json.optString("first_name"), json.optString("middle_name"), json.optString("last_name"), json.optString("name"), link != null ? Uri.parse(link) : null, picture != null ? Uri.parse(picture) : noPicture);
        r5.g_2.f.p().a(profile, true);
    }

    @Override
    public com.datadog.android.core.internal.data.upload.z b(g2.a_2 context, List batch, byte[] metadata,
            com.datadog.android.core.internal.persistence.c batchInfo) {
        context.getClass();
        batch.getClass();
        return com.datadog.android.core.internal.data.upload.x.d;
    }

    @Override
    public void c(FacebookException exception) {
        Log.e("Profile", "Got unexpected exception: " + exception);
    }

    @Override
    public o5_2 call() {
        // Each call creates a new t5_2 built with 16.
        return new t5_2(16);
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }

    /**
     * response must be non-null; the result is always MapsKt.emptyMap().
     */
    public Map fallbackMap(o0_2 response, x0 error, Throwable throwable) {
        response.getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public Object map(Object value) {
        switch (this.mode) {
            case 4:
                o4.o item = (o4.o) value;
                item.getClass();
                return item;
            default:
                o4.o defaultItem = (o4.o) value;
                defaultItem.getClass();
                return defaultItem;
        }
    }

    /**
     * appHelpers is not read, argument must be non-null, and mode is fixed at 4.
     */
    public AppHelpers(AppHelpers appHelpers, f2.c argument) {
        this.mode = 4;
        argument.getClass();
    }
}
