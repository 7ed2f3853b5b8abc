/*
 * Maps derived_shape_aspect onto the four shape_aspect fields, all kept in slot 1, and adds the
 * inverse deriving_relationships. getDeriving_relationships fills the aggregate tied to i0$ with
 * the shape_aspect_deriving_relationship instances in the given domain whose relating_shape_aspect
 * is this instance. Its result therefore depends on the domain passed in.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** derived_shape_aspect. */
public class CDerived_shape_aspect extends CShape_aspect implements EDerived_shape_aspect {
	public static final CEntity_definition definition = initEntityDefinition(CDerived_shape_aspect.class, SDimensional_inspection_schema.ss);
	/**
	 * Descriptor of the inverse deriving_relationships, used to look up the aggregate that
	 * getDeriving_relationships fills.
	 */
	protected static final CInverse_attribute i0$ = initInverseAttribute(definition, 0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Passes this class's definition to makeUsedin with the inherited of_shape descriptor a2$.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public AShape_aspect_relationship getDeriving_relationships(EDerived_shape_aspect type, ASdaiModel domain) throws SdaiException {
		// The aggregate comes from get_inverse_aggregate and is filled in place by the usedin
		// call, which is passed null as its type argument.
		AShape_aspect_relationship result = (AShape_aspect_relationship) get_inverse_aggregate(i0$);
		CShape_aspect_deriving_relationship.usedinRelating_shape_aspect(null, this, domain, result);
		return result;
	}

	public static EAttribute attributeDeriving_relationships(EDerived_shape_aspect type) throws SdaiException {
		return i0$;
	}

	/** Slots by entity: 0 derived_shape_aspect, 1 shape_aspect. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears name and description to null, of_shape through unset_instance and
		// the logical to 0.
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[1].getString(1);
		a2 = v.entityValues[1].getInstance(2, this, a2$);
		a3 = v.entityValues[1].getLogical(3);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// Writes all four values to slot 1, the shape_aspect part, at the same indexes that setAll
		// reads.
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setString(1, a1);
		v.entityValues[1].setInstance(2, a2);
		v.entityValues[1].setLogical(3, a3);
	}
}
