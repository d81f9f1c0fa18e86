/*
 * Gives RecommendationCartFragment a wrapped Context and one-time field injection from Hilt's
 * generated component. Both onAttach overloads build the LayoutInflaterContext wrapper if it is
 * absent and then inject. getContext and onGetLayoutInflater hand out wrappers built on this
 * fragment, and the injected flag keeps repeated attaches from injecting twice.
 */
package com.branotra.sm.ui.recommendationcart;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingFragment;

public abstract class Hilt_RecommendationCartFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Created once by initializeComponentContext and kept afterwards; the Activity overload of
     * onAttach compares the activity behind it with the one being attached.
     */
    public LayoutInflaterContext componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; while true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean fragmentContextFlag;
    public boolean injected;

    public Hilt_RecommendationCartFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fragmentContextFlag) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = true;
        // On the first attach the wrapper is still null, so the check passes; a later attach fails
        // checkState with IllegalStateException if the wrapper resolves to a different activity.
        if (this.componentManager != null && ComponentManager.findActivity(this.componentManager) != activity) {
            valid = false;
        }
        dagger.hilt.internal.Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflation clones the inflater into a new LayoutInflaterContext made from the inflater and this
        // fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }

    public final void initializeComponentContext() {
        // The null check means the wrapper and the flag are fixed by the first call;
        // super.getContext is used because the overridden getContext calls this method and would
        // recurse.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new LayoutInflaterContext(context, this);
            this.fragmentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;

            // Field injection from the generated components
            RecommendationCartEntryPoint entryPoint =
                    (RecommendationCartEntryPoint) generatedComponent();

            // The cast succeeds only when this instance is a RecommendationCartFragment, otherwise
            // ClassCastException; three fields come from app-wide providers and the back stack
            // manager from the session's provider.
            RecommendationCartFragment injectedFragment = (RecommendationCartFragment) this;

            ScreenHost component = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = component.router;
            injectedFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            injectedFragment.companyStore = singletonComponent.companyStoreProvider.get();
            injectedFragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
            injectedFragment.systemBarsManager = singletonComponent.stateEmitterProvider.get();
        }
    }
}
