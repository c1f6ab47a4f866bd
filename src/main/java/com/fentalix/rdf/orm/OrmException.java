package com.fentalix.rdf.orm;

/**
 * Raised when a value cannot be converted between its RDF form and the Java type an ORM binding
 * asks for.
 */
public class OrmException extends RuntimeException {

    /**
     * Unchecked, so throws clauses on bindings document it without forcing callers to catch it.
     */
    public OrmException(String message) {
        super(message);
    }

    public OrmException(String message, Throwable cause) {
        super(message, cause);
    }
}
