package app.reflect.model;

/**
 * Getter returned by Property0.getGetter; it is also a callbacks.Function0.
 */
public interface FunctionGetter extends FunctionReference, callbacks.Function0 {

}
