package app.reflect.model;

/**
 * Setter returned by MutableProperty1.getSetter; it is also a kotlin.jvm.functions.Function1.
 */
public interface FunctionSetter extends FunctionDescriptorImpl, kotlin.jvm.functions.Function1 {

}
