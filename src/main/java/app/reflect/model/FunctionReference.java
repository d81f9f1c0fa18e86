/*
 * Adds nothing to FunctionDescriptor; the getter interfaces build on it.
 */
package app.reflect.model;

public interface FunctionReference extends FunctionDescriptor {

}
