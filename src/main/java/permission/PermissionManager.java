/*
 * Records a permission result. It sends an analytics event chosen by permission type and saves the
 * granted or denied state in the store's preferences. A grant that is already stored is skipped,
 * but this check never skips a denial.
 */
package permission;

import android.content.SharedPreferences;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.PermissionEventTask;
import io.reactivex.Completable;

public final class PermissionManager {
    public final AnalyticsTracker analytics;
    public final PermissionStore store;

    public PermissionManager(AnalyticsTracker analyticsTracker, PermissionStore permissionStore) {
        analyticsTracker.getClass();
        permissionStore.getClass();
        this.analytics = analyticsTracker;
        this.store = permissionStore;
    }

    public final void updatePermission(PermissionType permission, boolean isGranted, String screenType) {
        PermissionState newState = isGranted ? PermissionState.GRANTED : PermissionState.DENIED;
        PermissionStore permissionStore = this.store;
        // For example, granting an already GRANTED permission returns with no event. Denying an
        // already DENIED one still sends an event and rewrites the value.
        if (isGranted && permissionStore.getPermission(permission) == newState) {
            return;
        }
        int ordinal = permission.ordinal();
        AnalyticsTracker analyticsTracker = this.analytics;
        // Ordinals 0, 1 and 2 map to event codes 3, 0 and 2.
        if (ordinal == 0) {
            analyticsTracker.enqueue(Completable.fromAction(new PermissionEventTask(analyticsTracker, isGranted, screenType, 3)));
        } else if (ordinal == 1) {
            analyticsTracker.enqueue(Completable.fromAction(new PermissionEventTask(analyticsTracker, isGranted, screenType, 0)));
        } else if (ordinal != 2) {
            logging.Logger2.unexpectedBranch();
            return;
        } else {
            analyticsTracker.enqueue(Completable.fromAction(new PermissionEventTask(analyticsTracker, isGranted, screenType, 2)));
        }
        // Saves the enum name under the permission's key, which is the form
        // PermissionStore.getPermission reads back with valueOf. The apply call writes
        // asynchronously.
        SharedPreferences.Editor editor = permissionStore.preferences.edit();
        editor.putString(permission.getKey(), newState.name());
        editor.apply();
    }
}
