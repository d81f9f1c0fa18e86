/*
 * Stand-in for the Google maps-utils library (com.google.maps.android clustering, not served by a registry here),
 * written from the project's callers: one point the ClusterManager places on the map.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * STAND-IN: an item the cluster manager groups by position. Title and snippet go onto the item's marker when it is
 * drawn on its own; both may be left null.
 */
public interface ClusterItem {

    LatLng getPosition();

    default String getTitle() {
        return null;
    }

    default String getSnippet() {
        return null;
    }
}
