/*
 * Holds the single assigned_group reference of an abstract group assignment and exposes the handle
 * of its derived role attribute. The field a0 is shared by the test, get, set and unset accessors.
 * changeReferences retargets it when it is identical to the replaced entity. setAll and getAll
 * copy it from and to slot 0, index 0. Because the class is abstract, these members run on
 * instances of concrete subtypes.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CDerived_attribute;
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
 * group_assignment: assigned_group; the derived role (get_role) is read through the applied
 * subtype. An abstract supertype: its instances are of that subtype.
 */
public abstract class CGroup_assignment extends CEntity implements EGroup_assignment {
	public static final CEntity_definition definition = initEntityDefinition(CGroup_assignment.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	/**
	 * Declared as Object and filled from set_instance, unset_instance and getInstance;
	 * getAssigned_group casts it to EGroup on read.
	 */
	protected Object a0;
	/**
	 * Index 0 among the derived attributes. No field stores its value; only attributeRole hands
	 * out this handle.
	 */
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Identity comparison rather than equals, so only the exact replaced object is swapped for
		// newEntity.
		if (a0 == oldEntity) {
			a0 = newEntity;
		}
	}

	public static int usedinAssigned_group(EGroup_assignment type, EGroup instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public boolean testAssigned_group(EGroup_assignment type) throws SdaiException {
		return test_instance(a0);
	}

	public EGroup getAssigned_group(EGroup_assignment type) throws SdaiException {
		// The value from get_instance is cast to EGroup, the type that setAssigned_group accepts.
		return (EGroup) get_instance(a0);
	}

	public void setAssigned_group(EGroup_assignment type, EGroup value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void unsetAssigned_group(EGroup_assignment type) throws SdaiException {
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeAssigned_group(EGroup_assignment type) throws SdaiException {
		return a0$;
	}

	/** The handle of the derived role, named here so that it resolves from this definition. */
	public static EAttribute attributeRole(EGroup_assignment type) throws SdaiException {
		return d0$;
	}

	/** Slots by entity: 0 group_assignment. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = unset_instance(a0);
			return;
		}
		// The owner and the handle a0$ are passed with index 0, the same position getAll writes.
		a0 = v.entityValues[0].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setInstance(0, a0);
	}
}
