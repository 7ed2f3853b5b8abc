/*
 * Binding for uncertainty_qualifier, holding two strings: measure_name in a0 and description in
 * a1, each paired with its descriptor. Each attribute's accessors delegate to the CEntity string
 * helpers, and setAll and getAll move both strings through slot 0. changeReferences is empty
 * because no field refers to another instance.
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

/** uncertainty_qualifier: measure_name, description. */
public class CUncertainty_qualifier extends CEntity implements EUncertainty_qualifier {
	public static final CEntity_definition definition = initEntityDefinition(CUncertainty_qualifier.class, SDimensional_inspection_schema.ss);
	/**
	 * Descriptor indices 0 and 1 equal the positions that setAll and getAll use in slot 0.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	/**
	 * The test, get, set and unset methods for measure_name all work on a0 only; the description
	 * accessors below do the same on a1.
	 */
	public boolean testMeasure_name(EUncertainty_qualifier type) throws SdaiException {
		return test_string(a0);
	}

	public String getMeasure_name(EUncertainty_qualifier type) throws SdaiException {
		return get_string(a0);
	}

	public void setMeasure_name(EUncertainty_qualifier type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetMeasure_name(EUncertainty_qualifier type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeMeasure_name(EUncertainty_qualifier type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EUncertainty_qualifier type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EUncertainty_qualifier type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EUncertainty_qualifier type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EUncertainty_qualifier type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EUncertainty_qualifier type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 uncertainty_qualifier. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears both strings together. Otherwise both are read from slot 0 at
		// positions 0 and 1.
		if (v == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
	}

	/**
	 * Writes both fields back to the positions setAll reads, so the values round-trip.
	 */
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
	}
}
