/*
 * Holds the two references of a date_assignment, to a date and to a date_role, as plain Object
 * fields that the CEntity instance helpers test, set and clear. changeReferences swaps either
 * field when it points at the replaced entity. The usedin methods find assignments that point at a
 * given date or role. setAll and getAll move both references through slot 0. The class is
 * abstract, so its instances are always created as a subclass.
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

/**
 * date_assignment: assigned_date, role. An abstract supertype: its instances are of the applied
 * subtype.
 */
public abstract class CDate_assignment extends CEntity implements EDate_assignment {
	public static final CEntity_definition definition = initEntityDefinition(CDate_assignment.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	/**
	 * Typed as Object rather than EDate; it is cast only when read in getAssigned_date.
	 */
	protected Object a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Compares by identity and checks each field separately, so an entity used in both fields
		// is replaced in both.
		if (a0 == oldEntity) {
			a0 = newEntity;
		}
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	public static int usedinAssigned_date(EDate_assignment type, EDate instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Collects into result the date_assignment instances in domain whose assigned_date is
		// instance, using the a0$ descriptor.
		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinRole(EDate_assignment type, EDate_role instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testAssigned_date(EDate_assignment type) throws SdaiException {
		// Presence is judged by test_instance on the raw field.
		return test_instance(a0);
	}

	public EDate getAssigned_date(EDate_assignment type) throws SdaiException {
		return (EDate) get_instance(a0);
	}

	public void setAssigned_date(EDate_assignment type, EDate value) throws SdaiException {
		// set_instance gets the old reference as well as the new one, and its result becomes the
		// field.
		a0 = set_instance(a0, value);
	}

	public void unsetAssigned_date(EDate_assignment type) throws SdaiException {
		// unset_instance also gets the old reference, as does the null branch of setAll.
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeAssigned_date(EDate_assignment type) throws SdaiException {
		return a0$;
	}

	public boolean testRole(EDate_assignment type) throws SdaiException {
		return test_instance(a1);
	}

	public EDate_role getRole(EDate_assignment type) throws SdaiException {
		return (EDate_role) get_instance(a1);
	}

	public void setRole(EDate_assignment type, EDate_role value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetRole(EDate_assignment type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeRole(EDate_assignment type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 date_assignment. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears both references through unset_instance, not by assigning null.
		if (v == null) {
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		// getInstance receives this and the attribute descriptor along with the slot index.
		a0 = v.entityValues[0].getInstance(0, this, a0$);
		a1 = v.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setInstance(0, a0);
		v.entityValues[0].setInstance(1, a1);
	}
}
