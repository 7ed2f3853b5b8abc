/*
 * Backs geometric_representation_context, adding an integer coordinate_space_dimension in a2 to
 * the two strings of representation_context. Its accessors pass a2 through the integer helpers.
 * setAll and getAll move the two strings through slot 1 and the integer through slot 0.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** geometric_representation_context: coordinate_space_dimension. */
public class CGeometric_representation_context extends CRepresentation_context implements EGeometric_representation_context {
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_representation_context.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	/**
	 * A primitive int; when setAll receives null it becomes Integer.MIN_VALUE rather than 0.
	 */
	protected int a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Only the supertype holds references; this entity adds none.
		super.changeReferences(oldEntity, newEntity);
	}

	public boolean testCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException {
		return test_integer(a2);
	}

	public int getCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException {
		return get_integer(a2);
	}

	public void setCoordinate_space_dimension(EGeometric_representation_context type, int value) throws SdaiException {
		a2 = set_integer(value);
	}

	public void unsetCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException {
		a2 = unset_integer();
	}

	public static EAttribute attributeCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 geometric_representation_context, 1 representation_context. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			// The integer is cleared to Integer.MIN_VALUE while the strings become null.
			a2 = Integer.MIN_VALUE;
			return;
		}
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[1].getString(1);
		// Read from slot 0, position 0, while the strings come from slot 1, positions 0 and 1.
		a2 = v.entityValues[0].getInteger(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setString(1, a1);
		v.entityValues[0].setInteger(0, a2);
	}
}
