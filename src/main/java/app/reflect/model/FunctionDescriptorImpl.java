/*
 * Adds nothing to FunctionDescriptor; the setter interfaces build on it.
 */
package app.reflect.model;

public interface FunctionDescriptorImpl extends FunctionDescriptor {
}
