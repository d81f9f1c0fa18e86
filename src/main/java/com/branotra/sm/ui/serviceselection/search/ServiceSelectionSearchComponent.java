/*
 * Empty marker type that the search fragment's component is cast to during injection.
 */
package com.branotra.sm.ui.serviceselection.search;

public interface ServiceSelectionSearchComponent {

}
