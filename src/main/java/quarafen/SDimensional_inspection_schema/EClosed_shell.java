/*
 * Memberless subtype, so every EClosed_shell is an EConnected_face_set.
 */
package quarafen.SDimensional_inspection_schema;

public interface EClosed_shell extends EConnected_face_set {
}
