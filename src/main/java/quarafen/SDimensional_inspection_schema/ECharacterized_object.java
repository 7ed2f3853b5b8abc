/*
 * Declares no members; ECharacterized_object sits directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface ECharacterized_object extends EEntity {
}
