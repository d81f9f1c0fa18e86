/*
 * One-argument callback for the follow-order screen whose work is chosen by kind: kind 0 takes a
 * Throwable and shows its error message as an alert, and any other kind takes the found OrderInfo
 * and swaps the current screen for an order detail screen. The detail path pops the top fragment,
 * reads the typed phone number as digits only, picks the detail fragment by the current company
 * and pushes it. Both paths return Unit.
 */
package com.branotra.sm.ui.followanonymousorder;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.binding2.FollowAnonymousOrderBinding;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment;
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.TextExtKt;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 is the error path and any other value is the success path.
     */
    public final int kind;
    public final FollowAnonymousOrderFragment fragment;

    public FollowActionHandler(FollowAnonymousOrderFragment followAnonymousOrderFragment, int i) {
        this.kind = i;
        this.fragment = followAnonymousOrderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Throwable error = (Throwable) obj;
                    FollowAnonymousOrderFragment followAnonymousOrderFragment = this.fragment;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch must run only while it is attached.
                    Context contextRequireContext = followAnonymousOrderFragment.requireContext();
                    followAnonymousOrderFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(contextRequireContext, error));
                    break;
                }
            default:
                {
                    OrderInfo orderInfo = (OrderInfo) obj;
                    BaseBindingFragment baseBindingFragment = this.fragment;
                    // The pop happens before the push below, so the detail screen takes the place
                    // of this screen rather than stacking on top of it.
                    baseBindingFragment.getFragmentStackManager().pop(false);
                    // getText can be null, and String.valueOf turns that into the four-letter text
                    // null before digitsOnly sees it.
                    String phoneNumber = TextExtKt.digitsOnly(String.valueOf(((FollowAnonymousOrderBinding) baseBindingFragment.getBinding()).phoneInput.getText()));
                    CompanyStore.CompanyType company = baseBindingFragment.getCompanyStore().getCompany();
                    Fragment detailFragment;
                    // This is a switch over an enum: YEMEK gets the food order detail screen, and
                    // every other company gets the general one. A null company makes the switch
                    // throw NullPointerException.
                    switch (company) {
                        case YEMEK:
                            {
                                Pair[] pairs = new Pair[1];
                                FoodOrderDetailFragment.FoodOrderDetailArgs args = new FoodOrderDetailFragment.FoodOrderDetailArgs(orderInfo,
                                        0L, false, true, phoneNumber, 6);
                                detailFragment = new FoodOrderDetailFragment();
                                // Both branches put their args under the one key KeyArgs in the
                                // fragment's arguments bundle.
                                pairs[0] = new Pair("KeyArgs", args);
                                detailFragment.setArguments(BundleKt.bundleOf(pairs));
                                break;
                            }
                        default:
                            {
                                Pair[] pairs = new Pair[1];
                                // Objects.requireNonNull makes a null OrderInfo throw here, while
                                // the YEMEK branch passes it on as it is.
                                OrderDetailFragment.OrderDetailArgs args = new OrderDetailFragment.OrderDetailArgs(Objects.requireNonNull(orderInfo),
                                        true, phoneNumber, false, false, 16);
                                detailFragment = new OrderDetailFragment();
                                pairs[0] = new Pair("KeyArgs", args);
                                detailFragment.setArguments(BundleKt.bundleOf(pairs));
                                break;
                            }
                    }
                    // Runs after the pop above for either fragment type, so exactly one detail
                    // screen replaces the popped one.
                    baseBindingFragment.getFragmentStackManager().push(detailFragment, true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
