/*
 * Backs externally_defined_feature_definition on top of feature_definition; it adds no fields, and
 * only the two inherited strings pass through setAll and getAll.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/** externally_defined_feature_definition. */
public class CExternally_defined_feature_definition extends CFeature_definition implements EExternally_defined_feature_definition {
	public static final CEntity_definition definition = initEntityDefinition(CExternally_defined_feature_definition.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		// Delegates entirely, since this entity adds no references.
		super.changeReferences(oldEntity, newEntity);
	}

	/** Slots by entity: 0 characterized_object, 1 externally_defined_feature_definition, 2 externally_defined_item, 3 feature_definition. */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			// A null value clears both strings.
			a0 = null;
			a1 = null;
			return;
		}
		// Both strings come from slot 0 (characterized_object) at positions 0 and 1; slots 1 to 3
		// hold nothing that is read here.
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
	}
}
