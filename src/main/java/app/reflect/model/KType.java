package app.reflect.model;

import java.util.List;

public interface KType extends Annotated {
    /**
     * The classifier used in this type.
     */
    public Classifier getClassifier();

    /**
     * The type arguments used in this type.
     */
    public List getArguments();

    /**
     * Whether the type carries a nullable mark.
     */
    public boolean isMarkedNullable();

}
