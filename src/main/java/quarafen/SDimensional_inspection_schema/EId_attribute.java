/*
 * Memberless interface making EId_attribute a direct EEntity subtype.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EId_attribute extends EEntity {
}
