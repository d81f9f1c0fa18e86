/*
 * Holds one HomeFragment reference in a final field and has no behavior of its own.
 */
package com.branotra.sm.ui.home.fragment.ui;

public final class HomeFragmentHolder2 {
    public final HomeFragment fragment;

    public HomeFragmentHolder2(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
