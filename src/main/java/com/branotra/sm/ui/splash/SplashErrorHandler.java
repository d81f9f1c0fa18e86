/*
 * Splash view model callbacks chosen by classId. Mode 0 logs a throwable at debug level and starts
 * the user fetch. Mode 1 reacts to a Boolean by checking the session's sort type and then either
 * emits on one of two view model flows or starts the user fetch. Any other mode logs a throwable
 * as an error and launches the push-token send. Every user-fetch launch passes a new mode 2
 * handler, so a failed fetch is logged as an error and then triggers the push-token send.
 */
package com.branotra.sm.ui.splash;

import app.logging2.AppLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class SplashErrorHandler implements Function1 {
    public final int classId;
    public final SplashViewModel viewModel;

    public SplashErrorHandler(SplashViewModel splashViewModel, int i) {
        this.classId = i;
        this.viewModel = splashViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                Throwable throwable = (Throwable) p1;
                // getClass only serves as a null check on the throwable.
                throwable.getClass();
                AppLogger.instance.debug(throwable);
                SplashViewModel splashViewModel = this.viewModel;
                CommonViewExtensionsKt.launchInScope(splashViewModel, false, new SplashErrorHandler(splashViewModel, 2), asBlock(new FetchUserJob(splashViewModel)));
                return Unit.INSTANCE;
            case 1:
                ((Boolean) p1).getClass();
                SplashViewModel splashViewModel2 = this.viewModel;
                // A minor update (ordinal 1) offers the update, a forced one (ordinal 2) requires
                // it. Any other state starts the user fetch.
                int ordinal = splashViewModel2.sessionStore.sortType.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CommonViewExtensionsKt.launchInScope(splashViewModel2, false, new SplashErrorHandler(splashViewModel2, 2), asBlock(new FetchUserJob(splashViewModel2)));
                    } else {
                        splashViewModel2.marketingPermissionStatus.emit();
                    }
                } else {
                    splashViewModel2.accountState.emit();
                }
                return Unit.INSTANCE;
            default:
                Throwable throwable2 = (Throwable) p1;
                throwable2.getClass();
                // Logs the original error (PickupStoreDetailAction kind 7 and room.c mode 1 in the
                // merged form).
                Function0 pickupStoreDetailAction = () -> {
                    AppLogger.instance.logError(throwable2);
                    return Unit.INSTANCE;
                };
                // An error from the push-token job is ignored in favor of logging the original
                // throwable again.
                Function1 errorCallback = error -> pickupStoreDetailAction.invoke();
                SplashViewModel splashViewModel3 = this.viewModel;
                CommonViewExtensionsKt.launchInScope(splashViewModel3, false, errorCallback, asBlock(new SendPushTokenLambda(splashViewModel3, pickupStoreDetailAction)));
                return Unit.INSTANCE;
        }
    }

    /** A suspend () -> Any? job as the launch block (suspend CoroutineScope.() -> Unit). */
    private static Function2 asBlock(Function1 job) {
        // The scope argument is dropped, only the continuation reaches the job, and the job's
        // return value becomes the block's result.
        return (scope, continuation) -> job.invoke(continuation);
    }
}
