package com.branotra.sm.ui.account.settings;

/**
 * Component view used to inject {@link SettingsFragment}.
 */
public interface SettingsFragmentEntryPoint {
}
