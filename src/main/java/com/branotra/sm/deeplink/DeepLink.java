package com.branotra.sm.deeplink;

import com.branotra.sm.data.CompanyStore;

import java.util.List;

public abstract class DeepLink {

    public CompanyStore.CompanyType companyType = CompanyStore.CompanyType.SANALMARKET;

    public boolean cacheable = true;

    public boolean cancelled;

    public Long cachedId;

    public boolean started;

    public boolean finished;

    public boolean failed;

    public boolean persistent;

    /** The URL this link was resolved from (set by DeepLinkHandler.resolveAndPublish). */
    public String url = "";

    /** Set when opening this link has to wait for a location permission request. */
    public boolean shouldRequestPermission;

    /**
     * Always sets persistent to true; subclasses change persistence only by overriding
     * isPersistent.
     */
    public DeepLink() {
        persistent = true;
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public List getItems() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public boolean isPersistent() {
        return persistent;
    }
}
