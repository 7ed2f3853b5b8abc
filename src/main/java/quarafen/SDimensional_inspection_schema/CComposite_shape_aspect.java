/*
 * Entity class for a composite shape aspect. It stores four values from slot 1 of a
 * ComplexEntityValue and exposes the inverse component_relationships, gathered from shape aspect
 * relationships whose relating_shape_aspect is this instance. The id is not stored but derived on
 * request by FGet_id_value, and a static usedin helper finds instances that refer to a product
 * definition shape through a2$.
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
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CComposite_shape_aspect extends CShape_aspect implements EComposite_shape_aspect {

	public static final CEntity_definition definition;
	/**
	 * Inverse descriptor at index 0 of this definition; getComponent_relationships uses it as the
	 * key of its aggregate, and attributeComponent_relationships returns it.
	 */
	protected static final CInverse_attribute componentRelationshipsInverse;
	static Class class$quarafen$SDimensional_inspection_schema$CComposite_shape_aspect;

	static {
		Class class$ = class$quarafen$SDimensional_inspection_schema$CComposite_shape_aspect;
		if (class$ == null) {
			try {
				class$ = Class.forName("quarafen.SDimensional_inspection_schema.CComposite_shape_aspect");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class$quarafen$SDimensional_inspection_schema$CComposite_shape_aspect = class$;
		}
		definition = initEntityDefinition(class$, SDimensional_inspection_schema.ss);
		// Needs definition, which is assigned on the line before.
		componentRelationshipsInverse = CEntity.initInverseAttribute(definition, 0);
	}

	/*! Returns the stored instance of EEntity_definition for the entity class \"quarafen.SDimensional_inspection_schema.CComposite_shape_aspect\"
	@return  SDAI entity type. */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity pinverse_entity, InverseEntity pnew_inverse_entity)
			throws SdaiException {
		super.changeReferences(pinverse_entity, pnew_inverse_entity);
	}

	/**
	 * Fills result with instances of this entity that reference c_inst through a2$, searched in
	 * asm; the shape_aspect argument is not used.
	 */
	public static int usedinOf_shape(EShape_aspect shape_aspect, EProduct_definition_shape c_inst,
			ASdaiModel asm, AEntity result)
			throws SdaiException {
		return ((CEntity) c_inst).makeUsedin(definition, a2$, asm, result);
	}

	public boolean testId(EShape_aspect shape_aspect)
			throws SdaiException {
		// Any call throws SdaiException with code 500 instead of answering.
		throw new SdaiException(500);
	}

	public Value getId(EShape_aspect shape_aspect, SdaiContext _rule_context)
			throws SdaiException {
		// Computes the id on every call by running FGet_id_value on self.
		return new FGet_id_value().run(_rule_context, Value.alloc(definition).set(_rule_context, this));
	}

	public String getId(EShape_aspect shape_aspect)
			throws SdaiException {
		// Takes the SdaiContext from the session of the repository that holds this instance's
		// model, so the instance must belong to a model.
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeId(EShape_aspect shape_aspect)
			throws SdaiException {
		return d0$;
	}

	public AShape_aspect_relationship getComponent_relationships(EComposite_shape_aspect type, ASdaiModel modelDependents)
			throws SdaiException {
		// The aggregate from get_inverse_aggregate is filled by usedinRelating_shape_aspect with
		// relationships whose relating_shape_aspect is this instance, searched in modelDependents.
		AShape_aspect_relationship cir = (AShape_aspect_relationship) get_inverse_aggregate(componentRelationshipsInverse);
		CShape_aspect_relationship.usedinRelating_shape_aspect(null, this, modelDependents, cir);
		return cir;
	}

	public static EAttribute attributeComponent_relationships(EComposite_shape_aspect type)
			throws SdaiException {
		return componentRelationshipsInverse;
	}

	protected void setAll(ComplexEntityValue vall)
			throws SdaiException {
		// A null argument resets all four: both strings to null, a2 through unset_instance and a3
		// to 0.
		if (vall == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
		} else {
			// Reads slot 1 at positions 0 to 3; getAll writes the same positions.
			a0 = vall.entityValues[1].getString(0);
			a1 = vall.entityValues[1].getString(1);
			a2 = vall.entityValues[1].getInstance(2, this, a2$);
			a3 = vall.entityValues[1].getLogical(3);
		}
	}

	protected void getAll(ComplexEntityValue vall)
			throws SdaiException {
		vall.entityValues[1].setString(0, a0);
		vall.entityValues[1].setString(1, a1);
		vall.entityValues[1].setInstance(2, a2);
		vall.entityValues[1].setLogical(3, a3);
	}
}
