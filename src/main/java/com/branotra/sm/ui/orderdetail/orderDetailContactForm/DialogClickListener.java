/*
 * Handles dialog button clicks, where action picks both the behaviour and the type expected of
 * target. 0 navigates the contact form back, 1 runs a NoArgFunction, and 2 finishes the held
 * activity. Any other value clears the current access token, authentication token and profile,
 * then turns express login off. A target of the wrong type for its action throws
 * ClassCastException when the button is clicked.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import auth.AuthenticationTokenHolder;

import com.facebook.login.a0_2;

import crashguard.CrashGuard;

import expresslogin.ExpressLoginDialog;

import lambdas.NoArgFunction;

import screens.ActivityHolder;

import tokens.AccessTokenStore;
import tokens.ProfileStore;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ((OrderDetailContactFormFragment) target).navigateBack();
                return;
            case 1:
                {
                    ((NoArgFunction) target).invoke();
                    return;
                }
            case 2:
                ((ActivityHolder) target).activity.finish();
                return;
            default:
                {
                    // Clears the current login and disables express login
                    a0_2 loginHandler = (a0_2) target;
                    // The whole step is skipped when CrashGuard lists ExpressLoginDialog as
                    // blocked. Otherwise any throwable from the clearing steps goes to
                    // CrashGuard.handle and does not escape the click.
                    if (!CrashGuard.blockedClasses.contains(ExpressLoginDialog.class)) {
                        try {
                            AccessTokenStore.shared.getInstance().setCurrent(null, true);
                            AuthenticationTokenHolder.setCurrent(null);
                            ProfileStore.shared.getInstance().setCurrent(null, true);
                            SharedPreferences.Editor editor = loginHandler.c_3.edit();
                            // apply writes to disk in the background, but later reads of the same
                            // preferences in this process already see false.
                            editor.putBoolean("express_login_allowed", false);
                            editor.apply();
                        } catch (Throwable e) {
                            CrashGuard.handle(ExpressLoginDialog.class, e);
                        }
                    }
                    return;
                }
        }
    }
}
