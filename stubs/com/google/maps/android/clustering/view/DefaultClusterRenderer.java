/*
 * Stand-in for the Google maps-utils library (com.google.maps.android clustering, not served by a registry here),
 * written from the project's callers: the renderer base the app's cluster.MarkerRenderer extends.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN: puts one marker per cluster of at least {@link #getMinClusterSize()} items (a round badge with the item
 * count) and one marker per item otherwise, replacing all markers of the previous clustering, without animation.
 * Subclasses change the markers in the onBefore...Rendered hooks and may decide per cluster in
 * {@link #shouldRenderAsCluster(Cluster)}. Must be used on the main thread, like the GoogleMap.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {

    private final Context context;
    private final GoogleMap map;
    private final ClusterManager<T> clusterManager;
    private int minClusterSize = 4;

    private final Map<T, Marker> markerByItem = new HashMap<>();
    private final Map<Marker, T> itemByMarker = new HashMap<>();
    private final Map<Cluster<T>, Marker> markerByCluster = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusterByMarker = new HashMap<>();
    private final Map<String, BitmapDescriptor> badgeCache = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
    }

    public int getMinClusterSize() {
        return minClusterSize;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    /** The marker now drawn for this item on its own, or null when it is inside a cluster marker or not drawn. */
    public Marker getMarker(T item) {
        return markerByItem.get(item);
    }

    public Marker getMarker(Cluster<T> cluster) {
        return markerByCluster.get(cluster);
    }

    @Override
    public Cluster<T> getCluster(Marker marker) {
        return clusterByMarker.get(marker);
    }

    @Override
    public T getClusterItem(Marker marker) {
        return itemByMarker.get(marker);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T item, Marker marker) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster));
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        removeMarkers();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition()).anchor(0.5f, 0.5f);
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                if (marker != null) {
                    markerByCluster.put(cluster, marker);
                    clusterByMarker.put(marker, cluster);
                    onClusterRendered(cluster, marker);
                }
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    if (item.getTitle() != null) {
                        options.title(item.getTitle());
                    }
                    if (item.getSnippet() != null) {
                        options.snippet(item.getSnippet());
                    }
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    if (marker != null) {
                        markerByItem.put(item, marker);
                        itemByMarker.put(marker, item);
                        onClusterItemRendered(item, marker);
                    }
                }
            }
        }
    }

    /** Takes every marker of the previous clustering off the map (harmless if GoogleMap.clear() already did). */
    private void removeMarkers() {
        List<Marker> old = new ArrayList<>(itemByMarker.keySet());
        old.addAll(clusterByMarker.keySet());
        for (Marker marker : old) {
            marker.remove();
        }
        markerByItem.clear();
        itemByMarker.clear();
        markerByCluster.clear();
        clusterByMarker.clear();
    }

    /** A round badge with the item count ("99+" above 99), cached per label. */
    protected BitmapDescriptor getDescriptorForCluster(Cluster<T> cluster) {
        String label = cluster.getSize() > 99 ? "99+" : String.valueOf(cluster.getSize());
        BitmapDescriptor cached = badgeCache.get(label);
        if (cached != null) {
            return cached;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - 3 * density, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        paint.setTextSize(14 * density);
        float baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(label, size / 2f, baseline, paint);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        badgeCache.put(label, descriptor);
        return descriptor;
    }
}
