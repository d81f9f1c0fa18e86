/*
 * Callback taking no arguments and returning nothing, signalled through onBound.
 */
package com.branotra.sm.ui.account.support.faq;

public interface BindListener {
    void onBound();
}
