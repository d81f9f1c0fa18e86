package app.reflect.model;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.full.IllegalCallableAccessException;

/**
 * Callable declaration. Callers of callBy must handle its four checked exceptions; call declares
 * none.
 */
public interface KCallable extends Annotated {
    /**
     * Calls this callable with the specified positional arguments.
     * @param args the argument values.
     * @return the return value of the callable.
     */
    public Object call(Object... args);

    /**
     * Calls this callable with the specified arguments mapped to their parameters.
     * @param args the arguments to the callable.
     * @return the return value of the callable.
     */
    public Object callBy(Map args)
            throws CloneNotSupportedException, InstantiationException, InvocationTargetException,
            IllegalCallableAccessException;
    /**
     * Name of the callable.
     */
    public String getName();

    /**
     * The parameters of the callable.
     */
    public List getParameters();

    /**
     * The return type of the callable.
     */
    public KType getReturnType();

    /**
     * Formal type parameters of the callable.
     */
    public List getTypeParameters();

    /**
     * The visibility of the declaration.
     */
    public Visibility getVisibility();

    /**
     * isFinal, isOpen and isAbstract are separate flags, each read on its own.
     */
    public boolean isFinal();

    public boolean isOpen();

    public boolean isAbstract();
    public boolean isSuspend();
}
