/*
 * Function0 whose invoke builds an error message with the owner's name: kind 0 gives the
 * finalizing-tracer text and any other kind the request-context-closing text, so the formatting
 * happens only when invoked.
 */
package tracing;

import tracer.DefaultDatadogTracer;

public final class ErrorMessageTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DefaultDatadogTracer owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultDatadogTracer.formatMessage((String) this.owner.name, "Error while finalizing DDTracer.");
            default:
                return DefaultDatadogTracer.formatMessage((String) this.owner.name, "Error closing request context data");
        }
    }

    public ErrorMessageTask(DefaultDatadogTracer defaultDatadogTracer, int i) {
        this.kind = i;
        this.owner = defaultDatadogTracer;
    }
}
