/*
 * Holds one action_resource instance: two string attributes and an aggregate of supported items,
 * each with test, get, set and unset accessors, plus static lookups of the attribute descriptors.
 * The static descriptors a0$ to a2$ are built from the class's entity definition by position and
 * pair with the instance fields a0 to a2. setAll and getAll copy every field from and to a
 * ComplexEntityValue. changeReferences redirects references held in the usage aggregate.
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

/** action_resource: name, description, usage. */
public class CAction_resource extends CEntity implements EAction_resource {
	/**
	 * Built once per class and returned as every instance's type. The descriptors below are looked
	 * up from it by index, and Java's textual static initialisation order makes sure it exists
	 * before them.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CAction_resource.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected ASupported_item a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		changeReferencesAggregate(a2, oldEntity, newEntity);
	}

	public static int usedinUsage(EAction_resource type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Calls makeUsedin on the referenced instance, passing this definition and the usage
		// descriptor, so the search covers action_resource instances that use instance through
		// usage. instance must be a CEntity, or the cast throws ClassCastException.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testName(EAction_resource type) throws SdaiException {
		return test_string(a0);
	}

	public String getName(EAction_resource type) throws SdaiException {
		return get_string(a0);
	}

	public void setName(EAction_resource type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void unsetName(EAction_resource type) throws SdaiException {
		a0 = unset_string();
	}

	public static EAttribute attributeName(EAction_resource type) throws SdaiException {
		return a0$;
	}

	public boolean testDescription(EAction_resource type) throws SdaiException {
		return test_string(a1);
	}

	public String getDescription(EAction_resource type) throws SdaiException {
		return get_string(a1);
	}

	public void setDescription(EAction_resource type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void unsetDescription(EAction_resource type) throws SdaiException {
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EAction_resource type) throws SdaiException {
		return a1$;
	}

	public boolean testUsage(EAction_resource type) throws SdaiException {
		return test_aggregate(a2);
	}

	public ASupported_item getUsage(EAction_resource type) throws SdaiException {
		// Unlike the string getters, which go through get_string, an unset aggregate is reported
		// here by throwing VA_NSET instead of returning null.
		if (a2 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a2;
	}

	public ASupported_item createUsage(EAction_resource type) throws SdaiException {
		// The current a2 is handed to create_aggregate_class, and its result becomes the new field
		// value, which is returned for the caller to fill.
		a2 = (ASupported_item) create_aggregate_class(a2, a2$, ASupported_item.class, 0);
		return a2;
	}

	public void unsetUsage(EAction_resource type) throws SdaiException {
		// The aggregate is released before the reference is dropped; getUsage then throws VA_NSET
		// until createUsage runs again.
		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeUsage(EAction_resource type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 action_resource. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			// instanceof is false for null, so this skips an unset field and calls unsetAll only
			// on an aggregate of the library's own class.
			if (a2 instanceof CAggregate) {
				a2.unsetAll();
			}
			a2 = null;
			return;
		}
		// Slot numbers match the field numbers because action_resource is the only entity part
		// (index 0). getAll writes the same slots, and the two methods must be kept in step.
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		a2 = (ASupported_item) v.entityValues[0].getInstanceAggregate(2, a2$, this);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setInstanceAggregate(2, a2);
	}
}
