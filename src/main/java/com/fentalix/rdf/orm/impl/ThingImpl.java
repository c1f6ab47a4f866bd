/*
 * Holds the subject, the shared model, the value factory and the registry for every ORM binding.
 * It also gives subclasses protected helpers that read or write the statements with this subject
 * and a given predicate straight in the model. Nothing is cached, so two bindings over the same
 * subject and model always see each other's writes.
 */
package com.fentalix.rdf.orm.impl;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.util.Models;

/**
 * Base of every ORM binding. Each property call reads or writes the statements whose subject is
 * this thing and whose predicate is the given IRI, directly in the backing model.
 */
public class ThingImpl implements Thing {
    protected final Resource resource;
    protected final Model model;
    protected final ValueFactory valueFactory;
    protected final ValueConverterRegistry valueConverterRegistry;

    public ThingImpl(Resource resource, Model model, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        this.resource = resource;
        this.model = model;
        this.valueFactory = valueFactory;
        this.valueConverterRegistry = valueConverterRegistry;
    }

    public ThingImpl(String resourceIri, Model model, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        // The string is turned into an IRI by the given value factory before the main constructor
        // runs, so both constructors bind to an equal subject.
        this(valueFactory.createIRI(resourceIri), model, valueFactory, valueConverterRegistry);
    }

    @Override
    public Resource getResource() {
        return resource;
    }

    @Override
    public Model getModel() {
        return model;
    }

    @Override
    public ValueFactory getValueFactory() {
        return valueFactory;
    }

    /**
     * When several statements match, only one object is returned, the first the filtered view
     * yields; with no match the result is empty.
     */
    protected Optional<Value> getProperty(IRI predicate) {
        return Models.object(model.filter(resource, predicate, null));
    }

    /**
     * The objects are copied into a new set, so a caller can change the result without touching
     * the model behind it.
     */
    protected Set<Value> getProperties(IRI predicate) {
        return new LinkedHashSet<>(model.filter(resource, predicate, null).objects());
    }

    /**
     * Routing through setProperties removes any old value first, so setting "old-repository" and
     * then "system" leaves exactly one statement.
     */
    protected void setProperty(Value value, IRI predicate) {
        setProperties(Collections.singleton(value), predicate);
    }

    protected void setProperties(Set<Value> values, IRI predicate) {
        // The null object is a wildcard that drops every value of this predicate for this subject;
        // an empty set therefore simply clears the property.
        model.remove(resource, predicate, null);
        values.forEach(value -> model.add(resource, predicate, value));
    }

    protected boolean addProperty(Value value, IRI predicate) {
        // Returns false when the identical statement is already present, since the model holds
        // each statement once.
        return model.add(resource, predicate, value);
    }

    protected boolean removeProperty(Value value, IRI predicate) {
        return model.remove(resource, predicate, value);
    }

    /**
     * Returns true only if at least one statement was removed, so a second clear in a row returns
     * false.
     */
    protected boolean clearProperty(IRI predicate) {
        return model.remove(resource, predicate, null);
    }
}
