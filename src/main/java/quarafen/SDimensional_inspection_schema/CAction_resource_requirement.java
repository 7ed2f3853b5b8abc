/*
 * Stores one action_resource_requirement: two strings, a single entity reference (kind) and an
 * aggregate of characterized action definitions (operations). Each attribute has test, get, set
 * and unset accessors, and static methods return the attribute descriptors or run usedin searches
 * over a domain of models. The reference is kept as a plain Object field, so changeReferences can
 * swap it by identity and hand the aggregate to changeReferencesAggregate. setAll and getAll move
 * every field to and from slots 0 to 3 of the first entity value.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** action_resource_requirement: name, description, kind, operations. */
public class CAction_resource_requirement extends CEntity implements EAction_resource_requirement {
	/**
	 * The descriptors a0$ to a3$ take positions 0 to 3 of this definition. They must stay in the
	 * same order as the instance fields and the setAll and getAll slots.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CAction_resource_requirement.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected ACharacterized_action_definition a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// This is an identity comparison. Only the exact oldEntity object is replaced; a2 pointing
		// elsewhere, or null, is left alone.
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
		changeReferencesAggregate(a3, oldEntity, newEntity);
	}

	public static int usedinKind(EAction_resource_requirement type, EResource_requirement_type instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Lists requirements whose kind refers to instance. The parameter is typed as a
		// resource_requirement_type but must also be a CEntity for the cast.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public static int usedinOperations(EAction_resource_requirement type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Runs the same search on the operations aggregate; here instance can be any EEntity.
		return ((CEntity) instance).makeUsedin(definition, a3$, domain, result);
	}

	public boolean testName(EAction_resource_requirement type) throws SdaiException {
		return test_string(a0);
	}

	public String getName(EAction_resource_requirement type) throws SdaiException {
		return get_string(a0);
	}

	public void setName(EAction_resource_requirement type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetName(EAction_resource_requirement type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeName(EAction_resource_requirement type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EAction_resource_requirement type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EAction_resource_requirement type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EAction_resource_requirement type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EAction_resource_requirement type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EAction_resource_requirement type) throws SdaiException {
		return a1$;
	}

	public boolean testKind(EAction_resource_requirement type) throws SdaiException {
		return test_instance(a2);
	}

	public EResource_requirement_type getKind(EAction_resource_requirement type) throws SdaiException {
		// The stored Object is cast back to the declared type on read.
		return (EResource_requirement_type) get_instance(a2);
	}

	public void setKind(EAction_resource_requirement type, EResource_requirement_type value) throws SdaiException {
		// The previous reference is passed in along with the new one, and whatever set_instance
		// returns becomes the field.
		a2 = set_instance(a2, value);
	}

	public void unsetKind(EAction_resource_requirement type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeKind(EAction_resource_requirement type) throws SdaiException {
		return a2$;
	}

	public boolean testOperations(EAction_resource_requirement type) throws SdaiException {
		return test_aggregate(a3);
	}

	public ACharacterized_action_definition getOperations(EAction_resource_requirement type) throws SdaiException {
		// An unset operations aggregate is signalled with VA_NSET, not null.
		if (a3 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a3;
	}

	public ACharacterized_action_definition createOperations(EAction_resource_requirement type) throws SdaiException {
		a3 = (ACharacterized_action_definition) create_aggregate_class(a3, a3$, ACharacterized_action_definition.class, 0);
		return a3;
	}

	public void unsetOperations(EAction_resource_requirement type) throws SdaiException {
		unset_aggregate(a3);
		a3 = null;
	}

	public static EAttribute attributeOperations(EAction_resource_requirement type) throws SdaiException {
		return a3$;
	}

	/** Slots by entity: 0 action_resource_requirement. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			// The reference goes through unset_instance, the same path unsetKind uses, instead of
			// the bare null used for the strings.
			a2 = unset_instance(a2);
			if (a3 instanceof CAggregate) {
				a3.unsetAll();
			}
			a3 = null;
			return;
		}
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		// Entity references are read with this instance and their descriptor, while strings only
		// need the slot index.
		a2 = v.entityValues[0].getInstance(2, this, a2$);
		a3 = (ACharacterized_action_definition) v.entityValues[0].getInstanceAggregate(3, a3$, this);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		// Writes the same four slots that setAll reads, so a value produced here can be fed back
		// through setAll.
		v.entityValues[0].setInstance(2, a2);
		v.entityValues[0].setInstanceAggregate(3, a3);
	}
}
