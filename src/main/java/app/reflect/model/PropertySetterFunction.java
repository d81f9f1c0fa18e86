package app.reflect.model;

/**
 * Setter returned by MutableProperty2.getSetter; it is also a kotlin.jvm.functions.Function2.
 */
public interface PropertySetterFunction extends FunctionDescriptorImpl, kotlin.jvm.functions.Function2 {

}
