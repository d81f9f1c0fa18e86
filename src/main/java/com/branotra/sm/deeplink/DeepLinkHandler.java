/*
 * Resolves DeepLinkArgs into a DeepLink and publishes it. resolveAndPublish, or dispatch, copies
 * the args URL onto the resolved link and calls publish. publish launches an emitting coroutine on
 * a main-dispatcher scope and records the link in current. isIdle reads finished and failed on
 * that current link, and eventFlow is the same object as events.
 */
package com.branotra.sm.deeplink;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkHandler {

    public DeepLink current;

    public final DeepLinkResolver resolver;

    public final CoroutineScope scope;

    public final MutableSharedFlow events;

    public final MutableSharedFlow eventFlow;

    public DeepLinkHandler(DeepLinkResolver resolver) {
        // getClass makes a null resolver throw NullPointerException.
        resolver.getClass();
        this.resolver = resolver;

        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Shared flow replaying the latest deep link to new collectors
        this.events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.eventFlow = this.events;
    }

    public final void publish(DeepLink link) {
        link.getClass();

        // Emits the link on the handler's scope
        DeepLinkEmitContinuation continuation = new DeepLinkEmitContinuation(this, link, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) continuation);
        // launch does not wait, so current changes before the emission has necessarily run.
        current = link;
    }

    public final void resolveAndPublish(DeepLinkArgs args) {
        args.getClass();

        DeepLink link = resolver.resolve(args);
        // A null resolution publishes nothing and keeps the previous current.
        if (link != null) {
            link.url = args.getUrl();
            publish(link);
        }
    }

    /** The name most screens call resolveAndPublish by. */
    public final void dispatch(DeepLinkArgs args) {
        resolveAndPublish(args);
    }

    public final boolean isIdle() {
        DeepLink latest = current;
        // True only when a current link has neither finished nor failed; null when none exists.
        Boolean isPending = latest != null ? Boolean.valueOf(!latest.finished && !latest.failed) : null;
        return CommonViewExtensionsKt.orFalse(isPending);
    }
}
