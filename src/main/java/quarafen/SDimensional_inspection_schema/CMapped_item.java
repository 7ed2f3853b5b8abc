/*
 * Adds two references to a representation item, next to the inherited name a0: mapping_source in
 * a1, typed as a representation map, and mapping_target in a2, typed as a representation item.
 * Each reference has its own test, get, set and unset accessors over the base instance helpers,
 * plus a usedin helper through makeUsedin. changeReferences checks both fields independently after
 * the supertype. setAll and getAll place the name in slot 1 and the two references in slot 0 at
 * indices 0 and 1.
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

/** mapped_item: mapping_source, mapping_target. */
public class CMapped_item extends CRepresentation_item implements EMapped_item {
	public static final CEntity_definition definition = initEntityDefinition(CMapped_item.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		// The two checks are separate ifs, so when a1 and a2 both hold the replaced entity, both
		// are retargeted.
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
		if (a2 == oldEntity) {
			a2 = newEntity;
		}
	}

	public static int usedinMapping_source(EMapped_item type, ERepresentation_map instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinMapping_target(EMapped_item type, ERepresentation_item instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Searches, through this definition and a2$, for mapped items whose mapping_target is the
		// given representation item.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testMapping_source(EMapped_item type) throws SdaiException {
		return test_instance(a1);
	}

	public ERepresentation_map getMapping_source(EMapped_item type) throws SdaiException {
		// Casts to ERepresentation_map, the type that setMapping_source accepts.
		return (ERepresentation_map) get_instance(a1);
	}

	public void setMapping_source(EMapped_item type, ERepresentation_map value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetMapping_source(EMapped_item type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeMapping_source(EMapped_item type) throws SdaiException {
		return a1$;
	}

	public boolean testMapping_target(EMapped_item type) throws SdaiException {
		return test_instance(a2);
	}

	public ERepresentation_item getMapping_target(EMapped_item type) throws SdaiException {
		return (ERepresentation_item) get_instance(a2);
	}

	public void setMapping_target(EMapped_item type, ERepresentation_item value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void unsetMapping_target(EMapped_item type) throws SdaiException {
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeMapping_target(EMapped_item type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 mapped_item, 1 representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			return;
		}
		a0 = v.entityValues[1].getString(0);
		// Field numbers and slot indices differ by one: a1 is slot 0 index 0 and a2 is slot 0
		// index 1, because a0 sits in slot 1 and indices count within each slot.
		a1 = v.entityValues[0].getInstance(0, this, a1$);
		a2 = v.entityValues[0].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[0].setInstance(0, a1);
		v.entityValues[0].setInstance(1, a2);
	}
}
