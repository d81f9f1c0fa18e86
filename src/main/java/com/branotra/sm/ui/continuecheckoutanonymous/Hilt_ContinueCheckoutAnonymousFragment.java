/*
 * Injects dependencies into ContinueCheckoutAnonymousFragment when it attaches. Both onAttach
 * overloads create a LayoutInflaterContext wrapper once and then run inject. inject casts
 * generatedComponent to the entry point and to ScreenHost, and copies analytics, company store,
 * navigator, delivery recipient and language helper dependencies into the subclass. getContext and
 * onGetLayoutInflater return or use that wrapper.
 */
package com.branotra.sm.ui.continuecheckoutanonymous;


import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import app.settings.PreferenceStore;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingActionBarFragment;


public abstract class Hilt_ContinueCheckoutAnonymousFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
   public LayoutInflaterContext componentManager;
   /**
    * Captured once along with the wrapper; when true, getContext keeps returning the wrapper even
    * after the platform context is gone.
    */
   public boolean disableGetContextFix;
   public boolean injected;

   public Hilt_ContinueCheckoutAnonymousFragment(int fragId) {
      super(fragId);
   }

   @Override
   public final void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         // Both values read super.getContext(), the platform context, and not the overridden
         // getContext, which would call back into this method and recurse.
         Context context = super.getContext();
         this.componentManager = new LayoutInflaterContext(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   @Nullable
   public final Context getContext() {
      // With the fix enabled, a detached fragment reports a null context instead of the stale
      // wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final void onAttach(@Nullable Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContext contextWrapper = this.componentManager;
      boolean sameActivity;
      // Only a fresh fragment, or one attaching again to the same activity its wrapper already
      // holds, passes; otherwise checkState throws IllegalStateException.
      if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         // Set first so that injection happens only once, even though both onAttach overloads
         // reach this method during one attach.
         this.injected = true;
         // The component must implement both this entry point and ScreenHost, or these casts throw
         // ClassCastException.
         ContinueCheckoutAnonymousEntryPoint entryPoint = (ContinueCheckoutAnonymousEntryPoint) this.generatedComponent();
         ContinueCheckoutAnonymousFragment fragment = (ContinueCheckoutAnonymousFragment) this;
         ScreenHost host = (ScreenHost) entryPoint;
         AppDependencies dependencies = host.router;
         fragment.analyticsWorker = dependencies.analyticsTrackerProvider.get();
         fragment.companyStore = dependencies.companyStoreProvider.get();
         ActivityComponent session = host.session;
         fragment.fragmentBackStackManager = session.fragmentNavigatorProvider.get();
         fragment.addressSelectionManager = dependencies.deliveryRecipientHolderProvider.get();
         PreferenceStore preferenceStore = dependencies.preferenceStoreProvider.get();
         fragment.companyLanguageHelper = session.createStoreParams();
      }

   }

   @Override
   @NonNull
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapper as its context makes views inflated for this
      // fragment see the injection-aware context.
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }
}
