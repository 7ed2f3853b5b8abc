/*
 * Memberless marker interface placing EType_qualifier directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EType_qualifier extends EEntity {
}
