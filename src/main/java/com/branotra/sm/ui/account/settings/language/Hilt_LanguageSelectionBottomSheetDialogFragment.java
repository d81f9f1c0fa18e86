/*
 * Hilt base for the language selection bottom sheet, which creates its own ComponentManager lazily
 * and exposes its component through generatedComponent. Each onAttach overload builds the
 * LayoutInflaterContext wrapper if absent and then injects once, filling the analytics, bottom
 * sheet, back stack and language handler fields; inject reads the component through
 * generatedComponent. getContext and the layout inflater use the wrapper, and
 * getDefaultViewModelProviderFactory wraps the base factory with the Hilt view model factories.
 */
package com.branotra.sm.ui.account.settings.language;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resources.AppDependencies;
import app.resources.ScreenHost;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.shared.LanguageSelectionFragmentInjector;

import injection.ComponentManager;
import injection.LayoutInflaterContext;


import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_LanguageSelectionBottomSheetDialogFragment<VB extends ViewBinding> extends 

BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager {

  /**
   * volatile so that a thread seeing it non-null also sees a fully built manager, as the
   * double-checked locking in generatedComponent requires.
   */
  public volatile ComponentManager generatedComponentManager;

  public LayoutInflaterContext componentManager;

  public final Object componentManagerLock = new Object();

  public boolean hasHiltContext = false;

  /**
   * Set before any field is assigned, so the second onAttach overload's call to inject returns at
   * once.
   */
  public boolean injected = false;

  public Hilt_LanguageSelectionBottomSheetDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists; the second, under
    // componentManagerLock, stops two threads that both saw null from each creating one.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new LayoutInflaterContext(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      LanguageSelectionFragmentInjector injector = (LanguageSelectionFragmentInjector) generatedComponent();
      LanguageSelectionBottomSheetDialogFragment fragment = (LanguageSelectionBottomSheetDialogFragment) this;
      ScreenHost fragmentDependencies = (ScreenHost) injector;
      AppDependencies appDependencies = fragmentDependencies.router;
      fragment.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
      fragment.bottomSheetHolder = fragmentDependencies.session.bottomSheetManagerProvider.get();
      fragment.fragmentBackStackManager =
          fragmentDependencies.session.fragmentNavigatorProvider.get();
      // languageHandler comes from the app-level preference store provider, while
      // bottomSheetHolder and fragmentBackStackManager come from the session.
      fragment.languageHandler = appDependencies.preferenceStoreProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is still null on a first attach, so the check passes then.
    LayoutInflaterContext componentManager = this.componentManager;
    Preconditions.checkArgument(
        componentManager == null || ComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");

    ensureComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models created for this sheet go through the Hilt factory, with the base class factory
    // passed in for it to wrap.
    return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
