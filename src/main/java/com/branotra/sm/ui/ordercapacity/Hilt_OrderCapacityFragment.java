/*
 * Base fragment that wires Hilt injection into the order-capacity screen's lifecycle. Either
 * onAttach overload lazily wraps the host context in a LayoutInflaterContext and then injects
 * once. Injection pulls the analytics tracker and company store from the app-level dependencies,
 * and the navigator and store params from the activity-level ones. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated by the fragment see the
 * wrapper.
 */
package com.branotra.sm.ui.ordercapacity;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ActivityComponent;
import app.resources.ScreenHost;
import app.resources.AppDependencies;
import injection.LayoutInflaterContext;
import injection.ComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_OrderCapacityFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
   public LayoutInflaterContext componentContext;
   /**
    * Read from the host context once. When true, getContext still returns the wrapper while the
    * base context is null.
    */
   public boolean disableGetContextFix;
   /**
    * Makes repeated attaches skip injection, so fields are assigned only the first time.
    */
   public boolean injected;

   @Override
   public final void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.initComponentManager();
      this.inject();
   }

   public final void initComponentManager() {
      if (this.componentContext == null) {
         // Wraps the raw context from the base class, not the wrapper this class returns from
         // getContext.
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The generated component must be both an OrderCapacityComponent and a ScreenHost;
         // otherwise these casts throw ClassCastException.
         OrderCapacityComponent component = (OrderCapacityComponent) this.generatedComponent();
         // Only an OrderCapacityFragment instance can be injected here.
         OrderCapacityFragment fragment = (OrderCapacityFragment) this;
         ScreenHost fragmentComponent = (ScreenHost) component;
         AppDependencies singletonComponent = fragmentComponent.router;
         fragment.analyticsWorker = singletonComponent.analyticsTrackerProvider.get();
         fragment.companyStore = singletonComponent.companyStoreProvider.get();
         ActivityComponent activityComponent = fragmentComponent.session;
         fragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
         fragment.companyLanguageHelper = activityComponent.createStoreParams();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only while detached with the fix enabled. Otherwise it makes sure the wrapper
      // exists and returns it.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initComponentManager();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContext contextWrapper = this.componentContext;
      // A wrapper tied to a different activity means the fragment was reattached elsewhere, and
      // the state check fails.
      Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      this.inject();
   }

   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the inflater in a new context bound to this fragment.
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }

   public Hilt_OrderCapacityFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
