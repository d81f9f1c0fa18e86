/*
 * Marker type returned by KType.getClassifier, implemented by KClass and KTypeParameter.
 */
package app.reflect.model;

public interface Classifier {
}
