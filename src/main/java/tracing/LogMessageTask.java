/*
 * Function0 that, when invoked, formats message with the owner's name and one argument; every kind
 * value produces the same call.
 */
package tracing;

import tracer.DefaultDatadogTracer;

public final class LogMessageTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DefaultDatadogTracer owner;
    public final String message;
    public final Object argument;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    String name = (String) this.owner.name;
                    // The argument becomes the single element of a new array, so even an array
                    // argument reaches formatWithArgs as one element rather than being spread.
                    Object[] args = {this.argument};
                    return DefaultDatadogTracer.formatWithArgs(name, this.message, args);
                }
            default:
                {
                    String name = (String) this.owner.name;
                    Object[] args = {this.argument};
                    return DefaultDatadogTracer.formatWithArgs(name, this.message, args);
                }
        }
    }

    public LogMessageTask(DefaultDatadogTracer defaultDatadogTracer, String str, Object obj, int i) {
        this.kind = i;
        this.owner = defaultDatadogTracer;
        this.message = str;
        this.argument = obj;
    }
}
