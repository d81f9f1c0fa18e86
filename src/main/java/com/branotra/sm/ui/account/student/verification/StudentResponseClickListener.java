/*
 * Click listener for a student status entry, with two behaviours set by which constructor is used.
 * The (owner, student) constructor sets case 0, which opens add-document with the student's
 * identity number. The (student, owner) constructor sets case 1, which opens the registration
 * pager and presets it with that number only when the student has EXITED.
 */
package com.branotra.sm.ui.account.student.verification;

import android.os.Bundle;
import android.view.View;

import com.branotra.sm.data.user.model.StudentResponseModel;
import com.branotra.sm.data.user.model.StudentStatus;
import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment;
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class StudentResponseClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final StudentVerificationStateFragment owner;
    public final StudentResponseModel student;

    public StudentResponseClickListener(StudentVerificationStateFragment owner, StudentResponseModel student) {
        caseIndex = 0;
        this.student = student;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // A null identity number becomes 0 before navigation.
                long orZeroLong = CommonViewExtensionsKt.orZeroLong(student.getIdentityNumber());
                owner.navigateToAddDocument(orZeroLong);
                break;
            }
            default: {
                StudentRegistrationPagerFragment fragment = new StudentRegistrationPagerFragment();
                StudentResponseModel responseModel = student;
                StudentStatus status = responseModel.getStatus();
                StudentStatus exitedStatus = StudentStatus.EXITED;
                // Only an EXITED student gets arguments; any other status opens the pager with
                // none set.
                if (status == exitedStatus) {
                    StudentAddDocumentFragment.Args args = new StudentAddDocumentFragment.Args(CommonViewExtensionsKt.orZeroLong(responseModel.getIdentityNumber()));

                    Bundle bundle = new Bundle();
                    // The pager fragment gets the add-document Args under KEY_ARGS, the same key
                    // the pager adapter uses for its add-document page.
                    bundle.putParcelable(
                            "KEY_ARGS",
                            args
                    );

                    fragment.setArguments(bundle);
                }

                owner.navigateToRegistrationPager(fragment);
            }
        }
    }

    public StudentResponseClickListener(StudentResponseModel student, StudentVerificationStateFragment owner) {
        caseIndex = 1;
        this.student = student;
        this.owner = owner;
    }
}
