/*
 * Pager item for a map page, identified by its map type and a stable id drawn at construction.
 */
package com.branotra.sm.util.banneradapter;

import com.branotra.sm.data.map.MapTypeStore;

/**
 * Map instances related to this item will be handled by {@link BannerPagerAdapter}
 */
public final class MapItem extends BannerItem2 {
    public final MapTypeStore.MapType mapType;
    public final long stableId;

    public MapItem(MapTypeStore.MapType mapType) {
        // Drawn here, so separate MapItems of the same map type compare unequal.
        this.stableId = StableIdGenerator.nextStableId();
        this.mapType = mapType;
    }

    @Override
    public long getStableId(){
        return stableId;
    }

    @Override
    public String toString() {
        return "MapItem(mapType=" + mapType + ", stableId=" + stableId + ")";
    }

    @Override
    public int hashCode() {
        int mapTypeHash = mapType.hashCode();
        // Combines both fields as 31 times the map type hash plus the stable id hash, matching
        // equals.
        return mapTypeHash * 31 + Long.hashCode(stableId);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof MapItem)) {
            return false;
        }
        else {
            MapItem otherItem = (MapItem)other;
            // Map types are compared by reference.
            return this.mapType == otherItem.mapType && stableId == otherItem.stableId;
        }
    }
}
