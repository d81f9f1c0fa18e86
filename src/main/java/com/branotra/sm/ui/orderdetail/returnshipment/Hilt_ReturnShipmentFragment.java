/*
 * Hooks dependency injection into the return shipment fragment during attach. Both onAttach
 * overloads defer to the base class, then create a LayoutInflaterContext around the base context
 * (only the first time) and call inject(). The injected flag makes the later of the two inject()
 * calls do nothing. getContext() gives out the stored wrapper and onGetLayoutInflater() gives out
 * an inflater cloned onto a new wrapper, so inflated views and callers use the injecting context
 * and not the raw one.
 */
package com.branotra.sm.ui.orderdetail.returnshipment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import injection.LayoutInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import app.resources.ScreenHost;

/** Hilt_ReturnShipmentFragment (injection generated). */
public abstract class Hilt_ReturnShipmentFragment<VB extends ViewBinding>
  extends BaseBindingActionBarFragment<VB>
{
  /**
   * True from the first inject() onward and never reset, so the providers are read at most once.
   */
  public boolean injected;
  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken once at wrapper
   * creation; lets getContext() decide whether to return null.
   */
  public boolean hasParentContext;
  public LayoutInflaterContext componentManager;

  public Hilt_ReturnShipmentFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  /**
   * A no-op once the field is set, so the first base context and flag are kept for the instance's
   * life.
   */
  public final void ensureComponentManager() {
                if (this.componentManager == null) {
                          Context context = super.getContext();
                          this.componentManager = new LayoutInflaterContext(context, this);
                          this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
          }
  }

  @Override
  public final Context getContext() {
        // Called before attach, the base context is null and the flag false, so the answer is
        // null. Once the flag is true, the kept wrapper is returned even with no base context.
        if (super.getContext() == null && !this.hasParentContext) {
                  return null;
          }
        ensureComponentManager();
        return this.componentManager;

  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
                LayoutInflaterContext componentManager = this.componentManager;
                // The first attach, with no manager yet, always passes. A repeat attach passes
                // only if ComponentManager.findActivity(componentManager) is the same activity object.
                boolean sameActivity = componentManager == null || ComponentManager.findActivity(componentManager) == activity;
                dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                inject();

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
                LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                // Creates a new LayoutInflaterContext around the default inflater on each call,
                // apart from the stored componentManager, and clones the inflater into it.
                return defaultLayoutInflater.cloneInContext(new LayoutInflaterContext(defaultLayoutInflater, this));
  }

  @Override
  public final void inject() {
                if (!this.injected) {
                          // Set ahead of the casts and provider reads, so one that throws leaves
                          // the fragment marked and it is not retried.
                          this.injected = true;
                          // Casting fails with ClassCastException unless generatedComponent()
                          // yields a ScreenHost and this is a ReturnShipmentFragment.
                          ReturnShipmentComponent returnShipmentComponent = (ReturnShipmentComponent) generatedComponent();
                          ReturnShipmentFragment returnShipmentFragment = (ReturnShipmentFragment) this;
                          ScreenHost screenHost = (ScreenHost) returnShipmentComponent;
                          returnShipmentFragment.analyticsWorker = screenHost.router.analyticsTrackerProvider.get();
                          returnShipmentFragment.companyStore = screenHost.router.companyStoreProvider.get();
                          returnShipmentFragment.fragmentBackStackManager = screenHost.session.fragmentNavigatorProvider.get();
          }
  }
}
