/*
 * Memberless subtype; every EOriented_closed_shell is an EClosed_shell.
 */
package quarafen.SDimensional_inspection_schema;

public interface EOriented_closed_shell extends EClosed_shell {
}
