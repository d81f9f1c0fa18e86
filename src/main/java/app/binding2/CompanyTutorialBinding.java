/*
 * Gives the tutorial screen typed access to its pager, page indicator, next and start buttons,
 * title and skip text. The static bind searches the inflated tree for six child ids in a fixed
 * order and either builds the binding or throws. The constructor is the other way in and does no
 * checks. bind casts the root to ConstraintLayout and stores it twice, as rootView and as
 * container, so both fields refer to one object.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Views of layout/fragment_company_onboarding.xml as the company tutorial screen binds them. The
 * screen passes its root ConstraintLayout both as rootView and as container.
 */
public final class CompanyTutorialBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; callers reach it only through getRoot, which returns it
     * typed as View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnNext;
    @NonNull
    public final MaterialButton btnStartShopping;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ViewPager onBoardingViewPager;
    @NonNull
    public final CircleIndicator pagerIndicator;
    @NonNull
    public final MaterialTextView tvShoppingProcessTitle;
    @NonNull
    public final MaterialTextView tvSkip;

    /**
     * Stores the views as given; a caller using it directly may pass a container that differs from
     * rootView, though bind always passes the same object for both.
     */
    public CompanyTutorialBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView btnNext,
                                  @NonNull MaterialButton btnStartShopping,
                                  @NonNull ConstraintLayout container,
                                  @NonNull ViewPager onBoardingViewPager,
                                  @NonNull CircleIndicator pagerIndicator,
                                  @NonNull MaterialTextView tvShoppingProcessTitle,
                                  @NonNull MaterialTextView tvSkip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnStartShopping = btnStartShopping;
        this.container = container;
        this.onBoardingViewPager = onBoardingViewPager;
        this.pagerIndicator = pagerIndicator;
        this.tvShoppingProcessTitle = tvShoppingProcessTitle;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks the views up under the root of fragment_company_onboarding (the root is also the container);
     * a missing one fails with its resource name, as generated bindings do.
     */
    @NonNull
    public static CompanyTutorialBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing id and the throw after the nest names that view. For example, if tvSkip is
        // missing, five lookups succeed, the sixth returns null, and the message carries tvSkip's
        // resource name.
        int id = app.resources.ViewIds.btnNext;
        AppCompatImageView btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
            id = app.resources.ViewIds.btnStartShopping;
            MaterialButton btnStartShopping = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnStartShopping != null) {
                id = app.resources.ViewIds.onBoardingViewPager;
                ViewPager onBoardingViewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (onBoardingViewPager != null) {
                    id = app.resources.ViewIds.pagerIndicator;
                    CircleIndicator pagerIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (pagerIndicator != null) {
                        id = app.resources.ViewIds.tvShoppingProcessTitle;
                        MaterialTextView tvShoppingProcessTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (tvShoppingProcessTitle != null) {
                            id = app.resources.ViewIds.tvSkip;
                            MaterialTextView tvSkip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (tvSkip != null) {
                                // Done only after all six children are found; a root of another
                                // layout type fails here with ClassCastException rather than the
                                // NullPointerException below.
                                ConstraintLayout container = (ConstraintLayout) rootView;
                                return new CompanyTutorialBinding(container, btnNext, btnStartShopping, container,
                                        onBoardingViewPager, pagerIndicator, tvShoppingProcessTitle, tvSkip);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every if falls through to it;
        // getResourceName throws Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
