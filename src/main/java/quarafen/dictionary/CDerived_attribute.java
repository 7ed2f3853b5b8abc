/*
 * Attribute handle for derived attributes; only its type sets it apart.
 */
package quarafen.dictionary;

public class CDerived_attribute extends CAttribute {
	public CDerived_attribute(CEntity_definition definition, int index) {
		super(definition, index);
	}
}
