package com.fentalix.catalog.api.ontologies.mcat;

/**
 * A record of the catalog.
 */
public interface Record extends MCAT_Thing {
}
