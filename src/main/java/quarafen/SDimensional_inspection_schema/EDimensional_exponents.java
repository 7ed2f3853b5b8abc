/*
 * Empty marker type placing EDimensional_exponents directly under EEntity.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.EEntity;

public interface EDimensional_exponents extends EEntity {
}
