/*
 * Gathers the root and the email, marketing, phone and SMS switches of the notification settings
 * screen into one object. Nothing here looks views up; the constructor stores what it is given and
 * getRoot returns the ConstraintLayout root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of account_notification_settings: the four permission switches. NotificationSettingsFragment
 * looks the views up itself (and checks the texts exist) and passes the switches in.
 */
public final class NotificationSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SwitchMaterial emailSwitch;
    @NonNull
    public final SwitchMaterial notificationMarketingSwitch;
    @NonNull
    public final SwitchMaterial phoneSwitch;
    @NonNull
    public final SwitchMaterial smsSwitch;

    /**
     * Parameter order matters: the four switches share one type, so swapping two arguments
     * compiles but puts a switch in the wrong field.
     */
    public NotificationSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial emailSwitch,
                                       @NonNull SwitchMaterial notificationMarketingSwitch,
                                       @NonNull SwitchMaterial phoneSwitch, @NonNull SwitchMaterial smsSwitch) {
        this.rootView = rootView;
        this.emailSwitch = emailSwitch;
        this.notificationMarketingSwitch = notificationMarketingSwitch;
        this.phoneSwitch = phoneSwitch;
        this.smsSwitch = smsSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
