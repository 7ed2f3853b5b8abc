/*
 * Memberless subtype; EProduct_definition_context serves as an EApplication_context_element.
 */
package quarafen.SDimensional_inspection_schema;

public interface EProduct_definition_context extends EApplication_context_element {
}
