/*
 * Receives each analytic event from the QR payment library and turns it into one tracker call. It
 * first encodes every parameter value to a string, then maps the event key to a fixed event name,
 * which it sends with the event type's enum name. Only the error key forwards attributes, picked
 * from the encoded parameters. The other listed keys send an empty map, and keys not listed send
 * nothing.
 */
package app.analytics;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.welrorex.qrpaymentlib.core.analytic.AnalyticEventHandler;
import com.welrorex.qrpaymentlib.core.analytic.models.AnalyticEvent;
import com.welrorex.qrpaymentlib.core.analytic.models.AnyEncodable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.EmptyMap;
import kotlin.collections.j0_2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Forwards the analytic events coming from the QR payment library to the analytics tracker.
 *
 * @see AnalyticsTracker
 */
public final class AnalyticEventForwarder implements AnalyticEventHandler {
    /**
     * Tracker that receives the translated events; it is assigned once in the constructor.
     */
    public final AnalyticsTracker analyticsClient;

    public AnalyticEventForwarder(AnalyticsTracker analyticsClient) {
        super();
        this.analyticsClient = analyticsClient;
    }

    @Override
    public final void receive(final AnalyticEvent analyticEvent) {
        // A null event type is passed to the tracker as null rather than causing the event to be
        // skipped.
        String eventType = null;
        if (analyticEvent.getEventType() != null) {
            eventType = analyticEvent.getEventType().name();
        }

        // Presized from the parameter count so that filling it should not trigger a rehash; the
        // copy keeps the source's iteration order.
        final LinkedHashMap<Object, String> params = new LinkedHashMap<>(
                MapsKt.mapCapacity(analyticEvent.getParameters().size()));
        for (final Object next : analyticEvent.getParameters().entrySet()) {
            final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) next;
            final Object value = entry.getValue();
            String encodedValue;
            // Each value is cast to AnyEncodable and its toString becomes the stored string. A
            // value of another type throws ClassCastException here, and a null value throws
            // NullPointerException.
            encodedValue = ((AnyEncodable) value).toString();
            params.put(entry.getKey(), encodedValue);
        }


        // A switch on a null event key throws NullPointerException before any tracker call is
        // made.
        switch (analyticEvent.getEventKey()) {
            case ViewOnboardScreen:
                analyticsClient.trackEvent("QR Onboarding Viewed", eventType, EmptyMap.INSTANCE);
                break;
            case ViewQRScreen:
                analyticsClient.trackEvent("QR Code Read", eventType, EmptyMap.INSTANCE);
                break;
            case ViewQRIntroScreen:
                analyticsClient.trackEvent("QR Code Info Viewed", eventType, EmptyMap.INSTANCE);
                break;
            case ViewPaymentScreen:
                analyticsClient.trackEvent("QR Payment Screen Viewed", eventType, EmptyMap.INSTANCE);
                break;
            case ViewPaymentSuccessScreen:
                analyticsClient.trackEvent("QR Payment Success", eventType, EmptyMap.INSTANCE);
                break;
            case ErrorEvent: {
                // Each lookup yields null when its key is absent from the encoded parameters, so
                // all three keys are present here even when some have no value.
                final Map<String, String> attrs = j0_2.p(new Pair[]{
                        new Pair("error", params.get("error")),
                        new Pair("serviceName", params.get("serviceName")),
                        new Pair("methodName", params.get("methodName"))
                });
                // Only attributes with a value are forwarded
                final LinkedHashMap<Object, Object> filteredAttributes = new LinkedHashMap<>();
                // For example, parameters holding only error=Timeout produce filteredAttributes
                // {error=Timeout}, so serviceName and methodName are dropped instead of being sent
                // as null.
                for (Map.Entry<String, String> entry : attrs.entrySet()) {
                    if (entry.getValue() != null) {
                        filteredAttributes.put(entry.getKey(), entry.getValue());
                    }
                }
                analyticsClient.trackEvent("QR Payment Failed", eventType, filteredAttributes);
                break;
            }
            case QRReadFailed:
                analyticsClient.trackEvent("QR Code Failed", eventType, EmptyMap.INSTANCE);
                break;
            case QRPaymentInitialized:
                analyticsClient.trackEvent("QR Clicked", eventType, EmptyMap.INSTANCE);
                break;
            case LinkToMerchantButtonClicked:
                analyticsClient.trackEvent("Wallet Masterpass Linked", eventType, EmptyMap.INSTANCE);
                break;
            case AddCardButtonClicked:
                analyticsClient.trackEvent("Wallet Card Added", eventType, EmptyMap.INSTANCE);
                break;
            case ActivateWalletButtonClicked:
                analyticsClient.trackEvent("Wallet Activation Triggered", eventType, EmptyMap.INSTANCE);
                break;
            // Event keys without a case here are dropped silently, with no tracker call.
            default: // no-op
        }
    }
}
