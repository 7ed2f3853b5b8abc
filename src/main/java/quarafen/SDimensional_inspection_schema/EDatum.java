/*
 * Adds nothing; every EDatum is usable where an EShape_aspect fits.
 */
package quarafen.SDimensional_inspection_schema;

public interface EDatum extends EShape_aspect {
}
