/*
 * Base for serializable types whose toString prints the object's fields by reflection with Apache
 * Commons Lang's ReflectionToStringBuilder.
 */
package com.mirovia;

import java.io.Serializable;

public abstract class ReflectiveSerializableBase implements Serializable
{
    private static final long serialVersionUID = -456811026151402726L;

    @Override
    public java.lang.String toString() {
        org.apache.commons.lang3.builder.ReflectionToStringBuilder arg = new org.apache.commons.lang3.builder.ReflectionToStringBuilder(this);
        return arg.toString();
    }
}
