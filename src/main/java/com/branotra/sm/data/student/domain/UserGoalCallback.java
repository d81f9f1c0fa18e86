/*
 * Adapts a single Function1 callback into one of two static handlers on GetStudentUserGoalUseCase.
 * The handler is chosen by callbackType at construction and is always paired with the stored
 * continuation object.
 */
package com.branotra.sm.data.student.domain;

import com.branotra.sm.data.AppResponse;

import kotlinx.coroutines.r;

import kotlin.jvm.functions.Function1;

public final class UserGoalCallback implements Function1 {
    public final int callbackType;

    public final r continuation;

    public UserGoalCallback(r continuation, int callbackType) {
        this.callbackType = callbackType;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object data) {
        // 0 handles a successful response, anything else a failure
        switch (callbackType) {
            // The argument must be an AppResponse on this branch and a Throwable on the other. A
            // value of the wrong type fails the cast with ClassCastException.
            case 0:
                return GetStudentUserGoalUseCase.handleUserGoalsResponse(
                        this.continuation,
                        (AppResponse) data);
            default:
                return GetStudentUserGoalUseCase.handleUserGoalsError(
                        this.continuation,
                        (Throwable) data);
        }
    }
}
