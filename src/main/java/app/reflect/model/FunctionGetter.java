package app.reflect.model;

/**
 * Getter returned by Property0.getGetter; it is also a kotlin.jvm.functions.Function0.
 */
public interface FunctionGetter extends FunctionReference, kotlin.jvm.functions.Function0 {

}
