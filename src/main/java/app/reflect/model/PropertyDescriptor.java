/*
 * A callable property that exposes its getter and its const and lateinit flags.
 */
package app.reflect.model;

public interface PropertyDescriptor extends KCallable {
    public FunctionReference getGetter();

    public boolean isConst();

    public boolean isLateinit();
}
