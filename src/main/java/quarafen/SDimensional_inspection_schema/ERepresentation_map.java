/*
 * Memberless interface; ERepresentation_map extends EEntity and nothing else.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface ERepresentation_map extends EEntity {
}
