/*
 * Binding for shape_aspect_deriving_relationship, a subtype that adds no attributes of its own. It
 * reuses the four fields and descriptors of CShape_aspect_relationship and overrides only the
 * members that depend on its own definition or on the slot layout of its complex value.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** shape_aspect_deriving_relationship. */
public class CShape_aspect_deriving_relationship extends CShape_aspect_relationship implements EShape_aspect_deriving_relationship {
	public static final CEntity_definition definition = initEntityDefinition(CShape_aspect_deriving_relationship.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	/**
	 * Hides the parent's static query so the makeUsedin search uses this subtype's definition; the
	 * descriptor a2$ is the inherited one.
	 */
	public static int usedinRelating_shape_aspect(EShape_aspect_relationship type, EShape_aspect instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public static int usedinRelated_shape_aspect(EShape_aspect_relationship type, EShape_aspect instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a3$, domain, result);
	}

	/** Slots by entity: 0 shape_aspect_deriving_relationship, 1 shape_aspect_relationship. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			return;
		}
		// Here the inherited attributes sit in slot 1, not in slot 0 as in the parent, which is
		// why setAll and getAll are overridden.
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[1].getString(1);
		a2 = v.entityValues[1].getInstance(2, this, a2$);
		a3 = v.entityValues[1].getInstance(3, this, a3$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setString(1, a1);
		v.entityValues[1].setInstance(2, a2);
		v.entityValues[1].setInstance(3, a3);
	}
}
