/*
 * Observer callback for the inbox screen; the mode passed to the constructor selects one of four
 * reactions. Mode 0 turns a list of inbox responses into date-headed notification rows and shows
 * them in the recycler view. Mode 1 shows the loading view and hides the list. Mode 2 receives a
 * usability result paired with its inbox response and either launches the click coroutine or opens
 * the unusable-coupon bottom sheet, colored for the company. Any other mode opens the coupon
 * detail sheet for a CouponEntityNew.
 */
package com.branotra.sm.ui.inbox.all;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentInboxAllBinding;
import app.checkout.slots.CompanyTypeOrdinalMap;
import app.resources.ColorResources;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.inbox.IsItemUsableResponse;
import com.branotra.sm.data.model.response.inbox.NotificationData;
import com.branotra.sm.data.model.response.inbox.RestInboxResponse;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.campaigns.coupon.CouponDetailBottomSheetFragment;
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel;
import com.branotra.sm.ui.campaigns.coupon.UnusableCouponBottomSheetFragment;
import com.branotra.sm.util.UiResult;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import dates.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class InboxAllResultHandler implements Function1 {

    /**
     * Fixed at construction. Values 0, 1 and 2 have their own branches and every other value takes
     * the coupon-detail branch, so the runtime type of the value received must match the mode.
     */
    public final int mode;
    public final InboxAllFragment fragment;

    public InboxAllResultHandler(InboxAllFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                List responses = (List) value;

                InboxAllFragment inboxFragment = this.fragment;
                NotificationAdapter adapter = inboxFragment.pageState;
                ArrayList items = new ArrayList();

                // Input order is kept, and a header is inserted where its title first appears, so
                // one date's rows stay together only if the input is already grouped by date. For
                // example, titles A, B, A give Header A, row, Header B, row, row, which puts the
                // third row under B.
                for (RestInboxResponse response : (List<RestInboxResponse>) responses) {
                    UiResult startDate = response.getConvertedStartDateForSectionHeader();
                    // requireContext is called for every response and throws IllegalStateException
                    // if the fragment is not attached.
                    Context context = inboxFragment.requireContext();
                    String headerTitle = DateFormatter.format(startDate, context);

                    // A section header is added only once per title.
                    NotificationData.Header header = new NotificationData.Header(headerTitle);
                    if (!items.contains(header)) {
                        items.add(header);
                    }

                    NotificationData.Transaction transaction = new NotificationData.Transaction(response);
                    items.add(transaction);
                }

                // The adapter's list is replaced as a whole, and notifyDataSetChanged then rebinds
                // every row.
                adapter.items = items;
                adapter.notifyDataSetChanged();
                FragmentInboxAllBinding binding = (FragmentInboxAllBinding) inboxFragment.getBinding();
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setVisibility(View.VISIBLE);
                // The adapter and a new vertical LinearLayoutManager are set each time a result
                // arrives, so each delivery also replaces the layout manager.
                recyclerView.setAdapter(adapter);
                Context layoutContext = inboxFragment.requireContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext, RecyclerView.VERTICAL, false));
                return Unit.INSTANCE;
            }
            case 1: {
                BaseBindingFragment baseFragment = this.fragment;
                FragmentInboxAllBinding binding = (FragmentInboxAllBinding) baseFragment.getBinding();
                // Loading state: the loading view becomes visible, and the list is set to GONE so
                // it takes no space in the layout.
                binding.loadingView.setVisibility(View.VISIBLE);

                binding = (FragmentInboxAllBinding) baseFragment.getBinding();
                binding.recyclerView.setVisibility(View.GONE);

                return Unit.INSTANCE;
            }
            case 2: {
                Pair pair = (Pair) value;
                // The pair's first element is the usability result and its second is the inbox
                // response, the same order CouponLoadHandler uses when it builds the pair.
                IsItemUsableResponse usableResponse = (IsItemUsableResponse) pair.getFirst();

                InboxAllFragment inboxFragment = this.fragment;
                int companyColor;
                int buttonTextColor;
                if (usableResponse.getUsable()) {
                    InboxAllViewModel viewModel = inboxFragment.getViewModel();
                    RestInboxResponse response = (RestInboxResponse) pair.getSecond();

                    // Usable item: HandleInboxClickCoroutine is launched through the view model
                    // with the clicked inbox response. No sheet is shown on this path, so the
                    // color values stay unset.
                    CommonViewExtensionsKt.launchInScopeWithDefaults(
                            viewModel,
                            false,
                            null,
                            new HandleInboxClickCoroutine(viewModel, response, null),
                            3
                    );
                } else {
                    CompanyStore.CompanyType companyType = ((RestInboxResponse) pair.getSecond()).getCompanyType();

                    // A null company type becomes -1, which matches no case below. It therefore
                    // falls to the defaults: brand_color_primary_700 for the company color and
                    // basic_color_white for the button text.
                    if (companyType == null) {
                        companyColor = -1;
                    } else {
                        // The switch map turns the enum ordinal into the case number used by both
                        // switches below. CompanyTypeOrdinalMap defines which number each company
                        // type receives.
                        companyColor = CompanyTypeOrdinalMap.$SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType[companyType.ordinal()];
                    }

                    // Cases 1 to 9 each pick a brand color resource. Any other number, including
                    // -1, uses brand_color_primary_700, the same color as case 1.
                    switch (companyColor) {
                        case 1: {
                            companyColor = ColorResources.brand_color_primary_700;
                            break;
                        }
                        case 2: {
                            companyColor = ColorResources.brand_color_hemen_700;
                            break;
                        }
                        case 3: {
                            companyColor = ColorResources.tab;
                            break;
                        }
                        case 4: {
                            companyColor = ColorResources.brand_color_info_600;
                            break;
                        }
                        case 5: {
                            companyColor = ColorResources.brand_color_tazedirekt_700;
                            break;
                        }
                        case 6: {
                            companyColor = ColorResources.brand_color_yemek_700;
                            break;
                        }
                        case 7: {
                            companyColor = ColorResources.brand_color_kurban_700;
                            break;
                        }
                        case 8: {
                            companyColor = ColorResources.brand_colors_mion_700;
                            break;
                        }
                        case 9: {
                            companyColor = ColorResources.brand_color_pet_700;
                            break;
                        }
                        default: {
                            companyColor = ColorResources.brand_color_primary_700;
                        }
                    }

                    if (companyType == null) {
                        buttonTextColor = -1;
                    } else {
                        buttonTextColor = CompanyTypeOrdinalMap.$SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType[companyType.ordinal()];
                    }

                    // Only case 2, the type that gets brand_color_hemen_700 above, uses
                    // basic_color_900 for the button text. Every other type, and null, keeps white
                    // text.
                    switch (buttonTextColor) {
                        case 2: {
                            buttonTextColor = ColorResources.basic_color_900;
                            break;
                        }
                        default: {
                            buttonTextColor = ColorResources.basic_color_white;
                        }
                    }

                    // Both values passed to the sheet are ColorResources constants chosen above,
                    // stored under the two keys that UnusableCouponBottomSheetFragment is given.
                    Bundle arguments = new Bundle();
                    arguments.putInt("ARG_UNUSABLE_COUPON_COMPANY_COLOR", companyColor);
                    arguments.putInt("ARG_UNUSABLE_COUPON_COMPANY_BUTTON_TEXT_COLOR", buttonTextColor);
                    UnusableCouponBottomSheetFragment sheet = new UnusableCouponBottomSheetFragment();
                    sheet.setArguments(arguments);
                    FragmentManager fragmentManager = inboxFragment.getParentFragmentManager();
                    sheet.show(fragmentManager, "TAG_UNUSABLE_COUPON_BOTTOM_SHEET");
                }

                return Unit.INSTANCE;
            }
            default: {
                // Default branch: the value must be a CouponEntityNew, the type that
                // CouponLoadHandler builds in its mode 0, or this cast throws ClassCastException.
                CouponViewModel.CouponEntityNew coupon = (CouponViewModel.CouponEntityNew) value;
                InboxAllFragment inboxFragment = this.fragment;
                boolean fromServiceSelection = inboxFragment.fromServiceSelection;
                Bundle arguments = new Bundle();
                arguments.putParcelable("arg_coupon", coupon);
                // arg_is_new is always true on this path. The fragment's fromServiceSelection flag
                // is passed to the sheet unchanged.
                arguments.putBoolean("arg_is_new", true);
                arguments.putBoolean("ARG_FROM_SERVICE_SELECTION_FRAGMENT", fromServiceSelection);
                CouponDetailBottomSheetFragment sheet = new CouponDetailBottomSheetFragment();
                sheet.setArguments(arguments);
                FragmentManager fragmentManager = inboxFragment.getParentFragmentManager();
                sheet.show(fragmentManager, "TAG_COUPON_BOTTOM_SHEET");

                return Unit.INSTANCE;
            }
        }
    }
}
