/*
 * Function1 pairing a zero-argument callback with a mode. Modes 0 and 2 pass the callback and the
 * typed argument to RoomDatabase.a or PaymentCompleteUseCase.onPaymentResponse, while the others
 * check the argument and then run the callback.
 */
package androidx.room;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.sqlite.SQLiteConnection;

import com.welrorex.qrpaymentlib.core.usecases.PaymentCompleteUseCase;
import com.welrorex.qrpaymentshared.domain.network.ResponseFailure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final int mode;
    public final Function0 action;

    public c(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return RoomDatabase.a(action, (SQLiteConnection) obj);
            // The cast and getClass throw ClassCastException for a non-Throwable and
            // NullPointerException for null, so the callback runs only for a non-null Throwable.
            case 1:
                ((Throwable) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                return PaymentCompleteUseCase.onPaymentResponse(action, (ResponseFailure) obj);
            case 3:
                // Rejects only null and accepts any type; unlike the other modes it returns the
                // callback's own result instead of Unit.
                obj.getClass();
                return action.invoke();
            case 4:
                ((KeyboardActionScope) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            // Mode 5 and every unlisted mode behave like mode 4 and require a non-null
            // KeyboardActionScope.
            default:
                ((KeyboardActionScope) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
