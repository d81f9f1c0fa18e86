package com.branotra.sm.ui.account.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.Continuation2;
import kotlin.Unit;

import com.branotra.sm.bus.EntryPoint;
import com.branotra.sm.bus.PhoneVerified;

import kotlinx.coroutines.e0;

/**
 * Collects bus events for {@link SettingsFragment}.
 */
public final class SettingsEventCollector implements kotlinx.coroutines.flow.k {
    public final int type;
    public final SettingsFragment settingsFragment;

    public SettingsEventCollector(SettingsFragment fragment, int type) {
        this.type = type;
        this.settingsFragment = fragment;
    }

    /**
     * Type 0 casts the event to PhoneVerified and reacts only when it came from SETTINGS. Other
     * types ignore the event.
     */
    @Override
    public final Object emit(Object busEvent, Continuation2 completion) {
        switch (type) {
            case 0:
                if (((PhoneVerified) busEvent).entryPoint == EntryPoint.SETTINGS) {
                    settingsFragment.showNextScreen();
                }
                return Unit.INSTANCE;
            default:
                {
                    SettingsFragment fragment = this.settingsFragment;
                    // The event value is not read. A SettingsLaunchBlock tied to the fragment's
                    // lifecycle scope is handed off, and Unit.INSTANCE is returned without
                    // suspending.
                    e0.B(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new SettingsLaunchBlock(null, fragment), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
