/*
 * Runs one of three jobs chosen by kind: kind 0 forwards a view, listener and timestamp to
 * DelegatingOnPreDrawListener.a, kind 1 tracks a session in the shared BannerBadgeKt.session, and
 * any other kind forwards to the video event dispatcher. For kind 1, the first event opens a
 * session. A gap longer than the cached timeout closes the session and opens a new one, and a gap
 * over one second counts an interruption. Every run then stamps and saves the current session.
 */
package androidx.metrics.performance;

import android.content.Context;
import android.view.View;

import app.feedback.AccountDeleteViewModel;
import app.feedback.BannerBadgeKt;
import app.feedback.FoodFlowCollector;

import app.core2.SdkConfig;

import com.fentavio.peltedor.exoplayer2.core.video.VideoRendererEventListener;

import settings.AppSettings;
import settings.AppSettingsRepository;

public final class MetricsRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;
    public final long timestamp;

    public MetricsRunnable(int i, long j, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.timestamp = j;
    }

    /**
     * Always builds a kind 1 job, keeping the string in target and the context in argument, the
     * slots the kind 1 branch reads them from.
     */
    public MetricsRunnable(Context context, String str, long j) {
        this.kind = 1;
        this.timestamp = j;
        this.target = str;
        this.argument = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelegatingOnPreDrawListener.a((View) this.target, (DelegatingOnPreDrawListener) this.argument, this.timestamp);
                return;
            case 1:
                long j = this.timestamp;
                String str = (String) this.target;
                Context context = (Context) this.argument;
                FoodFlowCollector foodFlowCollector = BannerBadgeKt.session;
                Long valueOf = foodFlowCollector != null ? (Long) foodFlowCollector.lastEventTime : null;
                if (BannerBadgeKt.session == null) {
                    BannerBadgeKt.session = new FoodFlowCollector(Long.valueOf(j), null);
                    AccountDeleteViewModel.logSessionStart(context, str, BannerBadgeKt.trackingId);
                } else if (valueOf != null) {
                    // Gap since the last event in milliseconds; with the fallback of 60, a gap of
                    // 61000 ends the session, 5000 counts an interruption, and 800 changes nothing
                    // before the timestamp update.
                    long longValue = j - valueOf.longValue();
                    String str2 = BannerBadgeKt.tag;
                    AppSettings b = AppSettingsRepository.getCached(SdkConfig.getAppId());
                    // The timeout setting is in seconds, falling back to 60 when no settings are cached
                    if (longValue > (b != null ? b.sessionTimeoutSeconds : 60) * 1000) {
                        // The old session is logged before it is replaced, so the end event
                        // reports the session that just timed out.
                        AccountDeleteViewModel.logSessionEnd(str, BannerBadgeKt.session, BannerBadgeKt.trackingId);
                        AccountDeleteViewModel.logSessionStart(context, str, BannerBadgeKt.trackingId);
                        BannerBadgeKt.session = new FoodFlowCollector(Long.valueOf(j), null);
                    } else if (longValue > 1000) {
                        FoodFlowCollector foodFlowCollector2 = BannerBadgeKt.session;
                        if (foodFlowCollector2 != null) {
                            foodFlowCollector2.interruptionCount++;
                        }
                    }
                }
                // Runs for new, restarted and continuing sessions alike, so the saved last event
                // time is this run's timestamp.
                FoodFlowCollector foodFlowCollector3 = BannerBadgeKt.session;
                if (foodFlowCollector3 != null) {
                    foodFlowCollector3.lastEventTime = j;
                }
                FoodFlowCollector foodFlowCollector4 = BannerBadgeKt.session;
                if (foodFlowCollector4 != null) {
                    foodFlowCollector4.save();
                    return;
                }
                return;
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.target, this.argument, this.timestamp);
                return;
        }
    }
}
