package com.mirovia;

import java.io.Serializable;

public abstract class ReflectiveSerializableBase implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -456811026151402726L;

    @Override
    public java.lang.String toString() {
        // A new creator is built from this instance on every call.
        builder.ArgumentsCreator arg = new builder.ArgumentsCreator(this);
        return arg.toString();
    }
}
