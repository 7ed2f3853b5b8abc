/*
 * Declares nothing; ENamed_unit is a direct subtype of EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface ENamed_unit extends EEntity {
}
