/*
 * An empty interface; the fragment base casts its generated component to it.
 */
package com.branotra.sm.ui.cms.search;

public interface CmsSearchComponent {
}
