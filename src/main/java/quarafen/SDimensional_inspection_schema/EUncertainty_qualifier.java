/*
 * Empty type with no members; EUncertainty_qualifier extends only EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EUncertainty_qualifier extends EEntity {
}
