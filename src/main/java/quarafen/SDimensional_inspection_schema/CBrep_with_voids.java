/*
 * Represents brep_with_voids, a manifold solid brep extended by an aggregate of oriented closed
 * shells called voids. It adds accessors and a usedin search for voids, plus its own usedin search
 * for the inherited outer attribute, bound to this definition. changeReferences lets the
 * superclass redirect its references first and then redirects those in the voids aggregate. setAll
 * and getAll handle the inherited a0 and a1 fields as well as a2.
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
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** brep_with_voids: voids. */
public class CBrep_with_voids extends CManifold_solid_brep implements EBrep_with_voids {
	public static final CEntity_definition definition = initEntityDefinition(CBrep_with_voids.class, SDimensional_inspection_schema.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected AOriented_closed_shell a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		changeReferencesAggregate(a2, oldEntity, newEntity);
	}

	public static int usedinOuter(EManifold_solid_brep type, EClosed_shell instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Uses the inherited a1$ descriptor but this class's definition, so the search returns
		// brep_with_voids instances whose outer refers to instance.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinVoids(EBrep_with_voids type, EOriented_closed_shell instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testVoids(EBrep_with_voids type) throws SdaiException {
		return test_aggregate(a2);
	}

	public AOriented_closed_shell getVoids(EBrep_with_voids type) throws SdaiException {
		if (a2 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a2;
	}

	public AOriented_closed_shell createVoids(EBrep_with_voids type) throws SdaiException {
		a2 = (AOriented_closed_shell) create_aggregate_class(a2, a2$, AOriented_closed_shell.class, 0);
		return a2;
	}

	public void unsetVoids(EBrep_with_voids type) throws SdaiException {
		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeVoids(EBrep_with_voids type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 brep_with_voids, 1 geometric_representation_item, 2 manifold_solid_brep, 3 representation_item, 4 solid_model. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// The inherited reference a1 is released through unset_instance, while the aggregate
			// is emptied with unsetAll only if it is a CAggregate.
			a1 = unset_instance(a1);
			if (a2 instanceof CAggregate) {
				a2.unsetAll();
			}
			a2 = null;
			return;
		}
		// Each field comes from a different entity part, always at slot 0: a0 from
		// representation_item (3), a1 from manifold_solid_brep (2) and a2 from brep_with_voids
		// (0). getAll writes the same places.
		a0 = v.entityValues[3].getString(0);
		a1 = v.entityValues[2].getInstance(0, this, a1$);
		a2 = (AOriented_closed_shell) v.entityValues[0].getInstanceAggregate(0, a2$, this);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[3].setString(0, a0);
		v.entityValues[2].setInstance(0, a1);
		v.entityValues[0].setInstanceAggregate(0, a2);
	}
}
