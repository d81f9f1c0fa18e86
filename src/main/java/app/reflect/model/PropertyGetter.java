package app.reflect.model;

/**
 * Getter returned by Property1.getGetter; it is also a callbacks.Function1.
 */
public interface PropertyGetter extends FunctionReference, callbacks.Function1 {
}
