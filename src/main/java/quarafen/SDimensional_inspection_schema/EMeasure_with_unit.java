/*
 * Adds no methods; EMeasure_with_unit sits directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EMeasure_with_unit extends EEntity {
}
