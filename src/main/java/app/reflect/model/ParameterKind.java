/*
 * Kinds of callable parameter: instance, context, extension receiver, or value.
 */
package app.reflect.model;

public enum ParameterKind {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE;

}
