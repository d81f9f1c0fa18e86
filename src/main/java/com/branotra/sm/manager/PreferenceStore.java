/*
 * Wraps the SharedPreferences instance it is given and adds no reading or writing of its own.
 */
package com.branotra.sm.manager;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
