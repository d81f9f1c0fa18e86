/*
 * Holds the views of the student registration pager screen: the action button, the close icon, a
 * badge and a title for each of the two steps, the ViewPager2 holding the pages, and two dividers.
 * The class does no lookup of its own; the constructor receives views that the caller has already
 * found, and getRoot exposes the ConstraintLayout they live in.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_student_registration_pager.xml as StudentRegistrationPagerFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class RegistrationPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonStudentRegistrationAction;
    @NonNull
    public final AppCompatImageView imageViewStudentRegistrationClose;
    /**
     * The badge and title fields come in pairs, one pair per step, so updating one step's
     * appearance usually touches both views of its pair.
     */
    @NonNull
    public final AppCompatTextView textViewStudentRegistrationAddDocumentBadge;
    @NonNull
    public final AppCompatTextView textViewStudentRegistrationAddDocumentTitle;
    @NonNull
    public final AppCompatTextView textViewStudentRegistrationRegisterMoneyBadge;
    @NonNull
    public final AppCompatTextView textViewStudentRegistrationRegisterMoneyTitle;
    /**
     * A ViewPager2 displays nothing until an adapter is set on it, and that adapter supplies the
     * pages.
     */
    @NonNull
    public final ViewPager2 viewPagerStudentRegistrationPager;
    @NonNull
    public final View viewStudentRegistrationActionButtonDivider;
    @NonNull
    public final View viewStudentRegistrationStepIndicatorsDivider;

    /**
     * Stores the references as passed. The four AppCompatTextView parameters sit next to each
     * other, so the call site must keep them in this exact order; a swap still compiles.
     */
    public RegistrationPagerBinding(@NonNull final ConstraintLayout rootView,
                                    @NonNull final MaterialButton buttonStudentRegistrationAction,
                                    @NonNull final AppCompatImageView imageViewStudentRegistrationClose,
                                    @NonNull final AppCompatTextView textViewStudentRegistrationAddDocumentBadge,
                                    @NonNull final AppCompatTextView textViewStudentRegistrationAddDocumentTitle,
                                    @NonNull final AppCompatTextView textViewStudentRegistrationRegisterMoneyBadge,
                                    @NonNull final AppCompatTextView textViewStudentRegistrationRegisterMoneyTitle,
                                    @NonNull final ViewPager2 viewPagerStudentRegistrationPager,
                                    @NonNull final View viewStudentRegistrationActionButtonDivider,
                                    @NonNull final View viewStudentRegistrationStepIndicatorsDivider) {
        this.rootView = rootView;
        this.buttonStudentRegistrationAction = buttonStudentRegistrationAction;
        this.imageViewStudentRegistrationClose = imageViewStudentRegistrationClose;
        this.textViewStudentRegistrationAddDocumentBadge = textViewStudentRegistrationAddDocumentBadge;
        this.textViewStudentRegistrationAddDocumentTitle = textViewStudentRegistrationAddDocumentTitle;
        this.textViewStudentRegistrationRegisterMoneyBadge = textViewStudentRegistrationRegisterMoneyBadge;
        this.textViewStudentRegistrationRegisterMoneyTitle = textViewStudentRegistrationRegisterMoneyTitle;
        this.viewPagerStudentRegistrationPager = viewPagerStudentRegistrationPager;
        this.viewStudentRegistrationActionButtonDivider = viewStudentRegistrationActionButtonDivider;
        this.viewStudentRegistrationStepIndicatorsDivider = viewStudentRegistrationStepIndicatorsDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
