package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/bottom_sheet_student_tbg_campaign_detail.xml as StudentCampaignTbgDetailBottomSheet binds it (views only checked for presence are
 * not kept here).
 */
public final class BottomSheetStudentTbgCampaignDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final MaterialButton buttonStudentCampaignDetailJoin;
    @NonNull
    public final FrameLayout frameLayoutStudentCampaignDetailBottomContainer;
    @NonNull
    public final AppCompatImageView imageViewStudentCampaignDetail;
    @NonNull
    public final AppCompatImageView imageViewStudentCampaignDetailDismiss;
    @NonNull
    public final AppCompatTextView textViewStudentCampaignDetailExpirationDate;
    @NonNull
    public final AppCompatTextView textViewStudentCampaignDetailMoneyAmount;
    @NonNull
    public final AppCompatTextView textViewStudentCampaignDetailTermsOfUseContent;
    @NonNull
    public final AppCompatTextView textViewStudentCampaignDetailTitle;
    @NonNull
    public final View viewStudentCampaignDetailBottomDivider;
    @NonNull
    public final View viewStudentCampaignDetailDivider;

    public BottomSheetStudentTbgCampaignDetailBinding(@NonNull final LinearLayoutCompat rootView,
                                                      @NonNull final MaterialButton buttonStudentCampaignDetailJoin,
                                                      @NonNull final FrameLayout frameLayoutStudentCampaignDetailBottomContainer,
                                                      @NonNull final AppCompatImageView imageViewStudentCampaignDetail,
                                                      @NonNull final AppCompatImageView imageViewStudentCampaignDetailDismiss,
                                                      @NonNull final AppCompatTextView textViewStudentCampaignDetailExpirationDate,
                                                      @NonNull final AppCompatTextView textViewStudentCampaignDetailMoneyAmount,
                                                      @NonNull final AppCompatTextView textViewStudentCampaignDetailTermsOfUseContent,
                                                      @NonNull final AppCompatTextView textViewStudentCampaignDetailTitle,
                                                      @NonNull final View viewStudentCampaignDetailBottomDivider,
                                                      @NonNull final View viewStudentCampaignDetailDivider) {
        this.rootView = rootView;
        this.buttonStudentCampaignDetailJoin = buttonStudentCampaignDetailJoin;
        this.frameLayoutStudentCampaignDetailBottomContainer = frameLayoutStudentCampaignDetailBottomContainer;
        this.imageViewStudentCampaignDetail = imageViewStudentCampaignDetail;
        this.imageViewStudentCampaignDetailDismiss = imageViewStudentCampaignDetailDismiss;
        this.textViewStudentCampaignDetailExpirationDate = textViewStudentCampaignDetailExpirationDate;
        this.textViewStudentCampaignDetailMoneyAmount = textViewStudentCampaignDetailMoneyAmount;
        this.textViewStudentCampaignDetailTermsOfUseContent = textViewStudentCampaignDetailTermsOfUseContent;
        this.textViewStudentCampaignDetailTitle = textViewStudentCampaignDetailTitle;
        this.viewStudentCampaignDetailBottomDivider = viewStudentCampaignDetailBottomDivider;
        this.viewStudentCampaignDetailDivider = viewStudentCampaignDetailDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
