/*
 * Base for the point cheques choice sheet that sends ViewModel creation through
 * HiltViewModelFactories and inflation through a LayoutInflaterContext, with no injection step. It
 * keeps no component state: getContext returns the host context unchanged, and onAttach(Activity)
 * only checks that the host context maps to the attaching activity.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques;

import injection.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import injection.LayoutInflaterContext;

import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

public abstract class Hilt_PointChequesChoiceBottomSheetDialogFragment<VB extends ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    protected Hilt_PointChequesChoiceBottomSheetDialogFragment() {
        // A fixed layout id of 0 goes to the base sheet, since this constructor takes no layout
        // argument.
        super(0);
    }

    @Override
    public final Object generatedComponent() {
        throw null;
    }

    @Override
    public final Context getContext() {
        return super.getContext();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is passed through HiltViewModelFactories.createFactory together with this fragment.
        return app.viewmodel.HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check uses super.getContext() directly, since this class stores no wrapper context.
        dagger.hilt.internal.Preconditions.checkState(ComponentManager.findActivity(super.getContext()) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a clone of the inherited inflater with this fragment.
        return inflater.cloneInContext(new LayoutInflaterContext(inflater, this));
    }
}
