/*
 * Holds an action method as four plain string attributes, each with test, get, set and unset
 * accessors and a static handle. No attribute refers to another instance, so changeReferences has
 * nothing to update and the class has no usedin methods. setAll and getAll copy the four strings
 * between the fields and slot 0 of a ComplexEntityValue, position by position.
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

/** action_method: name, description, consequence, purpose. */
public class CAction_method extends CEntity implements EAction_method {
	/**
	 * Declared before the handles because static fields initialize in textual order; each handle
	 * below is built from this definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CAction_method.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected String a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected String a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Left empty because all four fields are strings, so there is no reference to swap.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
	}

	public boolean testName(EAction_method type) throws SdaiException {
		// The type argument is never read; it only picks the overload that belongs to
		// action_method.
		return test_string(a0);
	}

	public String getName(EAction_method type) throws SdaiException {
		return get_string(a0);
	}

	public void setName(EAction_method type, String value) throws SdaiException {
		// Stores set_string's result rather than the argument itself; test, get and unset likewise
		// go through their matching helpers, so the stored form of a string stays with those
		// helpers.
		a0 = set_string(value);
	}

	public void unsetName(EAction_method type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeName(EAction_method type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EAction_method type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EAction_method type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EAction_method type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EAction_method type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EAction_method type) throws SdaiException {
		return a1$;
	}

	public boolean testConsequence(EAction_method type) throws SdaiException {
		return test_string(a2);
	}

	public String getConsequence(EAction_method type) throws SdaiException {
		return get_string(a2);
	}

	public void setConsequence(EAction_method type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	public void unsetConsequence(EAction_method type) throws SdaiException {
		a2 = unset_string();
	}

	public static EAttribute attributeConsequence(EAction_method type) throws SdaiException {
		return a2$;
	}

	public boolean testPurpose(EAction_method type) throws SdaiException {
		return test_string(a3);
	}

	public String getPurpose(EAction_method type) throws SdaiException {
		return get_string(a3);
	}

	public void setPurpose(EAction_method type, String value) throws SdaiException {
		a3 = set_string(value);
	}

	public void unsetPurpose(EAction_method type) throws SdaiException {
		a3 = unset_string();
	}

	public static EAttribute attributePurpose(EAction_method type) throws SdaiException {
		return a3$;
	}

	/** Slots by entity: 0 action_method. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears all four strings directly, with no helper needed, since none of them
		// is a reference.
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = null;
			return;
		}
		// String positions 0 to 3 follow the indexes given to initExplicitAttribute, and getAll
		// writes back to the same positions, so the two methods must change together.
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		a2 = v.entityValues[0].getString(2);
		a3 = v.entityValues[0].getString(3);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setString(2, a2);
		v.entityValues[0].setString(3, a3);
	}
}
