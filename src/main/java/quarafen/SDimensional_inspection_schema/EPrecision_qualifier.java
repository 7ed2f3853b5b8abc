/*
 * Empty marker type placing EPrecision_qualifier directly under EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EPrecision_qualifier extends EEntity {
}
