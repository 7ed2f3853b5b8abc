/*
 * Represents bounded_surface, which adds no attributes to its surface superclass. It reports its
 * own definition, passes reference changes up, and copies the inherited a0 string to and from the
 * value.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** bounded_surface. */
public class CBounded_surface extends CSurface implements EBounded_surface {
	public static final CEntity_definition definition = initEntityDefinition(CBounded_surface.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	/** Slots by entity: 0 bounded_surface, 1 geometric_representation_item, 2 representation_item, 3 surface. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			return;
		}
		// Index 2 is representation_item in this type's list. Subclasses with more entity parts,
		// such as CB_spline_surface, use other indexes and override these methods.
		a0 = v.entityValues[2].getString(0);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[2].setString(0, a0);
	}
}
