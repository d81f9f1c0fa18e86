/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.branotra.sm.ui.home.fragment.ui;

public interface HomeFragmentMarker {}
