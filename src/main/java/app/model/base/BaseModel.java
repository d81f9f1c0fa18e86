/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.model.base;

public abstract class BaseModel {
}
