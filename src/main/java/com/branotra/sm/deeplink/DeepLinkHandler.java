package com.branotra.sm.deeplink;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import coroutinesupport.DispatcherHolder;
import coroutinesupport.DispatcherScope;
import kotlinx.coroutines.flow.h2_2;

public final class DeepLinkHandler {

    public DeepLink current;

    public final DeepLinkResolver resolver;

    public final DispatcherScope scope;

    public final h2_2 events;

    public final h2_2 eventFlow;

    public DeepLinkHandler(DeepLinkResolver resolver) {
        // Fails with NullPointerException when no resolver is given.
        resolver.getClass();
        this.resolver = resolver;

        Object dispatcher = kotlinx.coroutines.o0_2.a;
        this.scope = kotlinx.coroutines.e0.c(DispatcherHolder.dispatcher);
        // Shared flow replaying the latest deep link to new collectors
        this.events = kotlinx.coroutines.flow.l_2.b(1, 0, null, 6);
        // Both fields refer to the same flow object.
        this.eventFlow = this.events;
    }

    public final void publish(DeepLink link) {
        link.getClass();

        // Emits the link on the handler's scope
        DeepLinkEmitContinuation continuation = new DeepLinkEmitContinuation(this, link, null);
        kotlinx.coroutines.e0.B(scope, null, null, continuation, 3);
        // Overwritten on each publish; isIdle reads only this newest link.
        current = link;
    }

    public final void resolveAndPublish(DeepLinkArgs args) {
        args.getClass();

        DeepLink link = resolver.resolve(args);
        // A null resolution is dropped and current keeps the previous link.
        if (link != null) {
            publish(link);
        }
    }

    /** The name most screens call resolveAndPublish by. */
    public final void dispatch(DeepLinkArgs args) {
        resolveAndPublish(args);
    }

    public final boolean isIdle() {
        DeepLink latest = current;
        // True only while the latest link has neither finished nor failed.
        Boolean isPending = latest != null ? Boolean.valueOf(!latest.finished && !latest.failed) : null;
        return CommonViewExtensionsKt.orFalse(isPending);
    }
}
