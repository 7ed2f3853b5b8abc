/*
 * Memberless interface making EApplication_context_element a direct EEntity subtype.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EApplication_context_element extends EEntity {
}
