/*
 * Maps a dataset record onto RDF statements about one subject in a backing model, with each Java
 * property tied to one fixed predicate IRI in either the dataset or the catalog namespace. Every
 * accessor builds its predicate IRI with the value factory, passes values through the
 * ValueConverterRegistry, and then calls one of the inherited ThingImpl helpers: addProperty,
 * removeProperty, getProperty, getProperties, setProperties or clearProperty. Ontology,
 * unversioned distribution and keyword are handled as sets of values with add, remove, get, set
 * and clear operations. Dataset, repository, catalog and the three link properties are handled as
 * one optional value. Object-valued getters come in two forms: a typed getter and a _resource
 * getter that returns only the IRI or node.
 */
package com.fentalix.dataset.ontology.dataset;

import com.fentalix.catalog.api.ontologies.mcat.Branch;
import com.fentalix.catalog.api.ontologies.mcat.Catalog;
import com.fentalix.catalog.api.ontologies.mcat.Commit;
import com.fentalix.catalog.api.ontologies.mcat.Distribution;
import com.fentalix.catalog.api.ontologies.mcat.MCAT_Thing;
import com.fentalix.catalog.api.ontologies.mcat.UnversionedRecord;
import com.fentalix.catalog.api.ontologies.mcat.VersionedRDFRecord;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

/**
 * Holds no fields of its own; all state lives in the backing model and the registry inherited from
 * ThingImpl, so two instances over the same model and subject read the same statements.
 */
public class DatasetRecordImpl extends ThingImpl implements MCAT_Thing, com.fentalix.catalog.api.ontologies.mcat.Record, UnversionedRecord, DatasetRecord, MobiDataset_Thing, Thing {
    /**
     * Used when the subject is already an RDF Resource; the subject, model, factory and registry
     * are all passed straight to ThingImpl.
     */
    public DatasetRecordImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    /**
     * Same as the Resource constructor, but the subject is given as a string, which ThingImpl
     * turns into the subject.
     */
    public DatasetRecordImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConverterRegistry);
    }

    /**
     * Converts the given value through the registry before adding it under the ontology predicate;
     * the boolean comes straight from addProperty.
     */
    @Override
    public boolean addOntology(Value ontology) throws OrmException {
        return addProperty(this.valueConverterRegistry.convertType(ontology, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#ontology"));
    }

    /**
     * The value is converted the same way as in addOntology, so a value removes the statement that
     * addOntology made from it.
     */
    @Override
    public boolean removeOntology(Value ontology) throws OrmException {
        return removeProperty(this.valueConverterRegistry.convertType(ontology, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#ontology"));
    }

    /**
     * Returns the stored ontology values as raw Values, with no registry conversion, unlike the
     * typed set getters below.
     */
    @Override
    public Set<Value> getOntology() throws OrmException {
        return getProperties(this.valueFactory.createIRI("http://fentalix.com/ontologies/dataset#ontology"));
    }

    /**
     * Converts the whole set with convertTypes first, then hands the converted set to
     * setProperties under the ontology predicate.
     */
    @Override
    public void setOntology(Set<Value> ontologies) throws OrmException {
        setProperties(this.valueConverterRegistry.convertTypes(ontologies, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#ontology"));
    }

    /**
     * Needs no conversion, so unlike the other operations this one does not declare OrmException.
     */
    @Override
    public boolean clearOntology() {
        return this.clearProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#ontology"));
    }

    @Override
    public Optional<Dataset> getDataset() throws OrmException {
        // Reads the single dataset#dataset value; a present value is not enough on its own for a
        // result.
        Optional<Value> value = getProperty(this.valueFactory.createIRI("http://fentalix.com/ontologies/dataset#dataset"));
        // Only resolve the dataset if it is also described in the backing model
        if (value.isPresent() && getModel().subjects().contains(value.get())) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Dataset.class));
        }
        return Optional.empty();
    }

    @Override
    public Optional<Resource> getDataset_resource() throws OrmException {
        // Returns the linked node whether or not the dataset is described in the model, which
        // makes this the way to read a dangling link.
        Optional<Value> value = getProperty(this.valueFactory.createIRI("http://fentalix.com/ontologies/dataset#dataset"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Resource.class));
        }
        return Optional.empty();
    }

    @Override
    public void setDataset(Dataset dataset) throws OrmException {
        // Converts the Dataset object to its RDF value and passes it to setProperty under
        // dataset#dataset.
        setProperty(this.valueConverterRegistry.convertType(dataset, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#dataset"));
    }

    @Override
    public boolean clearDataset() {
        return this.clearProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#dataset"));
    }

    /**
     * Repository is stored as a value and read back as a String; the registry does the conversion,
     * and an OrmException from it reaches the caller.
     */
    @Override
    public Optional<String> getRepository() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#repository"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

    @Override
    public void setRepository(String repository) throws OrmException {
        // The string goes through the registry so that the value stored matches what getRepository
        // converts back.
        setProperty(this.valueConverterRegistry.convertType(repository, this),
                this.valueFactory.createIRI("http://fentalix.com/ontologies/dataset#repository"));
    }

    @Override
    public boolean clearRepository() {
        return clearProperty(this.valueFactory.createIRI("http://fentalix.com/ontologies/dataset#repository"));
    }

    /**
     * Uses the catalog namespace, not the dataset one, because this property comes from the
     * unversioned record interface.
     */
    public boolean addUnversionedDistribution(Distribution distribution) throws OrmException {
        return addProperty(this.valueConverterRegistry.convertType(distribution, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#unversionedDistribution"));
    }

    public boolean removeUnversionedDistribution(Distribution distribution) throws OrmException {
        return removeProperty(this.valueConverterRegistry.convertType(distribution, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#unversionedDistribution"));
    }

    /**
     * Each stored value is converted to a Distribution; an empty property yields whatever
     * convertValues returns for an empty input set.
     */
    public Set<Distribution> getUnversionedDistribution() throws OrmException {
        Set<Value> value = getProperties(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#unversionedDistribution"));
        return this.valueConverterRegistry.convertValues(value, this, Distribution.class);
    }

    /**
     * Same statements as getUnversionedDistribution, but each value is converted only to a
     * Resource, so only the identifiers are returned.
     */
    public Set<Resource> getUnversionedDistribution_resource() throws OrmException {
        Set<Value> value = getProperties(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#unversionedDistribution"));
        return this.valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    public void setUnversionedDistribution(Set<Distribution> distributions) throws OrmException {
        setProperties(this.valueConverterRegistry.convertTypes(distributions, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#unversionedDistribution"));
    }

    public boolean clearUnversionedDistribution() {
        return this.clearProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#unversionedDistribution"));
    }

    /**
     * Typed getter for catalog#catalog; unlike getDataset it does not first check that the catalog
     * is described in the model.
     */
    public Optional<Catalog> getCatalog() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory.createIRI("http://fentalix.com/ontologies/catalog#catalog"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Catalog.class));
        }
        return Optional.empty();
    }

    /**
     * Returns the catalog's identifier as a Resource whenever the predicate has a value.
     */
    public Optional<Resource> getCatalog_resource() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory.createIRI("http://fentalix.com/ontologies/catalog#catalog"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Resource.class));
        }
        return Optional.empty();
    }

    public void setCatalog(Catalog catalog) throws OrmException {
        setProperty(this.valueConverterRegistry.convertType(catalog, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#catalog"));
    }

    public boolean clearCatalog() {
        return this.clearProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#catalog"));
    }

    /**
     * Keywords are literals, so the converted value is stored as literal data rather than as a
     * link to another subject.
     */
    public boolean addKeyword(Literal keyword) throws OrmException {
        return addProperty(this.valueConverterRegistry.convertType(keyword, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#keyword"));
    }

    public boolean removeKeyword(Literal keyword) throws OrmException {
        return removeProperty(this.valueConverterRegistry.convertType(keyword, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#keyword"));
    }

    /**
     * Reads every catalog#keyword value and converts each one to a Literal; a value that is not a
     * literal makes the registry throw OrmException.
     */
    public Set<Literal> getKeyword() throws OrmException {
        Set<Value> value = getProperties(this.valueFactory.createIRI("http://fentalix.com/ontologies/catalog#keyword"));
        return this.valueConverterRegistry.convertValues(value, this, Literal.class);
    }

    public void setKeyword(Set<Literal> keywords) throws OrmException {
        setProperties(this.valueConverterRegistry.convertTypes(keywords, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#keyword"));
    }

    public boolean clearKeyword() {
        return this.clearProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/catalog#keyword"));
    }

    /**
     * Converts the linksToBranch value to a Branch with no check that the branch is described in
     * the model, in contrast to getDataset.
     */
    @Override
    public Optional<Branch> getLinksToBranch() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToBranch"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Branch.class));
        }
        return Optional.empty();
    }

    /**
     * Returns just the identifier of the linked branch.
     */
    @Override
    public Optional<Resource> getLinksToBranch_resource() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToBranch"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Resource.class));
        }
        return Optional.empty();
    }

    @Override
    public void setLinksToBranch(Branch branch) throws OrmException {
        setProperty(this.valueConverterRegistry.convertType(branch, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToBranch"));
    }

    @Override
    public boolean clearLinksToBranch() {
        return clearProperty(this.valueFactory.createIRI("http://fentalix.com/ontologies/dataset#linksToBranch"));
    }

    /**
     * Same pattern as getLinksToBranch, but the value is converted to a VersionedRDFRecord.
     */
    @Override
    public Optional<VersionedRDFRecord> getLinksToRecord() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToRecord"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, VersionedRDFRecord.class));
        }
        return Optional.empty();
    }

    /**
     * Returns the identifier stored under dataset#linksToRecord.
     */
    @Override
    public Optional<Resource> getLinksToRecord_resource() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToRecord"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Resource.class));
        }
        return Optional.empty();
    }

    @Override
    public void setLinksToRecord(VersionedRDFRecord record) throws OrmException {
        setProperty(this.valueConverterRegistry.convertType(record, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToRecord"));
    }

    @Override
    public boolean clearLinksToRecord() {
        return clearProperty(this.valueFactory.createIRI("http://fentalix.com/ontologies/dataset#linksToRecord"));
    }

    /**
     * Same pattern as getLinksToBranch, but the value is converted to a Commit.
     */
    @Override
    public Optional<Commit> getLinksToCommit() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToCommit"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Commit.class));
        }
        return Optional.empty();
    }

    /**
     * Returns the identifier stored under dataset#linksToCommit.
     */
    @Override
    public Optional<Resource> getLinksToCommit_resource() throws OrmException {
        Optional<Value> value = getProperty(this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToCommit"));
        if (value.isPresent()) {
            return Optional.of(this.valueConverterRegistry.convertValue(value.get(), this, Resource.class));
        }
        return Optional.empty();
    }

    @Override
    public void setLinksToCommit(Commit commit) throws OrmException {
        // Converts the Commit to its RDF value before setProperty, matching how getLinksToCommit
        // converts it back.
        setProperty(this.valueConverterRegistry.convertType(commit, this), this.valueFactory
                .createIRI("http://fentalix.com/ontologies/dataset#linksToCommit"));
    }

    /**
     * Clears only the linksToCommit statements; the branch and record links are kept as separate
     * predicates and are left alone.
     */
    @Override
    public boolean clearLinksToCommit() {
        return clearProperty(this.valueFactory.createIRI("http://fentalix.com/ontologies/dataset#linksToCommit"));
    }
}
