/*
 * Runs one of seven small actions that each take a target object and a boolean flag, chosen by a
 * kind fixed at construction, so one Runnable class serves all of them. Kinds 0 to 2 forward the
 * flag to static helpers, 3 drives a registration pager, 4 and 5 set an active state on the
 * target's controller or callback, and any other kind updates a timer that re-posts a delayed
 * task. The cast in each branch requires the target to match its kind, or run throws
 * ClassCastException.
 */
package androidx.metrics.performance;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fentavio.peltedor.exoplayer2.core.audio.AudioRendererEventListener;
import com.google.android.material.internal.ViewUtils;
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment;

import listeners.AutoCompleteClickListener;

import lists.BulletList;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringResources;

import app.binding2.RegistrationPagerBinding;

public final class DispatchRunnable implements Runnable {
    public final boolean flag;
    public final int kind;
    public final Object target;

    public DispatchRunnable(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    /**
     * Both constructors store the same three fields; only the parameter order differs, so callers
     * can pass the flag before or after the target.
     */
    public DispatchRunnable(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                JankStatsApi24Impl.c(this.flag, (JankStatsApi24Impl) this.target);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            case 2:
                ViewUtils.a((View) this.target, this.flag);
                return;
            case 3:
                StudentRegistrationPagerFragment studentRegistrationPagerFragment = (StudentRegistrationPagerFragment) this.target;
                // A true flag only shows the verified step; the styling below runs only when the
                // flag is false.
                if (this.flag) {
                    studentRegistrationPagerFragment.showVerifiedStep();
                    return;
                }
                RegistrationPagerBinding registrationPagerBinding = (RegistrationPagerBinding) studentRegistrationPagerFragment.getBinding();
                // Returns the pager to its first page, greys screens 2 and 3, and restyles the
                // button and second label with the disabled colors, drawable and money text.
                registrationPagerBinding.pager.setCurrentItem(0);
                studentRegistrationPagerFragment.applyDisabledStyle(registrationPagerBinding.screen3, registrationPagerBinding.screen2);
                AppCompatTextView button = registrationPagerBinding.button;
                TextView label2 = registrationPagerBinding.label2;
                int color = studentRegistrationPagerFragment.requireContext().getColor(ColorResources.basic_color_300);
                int color2 = studentRegistrationPagerFragment.requireContext().getColor(ColorResources.basic_500);
                Drawable drawable = ContextCompat.getDrawable(studentRegistrationPagerFragment.requireContext(), DrawableIds.disabled_checkout_circle_background);
                button.setBackgroundTintList(ColorStateList.valueOf(color));
                button.setBackground(drawable);
                button.setTextColor(color2);
                label2.setTextColor(color2);
                registrationPagerBinding.label1.setText(studentRegistrationPagerFragment.getString(StringResources.unimoney_registration_money));
                return;
            case 4:
                BulletList bulletList2 = (BulletList) this.target;
                boolean z = this.flag;
                bulletList2.controller.setActive(z);
                return;
            case 5:
                handlers.ArgumentsCreator argumentsCreator = (handlers.ArgumentsCreator) this.target;
                boolean z2 = this.flag;
                argumentsCreator.callback.setActive(z2);
                return;
            default:
                io.ktor.client.f timer = (io.ktor.client.f) ((handlers.TimeoutHolder) this.target).timer;
                // The flag is stored even when timer.a is false, so timer.b holds the latest value
                // although nothing is rescheduled now.
                timer.b = this.flag;
                if (timer.a) {
                    Handler handler = (Handler) timer.e;
                    // Passing null removes every callback and message queued on this handler, so a
                    // false flag cancels the pending task and a true one replaces it instead of
                    // adding a second.
                    handler.removeCallbacksAndMessages(null);
                    // Re-arm the pending task to run after five minutes
                    if (timer.b) {
                        handler.postDelayed((AutoCompleteClickListener) timer.f, 300000L);
                    }
                }
                return;
        }
    }
}
