package com.fentalix.catalog.api.ontologies.mcat;

/**
 * A record of the catalog that keeps its distributions without versions.
 */
public interface UnversionedRecord extends Record {
}
