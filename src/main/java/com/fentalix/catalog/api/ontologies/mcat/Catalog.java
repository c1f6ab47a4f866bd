package com.fentalix.catalog.api.ontologies.mcat;

import com.fentalix.rdf.orm.Thing;

/**
 * A catalog that holds records.
 */
public interface Catalog extends Thing {
}
