package com.fentalix.rdf.orm;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * A thing bound to one subject in a backing model. Its properties are the statements of that
 * model whose subject is this thing's resource.
 */
public interface Thing {

    /**
     * Returns the subject this thing is bound to.
     *
     * @return The Resource that identifies this thing in the backing model.
     */
    Resource getResource();

    /**
     * Returns the model that holds this thing's statements.
     *
     * @return The backing model, shared with every other thing made over it.
     */
    Model getModel();

    /**
     * Returns the factory that makes the values written for this thing.
     *
     * @return The ValueFactory of this thing.
     */
    ValueFactory getValueFactory();
}
