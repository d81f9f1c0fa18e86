package app.reflect.model;

import java.util.List;

/**
 * A Classifier, so KType.getClassifier can return a type parameter.
 */
public interface KTypeParameter extends Classifier {
    /**
     * The name of this type parameter.
     */
    public String getName();

    /**
     * The upper bounds of this type parameter.
     */
    List getUpperBounds();

    /**
     * The variance of this type parameter.
     */
    public KVariance getVariance();
}
