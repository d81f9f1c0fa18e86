package com.branotra.sm;

import android.app.Application;

import injection.h_2;

import app.settings.PreferenceStore;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.manager.CurrentActivityTracker;
import com.branotra.sm.manager.MarketingCloudManager;
import com.branotra.sm.manager.MixpanelTracker;
import com.branotra.sm.manager.AppSessionObserver;
import com.tapadoo.alerter.f;

import cr.c;

import resources.BannerSheetKt;
import app.resources.AppDependencies;

public abstract class Hilt_BaseApplication extends Application implements c {
    public final h_2 componentManager = new h_2(new f(this, 17));
    public boolean injected = false;

    @Override
    public final Object d() {
        return this.componentManager.d();
    }

    @Override // android.app.Application
    public void onCreate() {
        // Injection runs only once, even if onCreate is called again.
        if (!injected) {
            injected = true;
            // This cast only succeeds when the concrete class is BaseApplication. Any other
            // subclass fails here with ClassCastException.
            BaseApplication baseApplication = (BaseApplication) this;
            // The component must implement AppDependencies, since every provider is read through
            // that cast.
            BannerSheetKt bannerSheetKt = (BannerSheetKt) this.componentManager.d();
            baseApplication.analyticsTracker = (AnalyticsTracker) ((AppDependencies) bannerSheetKt).analyticsTrackerProvider.get();
            baseApplication.preferenceStore = (PreferenceStore) ((AppDependencies) bannerSheetKt).provider3.get();
            baseApplication.marketingCloudManager = (MarketingCloudManager) ((AppDependencies) bannerSheetKt).provider32.get();
            baseApplication.deepLinkHandler = (DeepLinkHandler) ((AppDependencies) bannerSheetKt).provider39.get();
            baseApplication.currentActivityTracker = (CurrentActivityTracker) ((AppDependencies) bannerSheetKt).appManager.get();
            baseApplication.mixpanelTracker = (MixpanelTracker) ((AppDependencies) bannerSheetKt).provider37.get();
            baseApplication.mapTypeStore = (MapTypeStore) ((AppDependencies) bannerSheetKt).provider42.get();
            baseApplication.appSessionObserver = (AppSessionObserver) ((AppDependencies) bannerSheetKt).provider45.get();
        }
        // The fields are assigned before super.onCreate, so they are already set when the rest of
        // the startup chain runs.
        super.onCreate();
    }
}
