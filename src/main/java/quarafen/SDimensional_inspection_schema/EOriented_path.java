/*
 * Declares nothing new; every EOriented_path is an EPath.
 */
package quarafen.SDimensional_inspection_schema;

public interface EOriented_path extends EPath {
}
