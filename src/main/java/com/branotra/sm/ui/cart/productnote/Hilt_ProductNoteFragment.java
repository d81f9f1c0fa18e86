/*
 * Base class that gives the product note bottom sheet its injected dependencies. When the fragment
 * attaches, it builds a LayoutInflaterContext around the fragment context and injects analytics,
 * bottom-sheet, navigation and company-store fields from the generated component. getContext,
 * onAttach and onGetLayoutInflater all route through that wrapper. The component manager is
 * created lazily under componentLock. View models get a HiltViewModelFactories factory layered
 * over the default factory.
 */
package com.branotra.sm.ui.cart.productnote;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_ProductNoteFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile is what makes the double-checked creation in generatedComponent work across threads.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public LayoutInflaterContext componentContext;

  public boolean fragmentContextNeedsFix = false;

  public boolean injected = false;

  public Hilt_ProductNoteFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final Object generatedComponent() {
    // Fast path without the lock. Re-checking inside the synchronized block ensures at most one
    // ComponentManager is ever assigned.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A null super context means the fragment is detached. Unless the fix flag is set, null is
    // returned; with the flag set, the previously built wrapper is returned.
    if (super.getContext() == null && !fragmentContextNeedsFix) {
      return null;
    }

    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final LayoutInflaterContext componentContext = this.componentContext;
    // Rejects a second attach to a different activity while a wrapper from the first is still
    // held.
    Preconditions.checkState(componentContext == null
            || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Ensures the wrapper exists first. inject is guarded by the injected flag, so a second attach
    // does not overwrite the fields.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through this clone uses a LayoutInflaterContext tied to this fragment.
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      // Built once. The flag reads the same unwrapped context that was used to build the wrapper.
      final Context fragmentContext = super.getContext();
      componentContext = new LayoutInflaterContext(fragmentContext, this);
      fragmentContextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Marked first, so a failing provider is not retried on a later attach.
      injected = true;
      ProductNoteEntryPoint entryPoint = ((ProductNoteEntryPoint) generatedComponent());
      // Cast to the concrete subclass; any other subclass would throw ClassCastException here.
      ProductNoteFragment uncheckedDaggerFragment = ((ProductNoteFragment) this);
      ScreenHost daggerProductNoteFragmentInternalComponent = ((ScreenHost) entryPoint);
      // analytics and companyStore come from the app-level dependencies. The bottom-sheet manager
      // and navigator come from the screen session.
      AppDependencies daggerAppComponent = daggerProductNoteFragmentInternalComponent.router;
      uncheckedDaggerFragment.analyticsWorker = daggerAppComponent.analyticsTrackerProvider.get();
      uncheckedDaggerFragment.bottomSheetHolder = daggerProductNoteFragmentInternalComponent.session.bottomSheetManagerProvider.get();
      uncheckedDaggerFragment.fragmentBackStackManager = daggerProductNoteFragmentInternalComponent.session.fragmentNavigatorProvider.get();
      uncheckedDaggerFragment.companyStore = daggerAppComponent.companyStoreProvider.get();
    }
  }
}
