package com.fentalix.catalog.api.ontologies.mcat;

import com.fentalix.rdf.orm.Thing;

/**
 * A thing of the catalog ontology.
 */
public interface MCAT_Thing extends Thing {
}
