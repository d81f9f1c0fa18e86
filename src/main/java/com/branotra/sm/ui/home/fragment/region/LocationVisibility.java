/*
 * Three visibility states for location info; RegionCardClickListener sets INACTIVE.
 */
package com.branotra.sm.ui.home.fragment.region;

public enum LocationVisibility {
    OPEN, CLOSE, INACTIVE;
}
