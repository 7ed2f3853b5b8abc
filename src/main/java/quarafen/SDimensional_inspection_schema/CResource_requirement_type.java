/*
 * Holds a resource requirement type made of a name and a description string, each with test, get,
 * set and unset methods built on the CEntity string helpers. setAll and getAll copy both strings
 * through positions 0 and 1 of slot 0 in a ComplexEntityValue, and a null value clears both to
 * null.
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

/** resource_requirement_type: name, description. */
public class CResource_requirement_type extends CEntity implements EResource_requirement_type {
	public static final CEntity_definition definition = initEntityDefinition(CResource_requirement_type.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Holds no entity references, so there is nothing to replace.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	public boolean testName(EResource_requirement_type type) throws SdaiException {
		return test_string(a0);
	}

	public String getName(EResource_requirement_type type) throws SdaiException {
		return get_string(a0);
	}

	public void setName(EResource_requirement_type type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetName(EResource_requirement_type type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeName(EResource_requirement_type type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EResource_requirement_type type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EResource_requirement_type type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EResource_requirement_type type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EResource_requirement_type type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EResource_requirement_type type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 resource_requirement_type. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			return;
		}
		// The name comes from position 0 and the description from position 1; getAll writes them
		// back to the same places, so this order must match a0$ and a1$.
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
	}
}
