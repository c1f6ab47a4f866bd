/*
 * Tests DatasetRecordImpl by calling its API and then checking the backing LinkedHashModel
 * directly. Each test starts from a fresh model and record, because JUnit makes a new instance per
 * test. The tests cover the boolean results of add, remove and clear, and show that single-valued
 * setters replace rather than add. They also check when object getters yield views or only
 * resources, and that a stored value of the wrong kind raises OrmException on read.
 */
package com.fentalix.dataset.ontology.dataset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentalix.catalog.api.ontologies.mcat.BranchImpl;
import com.fentalix.catalog.api.ontologies.mcat.CatalogImpl;
import com.fentalix.catalog.api.ontologies.mcat.CommitImpl;
import com.fentalix.catalog.api.ontologies.mcat.Distribution;
import com.fentalix.catalog.api.ontologies.mcat.DistributionImpl;
import com.fentalix.catalog.api.ontologies.mcat.VersionedRDFRecordImpl;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.junit.jupiter.api.Test;

class DatasetRecordImplTest {
    private static final String RECORD = "http://example.com/records/1";
    /**
     * Namespaces used to build predicate IRIs, so raw statements can be checked without going
     * through the record.
     */
    private static final String DATASET = "http://fentalix.com/ontologies/dataset#";
    private static final String CATALOG = "http://fentalix.com/ontologies/catalog#";

    private final Model model = new LinkedHashModel();
    private final ValueFactory vf = SimpleValueFactory.getInstance();
    private final ValueConverterRegistry registry = new ValueConverterRegistry();
    private final DatasetRecordImpl record = new DatasetRecordImpl(vf.createIRI(RECORD), model, vf, registry);

    private IRI iri(String name) {
        return vf.createIRI("http://example.com/" + name);
    }

    /**
     * Counts the statements with the record as subject and the given predicate, which shows a
     * setter left exactly one value behind.
     */
    private int count(String predicate) {
        return model.filter(record.getResource(), vf.createIRI(predicate), null).size();
    }

    @Test
    void ontologiesAreAddedReadRawRemovedReplacedAndCleared() {
        Literal byName = vf.createLiteral("an ontology by name");
        assertTrue(record.addOntology(iri("a")));
        // A second add of the same IRI returns false, because the statement already exists in the
        // model.
        assertFalse(record.addOntology(iri("a")));
        // A literal is accepted as an ontology, since these accessors take and return raw Values
        // without any conversion.
        assertTrue(record.addOntology(byName));
        assertEquals(Set.of(iri("a"), byName), record.getOntology());
        assertTrue(model.contains(record.getResource(), vf.createIRI(DATASET + "ontology"), byName));

        assertTrue(record.removeOntology(byName));
        assertFalse(record.removeOntology(byName));
        assertEquals(Set.of(iri("a")), record.getOntology());

        record.setOntology(Set.of(iri("b"), iri("c")));
        assertEquals(Set.of(iri("b"), iri("c")), record.getOntology());

        assertTrue(record.clearOntology());
        assertFalse(record.clearOntology());
        // An empty model shows that neither the constructor nor these calls wrote anything beyond
        // the ontology statements.
        assertTrue(model.isEmpty());
    }

    @Test
    void datasetResolvesOnlyOnceDescribedWhileItsResourceIsAlwaysRead() {
        record.setDataset(new DatasetImpl(iri("old"), model, vf, registry));
        record.setDataset(new DatasetImpl(iri("dataset"), model, vf, registry));
        // Two setDataset calls leave one statement; the first IRI was removed before the second
        // was added.
        assertEquals(1, count(DATASET + "dataset"));
        // The view is empty because the dataset IRI does not appear as the subject of any
        // statement yet.
        assertEquals(Optional.empty(), record.getDataset());
        assertEquals(Optional.of(iri("dataset")), record.getDataset_resource());

        // Any statement with the dataset as subject is enough to make getDataset resolve it.
        model.add(iri("dataset"), iri("title"), vf.createLiteral("A dataset"));
        Dataset dataset = record.getDataset().orElseThrow();
        assertEquals(iri("dataset"), dataset.getResource());
        // The resolved view is built over the very same model, not over a copy.
        assertSame(model, dataset.getModel());

        assertTrue(record.clearDataset());
        assertEquals(Optional.empty(), record.getDataset_resource());
    }

    @Test
    void repositoryIsAPlainStringAndAStoredIriDoesNotConvert() {
        assertEquals(Optional.empty(), record.getRepository());
        record.setRepository("old-repository");
        record.setRepository("system");
        assertEquals(Optional.of("system"), record.getRepository());
        // The repository is stored as a plain literal made from the string.
        assertTrue(model.contains(record.getResource(), vf.createIRI(DATASET + "repository"), vf.createLiteral("system")));
        assertTrue(record.clearRepository());

        // An IRI written under the repository predicate cannot become a String, since only a
        // literal's label converts, so the read throws.
        model.add(record.getResource(), vf.createIRI(DATASET + "repository"), iri("repository"));
        assertThrows(OrmException.class, record::getRepository);
    }

    @Test
    void unversionedDistributionsAreReadAsViewsAndResourcesAndALiteralDoesNotConvert() {
        Distribution first = new DistributionImpl(iri("d1"), model, vf, registry);
        assertTrue(record.addUnversionedDistribution(first));
        // Adding the same distribution again returns false, because its subject resource is
        // already stored.
        assertFalse(record.addUnversionedDistribution(first));
        assertTrue(record.addUnversionedDistribution(new DistributionImpl(iri("d2"), model, vf, registry)));

        Set<Distribution> distributions = record.getUnversionedDistribution();
        assertEquals(Set.of(iri("d1"), iri("d2")),
                distributions.stream().map(Thing::getResource).collect(Collectors.toSet()));
        // Distribution views are built reflectively through DistributionImpl and share the
        // record's model.
        assertSame(model, distributions.iterator().next().getModel());
        assertEquals(Set.of(iri("d1"), iri("d2")), record.getUnversionedDistribution_resource());

        assertTrue(record.removeUnversionedDistribution(first));
        record.setUnversionedDistribution(Set.of(new DistributionImpl(iri("d3"), model, vf, registry)));
        assertEquals(Set.of(iri("d3")), record.getUnversionedDistribution_resource());

        // A literal can be neither a Distribution view nor an instance of Distribution. Reading
        // the whole set therefore fails, even though the other values are valid resources.
        model.add(record.getResource(), vf.createIRI(CATALOG + "unversionedDistribution"), vf.createLiteral("d4"));
        assertThrows(OrmException.class, record::getUnversionedDistribution);
        assertTrue(record.clearUnversionedDistribution());
        // Clearing removes the offending literal as well, leaving the model empty.
        assertTrue(model.isEmpty());
    }

    @Test
    void catalogResolvesWithoutBeingDescribed() {
        // Unlike the dataset, the catalog resolves to a view as soon as it is set, with no
        // statements about the catalog itself.
        assertEquals(Optional.empty(), record.getCatalog());
        record.setCatalog(new CatalogImpl(iri("catalog"), model, vf, registry));
        assertEquals(iri("catalog"), record.getCatalog().orElseThrow().getResource());
        assertEquals(Optional.of(iri("catalog")), record.getCatalog_resource());
        assertTrue(record.clearCatalog());
        assertEquals(Optional.empty(), record.getCatalog_resource());
    }

    @Test
    void keywordsAreAddedRemovedReplacedAndCleared() {
        Literal rdf = vf.createLiteral("rdf");
        assertTrue(record.addKeyword(rdf));
        assertFalse(record.addKeyword(rdf));
        assertTrue(record.addKeyword(vf.createLiteral("ontology")));
        // Keywords come back as the raw literals that were added.
        assertEquals(Set.of(rdf, vf.createLiteral("ontology")), record.getKeyword());

        assertTrue(record.removeKeyword(rdf));
        assertEquals(Set.of(vf.createLiteral("ontology")), record.getKeyword());

        record.setKeyword(Set.of(vf.createLiteral("data")));
        assertEquals(Set.of(vf.createLiteral("data")), record.getKeyword());
        assertTrue(record.clearKeyword());
        assertTrue(record.getKeyword().isEmpty());
    }

    @Test
    void linksAreSingleValuedAndReadThroughAnotherBindingOfTheSameSubject() {
        record.setLinksToRecord(new VersionedRDFRecordImpl(iri("old-record"), model, vf, registry));
        record.setLinksToRecord(new VersionedRDFRecordImpl(iri("record"), model, vf, registry));
        record.setLinksToBranch(new BranchImpl(iri("branch"), model, vf, registry));
        record.setLinksToCommit(new CommitImpl(iri("commit"), model, vf, registry));
        // Only the second linked record remains after the two set calls.
        assertEquals(1, count(MobiDataset_Thing.linksToRecord_IRI));

        // A second binding, built from the string form of the same IRI, reads the links through
        // the shared model.
        DatasetRecordImpl again = new DatasetRecordImpl(RECORD, model, vf, registry);
        assertEquals(iri("record"), again.getLinksToRecord().orElseThrow().getResource());
        assertEquals(iri("branch"), again.getLinksToBranch().orElseThrow().getResource());
        assertEquals(iri("commit"), again.getLinksToCommit().orElseThrow().getResource());
        assertEquals(Optional.of(iri("record")), again.getLinksToRecord_resource());
        assertEquals(Optional.of(iri("branch")), again.getLinksToBranch_resource());
        assertEquals(Optional.of(iri("commit")), again.getLinksToCommit_resource());

        assertTrue(again.clearLinksToRecord());
        assertTrue(again.clearLinksToBranch());
        assertTrue(again.clearLinksToCommit());
        // Returns false because the commit link was already removed through the other binding over
        // the same model.
        assertFalse(record.clearLinksToCommit());
        assertTrue(model.isEmpty());
    }
}
