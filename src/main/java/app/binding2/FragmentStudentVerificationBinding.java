/*
 * Holds the student verification screen's views and three nested bindings under a
 * CoordinatorLayout root. There is no inflate or bind here: a caller must look every view up and
 * pass all fifteen values to the constructor in its parameter order. getRoot then exposes the root
 * to the host.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import bindings.BrandCampaignsBinding;
import unimoney.UniMoneyStateBinding;

/**
 * View binding for the student verification state screen (root CoordinatorLayout). The screen
 * builds it by hand in its inflateBinding after looking every view up.
 */
public final class FragmentStudentVerificationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton joinButton;

    /**
     * A ComposeView hosts Compose content inside this view tree; the binding only holds the view,
     * and setting its content is left to the caller.
     */
    @NonNull
    public final ComposeView privilegeView;

    @NonNull
    public final ComposeView tabView;

    @NonNull
    public final FrameLayout joinContainer;

    @NonNull
    public final AppCompatImageView navigateBack;

    @NonNull
    public final AppCompatImageView profile;

    /**
     * A binding object rather than a view; the views under it are reached through its own fields.
     */
    @NonNull
    public final BrandCampaignsBinding brandCampaigns;

    @NonNull
    public final CrossRetentionBinding crossRetention;

    @NonNull
    public final UniMoneyStateBinding layoutUniMoneyVerificationState;

    @NonNull
    public final RecyclerView guides;

    @NonNull
    public final MaterialTextView detailsAndConditions;

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final MaterialTextView leaveProgram;

    public FragmentStudentVerificationBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull MaterialButton joinButton, @NonNull ComposeView privilegeView, @NonNull ComposeView tabView,
            @NonNull FrameLayout joinContainer, @NonNull AppCompatImageView navigateBack,
            @NonNull AppCompatImageView profile, @NonNull BrandCampaignsBinding brandCampaigns,
            @NonNull CrossRetentionBinding crossRetention, @NonNull UniMoneyStateBinding layoutUniMoneyVerificationState,
            @NonNull RecyclerView guides, @NonNull MaterialTextView detailsAndConditions,
            @NonNull MaterialTextView header, @NonNull MaterialTextView leaveProgram) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.joinButton = joinButton;
        this.privilegeView = privilegeView;
        this.tabView = tabView;
        this.joinContainer = joinContainer;
        this.navigateBack = navigateBack;
        this.profile = profile;
        this.brandCampaigns = brandCampaigns;
        this.crossRetention = crossRetention;
        this.layoutUniMoneyVerificationState = layoutUniMoneyVerificationState;
        this.guides = guides;
        this.detailsAndConditions = detailsAndConditions;
        this.header = header;
        this.leaveProgram = leaveProgram;
    }

    /**
     * Narrows the return type to CoordinatorLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
