/*
 * Adds nothing; EFeature_component_relationship serves as an EShape_aspect_relationship.
 */
package quarafen.SDimensional_inspection_schema;

public interface EFeature_component_relationship extends EShape_aspect_relationship {
}
