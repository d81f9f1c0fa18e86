/*
 * Routes one callback value to a StudentVerificationStateFragment action picked by kind. The
 * actions are opening one of two campaign detail bottom sheets, launching campaign enrollment on
 * the view model, navigating to document upload, showing the leave-program success dialog, opening
 * the conditions web view, or replacing the brand campaign or privilege list. The argument's type
 * depends on the kind: a Campaign, a conditions response, a List, or nothing used. Each instance
 * must therefore be wired to a source that passes that type, or the cast fails. Every branch
 * returns Unit.
 */
package com.branotra.sm.ui.account.student.verification;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.os.BundleKt;

import ui.studentguide.StudentGuideAdapter;
import com.branotra.sm.data.model.response.StudentDetailsAndConditionsResponse;
import com.branotra.sm.data.model.response.campaign.Campaign;
import com.branotra.sm.data.user.model.StudentResponseModel;
import com.branotra.sm.ui.account.student.campaign.brand.StudentCampaignDetailBottomSheet;
import com.branotra.sm.ui.account.student.campaign.reward.StudentCampaignTbgDetailBottomSheet;
import com.branotra.sm.ui.common.WebViewBottomSheetFragment;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import app.binding2.FragmentStudentVerificationBinding;

import java.util.List;
import java.util.Vector;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.resources.StringResources;

public final class CampaignActionHandler implements Function1 {
    // Selects which fragment action this handler performs
    public final int kind;
    public final StudentVerificationStateFragment fragment;

    public CampaignActionHandler(StudentVerificationStateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final StudentVerificationStateFragment studentVerificationStateFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Campaign campaign = (Campaign) obj;
                // Null text fields become empty strings, and the opt-in flag is turned into a
                // boolean that falls back to false when conversion gives null, so the sheet gets
                // no null text. Offer and promo numbers are passed as they are, offer first.
                StudentCampaignTbgDetailBottomSheet.Args args = new StudentCampaignTbgDetailBottomSheet.Args(campaign.getDescription() != null ? campaign.getDescription() : "", campaign.getEndDate() != null ? campaign.getEndDate() : "", campaign.getTitle() != null ? campaign.getTitle() : "", campaign.getImageUrl() != null ? campaign.getImageUrl() : "", campaign.getDiscountType() != null ? campaign.getDiscountType() : "", CommonViewExtensionsKt.orFalse(CommonViewExtensionsKt.toBooleanOrNull(campaign.getOptinFlag())), campaign.getOfferNo(), campaign.getPromoNo());
                StudentCampaignTbgDetailBottomSheet newInstance = new StudentCampaignTbgDetailBottomSheet();
                // The arguments object is stored under a fixed key, and the tag given to show
                // names the sheet inside the parent fragment manager.
                newInstance.setArguments(BundleKt.bundleOf(new Pair("StudentCampaignTbgDetailArguments", args)));
                newInstance.show(studentVerificationStateFragment.getParentFragmentManager(), "CampaignTbgDetailFragment");
                return unit;
            }
            case 1: {
                Campaign campaign = (Campaign) obj;
                StudentVerificationViewModel viewModel = studentVerificationStateFragment.getViewModel();
                // Enrollment runs as a coroutine launched on the view model through the shared
                // helper, so this call returns before enrollment finishes.
                CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> EnrollCampaignCoroutineKt.enrollCampaign(viewModel, campaign, (kotlin.coroutines.Continuation) continuation), 3);
                return unit;
            }
            case 2: {
                // If the student status has not loaded yet or has no identity number, the value
                // goes through orZeroLong instead of being read.
                StudentResponseModel studentResponseModel = studentVerificationStateFragment.getViewModel().studentStatusLiveData.getValue();
                studentVerificationStateFragment.navigateToAddDocument(CommonViewExtensionsKt.orZeroLong(studentResponseModel != null ? studentResponseModel.getIdentityNumber() : null));
                return unit;
            }
            case 3: {
                Campaign campaign = (Campaign) obj;
                // Unlike kind 0, this sheet takes no discount type and gets promo and offer
                // numbers as strings, with promo first.
                StudentCampaignDetailBottomSheet.Args args = new StudentCampaignDetailBottomSheet.Args(campaign.getDescription() != null ? campaign.getDescription() : "", campaign.getEndDate() != null ? campaign.getEndDate() : "", campaign.getTitle() != null ? campaign.getTitle() : "", campaign.getImageUrl() != null ? campaign.getImageUrl() : "", CommonViewExtensionsKt.orFalse(CommonViewExtensionsKt.toBooleanOrNull(campaign.getOptinFlag())), String.valueOf(campaign.getPromoNo()), String.valueOf(campaign.getOfferNo()));
                StudentCampaignDetailBottomSheet newInstance2 = new StudentCampaignDetailBottomSheet();
                newInstance2.setArguments(BundleKt.bundleOf(new Pair("StudentCampaignDetailArguments", args)));
                newInstance2.show(studentVerificationStateFragment.getParentFragmentManager(), "CampaignDetailFragment");
                return unit;
            }
            case 4: {
                Vector dialogQueue = DialogUtils.dialogs;
                Context requireContext = studentVerificationStateFragment.requireContext();
                // The dialog's callback runs StudentVerificationAction with kind 1 on this same
                // fragment once the message is dismissed.
                DialogUtils.INSTANCE.showMessageDialogWithCallback(requireContext, studentVerificationStateFragment.getString(StringResources.unimoney_student_verification_leave_program_success), new StudentVerificationAction(studentVerificationStateFragment, 1));
                return unit;
            }
            case 5: {
                StudentDetailsAndConditionsResponse studentDetailsAndConditionsResponse = (StudentDetailsAndConditionsResponse) obj;
                String data = studentDetailsAndConditionsResponse.getData();
                WebViewBottomSheetFragment.Arguments arguments = new WebViewBottomSheetFragment.Arguments(data);
                WebViewBottomSheetFragment webViewFragment = new WebViewBottomSheetFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARGS", arguments);
                webViewFragment.setArguments(bundle);
                // showNow commits the transaction at once, unlike the show calls in the campaign
                // branches.
                webViewFragment.showNow(studentVerificationStateFragment.getParentFragmentManager(), "WebViewBottomSheetFragment");
                return unit;
            }
            case 6: {
                List list = (List) obj;
                // The campaigns are shown by the brand campaigns row; every call replaces its whole
                // list with the new one.
                BrandCampaignAdapter campaignAdapter = studentVerificationStateFragment.brandCampaignAdapter;
                campaignAdapter.items = list;
                campaignAdapter.notifyDataSetChanged();
                return unit;
            }
            default: {
                List list2 = (List) obj;
                // This is the same whole-list replacement as kind 6, applied to the privilege
                // list.
                StudentGuideAdapter studentGuideAdapter = studentVerificationStateFragment.privilegeAdapter;
                studentGuideAdapter.items = list2;
                studentGuideAdapter.notifyDataSetChanged();
                return unit;
            }
        }
    }
}
