/*
 * A one-receiver property written by passing receiver and value.
 */
package app.reflect.model;

public interface MutableProperty2 extends Property1, PropertyWithSetter {
    public PropertySetterFunction getSetter();
    public void set(Object receiver, Object value);
}
