package app.location.bridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One view-binding holder shared by several item layouts; its users build it from the views they
 * looked up (eight slots, the root first) and a variant saying which layout it is, then read the views
 * under their names. Views the Java users cast are held as View; the number picker's views keep their
 * classes for its Kotlin reader.
 * Variants: 2 student campaign detail, 4 lottery ticket, 5 inbox campaign, 6 lottery cart item,
 * 7 and 8 restaurant badges, 9 restaurant review, 10 number picker button.
 */
public final class ItemBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final View root;

    // 2: student campaign detail
    public View buttonJoin;
    public View bottomContainer;
    public View imageViewStudentCampaignDetailDismiss;
    public View termsOfUseView;
    public View dividerView;
    // 4: lottery ticket
    public View statusIcon;
    public View statusLayout;
    public View drawDateText;
    public View drawNameText;
    public View ticketNumberText;
    public View ticketDateText;
    public View statusText;
    // 5: inbox campaign
    public View image;
    public View logo;
    public View dateText;
    public View infoIcon;
    public View border;
    public View card;
    public View titleText;
    // 6: lottery cart item
    public View checkBox;
    public View checkBoxContainer;
    public View imageView;
    public View numberPicker;
    public View priceText;
    public View nameText;
    // 7, 8, 11: restaurant badges
    public View cardView;
    public View chevronView;
    public View iconView;
    public View badgeLayout;
    public View amountView;
    public View textContainer;
    public View descriptionView;
    public View label;
    // 9: restaurant review
    public View serviceScore;
    public View speedScore;
    public View tasteScore;
    public View reviewDate;
    public View reviewDesc;
    public View answerCard;
    public View answerText;
    // 10: number picker button
    public LinearLayout container;
    public LinearLayout addButton;
    public ImageView addImageView;
    public TextView numberCounterTextView;
    public ProgressBar progressBar;
    public LinearLayout subtractButton;
    public ImageView subtractImageView;

    public ItemBinding(@NonNull View root, View v1, View v2, View v3, View v4, View v5, View v6, View v7, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 2:
                buttonJoin = v1; bottomContainer = v2; imageView = v3; imageViewStudentCampaignDetailDismiss = v4;
                termsOfUseView = v5; titleText = v6; dividerView = v7;
                break;
            case 4:
                statusIcon = v1; statusLayout = v2; drawDateText = v3; drawNameText = v4; ticketNumberText = v5;
                ticketDateText = v6; statusText = v7;
                break;
            case 5:
                image = v1; logo = v2; dateText = v3; infoIcon = v4; border = v5; card = v6; titleText = v7;
                break;
            case 6:
                // text views in id order: date, ticket price, ticket name
                checkBox = v1; checkBoxContainer = v2; imageView = v3; numberPicker = v4; dateText = v5;
                priceText = v6; nameText = v7;
                break;
            case 7:
                cardView = v1; chevronView = v2; iconView = v3; badgeLayout = v4; amountView = v5;
                descriptionView = v6; label = v7;
                break;
            case 8:
                cardView = v1; chevronView = v2; iconView = v3; textContainer = v4; badgeLayout = v5;
                descriptionView = v6; label = v7;
                break;
            case 11:
                // special (addictive / super) restaurant badge: no chevron, amount or description
                cardView = v1; iconView = v2; badgeLayout = v3; label = v4;
                break;
            case 9:
                serviceScore = v1; speedScore = v2; tasteScore = v3; reviewDate = v4; reviewDesc = v5;
                answerCard = v6; answerText = v7;
                break;
            case 10:
                addButton = (LinearLayout) v1; addImageView = (ImageView) v2; numberCounterTextView = (TextView) v3;
                container = (LinearLayout) v4; progressBar = (ProgressBar) v5; subtractButton = (LinearLayout) v6;
                subtractImageView = (ImageView) v7;
                break;
            default:
                throw new IllegalArgumentException("Unknown item binding variant " + variant);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
