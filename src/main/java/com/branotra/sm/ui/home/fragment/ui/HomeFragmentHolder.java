/*
 * Immutable holder for a reference to one HomeFragment and nothing else.
 */
package com.branotra.sm.ui.home.fragment.ui;

public final class HomeFragmentHolder
{
    public final HomeFragment fragment;

    public HomeFragmentHolder(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
