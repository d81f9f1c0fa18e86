/*
 * Packs a zero-argument callback and an integer mode into one Function0 whose invoke chooses its
 * behaviour by mode. Most modes run the callback and return Unit. Modes 0, 2–4, 12–15 and 27
 * instead hand the callback to a static function elsewhere and return whatever that returns, and
 * mode 22 returns the callback's own List result. The mode is fixed at construction, so an
 * instance always takes the same branch.
 */
package androidx.navigation.internal;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.welrorex.mpfoundation.component.components.buttons.CircleButtonKt;
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageKt;
import com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView.LinkToMerchantScreenKt;
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.PaymentOptionsKt;
import com.welrorex.qrpaymentlib.presentation.feature.storedCards.StoredCardsSheetKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int mode;
    /**
     * Modes that invoke this directly, other than 9 and 10, call it without a null check, so a
     * null action there throws NullPointerException.
     */
    public final Function0 action;

    public b_2(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Delegating branches return the callee's value rather than Unit, so the result
                // type depends on the function called.
                return NavControllerImpl.f(action);
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                return OkHttpNetworkFetcher.c(action);
            case 3:
                return OkHttpNetworkFetcher.b(action);
            case 4:
                return OkHttpNetworkFetcher.e(action);
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                // Modes 9 and 10 accept a null action: nothing runs and Unit is still returned.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                return CircleButtonKt.invokeOnClick(action);
            case 13:
                return LinkToMerchantScreenKt.invokeExitHandler(action);
            case 14:
                return PaymentOptionsKt.runClickAction(action);
            case 15:
                return StoredCardsSheetKt.onCardSelectorItemClick(action);
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                List list;
                try {
                    // The callback may throw this checked exception undeclared; the throw lets javac accept the catch
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The cast means a callback returning a non-List throws ClassCastException,
                    // while a null result passes through as null.
                    list = (List) action.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // An SSLPeerUnverifiedException from the callback becomes an empty list; any
                    // other exception still reaches the caller.
                    return EmptyList.INSTANCE;
                }
                return list;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                return ToastMessageKt.invokeAction(action);
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            // Also reached by negative modes and every mode above 28; it behaves exactly like mode
            // 28.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
