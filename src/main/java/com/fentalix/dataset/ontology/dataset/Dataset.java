package com.fentalix.dataset.ontology.dataset;

import com.fentalix.rdf.orm.Thing;

/**
 * A dataset of the dataset ontology: the data that a dataset record describes.
 */
public interface Dataset extends Thing {
}
