/*
 * Holds a datum_reference's precedence as a primitive int and its referenced datum as an Object
 * reference. The integer goes through the CEntity integer helpers and the reference through the
 * instance helpers. changeReferences redirects the datum when it is the replaced entity. setAll
 * and getAll move both through slot 0; a null value stores Integer.MIN_VALUE in precedence and
 * clears the reference.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** datum_reference: precedence, referenced_datum. */
public class CDatum_reference extends CEntity implements EDatum_reference {
	public static final CEntity_definition definition = initEntityDefinition(CDatum_reference.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	/**
	 * A primitive cannot be null, so whether precedence is set depends on the int value that
	 * test_integer inspects.
	 */
	protected int a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Identity comparison: only the exact replaced entity is redirected.
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	public static int usedinReferenced_datum(EDatum_reference type, EDatum instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Collects into result the datum_reference instances in domain whose referenced_datum is
		// instance.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testPrecedence(EDatum_reference type) throws SdaiException {
		// test_integer sees only the raw int; setAll shows the value stored when the instance is
		// cleared.
		return test_integer(a0);
	}

	public int getPrecedence(EDatum_reference type) throws SdaiException {
		return get_integer(a0);
	}

	public void setPrecedence(EDatum_reference type, int value) throws SdaiException {
		// The result of set_integer, not value itself, is what gets stored.
		a0 = set_integer(value);
	}

	public void unsetPrecedence(EDatum_reference type) throws SdaiException {
		a0 = unset_integer();
	}

	public static EAttribute attributePrecedence(EDatum_reference type) throws SdaiException {
		return a0$;
	}

	public boolean testReferenced_datum(EDatum_reference type) throws SdaiException {
		return test_instance(a1);
	}

	public EDatum getReferenced_datum(EDatum_reference type) throws SdaiException {
		return (EDatum) get_instance(a1);
	}

	public void setReferenced_datum(EDatum_reference type, EDatum value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetReferenced_datum(EDatum_reference type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeReferenced_datum(EDatum_reference type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 datum_reference. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			// Clearing writes Integer.MIN_VALUE directly into the int field.
			a0 = Integer.MIN_VALUE;
			a1 = unset_instance(a1);
			return;
		}
		// getInteger fills the int field; the reference comes from index 1 of the same slot.
		a0 = v.entityValues[0].getInteger(0);
		a1 = v.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setInteger(0, a0);
		v.entityValues[0].setInstance(1, a1);
	}
}
