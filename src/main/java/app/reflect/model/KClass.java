/*
 * Reflective view of a class that answers name, member and type-parameter queries and instance
 * checks. It redeclares equals and hashCode, so implementations define their own equality.
 */
package app.reflect.model;

import java.util.Collection;
import java.util.List;

/**
 * Represents a class.
 */
public interface KClass extends Marker2, Annotated, Classifier {
    public String getSimpleName();

    public String getQualifiedName();

    public Collection getMembers();

    public List getNestedClasses();

    public List getTypeParameters();

    public boolean isInstance(Object value);

    public boolean isData();

    @Override
    public int hashCode();
    @Override
    public boolean equals(Object other);

    public boolean isSealed();
}
