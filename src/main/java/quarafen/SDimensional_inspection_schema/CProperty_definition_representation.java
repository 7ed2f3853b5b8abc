/*
 * Links a definition, held as Object a0 and typed as any EEntity, to a representation held as
 * Object a1, and exposes a derived name value. Both attributes are references, so each has
 * identity-based replacement in changeReferences, a static usedin method, and test, get, set and
 * unset accessors over the instance helpers. getName computes its result on each call through
 * FGet_name_value instead of storing it. That is why setAll and getAll copy only the two
 * references in slot 0.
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
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** property_definition_representation: definition, used_representation; derived name. */
public class CProperty_definition_representation extends CEntity implements EProperty_definition_representation {
	public static final CEntity_definition definition = initEntityDefinition(CProperty_definition_representation.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected Object a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Both checks run even after the first one matches, so an entity used as both definition
		// and representation is replaced in both.
		if (a0 == oldEntity) {
			a0 = newEntity;
		}
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	public static int usedinDefinition(EProperty_definition_representation type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinUsed_representation(EProperty_definition_representation type, ERepresentation instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testDefinition(EProperty_definition_representation type) throws SdaiException {
		return test_instance(a0);
	}

	public EEntity getDefinition(EProperty_definition_representation type) throws SdaiException {
		// get_instance_select yields an EEntity, so the definition is returned without a cast,
		// unlike the representation getter below.
		return get_instance_select(a0);
	}

	public void setDefinition(EProperty_definition_representation type, EEntity value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void unsetDefinition(EProperty_definition_representation type) throws SdaiException {
		a0 = unset_instance(a0);
	}

	public static EAttribute attributeDefinition(EProperty_definition_representation type) throws SdaiException {
		return a0$;
	}

	public boolean testUsed_representation(EProperty_definition_representation type) throws SdaiException {
		return test_instance(a1);
	}

	public ERepresentation getUsed_representation(EProperty_definition_representation type) throws SdaiException {
		return (ERepresentation) get_instance(a1);
	}

	public void setUsed_representation(EProperty_definition_representation type, ERepresentation value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetUsed_representation(EProperty_definition_representation type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeUsed_representation(EProperty_definition_representation type) throws SdaiException {
		return a1$;
	}

	/** The derived name: get_name_value of this representation. */
	public Value getName(EProperty_definition_representation type, SdaiContext context) throws SdaiException {
		// Builds a Value typed by this entity's definition, sets it to this instance in the given
		// context, and runs a new FGet_name_value on it; nothing is cached, so each call
		// recomputes.
		return new FGet_name_value().run(context, Value.alloc(definition).set(context, this));
	}

	/** Slots by entity: 0 property_definition_representation. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			// Both fields are references, so both are cleared through unset_instance with their
			// old values.
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		a0 = v.entityValues[0].getInstance(0, this, a0$);
		a1 = v.entityValues[0].getInstance(1, this, a1$);
	}

	/**
	 * Writes positions 0 and 1 in the order setAll reads them.
	 */
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setInstance(0, a0);
		v.entityValues[0].setInstance(1, a1);
	}
}
