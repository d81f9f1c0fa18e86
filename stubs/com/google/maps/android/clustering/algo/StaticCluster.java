/*
 * Stand-in for the Google maps-utils library (com.google.maps.android clustering, not served by a registry here),
 * written from the project's callers: the cluster value the distance-based algorithm hands out.
 */
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** STAND-IN: a fixed list of items; its position is the mean of the items' positions. */
public class StaticCluster<T extends ClusterItem> implements Cluster<T> {

    private final List<T> items = new ArrayList<>();
    private LatLng position;

    public StaticCluster(LatLng position) {
        this.position = position;
    }

    void add(T item) {
        items.add(item);
    }

    /** Moves the cluster to the mean of its items (longitude averaged as given, the map stays within bounds). */
    void centreOnItems() {
        if (items.isEmpty()) {
            return;
        }
        double lat = 0;
        double lng = 0;
        for (T item : items) {
            lat += item.getPosition().latitude;
            lng += item.getPosition().longitude;
        }
        position = new LatLng(lat / items.size(), lng / items.size());
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public Collection<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public String toString() {
        return "StaticCluster{position=" + position + ", size=" + items.size() + "}";
    }
}
