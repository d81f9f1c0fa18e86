/*
 * Base class for a map banner fragment that keeps its own Hilt component holder.
 * generatedComponent() creates that holder lazily under double-checked locking. On the first
 * attach through either onAttach overload, the fragment wraps its host context once and obtains
 * the component, which forces the holder to be built. getContext() and onGetLayoutInflater() hand
 * out the wrapped context. The default ViewModel factory is passed through ViewModelFactoryHelper
 * together with the superclass's own factory.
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

public abstract class Hilt_BannerGoogleMapFragment<VB extends ViewDataBinding> extends BaseMapFragment<VB> implements GeneratedComponent {
    /**
     * Built by the first attach or by an early getContext(), then kept. The Activity overload of
     * onAttach compares against it to catch a reattach to another activity.
     */
    public LayoutInflaterContext componentContext;

    public boolean disableGetContextFix;

    /**
     * Declared volatile so that a thread reading it as non-null outside the lock also sees a fully
     * constructed ComponentManager.
     */
    public volatile ComponentManager generatedComponentHolder;

    /**
     * Final, so every thread synchronizes on the same monitor when creating the holder.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BannerGoogleMapFragment() {
        // Fixes the layout resource here, so subclasses pass no layout id.
        super(R.layout.fragment_banner_google_map);
    }

    @Override

    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Whichever onAttach overload runs first does this work; the flag makes the other one skip
        // it.
        if (!injected) {
            injected = true;
            BannerGoogleMapFragment_GeneratedComponent component = (BannerGoogleMapFragment_GeneratedComponent)(generatedComponent());
            BannerGoogleMapFragment bannerGoogleMapFragment = (BannerGoogleMapFragment)(BannerGoogleMapFragment)this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext contextWrapper = this.componentContext;
        // Passes on the first attach, when the wrapper is still null. A second attach to a
        // different activity throws IllegalArgumentException.
        Preconditions.checkArgument(
                contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            BannerGoogleMapFragment_GeneratedComponent component = (BannerGoogleMapFragment_GeneratedComponent)(generatedComponent());
            BannerGoogleMapFragment bannerGoogleMapFragment = (BannerGoogleMapFragment)(BannerGoogleMapFragment)this;
        }
    }

    @Override

    public final Context getContext() {
        // After detachment this returns null, matching a plain fragment, unless the flag captured
        // with the wrapper says to keep returning it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses the superclass context directly, because the getContext() override would
            // recurse back into this method.
            componentContext = new LayoutInflaterContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a fresh LayoutInflaterContext, so views inflated for this
        // fragment see the fragment-bound context.
        return localInflater.cloneInContext(new LayoutInflaterContext(localInflater, this));
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the helper this fragment and the superclass's default factory, so the factory it
        // returns can use this fragment's component.
        return ViewModelFactoryHelper.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids the lock once the holder exists, and
        // the locked test stops two threads from each creating one.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new ComponentManager(this);
                }
            }
        }
        // Every call goes through the single holder built above.
        return generatedComponentHolder.generatedComponent();
    }
}
