/*
 * Callbacks for an item's more, hide, remove and link actions.
 */
package com.branotra.sm.ui.cms;

public interface CmsActionListener {

    void onMore();

    void onHide();

    void onRemove();

    void onLink(String link);
}
