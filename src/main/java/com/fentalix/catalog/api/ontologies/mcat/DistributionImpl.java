/*
 * Binds the Distribution interface onto ThingImpl, so every property of a distribution is read
 * from or written to statements of its subject in the shared backing model.
 */
package com.fentalix.catalog.api.ontologies.mcat;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * ORM binding of a distribution onto its subject in the backing model.
 */
public class DistributionImpl extends ThingImpl implements Distribution {
    /**
     * ValueConverterRegistry finds this class by appending "Impl" to the interface name and calls
     * this four-argument constructor reflectively, so its signature must stay as it is.
     */
    public DistributionImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }
}
