/*
 * Gives RecommendationConceptCartFragment a wrapped Context and one-time Hilt field injection on
 * top of BaseBindingActionBarFragment. Either onAttach overload builds the LayoutInflaterContext
 * wrapper if it is absent and then injects. getContext and onGetLayoutInflater expose wrappers
 * built on this fragment, and the injected flag makes injection run only once.
 */
package com.branotra.sm.ui.recommendationconceptcart;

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

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import com.branotra.sm.ui.base.BaseBindingFragment;


public abstract class Hilt_RecommendationConceptCartFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
    public LayoutInflaterContext componentManager;
    public boolean fragmentContextFlag;
    /**
     * Set before any field is assigned, so a second inject call returns at once even after a
     * repeated attach.
     */
    public boolean injected;

    public Hilt_RecommendationConceptCartFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; super.getContext avoids
        // looping back through the overridden getContext, which itself calls this method.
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
            ConceptCartEntryPoint entryPoint =
                    (ConceptCartEntryPoint) generatedComponent();

            // Only the analytics worker, company store and back stack manager are injected here;
            // the cast throws ClassCastException if this is not a
            // RecommendationConceptCartFragment.
            BaseBindingFragment injectedFragment = (RecommendationConceptCartFragment) this;

            ScreenHost component = (ScreenHost) entryPoint;
            AppDependencies singletonComponent = component.router;
            injectedFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
            injectedFragment.companyStore = singletonComponent.companyStoreProvider.get();
            injectedFragment.fragmentBackStackManager = component.session.fragmentNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is gone, unless the fix flag was true when the
        // wrapper was created, in which case the stored wrapper is still returned.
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
        // The first attach passes because no wrapper exists yet; later attaches must resolve the
        // wrapper to the same activity or checkState throws IllegalStateException.
        if (this.componentManager != null && ComponentManager.findActivity(this.componentManager) != activity) {
            valid = false;
        }
        dagger.hilt.internal.Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
}
