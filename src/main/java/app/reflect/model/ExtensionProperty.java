package app.reflect.model;

import app.reflect.impl.ImageUrlUtils;
import kotlin.jvm.functions.Function2;

public interface ExtensionProperty extends PropertyDescriptor, Function2 {
    /**
     * A covariant override, so ImageUrlUtils must be a FunctionReference.
     */
    public ImageUrlUtils getGetter();
}
