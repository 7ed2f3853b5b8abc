/*
 * Memberless subtype; EApplied_effectivity_assignment counts as an EEffectivity_assignment.
 */
package quarafen.SDimensional_inspection_schema;

public interface EApplied_effectivity_assignment extends EEffectivity_assignment {
}
