/*
 * A property that also exposes a setter, whose type subtypes narrow.
 */
package app.reflect.model;

public interface PropertyWithSetter extends PropertyDescriptor {
    FunctionDescriptorImpl getSetter();
}
