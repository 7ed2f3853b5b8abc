/*
 * Stores a product's three string attributes, id, name and description, as fields a0, a1 and a2 of
 * a standalone entity. Each attribute has a static descriptor and test, get, set and unset members
 * that delegate to inherited string helpers. setAll and getAll copy the three strings to and from
 * positions 0 to 2 of slot 0 in a complex entity value.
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

/** product: id, name, description. */
public class CProduct extends CEntity implements EProduct {
	public static final CEntity_definition definition = initEntityDefinition(CProduct.class, SDimensional_inspection_schema.ss);
	/**
	 * initExplicitAttribute receives indexes 0, 1 and 2 in declaration order; the same numbers are
	 * the string positions used in setAll and getAll.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected String a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Empty because every attribute is a string, so no stored entity reference can need replacing.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	public boolean testId(EProduct type) throws SdaiException {
		return test_string(a0);
	}

	public String getId(EProduct type) throws SdaiException {
		return get_string(a0);
	}

	public void setId(EProduct type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetId(EProduct type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeId(EProduct type) throws SdaiException {
		return a0$;
	}

	public boolean testName(EProduct type) throws SdaiException {
		return test_string(a1);
	}

	public String getName(EProduct type) throws SdaiException {
		return get_string(a1);
	}

	public void setName(EProduct type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetName(EProduct type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeName(EProduct type) throws SdaiException {
		return a1$;
	}

	public boolean testDescription(EProduct type) throws SdaiException {
		return test_string(a2);
	}

	public String getDescription(EProduct type) throws SdaiException {
		return get_string(a2);
	}

	public void setDescription(EProduct type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	public void unsetDescription(EProduct type) throws SdaiException {
		a2 = unset_string();
	}

	public static EAttribute attributeDescription(EProduct type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 product. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears all three strings directly instead of going through unset_string.
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			return;
		}
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		a2 = v.entityValues[0].getString(2);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// Must mirror setAll position for position, or a save and reload would swap id, name and
		// description.
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setString(2, a2);
	}
}
