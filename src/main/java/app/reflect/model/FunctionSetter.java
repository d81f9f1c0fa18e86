package app.reflect.model;

/**
 * Setter returned by MutableProperty1.getSetter; it is also a callbacks.Function1.
 */
public interface FunctionSetter extends FunctionDescriptorImpl, callbacks.Function1 {

}
