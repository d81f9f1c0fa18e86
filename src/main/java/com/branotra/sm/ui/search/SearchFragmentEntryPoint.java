/*
 * Marks the component type that Hilt_SearchFragment casts for injection.
 */
package com.branotra.sm.ui.search;

public interface SearchFragmentEntryPoint {}
