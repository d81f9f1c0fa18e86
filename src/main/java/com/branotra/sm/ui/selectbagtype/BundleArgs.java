/*
 * Static helpers that read typed launch arguments out of bundles, and one intent, using the
 * class-checked getters. Each helper pairs a fixed key with the class the caller expects. Results
 * come back as Object, Serializable, a raw ArrayList or Object[], so callers cast them. Several
 * keys repeat across helpers with different classes, so a reader must use the helper that matches
 * what the writer stored.
 */
package com.branotra.sm.ui.selectbagtype;

import android.content.Intent;
import android.os.Bundle;

import com.branotra.sm.data.model.BagType;
import com.branotra.sm.data.model.QueryType;
import com.branotra.sm.data.model.response.cart.CheckoutInfo;
import com.branotra.sm.data.model.response.cart.UnavailableLineItem;
import com.branotra.sm.data.model.response.order.OrderLine;
import com.branotra.sm.ui.account.student.info.StudentInfoBottomSheetFragment;
import com.branotra.sm.ui.checkout.payment.ccthreed.CreditCardThreeDFragment;
import com.branotra.sm.ui.checkout.success.insurance.InsuranceSuccessBottomSheetDialogFragment;
import com.branotra.sm.ui.common.WebViewBottomSheetFragment;
import com.branotra.sm.ui.orderdelivered.OrderDeliveredBottomSheetDialogFragment;
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel;
import com.branotra.sm.ui.receiptform.ReceiptFormFragment;
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment;
import com.branotra.sm.ui.survey.SurveyFragment;
import com.branotra.sm.ui.timeperiod.PastTimePeriod;
import com.branotra.sm.ui.webview.WebViewFragment;
import com.branotra.sm.ui.gartaro.RecommendationStatus;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BundleArgs {

    /**
     * Reads the bag type stored under "bag_type" as a Serializable BagType.
     */
    public static Serializable getBagType(Bundle bundle) {
        return bundle.getSerializable("bag_type", BagType.class);
    }

    /**
     * The only helper that reads from an Intent extra instead of a Bundle.
     */
    public static Object getCheckoutInfo(Intent intent) {
        return intent.getParcelableExtra("ARG_CHECKOUT_INFO", CheckoutInfo.class);
    }

    /**
     * "KeyArgs" is also read by the survey, web view and order delivered helpers, each with its
     * own class.
     */
    public static Object getServiceSelectionSearchArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", ServiceSelectionSearchFragment.Args.class);
    }

    public static ArrayList getPastTimePeriods(Bundle bundle) {
        return bundle.getParcelableArrayList("KeyTimePeriodArg", PastTimePeriod.class);
    }

    /**
     * Returns Object[] rather than an UnavailableLineItem[], so callers cast the elements one by
     * one.
     */
    public static Object[] getUnavailableItems(Bundle bundle) {
        return bundle.getParcelableArray("ARG_UNAVAILABLE_ITEMS", UnavailableLineItem.class);
    }

    /**
     * Only the outer ArrayList class is checked here; the element types of the list are not.
     */
    public static Serializable getActiveCompanies(Bundle bundle) {
        return bundle.getSerializable("ARG_ACTIVE_COMPANIES_LIST", ArrayList.class);
    }

    public static Object getQueryType(Bundle bundle) {
        return bundle.getParcelable("ARG_QUERY_TYPE", QueryType.class);
    }

    /**
     * The element class is PickupStoreViewModel.PickupStorePin, a nested type of the view model.
     */
    public static ArrayList getPickupStorePins(Bundle bundle) {
        return bundle.getParcelableArrayList("ARG_PIN_LIST", PickupStoreViewModel.PickupStorePin.class);
    }

    /**
     * "ARGS" is shared with getStudentInfoArguments, so the class argument is the only thing
     * telling these two apart.
     */
    public static Object getWebViewBottomSheetArguments(Bundle bundle) {
        return bundle.getParcelable("ARGS", WebViewBottomSheetFragment.Arguments.class);
    }

    /**
     * Read as Serializable, so RecommendationStatus must be stored with putSerializable, not as a
     * Parcelable.
     */
    public static Serializable getAiErrorModel(Bundle bundle) {
        return bundle.getSerializable("ARGS_AI_ERROR_MODEL", RecommendationStatus.class);
    }

    public static Object getSurveyArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", SurveyFragment.Args.class);
    }

    public static Object getWebViewArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", WebViewFragment.Args.class);
    }

    public static Object getReceiptFormArgs(Bundle bundle) {
        return bundle.getParcelable("ARG_RECEIPT_FORM_ARGS", ReceiptFormFragment.ReceiptFormArgs.class);
    }

    public static Object getStudentInfoArguments(Bundle bundle) {
        return bundle.getParcelable("ARGS", StudentInfoBottomSheetFragment.Arguments.class);
    }

    public static Object getOrderDeliveredArgs(Bundle bundle) {
        return bundle.getParcelable("KeyArgs", OrderDeliveredBottomSheetDialogFragment.OrderDeliveredArgs.class);
    }

    /**
     * "KEY_ARGS" is shared with getInsuranceSuccessArguments.
     */
    public static Object getCreditCardThreeDArgs(Bundle bundle) {
        return bundle.getParcelable("KEY_ARGS", CreditCardThreeDFragment.Args.class);
    }

    public static Object getOrderLine(Bundle bundle) {
        return bundle.getParcelable("ARG_ORDER_LINE", OrderLine.class);
    }

    public static Object getInsuranceSuccessArguments(Bundle bundle) {
        return bundle.getParcelable("KEY_ARGS", InsuranceSuccessBottomSheetDialogFragment.Arguments.class);
    }
}
