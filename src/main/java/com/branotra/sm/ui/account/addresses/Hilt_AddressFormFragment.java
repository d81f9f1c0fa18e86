/*
 * Base for AddressFormFragment that swaps in a LayoutInflaterContext and fills the fragment's
 * injected fields once it attaches. Both onAttach overloads create the context first and then
 * inject. getContext and onGetLayoutInflater then hand out the wrapped context instead of the
 * plain one.
 */
package com.branotra.sm.ui.account.addresses;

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

public abstract class Hilt_AddressFormFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
   /**
    * Created once by initComponentContext and reused by getContext.
    */
   public LayoutInflaterContext componentContext;
   public boolean disableGetContextFix;
   /**
    * Guards inject so the fields are set at most once per instance.
    */
   public boolean injected = false;


   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }


   public final void initComponentContext() {
      // Only the first call builds the context and reads the fix flag; later calls do nothing.
      if (this.componentContext == null) {
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         AddressFormFragment fragment = (AddressFormFragment)this;
         // generatedComponent must return a ScreenHost, or this cast throws ClassCastException.
         ScreenHost entryPoint = (ScreenHost)this.generatedComponent();
         fragment.analyticsWorker = entryPoint.router.analyticsTrackerProvider.get();
         fragment.companyStore = entryPoint.router.companyStoreProvider.get();
         fragment.fragmentBackStackManager = entryPoint.session.fragmentNavigatorProvider.get();
         fragment.companyLanguageHelper = entryPoint.session.createStoreParams();
      }

   }

   @Override
   public final Context getContext() {
      // After detach, when the base context is null, this returns null unless the fix is disabled;
      // in that case the stored wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContext context = this.componentContext;
      // Fails if an earlier attach built the wrapper for a different activity.
      dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Returns a clone of the parent inflater bound to a new LayoutInflaterContext, so the parent inflater stays
      // unchanged.
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }

   public Hilt_AddressFormFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
