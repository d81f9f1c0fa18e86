/*
 * Flow collector that SettingsFragment uses for two kinds of bus events, picked by type. Type 0
 * reacts to phone verification, and any other type starts a SettingsLaunchBlock on the fragment's
 * lifecycle scope. Neither branch suspends, so emit always returns Unit.INSTANCE directly.
 */
package com.branotra.sm.ui.account.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.branotra.sm.bus.EntryPoint;
import com.branotra.sm.bus.PhoneVerified;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * Collects bus events for {@link SettingsFragment}.
 */
public final class SettingsEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int type;
    public final SettingsFragment settingsFragment;

    public SettingsEventCollector(SettingsFragment fragment, int type) {
        this.type = type;
        this.settingsFragment = fragment;
    }

    @Override
    public final Object emit(Object busEvent, Continuation completion) {
        switch (type) {
            case 0:
                // Only PhoneVerified events whose entryPoint is SETTINGS advance to the next
                // screen; any other entry point is ignored. An event that is not a PhoneVerified
                // throws ClassCastException.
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
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsLaunchBlock(null, fragment));
                    return Unit.INSTANCE;
                }
        }
    }
}
