// Stand-in for Huawei HMS Map Kit (com.huawei.hms:maps, not served): told when a MapView's map can be used.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
