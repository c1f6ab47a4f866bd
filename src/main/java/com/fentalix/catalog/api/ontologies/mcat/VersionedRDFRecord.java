package com.fentalix.catalog.api.ontologies.mcat;

/**
 * A record of the catalog whose RDF is kept in branches of commits.
 */
public interface VersionedRDFRecord extends Record {
}
