/*
 * Adds no members; CVertex_loop implements it as an ELoop subtype.
 */
package quarafen.SDimensional_inspection_schema;

public interface EVertex_loop extends ELoop {
}
