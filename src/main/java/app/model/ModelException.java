/*
 * Message-only runtime exception whose fillInStackTrace records nothing, so its stack trace stays
 * empty.
 */
package app.model;

public final class ModelException extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    public ModelException(String message) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
