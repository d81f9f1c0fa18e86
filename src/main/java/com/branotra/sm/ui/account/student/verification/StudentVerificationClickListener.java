/*
 * Click listener for the verification screen's buttons, with its action chosen by caseIndex. 0
 * shows a leave-program confirmation sheet, 1 opens the registration pager, 2 pops the back stack,
 * 3 shows the profile sheet, and any other value reloads details and conditions.
 */
package com.branotra.sm.ui.account.student.verification;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.resources.StringResources;
import com.branotra.sm.ui.account.student.info.StudentInfoBottomSheetFragment;
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment;
import com.branotra.sm.ui.account.student.verification.profile.StudentVerificationProfileBottomSheet;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class StudentVerificationClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final StudentVerificationStateFragment owner;

    public StudentVerificationClickListener(StudentVerificationStateFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // The confirmation sheet is hosted by the owner's child fragment manager, so it
                // belongs to this fragment.
                FragmentManager applicationInfo = owner.getChildFragmentManager();
                String string = owner.getString(StringResources.unimoney_student_info_leave_program);
                String string2 = owner.getString(StringResources.unimoney_student_info_action_leave_program);
                // StudentVerificationAction case 2, which launches leaveProgram, is passed to the
                // sheet as its action together with the two strings.
                StudentVerificationAction leave = new StudentVerificationAction(owner, 2);
                StudentInfoBottomSheetFragment.Arguments session = new StudentInfoBottomSheetFragment.Arguments(
                        string,
                        string2,
                        leave
                );
                StudentInfoBottomSheetFragment fragment = new StudentInfoBottomSheetFragment();
                Bundle leaveException = new Bundle();
                // Bundled under the ARGS key.
                leaveException.putParcelable("ARGS", session);
                fragment.setArguments(leaveException);
                fragment.show(applicationInfo, "StudentInfoBottomSheetFragment");
                break;
            }
            case 1: {
                StudentRegistrationPagerFragment student = new StudentRegistrationPagerFragment();
                owner.navigateToRegistrationPager(student);
                break;
            }
            case 2: {
                // Goes back through the injected back-stack manager rather than through a fragment
                // manager.
                owner.getFragmentBackStackManager().pop(false);
                break;
            }
            case 3: {
                StudentVerificationProfileBottomSheet profile = new StudentVerificationProfileBottomSheet();
                // Shown on the parent fragment manager, unlike the leave sheet, which uses the
                // child manager.
                profile.show(
                        owner.getParentFragmentManager(),
                        "TAG_STUDENT_VERIFICATION_PROFILE_BOTTOM_SHEET"
                );
                break;
            }
            default: {
                StudentVerificationViewModel viewModel = owner.getViewModel();
                // Any caseIndex above 3 reaches this reload.
                viewModel.loadDetailsAndConditions();
            }
        }
    }
}
