/*
 * Stores a long and two objects so one of two calls can run later as a Function0; mode 0 passes
 * them to RobolectricIdlingStrategy.a as a policy and a strategy, and every other mode passes them
 * to ClickThrottleKt.clickIfIntervalPassed.
 */
package androidx.compose.ui.test;

import androidx.compose.runtime.MutableLongState;
import androidx.test.espresso.IdlingPolicy;

import com.welrorex.qrpaymentlib.util.ClickThrottleKt;

import kotlin.jvm.functions.Function0;

public final class IdlingPolicyAction
implements Function0 {
    public final int mode;
    public final long value;
    public final Object policy;
    public final Object strategy;

    public IdlingPolicyAction(int n, long l, Object object, Object object2) {
        this.mode = n;

        this.value = l;
        this.policy = object;
        this.strategy = object2;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.mode) {
            default: {
                // Here policy must hold a Function0 and strategy a MutableLongState despite the
                // field names, or the casts fail; the long goes first.
                object = ClickThrottleKt.clickIfIntervalPassed(this.value, (Function0)this.policy, (MutableLongState)this.strategy);
                break;
            }
            case 0: {
                object = RobolectricIdlingStrategy.a(this.value, (IdlingPolicy)this.policy, (RobolectricIdlingStrategy)this.strategy);
            }
        }
        return object;
    }
}
