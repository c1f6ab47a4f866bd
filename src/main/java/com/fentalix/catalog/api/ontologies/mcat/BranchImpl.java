package com.fentalix.catalog.api.ontologies.mcat;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * ORM binding of a branch onto its subject in the backing model.
 */
public class BranchImpl extends ThingImpl implements Branch {
    /**
     * ValueConverterRegistry builds Branch views by reflection through exactly this constructor
     * signature; changing it makes reading such a property throw OrmException.
     */
    public BranchImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }
}
