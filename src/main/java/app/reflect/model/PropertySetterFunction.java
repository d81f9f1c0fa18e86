package app.reflect.model;

/**
 * Setter returned by MutableProperty2.getSetter; it is also a callbacks.Function2.
 */
public interface PropertySetterFunction extends FunctionDescriptorImpl, callbacks.Function2 {

}
