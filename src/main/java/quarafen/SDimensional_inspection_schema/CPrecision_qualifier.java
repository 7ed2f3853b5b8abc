/*
 * Holds a single integer precision value in a plain entity with no references, so changeReferences
 * has nothing to replace. The test, get, set and unset accessors route the int through inherited
 * integer helpers. setAll and getAll copy it to and from slot 0 of a complex entity value.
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

/** precision_qualifier: precision_value. */
public class CPrecision_qualifier extends CEntity implements EPrecision_qualifier {
	public static final CEntity_definition definition = initEntityDefinition(CPrecision_qualifier.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected int a0;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	public boolean testPrecision_value(EPrecision_qualifier type) throws SdaiException {
		return test_integer(a0);
	}

	public int getPrecision_value(EPrecision_qualifier type) throws SdaiException {
		return get_integer(a0);
	}

	public void setPrecision_value(EPrecision_qualifier type, int value) throws SdaiException {
		a0 = set_integer(value);
	}

	public void unsetPrecision_value(EPrecision_qualifier type) throws SdaiException {
		a0 = unset_integer();
	}

	public static EAttribute attributePrecision_value(EPrecision_qualifier type) throws SdaiException {
		return a0$;
	}

	/** Slots by entity: 0 precision_qualifier. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			// An int field cannot be null, so the cleared state is stored as Integer.MIN_VALUE
			// rather than 0.
			a0 = Integer.MIN_VALUE;
			return;
		}
		// Integer position 0 of slot 0 is the precision value; getAll writes back to that same
		// position.
		a0 = v.entityValues[0].getInteger(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setInteger(0, a0);
	}
}
