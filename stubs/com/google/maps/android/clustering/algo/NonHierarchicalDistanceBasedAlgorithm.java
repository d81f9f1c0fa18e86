/*
 * Stand-in for the Google maps-utils library (com.google.maps.android clustering, not served by a registry here),
 * written from the project's callers: the distance-based clustering the pick-up store map sets on its manager.
 */
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN: groups items that lie within {@link #getMaxDistanceBetweenClusteredItems()} screen pixels of each other at
 * the given zoom (pixels of the 256-pixel Mercator world tile scaled by 2^zoom). Items are taken in the order they
 * were added; each one not yet grouped starts a cluster and takes every ungrouped item within the distance. A grid of
 * cells one distance wide keeps the neighbour search local. A cluster sits at the mean position of its items.
 */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {

    private static final int DEFAULT_MAX_DISTANCE = 100;

    private final List<T> items = new ArrayList<>();
    private int maxDistance = DEFAULT_MAX_DISTANCE;

    @Override
    public synchronized void addItems(Collection<? extends T> newItems) {
        for (T item : newItems) {
            if (item != null && item.getPosition() != null) {
                items.add(item);
            }
        }
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    public int getMaxDistanceBetweenClusteredItems() {
        return maxDistance;
    }

    public void setMaxDistanceBetweenClusteredItems(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        List<T> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(items);
        }
        int n = snapshot.size();
        Set<StaticCluster<T>> result = new LinkedHashSet<>();
        if (n == 0) {
            return result;
        }
        double worldPixels = 256.0 * Math.pow(2.0, Math.max(0f, zoom));
        double radius = maxDistance / worldPixels;
        double[] xs = new double[n];
        double[] ys = new double[n];
        Map<Long, List<Integer>> grid = new HashMap<>();
        for (int i = 0; i < n; i++) {
            LatLng p = snapshot.get(i).getPosition();
            xs[i] = worldX(p);
            ys[i] = worldY(p);
            if (radius > 0) {
                long key = cellKey((long) Math.floor(xs[i] / radius), (long) Math.floor(ys[i] / radius));
                List<Integer> cell = grid.get(key);
                if (cell == null) {
                    cell = new ArrayList<>();
                    grid.put(key, cell);
                }
                cell.add(i);
            }
        }
        boolean[] taken = new boolean[n];
        for (int i = 0; i < n; i++) {
            if (taken[i]) {
                continue;
            }
            taken[i] = true;
            StaticCluster<T> cluster = new StaticCluster<>(snapshot.get(i).getPosition());
            cluster.add(snapshot.get(i));
            if (radius > 0) {
                long cx = (long) Math.floor(xs[i] / radius);
                long cy = (long) Math.floor(ys[i] / radius);
                for (long gx = cx - 1; gx <= cx + 1; gx++) {
                    for (long gy = cy - 1; gy <= cy + 1; gy++) {
                        List<Integer> cell = grid.get(cellKey(gx, gy));
                        if (cell == null) {
                            continue;
                        }
                        for (int j : cell) {
                            if (taken[j]) {
                                continue;
                            }
                            double dx = xs[j] - xs[i];
                            double dy = ys[j] - ys[i];
                            if (dx * dx + dy * dy <= radius * radius) {
                                taken[j] = true;
                                cluster.add(snapshot.get(j));
                            }
                        }
                    }
                }
            }
            cluster.centreOnItems();
            result.add(cluster);
        }
        return result;
    }

    private static long cellKey(long cx, long cy) {
        return (cx << 32) ^ (cy & 0xffffffffL);
    }

    /** Longitude to 0..1 across the world tile. */
    private static double worldX(LatLng p) {
        return p.longitude / 360.0 + 0.5;
    }

    /** Latitude to 0..1 down the Mercator world tile (poles clamped so the log stays finite). */
    private static double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
