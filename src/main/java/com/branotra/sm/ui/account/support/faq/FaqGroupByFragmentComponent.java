/*
 * Empty marker type; the fragment's injection casts its component to it.
 */
package com.branotra.sm.ui.account.support.faq;

public interface FaqGroupByFragmentComponent {
}
