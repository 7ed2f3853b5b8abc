/*
 * Adds no methods; ESecurity_classification sits directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface ESecurity_classification extends EEntity {
}
