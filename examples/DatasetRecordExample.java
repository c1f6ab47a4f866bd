/*
 * Builds one dataset record over an in-memory LinkedHashModel, fills its repository, dataset, two
 * keywords and three links through DatasetRecordImpl, then prints what the getters return and
 * every statement in the model. The record, the dataset and the linked bindings all share one
 * model, value factory and registry. As a result, each setter writes straight into the model that
 * is printed at the end, and the getters read back from that same model.
 */
import com.fentalix.catalog.api.ontologies.mcat.BranchImpl;
import com.fentalix.catalog.api.ontologies.mcat.CommitImpl;
import com.fentalix.catalog.api.ontologies.mcat.VersionedRDFRecordImpl;
import com.fentalix.dataset.ontology.dataset.DatasetImpl;
import com.fentalix.dataset.ontology.dataset.DatasetRecordImpl;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;

/**
 * Writes a dataset record's properties into a model through DatasetRecordImpl, then prints what
 * its getters return and the statements now in the model.
 */
public class DatasetRecordExample {
    public static void main(String[] args) {
        Model model = new LinkedHashModel();
        ValueFactory vf = SimpleValueFactory.getInstance();
        ValueConverterRegistry registry = new ValueConverterRegistry();
        // The record is built from the string form of its IRI; the test builds a second binding
        // the same way and reaches the same subject.
        DatasetRecordImpl record = new DatasetRecordImpl("http://example.com/records/1", model, vf, registry);

        record.setRepository("system");
        record.setDataset(new DatasetImpl(vf.createIRI("http://example.com/datasets/1"), model, vf, registry));
        record.addKeyword(vf.createLiteral("rdf"));
        record.addKeyword(vf.createLiteral("ontology"));
        record.setLinksToRecord(new VersionedRDFRecordImpl(vf.createIRI("http://example.com/records/2"), model, vf,
                registry));
        record.setLinksToBranch(new BranchImpl(vf.createIRI("http://example.com/branches/1"), model, vf, registry));
        record.setLinksToCommit(new CommitImpl(vf.createIRI("http://example.com/commits/1"), model, vf, registry));

        System.out.println("repository: " + record.getRepository().orElse(""));
        // The resource getter is used here because the dataset IRI has no statements of its own as
        // subject, so getDataset would come back empty; the raw resource is read whether or not
        // the dataset is described.
        System.out.println("dataset: " + record.getDataset_resource().map(Object::toString).orElse(""));
        // Keywords come back as the raw literals that were added, printed through the set's own
        // toString.
        System.out.println("keywords: " + record.getKeyword());
        // The links could also be read as views, but the resource getters print the bare IRIs that
        // were stored.
        System.out.println("linked record: " + record.getLinksToRecord_resource().map(Object::toString).orElse(""));
        System.out.println("linked branch: " + record.getLinksToBranch_resource().map(Object::toString).orElse(""));
        System.out.println("linked commit: " + record.getLinksToCommit_resource().map(Object::toString).orElse(""));
        System.out.println("statements:");
        // Only statements whose subject is the record appear here, since nothing was written about
        // the dataset, branch, commit or linked record themselves.
        model.forEach(statement -> System.out.println(statement.getSubject() + " " + statement.getPredicate() + " "
                + statement.getObject()));
    }
}
