/*
 * Callback for the verification screen, with its behaviour set by caseIndex. 0 builds a
 * StatusBarController for the host activity, 1 forwards to handleCallback, 2 starts leaving the
 * program in the view model's scope, 3 routes by the current student status, and any other value
 * opens the registration pager. Every case except 0 returns Unit.
 */
package com.branotra.sm.ui.account.student.verification;

import androidx.fragment.app.FragmentActivity;

import com.branotra.sm.data.user.model.StudentResponseModel;
import com.branotra.sm.data.user.model.StudentStatus;
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment;
import com.branotra.sm.util.StatusBarController;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudentVerificationAction implements Function0 {
    public final StudentVerificationStateFragment owner;
    public final int caseIndex;

    public StudentVerificationAction(StudentVerificationStateFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // requireActivity throws if the owner is not attached, so case 0 must run while
                // the fragment is attached.
                FragmentActivity activity = owner.requireActivity();
                return new StatusBarController(activity);
            }
            case 1: {
                owner.handleCallback();
                return Unit.INSTANCE;
            }
            case 2: {
                StudentVerificationViewModel viewModel = owner.getViewModel();
                // Hands leaveProgram to launchInScopeWithDefaults as the coroutine body and passes
                // the lambda's continuation through.
                CommonViewExtensionsKt.launchInScopeWithDefaults(
                        viewModel,
                        false,
                        null,
                        (kotlin.jvm.functions.Function2) (scope, continuation) -> LeaveProgramCoroutineKt.leaveProgram(
                                viewModel,
                                (kotlin.coroutines.Continuation) continuation
                        ),
                        3
                );
                return Unit.INSTANCE;
            }
            case 3: {
                // Routing rule: EXPIRED and NOT_VERIFIED go to add-document, and every other
                // status opens the registration pager. For example, a null LiveData value compares
                // unequal to both statuses and opens the pager.
                StudentStatus expiredStatus = StudentStatus.EXPIRED;
                StudentVerificationStateFragment fragment = owner;
                StudentResponseModel response = fragment.getViewModel().studentStatusLiveData.getValue();
                Long orZeroLong = null;
                if (expiredStatus != (response != null ? response.getStatus() : null)) {
                    StudentStatus notVerifiedStatus = StudentStatus.NOT_VERIFIED;
                    StudentResponseModel verifiedResponse = fragment.getViewModel().studentStatusLiveData.getValue();
                    if (notVerifiedStatus != (verifiedResponse != null ? verifiedResponse.getStatus() : null)) {
                        StudentRegistrationPagerFragment student = new StudentRegistrationPagerFragment();
                        fragment.navigateToRegistrationPager(student);
                    } else {
                        // The value is read from the LiveData again; if it is null by now,
                        // orZeroLong turns the missing number into 0.
                        StudentResponseModel value = fragment.getViewModel().studentStatusLiveData.getValue();
                        if (value != null) {
                            orZeroLong = value.getIdentityNumber();
                        }
                        fragment.navigateToAddDocument(CommonViewExtensionsKt.orZeroLong(orZeroLong));
                    }
                } else {
                    // Expired students resume at add-document with their identity number, or 0 if
                    // there is none.
                    StudentResponseModel value = fragment.getViewModel().studentStatusLiveData.getValue();
                    if (value != null) {
                        orZeroLong = value.getIdentityNumber();
                    }
                    fragment.navigateToAddDocument(CommonViewExtensionsKt.orZeroLong(orZeroLong));
                }

                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex above 3 opens a fresh pager with no arguments.
                StudentRegistrationPagerFragment student = new StudentRegistrationPagerFragment();
                owner.navigateToRegistrationPager(student);
                return Unit.INSTANCE;
            }
        }
    }
}
