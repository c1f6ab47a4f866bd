package com.fentalix.rdf.orm.conversion;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Converts the Java values of ORM bindings to RDF values and back. A Value stays itself, a Thing
 * becomes its subject resource and a String a plain literal. Read back, a String is a literal's
 * label, a Value type is the value itself if it is one, and a Thing type is a view of that type
 * over the same subject in the same model, made by the class named as the interface plus "Impl".
 */
public class ValueConverterRegistry {

    /**
     * A Value passed in is written unchanged. Any type not listed, including null, throws.
     */
    public Value convertType(Object type, Thing thing) throws OrmException {
        if (type instanceof Value) {
            return (Value) type;
        }
        if (type instanceof Thing) {
            return ((Thing) type).getResource();
        }
        if (type instanceof String) {
            return thing.getValueFactory().createLiteral((String) type);
        }
        throw new OrmException("Cannot convert " + type + " to a Value");
    }

    /**
     * Two inputs that convert to the same value collapse into one entry. LinkedHashSet keeps the
     * input's iteration order.
     */
    public Set<Value> convertTypes(Set<?> types, Thing thing) throws OrmException {
        Set<Value> values = new LinkedHashSet<>();
        for (Object type : types) {
            values.add(convertType(type, thing));
        }
        return values;
    }

    /**
     * The String case only matches a literal, so an IRI asked for as a String reaches the final
     * throw.
     */
    public <T> T convertValue(Value value, Thing thing, Class<T> type) throws OrmException {
        if (type == String.class && value instanceof Literal) {
            return type.cast(((Literal) value).getLabel());
        }
        // Any resource becomes a view without checking the model for statements about it. For
        // example, interface Dataset needs class DatasetImpl in the same package.
        if (Thing.class.isAssignableFrom(type) && value instanceof Resource) {
            try {
                return type.cast(Class.forName(type.getName() + "Impl")
                        .getConstructor(Resource.class, Model.class, ValueFactory.class, ValueConverterRegistry.class)
                        .newInstance(value, thing.getModel(), thing.getValueFactory(), this));
            } catch (ReflectiveOperationException e) {
                throw new OrmException("No view of type " + type.getName() + " can be made", e);
            }
        }
        // A literal asked for as a Thing type also lands here. It is no instance of that type, so
        // it throws.
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        throw new OrmException("Cannot convert " + value + " to " + type.getSimpleName());
    }

    public <T> Set<T> convertValues(Set<Value> values, Thing thing, Class<T> type) throws OrmException {
        Set<T> converted = new LinkedHashSet<>();
        for (Value value : values) {
            converted.add(convertValue(value, thing, type));
        }
        return converted;
    }
}
