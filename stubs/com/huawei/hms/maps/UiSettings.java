// Stand-in for Huawei HMS Map Kit (com.huawei.hms:maps, not served): the map's control switches (kept, nothing drawn).
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.BitmapDescriptor;

/**
 * Each switch, the cluster text colour and the cluster icon are only stored here. In Map Kit,
 * turning a switch off hides that control or stops that gesture on the drawn map.
 */
public final class UiSettings {
    private boolean mapToolbarEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean myLocationButtonEnabled = true;
    private boolean indoorLevelPickerEnabled = true;
    private int markerClusterTextColor;
    private BitmapDescriptor markerClusterIcon;

    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
    public void setMapToolbarEnabled(boolean v) { mapToolbarEnabled = v; }
    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean v) { zoomControlsEnabled = v; }
    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean v) { zoomGesturesEnabled = v; }
    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean v) { scrollGesturesEnabled = v; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean v) { rotateGesturesEnabled = v; }
    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean v) { tiltGesturesEnabled = v; }
    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean v) { myLocationButtonEnabled = v; }
    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
    public void setIndoorLevelPickerEnabled(boolean v) { indoorLevelPickerEnabled = v; }

    public void setAllGesturesEnabled(boolean v) {
        zoomGesturesEnabled = v;
        scrollGesturesEnabled = v;
        rotateGesturesEnabled = v;
        tiltGesturesEnabled = v;
    }

    public void setMarkerClusterTextColor(int color) { markerClusterTextColor = color; }
    public void setMarkerClusterIcon(BitmapDescriptor icon) { markerClusterIcon = icon; }
}
