/*
 * Binding for surface_curve, which on top of the curve's inherited name stores a reference to a 3D
 * curve (a1) and an aggregate of pcurves or surfaces (a2). The reference uses the usual
 * test/get/set/unset accessors, while the aggregate is created on demand by
 * createAssociated_geometry and cleared by unsetAssociated_geometry. setAll and getAll spread the
 * fields across two slots of the complex value, and changeReferences updates both the reference
 * and the aggregate.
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
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * surface_curve: curve_3d, associated_geometry (pcurves or surfaces); master_representation, an
 * enumeration nothing here reads, is left out.
 */
public class CSurface_curve extends CCurve implements ESurface_curve {
	public static final CEntity_definition definition = initEntityDefinition(CSurface_curve.class, SDimensional_inspection_schema.ss);
	/**
	 * The descriptor indices 1 and 2 differ from positions 0 and 1, which these attributes take
	 * within slot 3 in setAll and getAll.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected APcurve_or_surface a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// The parent's references are handled first. Then the single reference is compared by
		// identity, and the aggregate is handed to changeReferencesAggregate.
		super.changeReferences(oldEntity, newEntity);
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
		changeReferencesAggregate(a2, oldEntity, newEntity);
	}

	public static int usedinCurve_3d(ESurface_curve type, ECurve instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	/**
	 * Takes EEntity because associated_geometry holds pcurves or surfaces, not a single entity
	 * type.
	 */
	public static int usedinAssociated_geometry(ESurface_curve type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testCurve_3d(ESurface_curve type) throws SdaiException {
		return test_instance(a1);
	}

	public ECurve getCurve_3d(ESurface_curve type) throws SdaiException {
		return (ECurve) get_instance(a1);
	}

	public void setCurve_3d(ESurface_curve type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetCurve_3d(ESurface_curve type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeCurve_3d(ESurface_curve type) throws SdaiException {
		return a1$;
	}

	public boolean testAssociated_geometry(ESurface_curve type) throws SdaiException {
		return test_aggregate(a2);
	}

	public APcurve_or_surface getAssociated_geometry(ESurface_curve type) throws SdaiException {
		// Unlike the reference getters, this one checks for null itself and throws VA_NSET instead
		// of returning null.
		if (a2 == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return a2;
	}

	public APcurve_or_surface createAssociated_geometry(ESurface_curve type) throws SdaiException {
		// create_aggregate_class receives the current aggregate along with the descriptor and the
		// element class. The result replaces the field and is returned for the caller to fill.
		a2 = (APcurve_or_surface) create_aggregate_class(a2, a2$, APcurve_or_surface.class, 0);
		return a2;
	}

	public void unsetAssociated_geometry(ESurface_curve type) throws SdaiException {
		// The field is nulled after unset_aggregate, so testAssociated_geometry and
		// getAssociated_geometry then see it as unset.
		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeAssociated_geometry(ESurface_curve type) throws SdaiException {
		return a2$;
	}

	/** Slots by entity: 0 curve, 1 geometric_representation_item, 2 representation_item, 3 surface_curve. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			// When the old aggregate is a CAggregate, its members are cleared with unsetAll before
			// the reference is dropped.
			if (a2 instanceof CAggregate) {
				a2.unsetAll();
			}
			a2 = null;
			return;
		}
		// The name comes from slot 2 (representation_item), and the two own attributes come from
		// slot 3 at positions 0 and 1.
		a0 = v.entityValues[2].getString(0);
		a1 = v.entityValues[3].getInstance(0, this, a1$);
		a2 = (APcurve_or_surface) v.entityValues[3].getInstanceAggregate(1, a2$, this);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[2].setString(0, a0);
		v.entityValues[3].setInstance(0, a1);
		v.entityValues[3].setInstanceAggregate(1, a2);
	}
}
