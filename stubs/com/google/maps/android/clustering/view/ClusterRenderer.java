/*
 * Stand-in for the Google maps-utils library (com.google.maps.android clustering, not served by a registry here),
 * written from the project's callers: what the ClusterManager asks of the renderer it is given.
 */
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

/** STAND-IN: draws the clusters of the last clustering and maps a tapped marker back to its cluster or item. */
public interface ClusterRenderer<T extends ClusterItem> {

    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    Cluster<T> getCluster(Marker marker);

    T getClusterItem(Marker marker);
}
