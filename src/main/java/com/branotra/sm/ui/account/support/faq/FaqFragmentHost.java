/*
 * Receives a fragment to show; FAQ rows pass their next screens here.
 */
package com.branotra.sm.ui.account.support.faq;

import com.branotra.sm.ui.base.BaseBindingFragment;

public interface FaqFragmentHost {
    void attachHost(BaseBindingFragment baseBindingFragment);
}
