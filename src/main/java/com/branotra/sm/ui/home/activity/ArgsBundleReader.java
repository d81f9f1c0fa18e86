/*
 * Reads typed screen arguments out of an Android Bundle through static helpers, one per argument
 * type. Each helper pairs a fixed key with the expected class and calls Bundle's typed
 * getSerializable or getParcelable overload. Serializable types come back as Serializable and
 * Parcelable ones as Object, so callers must cast. Several keys are shared by different types
 * (KeyArgs, KEY_ARGS, ARG), so the class argument, and the screen that wrote the bundle, decide
 * which value is meant.
 */
package com.branotra.sm.ui.home.activity;

import android.os.Bundle;

import com.branotra.sm.data.checkout.model.CreateAnonymousCheckoutRequest;
import com.branotra.sm.data.model.MccSource;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.ServiceArea;
import com.branotra.sm.data.model.response.UpdateUserModel;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.product.AggregationGroup;
import com.branotra.sm.data.model.response.product.InsuranceProductDetails;
import com.branotra.sm.data.model.response.product.ProductListCriteria;
import com.branotra.sm.data.model.response.product.ProductSearchInfo;
import com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageViewModel;
import com.branotra.sm.ui.home.fragment.banners.BannerImageFragment;
import com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListTabFragment;
import com.branotra.sm.ui.location.LocationPermissionFlow;
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationFragment;
import com.branotra.sm.ui.lottery.cart.identityverification.agreement.AgreementTextFragment;
import com.branotra.sm.ui.map.MapFragmentArgs;
import com.branotra.sm.ui.map.MapOrderTrackArgs;
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment;
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment;
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentBottomSheetDialogFragment;
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentFragment;
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapFragment;
import com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment;
import com.branotra.sm.ui.pickupstore.search.PickupStoreGoogleSearchPlaceFragment;
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchOpenType;
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailNavArgs;
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment;

import java.io.Serializable;

public abstract class ArgsBundleReader {


    /**
     * Returns null when the bundle has no ARG_SERVICE_AREA entry. The same holds for every helper
     * here, since each one is a single Bundle lookup.
     */
    public static Serializable getServiceArea(Bundle bundle) {
        return bundle.getSerializable("ARG_SERVICE_AREA", ServiceArea.class);
    }

    public static Serializable getMccSource(Bundle bundle) {
        return bundle.getSerializable("ARG_MCC_SOURCE", MccSource.class);
    }

    public static Serializable getProductModel(Bundle bundle) {
        return bundle.getSerializable("ARG_PRODUCT_MODEL", ProductModel.class);
    }

    /**
     * ARG is also the key read by getPickupStoreHuaweiMapArg, so a bundle written for one of those
     * screens must be read only with that screen's helper.
     */
    public static Object getAgreementArg(Bundle bundle) {
        return bundle.getParcelable("ARG", AgreementTextFragment.Arg.class);
    }

    public static Object getIdentityVerificationArg(Bundle bundle) {
        return bundle.getParcelable("ARGUMENTS", IdentityVerificationFragment.Arg.class);
    }

    /**
     * KeyArgs is reused by nine readers: map, order detail, order tracking, both return-shipment
     * screens, pickup store map, pickup store search, recommendation cart and shopping list tab.
     * Each helper therefore works only on the bundle its own screen received.
     */
    public static Object getMapFragmentArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", MapFragmentArgs.class);
    }

    public static Object getMccRegistrationArgs(Bundle bundle) {
        return bundle.getParcelable("MccRegistrationFragmentArgs", MccRegistrationFragment.Args.class);
    }

    /**
     * KEY_NAV_ARG and KEY_ARGS are the extras written by HomeActivityIntents.createIntent. The
     * navigation argument read here is null when createIntent was called with flag bit 4 set.
     */
    public static Object getNavArg(Bundle bundle) {
        return bundle.getParcelable("KEY_NAV_ARG", HomeActivity.NavArg.class);
    }

    public static Object getHomeArgs(Bundle bundle) {
        return bundle.getParcelable("KEY_ARGS", HomeActivity.Args.class);
    }

    public static Object getBasicUserInfo(Bundle bundle) {
        return bundle.getParcelable("ARG_BASIC_USER_INFO", UpdateUserModel.class);
    }

    /**
     * The order detail, order tracking and return-shipment helpers all read KeyArgs and differ
     * only in the class they request.
     */
    public static Object getOrderDetailArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", OrderDetailFragment.OrderDetailArgs.class);
    }

    public static Object getMapOrderTrackArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", MapOrderTrackArgs.class);
    }

    public static Object getReturnShipmentSheetArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", ReturnShipmentBottomSheetDialogFragment.Args.class);
    }

    public static Object getReturnShipmentArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", ReturnShipmentFragment.Args.class);
    }

    public static Object getPickupStoreGoogleMapArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", PickupStoreGoogleMapFragment.Args.class);
    }

    public static Object getPickupStoreHuaweiMapArg(Bundle bundle) {
        return bundle.getParcelable("ARG", PickupStoreHuaweiMapFragment.Arg.class);
    }

    public static Object getPickupStoreSearchArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", PickupStoreGoogleSearchPlaceFragment.Args.class);
    }

    /**
     * The open type is read as a Parcelable under its own key, so it needs no shared-key
     * disambiguation.
     */
    public static Object getPickupStoreOpenType(Bundle bundle) {
        return bundle.getParcelable("ARG_OPEN_TYPE", PickupStoreSearchOpenType.class);
    }

    public static Object getStoreDetailNavArgs(Bundle bundle) {
        return bundle.getParcelable("ARG_STORE_CARD", StoreDetailNavArgs.class);
    }

    public static Serializable getAnonymousCheckoutRequest(Bundle bundle) {
        return bundle.getSerializable("ARG_ANONYMOUS_CHECKOUT_REQUEST", CreateAnonymousCheckoutRequest.class);
    }

    public static Object getAdViewBannerArgs(Bundle bundle) {
        return bundle.getParcelable("ARG_AD_VIEW_BANNER", AdViewBannerImageViewModel.Args.class);
    }

    public static Object getInsuranceProductDetails(Bundle bundle) {
        return bundle.getParcelable("ARG_INSURANCE_PRODUCT_DETAILS", InsuranceProductDetails.class);
    }

    public static Object getRecommendationCartArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", RecommendationCartFragment.Args.class);
    }

    public static Serializable getProductSearchInfo(Bundle bundle) {
        return bundle.getSerializable("ARG_PRODUCT_SEARCH_INFO", ProductSearchInfo.class);
    }

    /**
     * KEY_ARGS is shared with getHomeArgs; the class passed here selects BannerImageFragment.Args.
     */
    public static Object getBannerImageArgs(Bundle bundle) {
        return bundle.getParcelable("KEY_ARGS", BannerImageFragment.Args.class);
    }

    public static Serializable getCartInfo(Bundle bundle) {
        return bundle.getSerializable("ARG_CART_INFO", CartInfo.class);
    }

    public static Object getShoppingListTabArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", ShoppingListTabFragment.Args.class);
    }

    /**
     * This entry's key is the lowercase criteria, not the ARG_ prefix used by the other
     * Serializable entries.
     */
    public static Serializable getProductListCriteria(Bundle bundle) {
        return bundle.getSerializable("criteria", ProductListCriteria.class);
    }

    public static Object getLocationPermissionFlow(Bundle bundle) {
        return bundle.getParcelable("ARG_LOCATION_PERMISSION_FLOW", LocationPermissionFlow.class);
    }

    public static Serializable getAggregationGroup(Bundle bundle) {
        return bundle.getSerializable("ARG_AGGREGATION_GROUP", AggregationGroup.class);
    }
}
