/*
 * Stand-in for the Google maps-utils library (com.google.maps.android clustering, not served by a registry here),
 * written from the project's callers: what the ClusterManager needs from a clustering algorithm.
 */
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

/** STAND-IN: holds the items and groups them for a zoom level. */
public interface Algorithm<T extends ClusterItem> {

    void addItems(Collection<? extends T> items);

    void clearItems();

    Collection<T> getItems();

    Set<? extends Cluster<T>> getClusters(float zoom);
}
