/*
 * Base class for the favourite-restaurants fragment that injects its fields and routes context
 * access through a LayoutInflaterContext. The wrapper is built once, on first attach or on the
 * first context request. inject then runs a single time, reading shared services from the
 * component's router and the fragment navigator from its session. The inflater returned by
 * onGetLayoutInflater is cloned onto the same kind of wrapper.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.resources.ScreenHost;
import app.resources.AppDependencies;
import com.branotra.sm.manager.RestaurantEventLauncher;
import com.branotra.sm.ui.base.BaseBindingFragment;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FavoriteRestaurantsFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  public LayoutInflaterContext componentManager;

  public boolean disableGetContextFix;

  public boolean injected;

  public Hilt_FavoriteRestaurantsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    inject();
  }

  @Override
  public final void inject() {
    // Both attach overloads call inject and one attach can run both, so the flag keeps field
    // assignment to a single pass.
    if (!injected) {
      injected = true;
      FavoriteRestaurantsEntryPoint entryPoint = (FavoriteRestaurantsEntryPoint) generatedComponent();
      FavoriteRestaurantsFragment favoriteRestaurantsFragment = (FavoriteRestaurantsFragment) this;
      ScreenHost fragmentComponent = (ScreenHost) entryPoint;
      AppDependencies singletonComponent = fragmentComponent.router;
      favoriteRestaurantsFragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
      favoriteRestaurantsFragment.companyStore = singletonComponent.companyStoreProvider.get();
      favoriteRestaurantsFragment.fragmentBackStackManager = fragmentComponent.session.fragmentNavigatorProvider.get();
      favoriteRestaurantsFragment.referrerIdManager = singletonComponent.uniqueIdGeneratorProvider.get();
      RestaurantEventLauncher restaurantEventLauncher = singletonComponent.restaurantEventLauncherProvider.get();
    }
  }

  public final void createComponentManager() {
    // Created once; later calls keep the first wrapper and the flag that was read alongside it.
    if (componentManager == null) {
      componentManager = new LayoutInflaterContext(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the context fix is disabled, in which case the existing
    // or newly built wrapper is handed back.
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
    // An existing wrapper must belong to this same activity; otherwise the state check fails
    // instead of reusing a context from another activity.
    Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get the wrapping context rather than the host's raw
    // one.
    return layoutInflater.cloneInContext(new LayoutInflaterContext(layoutInflater, this));
  }
}
