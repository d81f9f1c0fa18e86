package com.branotra.sm.location;

/**
 * A class which contains the information about required permission.
 *
 * @property shouldGoToSettingsForPermission Whether the app should open the settings page for this
 * permission
 */
public final class PermissionRequired extends LocationState {
    public final boolean shouldGoToSettings;

    public PermissionRequired(boolean shouldGoToSettingsForPermission) {
        shouldGoToSettings = shouldGoToSettingsForPermission;
    }

    /**
     * Equality depends only on the settings flag, so any two instances with the same flag are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionRequired)) {
            return false;
        }
        return shouldGoToSettings == ((PermissionRequired) obj).shouldGoToSettings;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(shouldGoToSettings);
    }

    @Override
    public String toString() {
        // The label printed is shouldGoToSettingsForPermission, not the field name.
        return "PermissionRequired(shouldGoToSettingsForPermission=" + shouldGoToSettings + ")";
    }
}
