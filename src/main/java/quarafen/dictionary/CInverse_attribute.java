/*
 * Attribute handle for inverse attributes; only its type sets it apart.
 */
package quarafen.dictionary;

public class CInverse_attribute extends CAttribute {
	public CInverse_attribute(CEntity_definition definition, int index) {
		super(definition, index);
	}
}
