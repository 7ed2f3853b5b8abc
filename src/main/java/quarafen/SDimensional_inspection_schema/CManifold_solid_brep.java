/*
 * Adds the outer closed-shell reference, field a1, to a solid model whose only inherited field is
 * the name string a0. The accessors wrap the base instance helpers and cast reads to
 * EClosed_shell. changeReferences lets the supertype act first, then retargets a1 on an identity
 * match. setAll and getAll read the name from the representation_item slot and the shell from the
 * manifold_solid_brep slot, both at index 0.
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

/** manifold_solid_brep: outer. */
public class CManifold_solid_brep extends CSolid_model implements EManifold_solid_brep {
	public static final CEntity_definition definition = initEntityDefinition(CManifold_solid_brep.class, SDimensional_inspection_schema.ss);
	/**
	 * Index 1 follows the inherited a0, so the attribute numbering matches the field name.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
		// Compared by identity, so only the exact replaced instance is swapped.
		if (a1 == oldEntity) {
			a1 = newEntity;
		}
	}

	public static int usedinOuter(EManifold_solid_brep type, EClosed_shell instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testOuter(EManifold_solid_brep type) throws SdaiException {
		return test_instance(a1);
	}

	public EClosed_shell getOuter(EManifold_solid_brep type) throws SdaiException {
		return (EClosed_shell) get_instance(a1);
	}

	public void setOuter(EManifold_solid_brep type, EClosed_shell value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void unsetOuter(EManifold_solid_brep type) throws SdaiException {
		a1 = unset_instance(a1);
	}

	public static EAttribute attributeOuter(EManifold_solid_brep type) throws SdaiException {
		return a1$;
	}

	/** Slots by entity: 0 geometric_representation_item, 1 manifold_solid_brep, 2 representation_item, 3 solid_model. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			// Both fields are cleared: a1 goes through unset_instance with its old value, while a0
			// is simply set to null.
			a1 = unset_instance(a1);
			return;
		}
		a0 = v.entityValues[2].getString(0);
		// Example: a1 is read from slot 1 at index 0, not index 1, because indices count within
		// the manifold_solid_brep slot only.
		a1 = v.entityValues[1].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[2].setString(0, a0);
		v.entityValues[1].setInstance(0, a1);
	}
}
