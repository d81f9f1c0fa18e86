/*
 * Attaches a dialog fragment to a dependency-injection component and fills its fields once. Either
 * onAttach overload builds a LayoutInflaterContext wrapper around the host context. inject then
 * casts the lazily created component to the entry point and to ScreenHost, and copies a back-stack
 * manager, a language helper and a company store into the UnavailableItemsDialog subclass.
 * getContext and onGetLayoutInflater hand out that wrapper, so later lookups and inflated views
 * see it.
 */
package com.branotra.sm.ui.common.unavailableitems;


import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.resources.ActivityComponent;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseDialogFragment;


public abstract class Hilt_UnavailableItemsDialog<VB extends ViewBinding>
    extends BaseDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public LayoutInflaterContext componentManager;
  public boolean disableGetContextFix = false;
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile ComponentManager generatedComponentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_UnavailableItemsDialog() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new LayoutInflaterContext(super.getContext(), this);
      // Read only when the wrapper is created, so getContext keeps one behaviour for the life of
      // this fragment.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // While the fragment is detached the platform context is null; unless the fix is disabled,
    // this returns null instead of the wrapper left over from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(@Nullable Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext contextWrapper = componentManager;
    // The wrapper exists only after a previous attach, so a later attach to a different activity
    // fails this check and throws.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
            || ComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  public final void inject() {
    if (!injected) {
      // Set before the lookups so that a second onAttach overload, or a repeated attach, does not
      // inject again.
      injected = true;
      // The component must implement both this entry point and ScreenHost, or these casts throw
      // ClassCastException.
      UnavailableItemsDialogEntryPoint component_UnavailableItemsDialogEntryPoint = (UnavailableItemsDialogEntryPoint) generatedComponent();
      UnavailableItemsDialog unavailableItemsDialog = (UnavailableItemsDialog) this;
      ScreenHost uiC = (ScreenHost) component_UnavailableItemsDialogEntryPoint;
      ActivityComponent activityComponent = uiC.session;
      unavailableItemsDialog.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
      unavailableItemsDialog.companyLanguageHelper = activityComponent.createStoreParams();
      unavailableItemsDialog.companyStore = uiC.router.companyStoreProvider.get();
    }
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper as its context makes views inflated for this dialog
    // see the injection-aware context.
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from super is passed to HiltViewModelFactories.createFactory, and its result is used instead.
    return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
