/*
 * Binds vertex_point, which adds an explicit reference a1 (vertex_geometry) to an EPoint and the
 * derived attribute dim. The vertex_geometry accessors work on a1 through the inherited instance
 * helpers. dim has no field, so getDim computes it afresh on each call by running FDimension_of on
 * this instance. setAll and getAll map a0 and a1 to slots 1 and 4, replacing the CVertex slot
 * layout.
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
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** vertex_point: vertex_geometry. */
public class CVertex_point extends CVertex implements EVertex_point {
	public static final CEntity_definition definition = initEntityDefinition(CVertex_point.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;
	/**
	 * Descriptor for derived attribute index 0, returned by attributeDim. No field stores its
	 * value.
	 */
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	/**
	 * Gathers the vertex_point instances in domain whose vertex_geometry is the given point.
	 */
	public static int usedinVertex_geometry(EVertex_point type, EPoint instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testVertex_geometry(EVertex_point type) throws SdaiException {
		return test_instance(a1);
	}

	public EPoint getVertex_geometry(EVertex_point type) throws SdaiException {
		return (EPoint) get_instance(a1);
	}

	public void setVertex_geometry(EVertex_point type, EPoint value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetVertex_geometry(EVertex_point type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeVertex_geometry(EVertex_point type) throws SdaiException {
		return a1$;
	}

	/** dim is derived by FDimension_of, so it has no stored value to test. */
	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException {
		// Wraps this instance in a Value typed by this definition. FDimension_of then chooses its
		// branch from the instance's type set: for an item that is neither a cartesian_point nor a
		// direction, it reads the coordinate_space_dimension from the context of the first using
		// representation.
		return new FDimension_of().run(context, Value.alloc(definition).set(context, this));
	}

	public int getDim(EGeometric_representation_item type) throws SdaiException {
		// Takes its SdaiContext from the session of the repository that owns this instance's
		// model, so the instance must sit in a model. type is passed as null because the other
		// overload never reads it.
		return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException {
		return d0$;
	}

	/** Slots by entity: 0 geometric_representation_item, 1 representation_item, 2 topological_representation_item, 3 vertex, 4 vertex_point. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		a0 = v.entityValues[1].getString(0);
		// Slot 4 is the vertex_point entry in the order above. CVertex's layout, with a0 in slot
		// 0, does not apply here.
		a1 = v.entityValues[4].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[4].setInstance(0, a1);
	}
}
