/*
 * Base for the reward detail bottom sheet that injects its dependencies on attach. A lazily
 * created component manager, guarded by a lock, provides the component that inject() reads to set
 * the sheet's navigator and bottom sheet holder. A context wrapper made from the host context on
 * first use is returned by getContext and used to clone every layout inflater. The injected flag
 * keeps injection to a single run across both onAttach overloads.
 */
package com.branotra.sm.ui.account.student.campaign.reward;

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

public abstract class Hilt_StudentCampaignTbgDetailBottomSheet extends BottomSheetDialogFragment
        implements GeneratedComponentManager {
    public volatile ComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets callers skip the lock once a manager exists; rechecking inside
        // the lock keeps concurrent first calls from creating two managers.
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
     * The null check makes this idempotent: the first call fixes both the wrapper and the fix
     * flag, and later calls change neither.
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
        // Setting the flag before the provider lookups means a failed lookup is not attempted
        // again on a later attach.
        if (!injected) {
            injected = true;
            // This relies on the component also being a ScreenHost and on this being the sheet
            // subclass; either cast fails with ClassCastException otherwise.
            TbgDetailComponent tbgDetailComponent = ((TbgDetailComponent) generatedComponent());
            ((StudentCampaignTbgDetailBottomSheet) this).fragmentBackStackManager = ((ScreenHost) tbgDetailComponent).session.fragmentNavigatorProvider.get();
            ((StudentCampaignTbgDetailBottomSheet) this).bottomSheetHolder = ((ScreenHost) tbgDetailComponent).session.bottomSheetManagerProvider.get();
        }
    }

    public Hilt_StudentCampaignTbgDetailBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // The host context exists only after super returns, so the wrapper must be built after it.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext currentContext = componentManager;
        // A wrapper already built for another activity means this instance was attached again
        // elsewhere, which the check refuses.
        Preconditions.checkState(currentContext == null || ComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto the wrapper gives inflated views this fragment's wrapper context.
        return inflater.cloneInContext(
                new LayoutInflaterContext(inflater, this));
    }
}
