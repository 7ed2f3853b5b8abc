/*
 * Declares nothing; EExternally_defined_item sits directly beneath EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EExternally_defined_item extends EEntity {
}
