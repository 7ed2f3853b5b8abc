/*
 * Declares nothing; EApplied_document_reference is usable wherever EDocument_reference fits.
 */
package quarafen.SDimensional_inspection_schema;

public interface EApplied_document_reference extends EDocument_reference {
}
