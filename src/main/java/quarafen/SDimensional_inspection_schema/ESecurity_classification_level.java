/*
 * Empty marker type placing ESecurity_classification_level directly under EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface ESecurity_classification_level extends EEntity {
}
