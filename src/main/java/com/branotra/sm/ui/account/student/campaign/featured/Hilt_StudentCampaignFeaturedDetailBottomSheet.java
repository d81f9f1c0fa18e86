/*
 * Base for the featured campaign detail bottom sheet that wires in its dependencies when it
 * attaches. A component manager, built once under a lock, supplies the component from which
 * inject() fills the sheet's navigator and bottom sheet holder fields. A context wrapper, built
 * from the host context when first needed, is what getContext returns and what every layout
 * inflater is cloned onto. The injected flag limits injection to one run, even if both onAttach
 * overloads fire.
 */
package com.branotra.sm.ui.account.student.campaign.featured;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;
import app.resources.ScreenHost;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_StudentCampaignFeaturedDetailBottomSheet extends BottomSheetDialogFragment
        implements GeneratedComponentManager {
    public volatile ComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each building one.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new ComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public LayoutInflaterContext componentManager;
    public boolean disableGetContextFix = false;

    /**
     * Builds the wrapper only once, so it keeps the context seen on the first call; the fix flag
     * is read at that same moment.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // A detached fragment has no context unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void inject() {
        // The flag is set before the lookups, so a lookup that throws is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            // The component is also read as a ScreenHost to reach its session providers, and this
            // is cast to the sheet subclass whose fields get filled.
            FeaturedDetailComponent featuredDetailComponent = ((FeaturedDetailComponent) generatedComponent());
            ((StudentCampaignFeaturedDetailBottomSheet) this).fragmentBackStackManager = ((ScreenHost) featuredDetailComponent).session.fragmentNavigatorProvider.get();
            ((StudentCampaignFeaturedDetailBottomSheet) this).bottomSheetHolder = ((ScreenHost) featuredDetailComponent).session.bottomSheetManagerProvider.get();
        }
    }

    public Hilt_StudentCampaignFeaturedDetailBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // super runs first so the host context exists before the wrapper is built from it.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = componentManager;
        // Rejects a second attach to a different activity: once a wrapper exists, the activity it
        // was built on must be the one now attaching.
        Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a wrapper context tied to this fragment rather than the
        // inflater's own context.
        return inflater.cloneInContext(
                new LayoutInflaterContext(inflater, this));
    }
}
