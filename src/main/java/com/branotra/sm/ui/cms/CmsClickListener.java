/*
 * One click listener class shared by several views, where type picks the action sent to the
 * adapter's current CmsActionListener.
 */
package com.branotra.sm.ui.cms;

import android.view.View;

public final class CmsClickListener implements View.OnClickListener {

    public final CmsAdapter fragment;
    /**
     * Types 0 and 1 both call onRemove, and any other value calls onHide.
     */
    public final int type;

    public CmsClickListener(CmsAdapter cmsAdapter, int i) {
        this.type = i;
        this.fragment = cmsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The listener is fetched on each click, so a listener set after this object was
                // created is still used. If none is set, the click is ignored.
                CmsActionListener cmsActionListener = this.fragment.getActionListener();
                if (cmsActionListener != null) {
                    cmsActionListener.onRemove();
                    return;
                }
                return;
            case 1:
                CmsActionListener cmsActionListener2 = this.fragment.getActionListener();
                if (cmsActionListener2 != null) {
                    cmsActionListener2.onRemove();
                    return;
                }
                return;
            default:
                CmsActionListener cmsActionListener3 = this.fragment.getActionListener();
                if (cmsActionListener3 != null) {
                    cmsActionListener3.onHide();
                    return;
                }
                return;
        }
    }
}
