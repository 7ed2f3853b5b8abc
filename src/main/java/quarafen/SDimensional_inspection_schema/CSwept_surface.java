/*
 * Binding for swept_surface, extending CSurface with one reference to a curve (a1). Accessors
 * handle that reference, and changeReferences first lets CSurface handle inherited references,
 * then retargets a1. setAll and getAll read the inherited name from slot 1 and the swept curve
 * from slot 3.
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

/** swept_surface: swept_curve. */
public class CSwept_surface extends CSurface implements ESwept_surface {
	public static final CEntity_definition definition = initEntityDefinition(CSwept_surface.class, SDimensional_inspection_schema.ss);
	/**
	 * Created with descriptor index 1, yet setAll and getAll use position 0 within slot 3 for this
	 * attribute.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * super runs first so inherited reference handling still happens; a1 is then compared by
	 * identity.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	/**
	 * Casts the curve to CEntity and asks makeUsedin for instances of this definition that refer
	 * to it through a1$ within domain.
	 */
	public static int usedinSwept_curve(ESwept_surface type, ECurve instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testSwept_curve(ESwept_surface type) throws SdaiException {
		return test_instance(a1);
	}

	public ECurve getSwept_curve(ESwept_surface type) throws SdaiException {
		return (ECurve) get_instance(a1);
	}

	public void setSwept_curve(ESwept_surface type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetSwept_curve(ESwept_surface type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeSwept_curve(ESwept_surface type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 geometric_representation_item, 1 representation_item, 2 surface, 3 swept_surface. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value resets the name and unsets the curve reference through unset_instance.
		if (v == null) {
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[3].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[3].setInstance(0, a1);
	}
}
