/*
 * Gives a popup banner fragment its dependencies once it is attached. Whichever onAttach overload
 * runs first wraps the host context in a LayoutInflaterContext through initComponentManager. It
 * then calls inject, which takes the component from generatedComponent() and fills four
 * PopupBannerFragment fields. The componentManager and injected fields are shared by these methods
 * and make the wrapper and the field assignment happen only once per instance. getContext and
 * onGetLayoutInflater then hand out wrapped contexts instead of the raw host context.
 */
package com.branotra.sm.ui.popupbanner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.branotra.sm.ui.base.BasePopupFragment;

import injection.LayoutInflaterContext;
import injection.ComponentManager;
import app.resources.ScreenHost;
import app.resources.AppDependencies;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PopupBannerFragment<VB extends ViewDataBinding> extends
        BasePopupFragment<VB> {
    /**
     * Null until initComponentManager first runs and never reset afterwards; onAttach(Activity)
     * compares its activity against the one this wrapper was built on.
     */
    public LayoutInflaterContext componentManager;

    /**
     * Set when the wrapper is created; if true, getContext keeps returning the wrapper even after
     * the host context has gone null.
     */
    public boolean componentContextInjected;

    /**
     * Both onAttach overloads call inject, so this flag stops a second pass from fetching the
     * providers and reassigning the fields.
     */
    public boolean injected;

    public Hilt_PopupBannerFragment(int viewID) {
        super(viewID);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, or when reattaching to the same activity; any
        // other activity throws with this message before the old wrapper could be reused.
        Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is null and the flag is false; in every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Object generatedComponent = generatedComponent();
            PopupBannerFragment popupBannerFragment = ((PopupBannerFragment) this);
            // The component is used as a ScreenHost: its router supplies the app-wide providers
            // and its session supplies the fragment navigator.
            ScreenHost activityComponentHolder = (ScreenHost) generatedComponent;
            AppDependencies appComponentImpl = activityComponentHolder.router;
            popupBannerFragment.analyticsWorker = appComponentImpl.analyticsTrackerProvider.get();
            popupBannerFragment.companyStore = appComponentImpl.companyStoreProvider.get();
            popupBannerFragment.fragmentBackStackManager = activityComponentHolder.session.fragmentNavigatorProvider.get();
            popupBannerFragment.deepLinkHandler = appComponentImpl.deepLinkHandlerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built for every inflater request, so views inflated through it see a
        // context tied to this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; a later attach keeps the wrapper and the flag
        // computed from the first host context.
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
