/*
 * Empty abstract base type with no members of its own.
 */
package com.branotra.sm.ui.home.fragment.region;

public abstract class RegionFragmentBase {
}
