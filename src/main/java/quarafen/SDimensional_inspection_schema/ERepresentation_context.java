/*
 * Adds no methods; ERepresentation_context is a direct EEntity subtype.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface ERepresentation_context extends EEntity {
}
