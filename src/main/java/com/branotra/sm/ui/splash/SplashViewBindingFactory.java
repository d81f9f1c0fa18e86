/*
 * Lazy factories for the splash activity, chosen by classId. Mode 0 inflates activity_splash and
 * builds a SplashBinding, and any other value creates a StatusBarController for the activity.
 * Building the binding looks up thirteen child views in a fixed order. The first one that is
 * missing is reported by resource name, and the factory then returns null. Only eight of those
 * views, plus the root, go into the binding; the other five are only checked for presence.
 */
package com.branotra.sm.ui.splash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import action.ActionHelper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.SplashBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.util.StatusBarController;

import errors.ErrorReporter;

public final class SplashViewBindingFactory implements Function0 {
    public final int classId;
    public final Activity activity;

    public SplashViewBindingFactory(SplashActivity splashActivity, int i) {
        this.classId = i;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        Activity activity = this.activity;
        switch (classId) {
            case 0:
                ActionHelper actionHelper = SplashActivity.actionHelper;
                // Inflates with a null parent and attachToRoot false, so the root comes back
                // detached and without parent layout params.
                View root = activity.getLayoutInflater().inflate(LayoutIds.activity_splash, null, false);
                // id is reassigned before each lookup, so on failure it still holds the ID of the
                // first missing view for the error message.
                int id = ViewIds.buttonRetry;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (materialButton != null) {
                    id = ViewIds.constraintLayoutCertificate;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (constraintLayout != null) {
                        id = ViewIds.constraintLayoutNoInternet;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                        if (constraintLayout2 != null) {
                            id = ViewIds.constraintLayoutSplash;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                            if (constraintLayout3 != null) {
                                id = ViewIds.dividerConstraintLayoutCertificate;
                                View divider = ViewBindings.findChildViewById(root, id);
                                if (divider != null) {
                                    id = ViewIds.imageViewCertificate;
                                    // Presence-only check: this view must exist but is not kept in
                                    // the binding, and the same holds for the other lookups whose
                                    // result is not stored.
                                    if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
                                        id = ViewIds.imageViewNoInternet;
                                        if (((AppCompatImageView) ViewBindings.findChildViewById(root, id)) != null) {
                                            id = ViewIds.imageViewSplashEndpointSelection;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                            if (appCompatImageView2 != null) {
                                                id = ViewIds.imageviewMigrosLogo;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(root, id)) != null) {
                                                    id = ViewIds.textViewBottomDesc;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                    if (appCompatTextView != null) {
                                                        id = ViewIds.textViewCertificate;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                            id = ViewIds.textViewInternetErrorDescription;
                                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                            if (materialTextView2 != null) {
                                                                id = ViewIds.textViewInternetErrorTitle;
                                                                if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                    // the layout's top-level view must be one.
                                                                    return new SplashBinding((ConstraintLayout) root, materialButton, constraintLayout, constraintLayout2, constraintLayout3, divider, appCompatImageView2, appCompatTextView, materialTextView2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a lookup found no view. getResourceName turns id into a
                // readable name, and if report returns, callers receive null instead of a binding.
                ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                return null;
            default:
                ActionHelper actionHelper2 = SplashActivity.actionHelper;
                // Any classId other than 0 yields a new status bar controller bound to this
                // activity.
                return new StatusBarController(activity);
        }
    }
}
