package app.reflect.model;

import kotlin.jvm.functions.Function2;

public interface ExtensionProperty extends PropertyDescriptor, Function2 {
    /**
     * A covariant override, so Getter must be a FunctionReference.
     */
    public Getter getGetter();

    /**
     * The getter of a two-receiver property: a FunctionReference called with both receivers.
     */
    public interface Getter extends FunctionReference, Function2 {
    }
}
