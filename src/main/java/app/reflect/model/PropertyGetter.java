package app.reflect.model;

/**
 * Getter returned by Property1.getGetter; it is also a kotlin.jvm.functions.Function1.
 */
public interface PropertyGetter extends FunctionReference, kotlin.jvm.functions.Function1 {
}
