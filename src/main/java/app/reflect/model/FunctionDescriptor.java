package app.reflect.model;

import functions.FunctionType;

public interface FunctionDescriptor extends KCallable, FunctionType {
    public boolean isInfix();
    public boolean isInline();
    public boolean isOperator();
    public boolean isExternal();
    /**
     * isSuspend is redeclared; the type is also a FunctionType.
     */
    @Override
    public boolean isSuspend();
}
