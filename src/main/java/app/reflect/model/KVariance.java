/*
 * Variance of a type parameter: invariant, contravariant in, or covariant out.
 */
package app.reflect.model;

public enum KVariance {
    INVARIANT,
    IN,
    OUT;

}
