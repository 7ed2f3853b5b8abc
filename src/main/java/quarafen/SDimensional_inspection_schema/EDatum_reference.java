/*
 * Memberless interface making EDatum_reference a plain subtype of EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EDatum_reference extends EEntity {
}
