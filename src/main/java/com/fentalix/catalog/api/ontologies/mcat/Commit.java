package com.fentalix.catalog.api.ontologies.mcat;

import com.fentalix.rdf.orm.Thing;

/**
 * A commit of a versioned record.
 */
public interface Commit extends Thing {
}
