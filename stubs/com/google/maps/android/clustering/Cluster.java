/*
 * Stand-in for the Google maps-utils library (com.google.maps.android clustering, not served by a registry here),
 * written from the project's callers: a group of items drawn as one marker.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** STAND-IN: the items an algorithm put together, and where their marker goes. */
public interface Cluster<T extends ClusterItem> {

    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
