/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.event;

public abstract class BaseResult {
}
