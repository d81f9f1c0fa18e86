/*
 * Holds the same delivery banner views as the Google map variant, but over an HMS map. The
 * constructor stores each view unchanged, and getRoot returns the root layout.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import com.huawei.hms.maps.MapView;

/**
 * Views of fragment_banner_huawei_map, as BannerHuaweiMapFragment.inflateBinding looks them up.
 */
public final class BannerHuaweiMapBinding implements ViewBinding {
    /**
     * No nullness annotations; arguments are stored as given, including null.
     */
    public final ConstraintLayout root;
    public final MaterialTextView deliveryPriceTextView;
    public final AppCompatImageView imageViewDeliveryFeeInfo;
    /**
     * com.huawei.hms.maps.MapView shares no type with the Google MapView, so code that drives the
     * map must be written against this class separately.
     */
    public final MapView mapView;
    public final MaterialTextView minimumCartPriceTextView;
    public final CardView orderCircumstanceCardView;

    public BannerHuaweiMapBinding(ConstraintLayout root, MaterialTextView deliveryPriceTextView,
            AppCompatImageView imageViewDeliveryFeeInfo, MapView mapView, MaterialTextView minimumCartPriceTextView,
            CardView orderCircumstanceCardView) {
        this.root = root;
        this.deliveryPriceTextView = deliveryPriceTextView;
        this.imageViewDeliveryFeeInfo = imageViewDeliveryFeeInfo;
        this.mapView = mapView;
        this.minimumCartPriceTextView = minimumCartPriceTextView;
        this.orderCircumstanceCardView = orderCircumstanceCardView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
