/*
 * Base class that connects a bottom sheet dialog fragment to dependency injection. On attach it
 * wraps the fragment context in a LayoutInflaterContext. It then fills the subclass's analytics,
 * bottom-sheet and navigation fields once from the generated component. getContext, onAttach and
 * onGetLayoutInflater all go through that wrapper, so both inflated views and callers of
 * getContext see the component-aware context. The component manager is created lazily under
 * componentLock. View models get a factory from HiltViewModelFactories that wraps the default one.
 */
package com.branotra.sm.ui.cart.insurance;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import entrypoint.InsuranceProductEntryPoint;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.viewmodel.HiltViewModelFactories;

public abstract class Hilt_InsuranceProtectDeviceBottomSheetDialogFragment<VB extends ViewBinding>
        extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
   * once another thread has published it.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public LayoutInflaterContext componentContext;

  public boolean fragmentContextNeedsFix = false;

  public boolean injected = false;

  public Hilt_InsuranceProtectDeviceBottomSheetDialogFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips locking once the manager exists. The inner check under the lock stops
    // two racing threads from each creating a manager.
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
    // When detached, super returns null, and null is passed through unless the fix flag was set.
    // In that case the wrapper cached by the earlier attach is returned instead.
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
    // A wrapper kept from an earlier attach must belong to the same activity. Re-attaching to a
    // different activity fails here rather than handing out a context bound to the old one.
    Preconditions.checkState(componentContext == null
            || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // The wrapper is built before injection. Repeated attaches reach inject again, but the
    // injected flag turns those calls into no-ops.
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
    // Cloning the inflater with this fragment's LayoutInflaterContext makes every view inflated by
    // the fragment use the component-aware context.
    return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      // Runs only on the first call. The flag is computed from the same unwrapped context, so
      // later getContext calls behave consistently with it.
      final Context fragmentContext = super.getContext();
      componentContext = new LayoutInflaterContext(fragmentContext, this);
      fragmentContextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Set before the lookups. If a provider throws, the fields stay unset and later attaches do
      // not retry.
      injected = true;
      InsuranceProductEntryPoint entryPoint =
    ((InsuranceProductEntryPoint)generatedComponent());
      // Assumes this object is the concrete fragment subclass; any other subclass fails this cast
      // with ClassCastException.
      InsuranceProtectDeviceBottomSheetDialogFragment uncheckedDaggerFragment = ((InsuranceProtectDeviceBottomSheetDialogFragment)this);
      ScreenHost daggerInsuranceProtectDeviceBottomSheetDialogFragmentInternalComponent = ((ScreenHost)entryPoint);
      // App-wide providers come through router, while the bottom-sheet and navigation providers
      // come from the screen's session.
      AppDependencies daggerAppComponent = daggerInsuranceProtectDeviceBottomSheetDialogFragmentInternalComponent.router;
      uncheckedDaggerFragment.analyticsWorker = daggerAppComponent.analyticsTrackerProvider.get();
      uncheckedDaggerFragment.bottomSheetHolder = daggerInsuranceProtectDeviceBottomSheetDialogFragmentInternalComponent.session.bottomSheetManagerProvider.get();
      uncheckedDaggerFragment.fragmentBackStackManager = daggerInsuranceProtectDeviceBottomSheetDialogFragmentInternalComponent.session.fragmentNavigatorProvider.get();
    }
  }
}
