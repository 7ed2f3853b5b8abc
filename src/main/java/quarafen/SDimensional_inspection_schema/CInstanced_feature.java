/*
 * Adds name and description strings to a shape aspect, stored in a4 and a5 after the four
 * inherited shape_aspect fields a0 to a3. Their accessors take an ECharacterized_object type, so
 * they belong to the characterized_object view of this entity. setAll and getAll map the inherited
 * fields to slot 3 and the new strings to slot 0, and leave the feature_definition and
 * instanced_feature slots untouched. changeReferences only defers to the supertype, because the
 * added fields are strings.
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

/** instanced_feature: name, description. */
public class CInstanced_feature extends CShape_aspect implements EInstanced_feature {
	public static final CEntity_definition definition = initEntityDefinition(CInstanced_feature.class, SDimensional_inspection_schema.ss);
	/**
	 * Indices 4 and 5 follow the inherited a0 to a3, matching the field names.
	 */
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected String a4;
	protected static final CExplicit_attribute a5$ = initExplicitAttribute(definition, 5);
	protected String a5;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// This class adds no reference field, so the supertype's handling covers every reference
		// the instance holds.
		super.changeReferences(oldEntity, newEntity);
	}

	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Uses this subtype's definition with the inherited of_shape handle a2$.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testName(ECharacterized_object type) throws SdaiException {
		return test_string(a4);
	}

	public String getName(ECharacterized_object type) throws SdaiException {
		return get_string(a4);
	}

	public void setName(ECharacterized_object type, String value) throws SdaiException {
		a4 = set_string(value);
	}

	public void unsetName(ECharacterized_object type) throws SdaiException {
		a4 = unset_string();
	}

	public static EAttribute attributeName(ECharacterized_object type) throws SdaiException {
		return a4$;
	}

	public boolean testDescription(ECharacterized_object type) throws SdaiException {
		return test_string(a5);
	}

	public String getDescription(ECharacterized_object type) throws SdaiException {
		return get_string(a5);
	}

	public void setDescription(ECharacterized_object type, String value) throws SdaiException {
		a5 = set_string(value);
	}

	public void unsetDescription(ECharacterized_object type) throws SdaiException {
		a5 = unset_string();
	}

	public static EAttribute attributeDescription(ECharacterized_object type) throws SdaiException {
		return a5$;
	}

	/** Slots by entity: 0 characterized_object, 1 feature_definition, 2 instanced_feature, 3 shape_aspect. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			// a3 is the inherited logical value. It is cleared to 0 here, while loading reads it
			// with getLogical from slot 3, index 3.
			a3 = 0;
			a4 = null;
			a5 = null;
			return;
		}
		// Example: the inherited a0 and a1 are slot 3 indices 0 and 1, while name and description
		// are slot 0 indices 0 and 1. Swapping the slot numbers would exchange the two string
		// pairs.
		a0 = v.entityValues[3].getString(0);
		a1 = v.entityValues[3].getString(1);
		a2 = v.entityValues[3].getInstance(2, this, a2$);
		a3 = v.entityValues[3].getLogical(3);
		a4 = v.entityValues[0].getString(0);
		a5 = v.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[3].setString(0, a0);
		v.entityValues[3].setString(1, a1);
		v.entityValues[3].setInstance(2, a2);
		v.entityValues[3].setLogical(3, a3);
		v.entityValues[0].setString(0, a4);
		v.entityValues[0].setString(1, a5);
	}
}
