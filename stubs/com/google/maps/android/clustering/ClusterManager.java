/*
 * Stand-in for the Google maps-utils library (com.google.maps.android clustering, not served by a registry here),
 * written from the project's callers: holds the map's items, clusters them and hands the result to a renderer.
 */
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Collections;

/**
 * STAND-IN: items go into the algorithm; {@link #cluster()} groups them for the camera's zoom and has the renderer
 * draw them, synchronously on the calling (main) thread. As the map's camera-idle listener it clusters again when the
 * zoom changed; as its marker-click listener it passes taps on cluster or item markers to the click listeners.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    /** Told about a tap on a cluster marker; true consumes the tap. */
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    /** Told about a tap on a single item's marker; true consumes the tap. */
    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private Algorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private float lastZoom = -1f;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /** The previous renderer's markers are removed; the items are drawn again by the new one. */
    public void setRenderer(ClusterRenderer<T> renderer) {
        if (this.renderer != null && this.renderer != renderer) {
            this.renderer.onClustersChanged(Collections.<Cluster<T>>emptySet());
        }
        this.renderer = renderer;
        cluster();
    }

    public Algorithm<T> getAlgorithm() {
        return algorithm;
    }

    /** The items held so far move to the new algorithm. */
    public void setAlgorithm(Algorithm<T> algorithm) {
        if (this.algorithm != null) {
            algorithm.addItems(this.algorithm.getItems());
        }
        this.algorithm = algorithm;
        cluster();
    }

    public void addItems(java.util.Collection<? extends T> items) {
        algorithm.addItems(items);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    /** Groups the items for the current zoom and redraws them. */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        lastZoom = zoom;
        renderer.onClustersChanged(algorithm.getClusters(zoom));
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.clusterItemClickListener = listener;
    }

    @Override
    public void onCameraIdle() {
        if (renderer instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) renderer).onCameraIdle();
        }
        if (map.getCameraPosition().zoom != lastZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        if (item != null) {
            return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }
}
