/*
 * Holds a security classification level with a single name string, accessed through test, get, set
 * and unset methods over the CEntity string helpers and copied to and from position 0 of slot 0 by
 * setAll and getAll.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** security_classification_level: name. */
public class CSecurity_classification_level extends CEntity implements ESecurity_classification_level {
	public static final CEntity_definition definition = initEntityDefinition(CSecurity_classification_level.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Left empty because the name is a string, so no entity reference can need replacing.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	public boolean testName(ESecurity_classification_level type) throws SdaiException {
		return test_string(a0);
	}

	public String getName(ESecurity_classification_level type) throws SdaiException {
		return get_string(a0);
	}

	public void setName(ESecurity_classification_level type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetName(ESecurity_classification_level type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeName(ESecurity_classification_level type) throws SdaiException {
		return a0$;
	}

	/** Slots by entity: 0 security_classification_level. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value sets the name to null and returns before entityValues is read.
		if (v == null) {
			a0 = null;
			return;
		}
		a0 = v.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
	}
}
