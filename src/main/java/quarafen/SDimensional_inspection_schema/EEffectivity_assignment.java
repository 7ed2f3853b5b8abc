/*
 * Empty interface; EEffectivity_assignment is only an EEntity subtype.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EEffectivity_assignment extends EEntity {
}
