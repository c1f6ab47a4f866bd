package com.fentalix.dataset.ontology.dataset;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * ORM binding of a dataset onto its subject in the backing model.
 */
public class DatasetImpl extends ThingImpl implements Dataset {
    /**
     * ValueConverterRegistry builds Dataset views by reflection through exactly this constructor
     * signature; changing it makes reading such a property throw OrmException.
     */
    public DatasetImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }
}
