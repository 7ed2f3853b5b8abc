/*
 * Backs face_bound: a loop reference in a1 and an orientation flag in a2, beside the inherited
 * string in a0. Accessors go through the shared instance and logical helpers, and the static
 * usedinBound searches for face_bounds with a given loop. setAll and getAll copy the three fields
 * to and from slot 0 (face_bound) and slot 1 (representation_item).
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

/** face_bound: bound, orientation. */
public class CFace_bound extends CTopological_representation_item implements EFace_bound {
	public static final CEntity_definition definition = initEntityDefinition(CFace_bound.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	/**
	 * Object so changeReferences can compare it by identity with an InverseEntity.
	 */
	protected Object a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	/**
	 * Orientation as an int logical code; setAll with null sets it to 0.
	 */
	protected int a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		// After the supertype's swap, the loop is replaced only when it is the identical object
		// being substituted.
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	public static int usedinBound(EFace_bound type, ELoop instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Static and takes the loop explicitly, searching with face_bound's definition and the
		// bound handle.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testBound(EFace_bound type) throws SdaiException {
		return test_instance(a1);
	}

	public ELoop getBound(EFace_bound type) throws SdaiException {
		return (ELoop) get_instance(a1);
	}

	public void setBound(EFace_bound type, ELoop value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetBound(EFace_bound type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeBound(EFace_bound type) throws SdaiException {
		return a1$;
	}

	public boolean testOrientation(EFace_bound type) throws SdaiException {
		return test_logical(a2);
	}

	public int getOrientation(EFace_bound type) throws SdaiException {
		return get_logical(a2);
	}

	public void setOrientation(EFace_bound type, int value) throws SdaiException {
		a2 = set_logical(value);
	}

	public void unsetOrientation(EFace_bound type) throws SdaiException {
		a2 = unset_logical();
	}

	public static EAttribute attributeOrientation(EFace_bound type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 face_bound, 1 representation_item, 2 topological_representation_item. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// Null clears the loop through unset_instance, sets the string to null and the orientation
		// to 0.
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = 0;
			return;
		}
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[0].getInstance(0, this, a1$);
		// Orientation is read with getBoolean at position 1 of slot 0, and getAll writes it back
		// with setBoolean at the same position.
		a2 = v.entityValues[0].getBoolean(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[0].setInstance(0, a1);
		v.entityValues[0].setBoolean(1, a2);
	}
}
