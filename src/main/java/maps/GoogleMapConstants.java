/*
 * Holds a shared Google Maps LatLngBounds, built from a south-west corner followed by a north-east
 * corner, for map code to use.
 */
package maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;


public abstract class GoogleMapConstants {
    public static final LatLngBounds bounds = new LatLngBounds(new LatLng(35.8086, 25.6667), new LatLng(42.1076, 44.7930));

    static {
        // result unused
        new LatLng(39.0133, 35.2433);
    }
}
