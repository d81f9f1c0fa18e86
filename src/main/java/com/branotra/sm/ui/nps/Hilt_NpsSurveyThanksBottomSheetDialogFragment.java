package com.branotra.sm.ui.nps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import com.branotra.sm.util.BottomSheetManager;
import fragmentnav.FragmentNavigator2;

/**
 * Base for NpsSurveyThanksBottomSheetDialogFragment. It holds one component context and one
 * component manager per fragment and fills the injected fields on first attach.
 */
public abstract class Hilt_NpsSurveyThanksBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements cr.c {
    public ar.l_2 componentContext;
    public volatile ar.h_2 componentManager;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_NpsSurveyThanksBottomSheetDialogFragment(int i) {
        super(i);
    }

    /**
     * Runs its body only while componentContext is null, so contextAvailable is set together with
     * the first context.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ar.l_2(super.getContext(), this);
            this.contextAvailable = io.reactivex.internal.observers.o.n(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only before any context exists. After that, the cached componentContext is
        // returned on every call.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zq.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // A fresh ar.l_2 wraps each inflater, separate from componentContext.
        return cloneInContext.cloneInContext(new ar.l_2(cloneInContext, this));
    }

    @Override
    public final Object d() {
        // The volatile field plus the re-check inside the lock means concurrent callers share one
        // ar.h_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ar.h_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ar.l_2 layoutInflaterContext = this.componentContext;
        // The first attach skips this comparison. A re-attach to a different activity is rejected.
        os.b_2.b(layoutInflaterContext == null || ar.h_2.c(layoutInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void inject() {
        // Set first so a repeated attach, through either overload, does not replace fields that
        // are already injected.
        if (!this.injected) {
            this.injected = true;
            NpsSurveyThanksComponent npsSurveyThanksComponent = (NpsSurveyThanksComponent) d();
            NpsSurveyThanksBottomSheetDialogFragment npsSurveyThanksBottomSheetDialogFragment = (NpsSurveyThanksBottomSheetDialogFragment) this;
            // The result of d() must implement both NpsSurveyThanksComponent and ScreenHost, or
            // these casts fail.
            ScreenHost screenHost = (ScreenHost) npsSurveyThanksComponent;
            npsSurveyThanksBottomSheetDialogFragment.analyticsWorker = (AnalyticsTracker) screenHost.router.analyticsTracker.get();
            npsSurveyThanksBottomSheetDialogFragment.bottomSheetHolder = (BottomSheetManager) screenHost.router.bottomSheetManager.get();
            npsSurveyThanksBottomSheetDialogFragment.fragmentBackStackManager = (FragmentNavigator2) screenHost.session.fragmentNavigator.get();
            npsSurveyThanksBottomSheetDialogFragment.companyStore = (CompanyStore) screenHost.router.companyStore.get();
        }
    }
}
