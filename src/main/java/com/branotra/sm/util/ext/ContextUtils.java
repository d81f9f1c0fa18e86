/*
 * Context helpers for theme attributes, dimensions, keyboard visibility and external link
 * handling. findActivity walks the ContextWrapper chain, and both keyboard methods depend on it,
 * doing nothing when no Activity is reached. resolveExternalIntent builds an explicit VIEW intent
 * aimed at the first handler outside this app's package prefix.
 */
package com.branotra.sm.util.ext;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;

import app.resources.BoolResources;

public abstract class ContextUtils {


    public static final boolean isLightStatusBar(Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so an attribute that points at another attribute or resource is
        // followed to its final value.
        context.getTheme().resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true);
        // A boolean attribute is stored as an int in data, where any non-zero value means true.
        return typedValue.data != 0;
    }

    /**
     * Returns the raw data word of the resolved value. For a colour attribute such as colorPrimary
     * that is a colour int, but other attribute types are encoded differently.
     */
    public static final int getThemeAttrValue(int res, Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(res, typedValue, true);
        return typedValue.data;
    }

    public static final int getDimensionOffset(int dimenRes, Context context) {
        // A resource id of 0 is treated as no dimension and returns 0 instead of being looked up.
        if (dimenRes != 0) {
            return context.getResources().getDimensionPixelOffset(dimenRes);
        } else {
            return 0;
        }
    }

    public static final boolean isTablet(Context context) {
        return context.getResources().getBoolean(BoolResources.isTablet);
    }

    public static final void showKeyboard(Context context, View view) {
        Activity activity = findActivity(context);
        // When no Activity is found, nothing happens, and the view is not focused either.
        if (activity != null) {
            WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).show(WindowInsetsCompat.Type.ime());
            if (view != null) {
                view.requestFocus();
            }
        }
    }

    public static final void hideKeyboard(Context context, TextInputEditText inputEditText) {
        Activity activity = findActivity(context);
        if (activity != null) {
            WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).hide(WindowInsetsCompat.Type.ime());
            if (inputEditText != null) {
                inputEditText.clearFocus();
            }
        }
    }

    /**
     * Returns null when the chain reaches a context that is not a ContextWrapper before any
     * Activity, for example when starting from the Application, whose base context is not a
     * wrapper.
     */
    public static final Activity findActivity(Context context) {
        Context currentContext = context;
        // Unwraps context wrappers until an activity is found
        while (!(currentContext instanceof Activity)) {
            if (!(currentContext instanceof ContextWrapper)) {
                return null;
            }

            currentContext = ((ContextWrapper) currentContext).getBaseContext();
        }

        return (Activity) currentContext;
    }

    public static Intent resolveExternalIntent(Context context, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        PackageManager packageManager = context.getPackageManager();
        Iterable activities = packageManager.queryIntentActivities(intent, 0);
        Iterator iterator = activities.iterator();

        ResolveInfo element;

        // First activity that does not belong to this app
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = (ResolveInfo) iterator.next();
            String packageName = element.activityInfo.packageName;
            // The prefix test is case-sensitive. For example, if this app's handler is listed
            // first and a browser second, the browser is picked. If only this app's handlers are
            // listed, the method returns null.
            if (!kotlin.text.StringsKt.startsWith(packageName, "com.branotra.sm", false)) {
                break;
            }
        }

        ResolveInfo info = element;
        if (info != null) {
            intent.setComponent((ComponentName) null);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        } else {
            intent = null;
        }

        return intent;
    }
}
