/*
 * Empty marker type that Hilt_NotificationSettingsFragment casts its generated component to.
 */
package com.branotra.sm.ui.account.settings.permissions;

public interface NotificationSettingsComponent {
}
