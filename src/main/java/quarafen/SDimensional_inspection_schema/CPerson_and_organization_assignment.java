/*
 * Holds the two explicit instance references of a person-and-organization assignment, a0 for the
 * person_and_organization and a1 for its role, each with test, get, set, unset and
 * attribute-descriptor accessors. The static usedin methods search from a referenced instance back
 * to the assignments through the matching descriptor. setAll fills both fields from slot 0 of a
 * complex value, getAll writes them back to the same indices, and changeReferences redirects
 * either field when the instance it holds is replaced.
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
 * person_and_organization_assignment: assigned_person_and_organization, role. An abstract
 * supertype: its instances are of the applied subtype.
 */
public abstract class CPerson_and_organization_assignment extends CEntity implements EPerson_and_organization_assignment {
	public static final CEntity_definition definition = initEntityDefinition(CPerson_and_organization_assignment.class, SDimensional_inspection_schema.ss);
	/**
	 * Descriptor for explicit attribute 0, paired with a0; the index must agree with the value
	 * index used in slot 0 by setAll and getAll.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected Object a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Compared by identity and checked one by one, so each field that holds exactly the old
		// instance is redirected.
		if (a0 == oldEntity) {
			a0 = newEntity;
		}
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	public static int usedinAssigned_person_and_organization(EPerson_and_organization_assignment type, EPerson_and_organization instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// The instance is cast to CEntity so its makeUsedin runs with this definition and the a0$
		// descriptor, which limits the search to the assigned_person_and_organization attribute;
		// domain and result pass through and the count comes from makeUsedin.
		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinRole(EPerson_and_organization_assignment type, EPerson_and_organization_role instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testAssigned_person_and_organization(EPerson_and_organization_assignment type) throws SdaiException {
		return test_instance(a0);
	}

	public EPerson_and_organization getAssigned_person_and_organization(EPerson_and_organization_assignment type) throws SdaiException {
		return (EPerson_and_organization) get_instance(a0);
	}

	public void setAssigned_person_and_organization(EPerson_and_organization_assignment type, EPerson_and_organization value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void unsetAssigned_person_and_organization(EPerson_and_organization_assignment type) throws SdaiException {
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeAssigned_person_and_organization(EPerson_and_organization_assignment type) throws SdaiException {
		return a0$;
	}

	public boolean testRole(EPerson_and_organization_assignment type) throws SdaiException {
		return test_instance(a1);
	}

	public EPerson_and_organization_role getRole(EPerson_and_organization_assignment type) throws SdaiException {
		return (EPerson_and_organization_role) get_instance(a1);
	}

	public void setRole(EPerson_and_organization_assignment type, EPerson_and_organization_role value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetRole(EPerson_and_organization_assignment type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeRole(EPerson_and_organization_assignment type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 person_and_organization_assignment. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears both references through unset_instance, the same helper the
		// single-attribute unset methods use.
		if (v == null) {
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		// Values 0 and 1 of the only slot map to a0 and a1 in that order, matching getAll below.
		a0 = v.entityValues[0].getInstance(0, this, a0$);
		a1 = v.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setInstance(0, a0);
		v.entityValues[0].setInstance(1, a1);
	}
}
