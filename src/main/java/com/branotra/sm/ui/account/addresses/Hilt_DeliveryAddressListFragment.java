/*
 * Prepares DeliveryAddressListFragment when it attaches: it creates a LayoutInflaterContext around
 * the host context and copies dependencies from the component into the fragment's fields. Either
 * onAttach overload runs the same two steps in order, and flags keep each step to a single run.
 * Afterwards getContext and onGetLayoutInflater supply the wrapped context.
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

public abstract class Hilt_DeliveryAddressListFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {
   /**
    * Wrapper context that getContext returns once it has been created.
    */
   public LayoutInflaterContext componentContext;
   public boolean disableGetContextFix;
   public boolean injected = false;


   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }


   public final void initComponentContext() {
      if (this.componentContext == null) {
         // Uses super.getContext(), the plain host context, because this class's getContext
         // returns the wrapper.
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void inject() {
      // injected is set first, so a provider failure is not retried on the next attach.
      if (!this.injected) {
         this.injected = true;
         // This cast requires the instance to be a DeliveryAddressListFragment.
         DeliveryAddressListFragment fragment = (DeliveryAddressListFragment)this;
         DeliveryAddressListEntryPoint entryPoint = (DeliveryAddressListEntryPoint)this.generatedComponent();
         fragment.analyticsWorker = ((ScreenHost)entryPoint).router.analyticsTrackerProvider.get();
         fragment.companyStore = ((ScreenHost)entryPoint).router.companyStoreProvider.get();
         fragment.fragmentBackStackManager = ((ScreenHost)entryPoint).session.fragmentNavigatorProvider.get();
         // Besides the common three fields, this fragment also takes the address selection
         // manager, the map store and the language helper; analyticsHelper receives the value from
         // the preference store provider.
         fragment.addressSelectionManager = ((ScreenHost)entryPoint).router.deliveryRecipientHolderProvider.get();
         fragment.mapStore = ((ScreenHost)entryPoint).router.mapTypeStoreProvider.get();
         fragment.companyLanguageHelper = ((ScreenHost)entryPoint).session.createStoreParams();
         fragment.analyticsHelper = ((ScreenHost)entryPoint).router.preferenceStoreProvider.get();
      }

   }

   @Override
   public final Context getContext() {
      // A detached fragment with the fix enabled gets null; otherwise the wrapper is returned, and
      // it is created first if needed.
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
      // Passes when no wrapper exists yet or when the wrapper belongs to this activity; any other
      // case throws IllegalStateException.
      dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater is bound to a new LayoutInflaterContext around the parent inflater, which itself
      // stays unchanged.
      return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
   }

   public Hilt_DeliveryAddressListFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
