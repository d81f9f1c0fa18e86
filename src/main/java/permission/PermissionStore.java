/*
 * Reads a permission's saved state from shared preferences, using the type's key.
 */
package permission;

import android.content.SharedPreferences;

import app.logging2.AppLogger;
import logging.LogLevel;

public final class PermissionStore {
    public final SharedPreferences preferences;

    public PermissionStore(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
    }

    public final PermissionState getPermission(PermissionType type) {
        // Returns null when nothing is saved, and also when the saved string is not a state name,
        // which is logged as an error along with the exception. For example, "GRANTED" gives
        // GRANTED, while "granted" is logged and gives null because valueOf is case-sensitive.
        String string = this.preferences.getString(type.getKey(), null);
        if (string != null) {
            Object failure;
            Throwable error = null;
            try {
                failure = PermissionState.valueOf(string);
            } catch (Throwable throwable) {
                failure = error = throwable;
            }
            if (error != null) {
                AppLogger.log(AppLogger.INSTANCE, LogLevel.ERROR, "Invalid permission state value: " + string + " for type: " + type.getKey(), AppLogger.toPropertyMap(error), null);
            }
            if (error == null) {
                return (PermissionState) failure;
            }
        }
        return null;
    }
}
