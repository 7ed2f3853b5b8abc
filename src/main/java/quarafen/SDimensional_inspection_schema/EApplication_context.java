/*
 * Declares no members; EApplication_context sits directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EApplication_context extends EEntity {
}
