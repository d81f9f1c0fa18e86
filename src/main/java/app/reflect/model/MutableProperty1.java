package app.reflect.model;

/**
 * A property with no receiver that can also be written.
 */
public interface MutableProperty1 extends Property0, PropertyWithSetter {
    public FunctionSetter getSetter();
    public void set(Object value);
}
