/*
 * Function1 that forwards link taps from CMS content to the adapter's CmsActionListener as onLink
 * calls, with type fixing the expected argument type at construction.
 */
package com.branotra.sm.ui.cms;

import com.branotra.sm.data.cms.Image;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * type 0 takes a URL String. Every other value takes an Image and uses its call-to-action URL. A
 * null URL or a null itemRenderer does nothing, and each case returns Unit.INSTANCE.
 */
public final class CmsUrlCallback implements Function1 {

    /**
     * Supplies the current action listener through getActionListener.
     */
    public final CmsAdapter fragment;
    /**
     * Types 1, 2 and every other nonzero value behave identically.
     */
    public final int type;

    public CmsUrlCallback(CmsAdapter cmsAdapter, int i) {
        this.type = i;
        this.fragment = cmsAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // An argument that is not a String fails this cast with a ClassCastException.
                String url = (String) obj;
                // The listener is looked up on each call, so whichever listener the adapter holds
                // at tap time receives the link.
                CmsActionListener cmsActionListener = this.fragment.getActionListener();
                if (cmsActionListener != null) {
                    cmsActionListener.onLink(url);
                }
                return Unit.INSTANCE;
            case 1:
                // An argument that is not an Image fails this cast.
                Image image = (Image) obj;
                // An image with no call-to-action URL is dropped before the listener is even
                // fetched.
                String callToActionUrl = image.getCallToActionUrl();
                if (callToActionUrl != null) {
                    CmsActionListener cmsActionListener2 = this.fragment.getActionListener();
                    if (cmsActionListener2 != null) {
                        cmsActionListener2.onLink(callToActionUrl);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Handled the same way as type 1.
                Image image2 = (Image) obj;
                String callToActionUrl2 = image2.getCallToActionUrl();
                if (callToActionUrl2 != null) {
                    CmsActionListener cmsActionListener5 = this.fragment.getActionListener();
                    if (cmsActionListener5 != null) {
                        cmsActionListener5.onLink(callToActionUrl2);
                    }
                }
                return Unit.INSTANCE;
            default:
                Image image3 = (Image) obj;
                String callToActionUrl3 = image3.getCallToActionUrl();
                if (callToActionUrl3 != null) {
                    CmsActionListener cmsActionListener6 = this.fragment.getActionListener();
                    if (cmsActionListener6 != null) {
                        cmsActionListener6.onLink(callToActionUrl3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
