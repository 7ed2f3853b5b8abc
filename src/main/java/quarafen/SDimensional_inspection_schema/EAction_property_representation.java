/*
 * Memberless type placing EAction_property_representation directly under EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EAction_property_representation extends EEntity {
}
