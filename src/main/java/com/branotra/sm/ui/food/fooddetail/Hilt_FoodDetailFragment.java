/*
 * Base class for the food-detail fragment, built on the action-bar binding fragment, that injects
 * its fields and exposes a wrapping LayoutInflaterContext as its context. Attaching builds the
 * wrapper once and then injects. The analytics tracker, company store and preference store come
 * from the router, and the navigator comes from the session.
 */
package com.branotra.sm.ui.food.fooddetail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FoodDetailFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
  public LayoutInflaterContext componentManager;

  public boolean disableGetContextFix;

  public boolean injected;

  public Hilt_FoodDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    inject();
  }

  public final void createComponentManager() {
    // Only the first call builds the wrapper and samples the fix flag; both reflect the base
    // context at that time.
    if (componentManager == null) {
      componentManager = new LayoutInflaterContext(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // Guarded because the Context overload's super call can also reach the Activity overload
    // within the same attach.
    if (!injected) {
      injected = true;
      FoodDetailEntryPoint entryPoint = (FoodDetailEntryPoint) generatedComponent();
      FoodDetailFragment foodDetailFragment = (FoodDetailFragment) this;
      ScreenHost fragmentComponent = (ScreenHost) entryPoint;
      AppDependencies singletonComponent = fragmentComponent.router;
      foodDetailFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
      foodDetailFragment.companyStore = singletonComponent.companyStoreProvider.get();
      foodDetailFragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
      // sharedPrefHandler is filled from preferenceStoreProvider.
      foodDetailFragment.sharedPrefHandler = singletonComponent.preferenceStoreProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Null signals a detached fragment unless the fix is disabled, in which case the wrapper keeps
    // being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    createComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContext componentManager = this.componentManager;
    // Rejects re-attachment to a different activity when a wrapper already exists.
    Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so inflated views see it as their context.
    return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
  }
}
