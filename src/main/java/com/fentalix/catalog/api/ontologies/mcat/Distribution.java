package com.fentalix.catalog.api.ontologies.mcat;

import com.fentalix.rdf.orm.Thing;

/**
 * A distribution of a record: one form in which its data can be had.
 */
public interface Distribution extends Thing {
}
