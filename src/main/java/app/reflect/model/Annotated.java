package app.reflect.model;

import java.util.List;

/**
 * Represents an entity with annotations.
 */
public interface Annotated {
    /**
     * @return a list of the annotations on the entity
     */
    List getAnnotations();
}
