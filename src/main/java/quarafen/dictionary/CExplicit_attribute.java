/*
 * Attribute handle for explicit attributes; Attributes.explicitAttributes collects exactly these.
 */
package quarafen.dictionary;

public class CExplicit_attribute extends CAttribute {
	public CExplicit_attribute(CEntity_definition definition, int index) {
		super(definition, index);
	}
}
