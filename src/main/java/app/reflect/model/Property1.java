package app.reflect.model;

public interface Property1 extends PropertyDescriptor, kotlin.jvm.functions.Function1 {
    public PropertyGetter getGetter();

    /**
     * Returns the value of the property for the given receiver.
     * @param receiver the receiver of the property.
     */
    public Object get(Object receiver);

    /**
     * Every read here takes the receiver, and so does getDelegate.
     */
    public Object getDelegate(Object receiver);
}
