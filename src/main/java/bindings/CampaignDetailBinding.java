/*
 * Holds the views of a student campaign detail sheet: a header image with a dismiss icon, a title,
 * an expiration date, terms of use text, a coupon area with a code and a copy text, and a bottom
 * area with join and take-coupon buttons, set off by dividers. The constructor stores each view
 * once and every field is final, so the holder reads the same view tree for the binding's whole
 * life. getRoot exposes the LinearLayoutCompat root as a plain View.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/bottom_sheet_student_campaign_detail.xml as StudentCampaignDetailBottomSheet binds it (views only checked for presence are
 * not kept here).
 */
public final class CampaignDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * Both action buttons sit in the binding at once; nothing here picks which one shows, so
     * visibility is left to the holder.
     */
    @NonNull
    public final MaterialButton buttonStudentCampaignDetailJoin;
    @NonNull
    public final MaterialButton buttonStudentCampaignDetailTakeCoupon;
    /**
     * Two FrameLayouts and one LinearLayout all carry container names; they are separate
     * arguments, so each can be a different view and none stands in for another.
     */
    @NonNull
    public final FrameLayout frameLayoutStudentCampaignDetailBottomContainer;
    @NonNull
    public final FrameLayout frameLayoutStudentCampaignDetailCouponContainer;
    @NonNull
    public final AppCompatImageView imageViewStudentCampaignDetail;
    @NonNull
    public final AppCompatImageView imageViewStudentCampaignDetailDismiss;
    @NonNull
    public final LinearLayout linearLayoutStudentCampaignDetailCouponContainer;
    @NonNull
    public final MaterialTextView textViewStudentCampaignDetailCopyCoupon;
    @NonNull
    public final MaterialTextView textViewStudentCampaignDetailCouponCode;
    /**
     * The expiration, terms and title fields are AppCompatTextView, while the coupon texts are
     * MaterialTextView; changing a view class in the layout means changing the matching field and
     * parameter type together.
     */
    @NonNull
    public final AppCompatTextView textViewStudentCampaignDetailExpirationDate;
    @NonNull
    public final AppCompatTextView textViewStudentCampaignDetailTermsOfUseContent;
    @NonNull
    public final AppCompatTextView textViewStudentCampaignDetailTitle;
    /**
     * Plain View: the binding puts no type on the dividers, so any view class in the layout fits.
     */
    @NonNull
    public final View viewStudentCampaignDetailBottomDivider;
    @NonNull
    public final View viewStudentCampaignDetailDivider;
    /**
     * A bare int stored as given; nothing in this class reads or checks it.
     */
    public final int layoutIndex;

    public CampaignDetailBinding(@NonNull final LinearLayoutCompat rootView,
                                 @NonNull final MaterialButton buttonStudentCampaignDetailJoin,
                                 @NonNull final MaterialButton buttonStudentCampaignDetailTakeCoupon,
                                 @NonNull final FrameLayout frameLayoutStudentCampaignDetailBottomContainer,
                                 @NonNull final FrameLayout frameLayoutStudentCampaignDetailCouponContainer,
                                 @NonNull final AppCompatImageView imageViewStudentCampaignDetail,
                                 @NonNull final AppCompatImageView imageViewStudentCampaignDetailDismiss,
                                 @NonNull final LinearLayout linearLayoutStudentCampaignDetailCouponContainer,
                                 @NonNull final MaterialTextView textViewStudentCampaignDetailCopyCoupon,
                                 @NonNull final MaterialTextView textViewStudentCampaignDetailCouponCode,
                                 @NonNull final AppCompatTextView textViewStudentCampaignDetailExpirationDate,
                                 @NonNull final AppCompatTextView textViewStudentCampaignDetailTermsOfUseContent,
                                 @NonNull final AppCompatTextView textViewStudentCampaignDetailTitle,
                                 @NonNull final View viewStudentCampaignDetailBottomDivider,
                                 @NonNull final View viewStudentCampaignDetailDivider,
                                 final int layoutIndex) {
        this.rootView = rootView;
        this.buttonStudentCampaignDetailJoin = buttonStudentCampaignDetailJoin;
        this.buttonStudentCampaignDetailTakeCoupon = buttonStudentCampaignDetailTakeCoupon;
        this.frameLayoutStudentCampaignDetailBottomContainer = frameLayoutStudentCampaignDetailBottomContainer;
        this.frameLayoutStudentCampaignDetailCouponContainer = frameLayoutStudentCampaignDetailCouponContainer;
        this.imageViewStudentCampaignDetail = imageViewStudentCampaignDetail;
        this.imageViewStudentCampaignDetailDismiss = imageViewStudentCampaignDetailDismiss;
        this.linearLayoutStudentCampaignDetailCouponContainer = linearLayoutStudentCampaignDetailCouponContainer;
        this.textViewStudentCampaignDetailCopyCoupon = textViewStudentCampaignDetailCopyCoupon;
        this.textViewStudentCampaignDetailCouponCode = textViewStudentCampaignDetailCouponCode;
        this.textViewStudentCampaignDetailExpirationDate = textViewStudentCampaignDetailExpirationDate;
        this.textViewStudentCampaignDetailTermsOfUseContent = textViewStudentCampaignDetailTermsOfUseContent;
        this.textViewStudentCampaignDetailTitle = textViewStudentCampaignDetailTitle;
        this.viewStudentCampaignDetailBottomDivider = viewStudentCampaignDetailBottomDivider;
        this.viewStudentCampaignDetailDivider = viewStudentCampaignDetailDivider;
        this.layoutIndex = layoutIndex;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView widened to View; read the field itself for the LinearLayoutCompat type.
        return rootView;
    }
}
