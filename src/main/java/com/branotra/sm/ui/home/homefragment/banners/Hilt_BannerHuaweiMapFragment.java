/*
 * Base class for a map banner fragment with its own Hilt component holder, which
 * generatedComponent() builds lazily under double-checked locking. Attaching through either
 * onAttach overload wraps the host context once. Only the first attach obtains the component,
 * which also builds the holder. getContext() and onGetLayoutInflater() return or use the wrapped
 * context. The default ViewModel factory is routed through ViewModelFactoryHelper together with
 * the superclass's factory.
 */
package com.branotra.sm.ui.home.homefragment.banners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.branotra.sm.R;
import com.branotra.sm.ui.map.BaseMapFragment;

import components.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import injection.LayoutInflaterContext;
import injection.ComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodelfactory.ViewModelFactoryHelper;

public abstract class Hilt_BannerHuaweiMapFragment<VB extends ViewDataBinding> extends BaseMapFragment<VB> implements GeneratedComponent {
    /**
     * Null until the first attach or an early getContext(); after that it is reused for the
     * fragment's life.
     */
    public LayoutInflaterContext componentContext;

    public boolean disableGetContextFix;

    /**
     * Declared volatile, so the unlocked read in generatedComponent() never sees a partly
     * constructed holder.
     */
    public volatile ComponentManager generatedComponentHolder;

    /**
     * The single monitor shared by all threads that try to create the holder.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BannerHuaweiMapFragment() {
        // The layout is chosen here, so subclasses supply no layout id.
        super(R.layout.fragment_banner_huawei_map);
    }

    @Override

    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag limits component lookup to the first attach, whichever overload delivers it.
        if (!injected) {
            injected = true;
            BannerHuaweiMapFragment_GeneratedComponent component = (BannerHuaweiMapFragment_GeneratedComponent)(generatedComponent());
            BannerHuaweiMapFragment bannerHuaweiMapFragment = (BannerHuaweiMapFragment)(BannerHuaweiMapFragment)this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        // A reused instance attached to a second activity fails here with
        // IllegalArgumentException. A first attach always passes, because the wrapper is null.
        Preconditions.checkArgument(
                contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            BannerHuaweiMapFragment_GeneratedComponent component = (BannerHuaweiMapFragment_GeneratedComponent)(generatedComponent());
            BannerHuaweiMapFragment bannerHuaweiMapFragment = (BannerHuaweiMapFragment)(BannerHuaweiMapFragment)this;
        }
    }

    @Override

    public final Context getContext() {
        // Once the fragment is detached, null is returned unless the flag read at wrapper creation
        // keeps the wrapper available.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Reads the superclass context, because calling the overridden getContext() would loop
            // back here.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment-bound wrapper as their context, not the parent
        // inflater's own.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The helper receives this fragment and the superclass factory, so view models can be
        // created against this fragment's component.
        return ViewModelFactoryHelper.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the holder exists. The inner check, made under the
        // lock, ensures only one holder is ever assigned.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new ComponentManager(this);
                }
            }
        }
        // Returns the component from the one holder created for this fragment.
        return generatedComponentHolder.generatedComponent();
    }
}
