package com.fentalix.catalog.api.ontologies.mcat;

import com.fentalix.rdf.orm.Thing;

/**
 * A branch of a versioned record: a line of commits.
 */
public interface Branch extends Thing {
}
