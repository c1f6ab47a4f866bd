package com.fentalix.dataset.ontology.dataset;

import com.fentalix.catalog.api.ontologies.mcat.UnversionedRecord;
import com.fentalix.rdf.orm.OrmException;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;

/**
 * This interface holds the dataset-ontology properties of a dataset record: the ontologies it
 * uses, the dataset it describes and the repository that holds that dataset.
 */
public interface DatasetRecord extends UnversionedRecord {

    /**
     * Adds a value to the http://fentalix.com/ontologies/dataset#ontology property.
     *
     * @throws OrmException If the value is not the correct type for this object.
     * @param ontology The value to add to the http://fentalix.com/ontologies/dataset#ontology property.
     * @return true if the value was added, false if it was already there.
     */
    boolean addOntology(Value ontology) throws OrmException;

    /**
     * Removes a value from the http://fentalix.com/ontologies/dataset#ontology property.
     *
     * @throws OrmException If the value is not the correct type for this object.
     * @param ontology The value to remove from the http://fentalix.com/ontologies/dataset#ontology property.
     * @return true if the value was removed.
     */
    boolean removeOntology(Value ontology) throws OrmException;

    /**
     * Returns the raw Values of http://fentalix.com/ontologies/dataset#ontology.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#ontology property values, empty if there are none.
     */
    Set<Value> getOntology() throws OrmException;

    /**
     * Replaces the values of the http://fentalix.com/ontologies/dataset#ontology property.
     *
     * @throws OrmException If the values are not the correct type for this object.
     * @param ontology The new values for the http://fentalix.com/ontologies/dataset#ontology property.
     */
    void setOntology(Set<Value> ontology) throws OrmException;

    /**
     * Removes any http://fentalix.com/ontologies/dataset#ontology values associated with this object.
     *
     * @return true if at least one value was removed.
     */
    boolean clearOntology();

    /**
     * Returns the value for http://fentalix.com/ontologies/dataset#dataset if it exists and is described in the model.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#dataset property value if it exists.
     */
    Optional<Dataset> getDataset() throws OrmException;

    /**
     * Returns the raw Value of http://fentalix.com/ontologies/dataset#dataset if it exists.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#dataset property value if it exists.
     */
    Optional<Resource> getDataset_resource() throws OrmException;

    /**
     * Sets a new value for the http://fentalix.com/ontologies/dataset#dataset property.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @param dataset The new value for the http://fentalix.com/ontologies/dataset#dataset property.
     */
    void setDataset(Dataset dataset) throws OrmException;

    /**
     * Removes any http://fentalix.com/ontologies/dataset#dataset values associated with this object.
     *
     * @return true if at least one value was removed.
     */
    boolean clearDataset();

    /**
     * Returns the value for http://fentalix.com/ontologies/dataset#repository if it exists.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @return The http://fentalix.com/ontologies/dataset#repository property value if it exists.
     */
    Optional<String> getRepository() throws OrmException;

    /**
     * Sets a new value for the http://fentalix.com/ontologies/dataset#repository property.
     *
     * @throws OrmException If the property is not the correct type for this object.
     * @param repository The new value for the http://fentalix.com/ontologies/dataset#repository property.
     */
    void setRepository(String repository) throws OrmException;

    /**
     * Removes any http://fentalix.com/ontologies/dataset#repository values associated with this object.
     *
     * @return true if at least one value was removed.
     */
    boolean clearRepository();
}
