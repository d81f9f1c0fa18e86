/*
 * Builds and caches map marker icons for pickup stores, one icon per store type and marker state.
 * markerIcons is a fixed table from PickUpStoreType to state value to drawable id. loadMarkers
 * renders each of those drawables into a bitmap, wraps it as a Huawei or Google map icon, and
 * stores the result in loadedMarkers. getMarker then picks the icon for a store's type from its
 * selected and coupon flags. loadMarkers must run before getMarker can return any icon.
 */
package com.branotra.sm.ui.pickupstore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.resources.DrawableIds;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class PickupStoreMarkers {
    /**
     * Stays null or empty until loadMarkers finishes, and until then getMarker returns null for every
     * type.
     */
    public static LinkedHashMap loadedMarkers;
    /**
     * Typed as Object, so loadMarkers casts it back to a map of maps. MACRO and MION list only the
     * two plain states and have no coupon variants.
     */
    public static final Object markerIcons;

    static {
        // Drawable ids per store type, keyed by the marker state value
        markerIcons = MapsKt.mapOf(new Pair[]{
                new Pair(PickUpStoreType.FIVE_M, MapsKt.mapOf(new Pair[]{
                        new Pair(PickupStoreItemState.SELECTED.getValue(), DrawableIds.ic_selected_5m),
                        new Pair(PickupStoreItemState.UNSELECTED.getValue(), DrawableIds.ic_unselected_5m),
                        new Pair(PickupStoreItemState.SELECTED_WITH_COUPON.getValue(), DrawableIds.ic_selected_5m_with_coupon),
                        new Pair(PickupStoreItemState.UNSELECTED_WITH_COUPON.getValue(), DrawableIds.ic_unselected_5m_with_coupon)})),
                new Pair(PickUpStoreType.MMM, MapsKt.mapOf(new Pair[]{
                        new Pair(PickupStoreItemState.SELECTED.getValue(), DrawableIds.ic_selected_mmm),
                        new Pair(PickupStoreItemState.UNSELECTED.getValue(), DrawableIds.ic_unselected_mmm),
                        new Pair(PickupStoreItemState.SELECTED_WITH_COUPON.getValue(), DrawableIds.ic_selected_mmm_with_coupon),
                        new Pair(PickupStoreItemState.UNSELECTED_WITH_COUPON.getValue(), DrawableIds.ic_unselected_mmm_with_coupon)})),
                new Pair(PickUpStoreType.MM, MapsKt.mapOf(new Pair[]{
                        new Pair(PickupStoreItemState.SELECTED.getValue(), DrawableIds.ic_selected_mm),
                        new Pair(PickupStoreItemState.UNSELECTED.getValue(), DrawableIds.ic_unselected_mm),
                        new Pair(PickupStoreItemState.SELECTED_WITH_COUPON.getValue(), DrawableIds.ic_selected_mm_with_coupon),
                        new Pair(PickupStoreItemState.UNSELECTED_WITH_COUPON.getValue(), DrawableIds.ic_unselected_mm_with_coupon)})),
                new Pair(PickUpStoreType.M, MapsKt.mapOf(new Pair[]{
                        new Pair(PickupStoreItemState.SELECTED.getValue(), DrawableIds.ic_selected_m),
                        new Pair(PickupStoreItemState.UNSELECTED.getValue(), DrawableIds.ic_unselected_m),
                        new Pair(PickupStoreItemState.SELECTED_WITH_COUPON.getValue(), DrawableIds.ic_selected_m_with_coupon),
                        new Pair(PickupStoreItemState.UNSELECTED_WITH_COUPON.getValue(), DrawableIds.ic_unselected_m_with_coupon)})),
                new Pair(PickUpStoreType.MJET, MapsKt.mapOf(new Pair[]{
                        new Pair(PickupStoreItemState.SELECTED.getValue(), DrawableIds.ic_selected_mjet),
                        new Pair(PickupStoreItemState.UNSELECTED.getValue(), DrawableIds.ic_unselected_mjet),
                        new Pair(PickupStoreItemState.SELECTED_WITH_COUPON.getValue(), DrawableIds.ic_selected_mjet_with_coupon),
                        new Pair(PickupStoreItemState.UNSELECTED_WITH_COUPON.getValue(), DrawableIds.ic_unselected_mjet_with_coupon)})),
                new Pair(PickUpStoreType.MACRO, MapsKt.mapOf(new Pair[]{
                        new Pair(PickupStoreItemState.SELECTED.getValue(), DrawableIds.ic_macro_selected),
                        new Pair(PickupStoreItemState.UNSELECTED.getValue(), DrawableIds.ic_macro_unselected)})),
                new Pair(PickUpStoreType.MION, MapsKt.mapOf(new Pair[]{
                        new Pair(PickupStoreItemState.SELECTED.getValue(), DrawableIds.ic_selected_mion),
                        new Pair(PickupStoreItemState.UNSELECTED.getValue(), DrawableIds.ic_unselected_mion)})),
                new Pair(PickUpStoreType.PETIMO, MapsKt.mapOf(new Pair[]{
                        new Pair(PickupStoreItemState.SELECTED.getValue(), DrawableIds.ic_selected_petimo),
                        new Pair(PickupStoreItemState.UNSELECTED.getValue(), DrawableIds.ic_unselected_petimo),
                        new Pair(PickupStoreItemState.SELECTED_WITH_COUPON.getValue(), DrawableIds.ic_selected_petimo_with_coupon),
                        new Pair(PickupStoreItemState.UNSELECTED_WITH_COUPON.getValue(), DrawableIds.ic_unselected_petimo_with_coupon)}))});
    }

    /**
     * Does the work only while the cache is null or empty, so a later call returns at once.
     * Passing a different isHuawei after a successful load therefore changes nothing. Both map
     * levels are LinkedHashMaps and follow markerIcons' iteration order.
     */
    public static void loadMarkers(Context context, boolean isHuawei) {
        Map map = loadedMarkers;
        if (!(map == null || map.isEmpty())) {
            return;
        }
        // The new cache is assigned to loadedMarkers only after every type has been filled.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) markerIcons).entrySet()) {
            PickUpStoreType pickUpStoreType = (PickUpStoreType) entry.getKey();
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            Iterator it = ((Map) entry.getValue()).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it.next();
                int intValue = ((Number) entry2.getKey()).intValue();
                Drawable drawable = ContextCompat.getDrawable(context, ((Number) entry2.getValue()).intValue());
                Bitmap bitmap = null;
                if (drawable != null) {
                    // Bounds must be set before drawing, or the drawable draws into its default
                    // empty rectangle; the intrinsic size renders the icon at its natural pixel
                    // size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // createBitmap throws if either intrinsic size is not positive, as happens
                    // with drawables that report -1.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    drawable.draw(new Canvas(bitmap));
                }
                // A missing drawable leaves bitmap null, and this check then throws, which aborts
                // the whole load and leaves loadedMarkers as it was.
                Intrinsics.checkNotNull(bitmap);
                // isHuawei chooses which maps SDK's BitmapDescriptorFactory wraps the bitmap. Keys
                // are the boxed state values, so getMarker looks up icons by the same ints.
                linkedHashMap2.put(Integer.valueOf(intValue), isHuawei ? new HuaweiMarkerIcon(Objects.requireNonNull(BitmapDescriptorFactory.fromBitmap(bitmap))) : new GoogleMarkerIcon(Objects.requireNonNull(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap))));
            }
            linkedHashMap.put(pickUpStoreType, linkedHashMap2);
        }
        loadedMarkers = linkedHashMap;
    }

    /**
     * Returns null when markers are not loaded or the type has no entry. For example,
     * selected=true with hasCoupon=false gives SELECTED, and selected=false with hasCoupon=true
     * gives UNSELECTED_WITH_COUPON. For MACRO or MION, any coupon state finds no icon, so null is
     * returned.
     */
    public static MarkerIcon getMarker(PickUpStoreType pickUpStoreType, boolean selected, boolean hasCoupon) {
        LinkedHashMap linkedHashMap = loadedMarkers;
        Map map = linkedHashMap != null ? (Map) linkedHashMap.get(pickUpStoreType) : null;
        if (map == null) {
            return null;
        }
        return (MarkerIcon) map.get((selected && hasCoupon) ? PickupStoreItemState.SELECTED_WITH_COUPON.getValue() : selected ? PickupStoreItemState.SELECTED.getValue() : hasCoupon ? PickupStoreItemState.UNSELECTED_WITH_COUPON.getValue() : PickupStoreItemState.UNSELECTED.getValue());
    }
}
