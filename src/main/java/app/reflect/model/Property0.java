package app.reflect.model;

public interface Property0 extends PropertyDescriptor, kotlin.jvm.functions.Function0 {
    public FunctionGetter getGetter();

    /**
     * Returns the value of the property.
     */
    public Object get();

    /**
     * Like get, this takes no receiver, unlike the methods of Property1.
     */
    public Object getDelegate();
}
