/*
 * A callable that also reports Kotlin function modifiers, including whether it suspends.
 */
package app.reflect.model;


public interface FunctionDescriptor extends KCallable, kotlin.Function {
    public boolean isInfix();
    public boolean isInline();
    public boolean isOperator();
    public boolean isExternal();
    @Override
    public boolean isSuspend();
}
