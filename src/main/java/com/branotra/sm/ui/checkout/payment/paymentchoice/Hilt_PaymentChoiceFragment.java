/*
 * Gives the payment choice fragment its dependency injection. It wraps the fragment's context in a
 * LayoutInflaterContext bound to the fragment, then fills the concrete PaymentChoiceFragment's
 * fields from app-level and activity-level dependency holders. Both onAttach overloads create the
 * wrapper and then inject, and the injected flag limits injection to one run per instance.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so callers and inflated views see
 * the component-aware context rather than the raw host one.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import installment.ui.InstallmentAdapter;

import com.branotra.sm.data.CultureStore;
import com.branotra.sm.ui.base.BaseBindingActionBarFragment;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import app.resources.ScreenHost;
import injection.ComponentManager;
import injection.LayoutInflaterContext;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentChoiceFragment<VB extends ViewBinding> extends BaseBindingActionBarFragment<VB> {

   /**
    * Created lazily on first attach or getContext call, and kept for the fragment's life.
    */
   public LayoutInflaterContext componentContext;
   public boolean contextFixDisabled;
   public boolean injected;

   public Hilt_PaymentChoiceFragment(int layoutId) {
      super(layoutId);
   }

   /**
    * Builds the wrapper only once, so it stays bound to the base context seen at that first call.
    * The fix flag is read from that same context at the same moment.
    */
   public final void initComponentManager() {
      if (this.componentContext == null) {
         this.componentContext = new LayoutInflaterContext(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Before attach the base context is null. Unless the fix is disabled, null is returned
      // instead of building a wrapper around a null base.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      initComponentManager();
      return this.componentContext;
   }

   @Override // androidx.fragment.app.Fragment
   public final void onAttach(Activity activity) {
      // Starts true so a first attach, with no wrapper yet, passes. It becomes false only when an
      // existing wrapper resolves to a different activity, and checkState then throws with the
      // message below.
      boolean attachedToSameActivity = true;
      super.onAttach(activity);
      LayoutInflaterContext layoutInflaterContext = this.componentContext;
      if (layoutInflaterContext != null && ComponentManager.findActivity(layoutInflaterContext) != activity) {
         attachedToSameActivity = false;
      }
      Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initComponentManager();
      inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initComponentManager();
      inject();
   }

   @Override // androidx.fragment.app.Fragment
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
      // Each call wraps the inflater's own context in a new LayoutInflaterContext, separate from
      // componentContext.
      return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
   }

   @Override // com.branotra.sm.ui.base.BaseBindingActionBarFragment
   public final void inject() {
      // Stops both onAttach overloads from injecting twice. The flag is set before any lookup, so
      // a failure part way through is not retried on a later attach.
      if (!this.injected) {
         this.injected = true;
         // Assumes the generated component is both a PaymentChoiceHost and a ScreenHost, and that
         // this instance is a PaymentChoiceFragment; otherwise the casts throw ClassCastException.
         PaymentChoiceHost host = (PaymentChoiceHost) generatedComponent();
         PaymentChoiceFragment paymentChoiceFragment = (PaymentChoiceFragment) this;
         ScreenHost fragmentComponent = (ScreenHost) host;
         AppDependencies appComponent = fragmentComponent.router;
         paymentChoiceFragment.analyticsWorker = appComponent.analyticsTrackerProvider.get();
         paymentChoiceFragment.companyStore = appComponent.companyStoreProvider.get();
         ActivityComponent activityComponent = fragmentComponent.session;
         paymentChoiceFragment.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
         // Built directly rather than taken from a provider, each with its own new CultureStore.
         InstallmentAdapter optionAdapter = new InstallmentAdapter();
         optionAdapter.cultureStore = new CultureStore();
         paymentChoiceFragment.installmentAdapter = optionAdapter;
         paymentChoiceFragment.paymentNavigator = activityComponent.checkoutFragmentBackStackManagerProvider.get();
         paymentChoiceFragment.companyLanguageHelper = activityComponent.createStoreParams();
      }
   }
}
