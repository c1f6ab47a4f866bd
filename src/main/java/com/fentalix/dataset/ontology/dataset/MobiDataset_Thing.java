package com.fentalix.dataset.ontology.dataset;

import com.fentalix.catalog.api.ontologies.mcat.Branch;
import com.fentalix.catalog.api.ontologies.mcat.Commit;
import com.fentalix.catalog.api.ontologies.mcat.VersionedRDFRecord;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import java.util.Optional;

import org.eclipse.rdf4j.model.Resource;

/**
 * This interface holds the dataset-ontology properties that link a thing to a versioned record,
 * one of its branches and a commit. The IRI constants match the predicate strings used by
 * implementations, so a change to one must also be made in the other.
 */
public interface MobiDataset_Thing extends Thing {

    /**
     * http://fentalix.com/ontologies/dataset#linksToBranch
     */
    String linksToBranch_IRI = "http://fentalix.com/ontologies/dataset#linksToBranch";

    /**
     * http://fentalix.com/ontologies/dataset#linksToRecord
     */
    String linksToRecord_IRI = "http://fentalix.com/ontologies/dataset#linksToRecord";

    /**
     * http://fentalix.com/ontologies/dataset#linksToCommit
     */
    String linksToCommit_IRI = "http://fentalix.com/ontologies/dataset#linksToCommit";

    /**
     * Returns the value for http://fentalix.com/ontologies/dataset#linksToBranch if it exists.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#linksToBranch property value if it exists.
     */
    Optional<Branch> getLinksToBranch() throws OrmException;

    /**
     * Returns the raw Value of http://fentalix.com/ontologies/dataset#linksToBranch if it exists.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#linksToBranch property value if it exists.
     */
    Optional<Resource> getLinksToBranch_resource() throws OrmException;

    /**
     * Sets a new value for the http://fentalix.com/ontologies/dataset#linksToBranch property.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @param linksToBranch The new value for the http://fentalix.com/ontologies/dataset#linksToBranch property.
     */
    void setLinksToBranch(Branch linksToBranch) throws OrmException;

    /**
     * Removes any http://fentalix.com/ontologies/dataset#linksToBranch values associated with this object.
     *
     * @return true if at least one value was removed.
     */
    boolean clearLinksToBranch();

    /**
     * Returns the value for http://fentalix.com/ontologies/dataset#linksToRecord if it exists.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#linksToRecord property value if it exists.
     */
    Optional<VersionedRDFRecord> getLinksToRecord() throws OrmException;

    /**
     * Returns the raw Value of http://fentalix.com/ontologies/dataset#linksToRecord if it exists.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#linksToRecord property value if it exists.
     */
    Optional<Resource> getLinksToRecord_resource() throws OrmException;

    /**
     * Sets a new value for the http://fentalix.com/ontologies/dataset#linksToRecord property.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @param linksToRecord The new value for the http://fentalix.com/ontologies/dataset#linksToRecord property.
     */
    void setLinksToRecord(VersionedRDFRecord linksToRecord) throws OrmException;

    /**
     * Removes any http://fentalix.com/ontologies/dataset#linksToRecord values associated with this object.
     *
     * @return true if at least one value was removed.
     */
    boolean clearLinksToRecord();

    /**
     * Returns the value for http://fentalix.com/ontologies/dataset#linksToCommit if it exists.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#linksToCommit property value if it exists.
     */
    Optional<Commit> getLinksToCommit() throws OrmException;

    /**
     * Returns the raw Value of http://fentalix.com/ontologies/dataset#linksToCommit if it exists.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#linksToCommit property value if it exists.
     */
    Optional<Resource> getLinksToCommit_resource() throws OrmException;

    /**
     * Sets a new value for the http://fentalix.com/ontologies/dataset#linksToCommit property.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @param linksToCommit The new value for the http://fentalix.com/ontologies/dataset#linksToCommit property.
     */
    void setLinksToCommit(Commit linksToCommit) throws OrmException;

    /**
     * Removes any http://fentalix.com/ontologies/dataset#linksToCommit values associated with this object.
     *
     * @return true if at least one value was removed.
     */
    boolean clearLinksToCommit();
}
