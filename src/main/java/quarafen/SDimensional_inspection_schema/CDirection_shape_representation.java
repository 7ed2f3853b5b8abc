/*
 * Defines an entity class that adds two rules to the shape representation it extends.
 * rDirection_shape_representationWr1 compares the size of the items aggregate with 1, and
 * rDirection_shape_representationWr2 counts the items that are not directions and compares that
 * count with 0. setAll and getAll copy three attribute slots between the instance and slot 1 of a
 * ComplexEntityValue, so the two must stay mirror images. The id and description values are not
 * read from fields; they are computed by running FGet_id_value and FGet_description_value on the
 * instance wrapped in a Value.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDirection_shape_representation
				extends CShape_representation
				implements EDirection_shape_representation {
	/**
	 * Built once when the class loads, from the schema's ss; getInstanceType returns it, and every
	 * Value that wraps this instance here is allocated with it.
	 */
	static final public CEntity_definition definition = (CEntity_definition)initEntityDefinition(CDirection_shape_representation.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldOne, InverseEntity newOne) throws SdaiException {
		super.changeReferences(oldOne, newOne);
	}

	public static int usedinItems(ERepresentation type,
			ERepresentation_item instance,
			ASdaiModel modelContext, AEntity results)
			throws SdaiException {
		// Delegates to makeUsedin on the given item, passing this definition and a1$, the same key
		// setAll uses to read the items aggregate. The cast throws ClassCastException if the item
		// is not a CEntity.
		return ((CEntity)instance).makeUsedin(definition, a1$, modelContext, results);
	}

	public static int usedinContext_of_items(ERepresentation type,
			ERepresentation_context instance,
			ASdaiModel modelContext, AEntity results)
			throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, a2$, modelContext, results);
	}

	/** 
	 *remove actual attribute 'id' from supertype!!!
	 */
	public boolean testId(ERepresentation type) throws SdaiException {
		// id is computed by FGet_id_value rather than stored, so a presence test is not offered
		// and always throws SdaiException 500.
		throw new SdaiException (500);
	}

	public Value getId(ERepresentation type,SdaiContext context) throws SdaiException {
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	/** 
	 *remove long form attribute 'id' from supertype!!!
	 */
	public String getId(ERepresentation type) throws SdaiException {
		// The type argument is ignored and null is passed on. The SdaiContext is reached through
		// this instance's model, repository and session.
		return getId(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/** 
	 *remove actual attribute 'id' from supertype!!!
	 */
	public static EAttribute attributeId(ERepresentation type) throws SdaiException {
		return d0$;
	}

	/** 
	 *remove actual attribute 'description' from supertype!!!
	 */
	public boolean testDescription(ERepresentation type) throws SdaiException {
		throw new SdaiException (500);
	}

	public Value getDescription(ERepresentation type,SdaiContext context) throws SdaiException {
		return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
	}

	/** 
	 *remove long form attribute 'description' from supertype!!!
	 */
	public String getDescription(ERepresentation type) throws SdaiException {
		return getDescription(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/** 
	 *remove actual attribute 'description' from supertype!!!
	 */
	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
		return d1$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value clears all three slots. The items aggregate is emptied with unsetAll before
		// its reference is dropped, and a2 goes through unset_instance instead of being set to
		// null.
		if (v == null) {
			a0 = null;
			if (a1 instanceof CAggregate) {
				((CAggregate)a1).unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Slot 1 of entityValues holds this entity's attributes, and positions 0, 1 and 2 must
		// match the ones getAll writes.
		a0 = v.entityValues[1].getString(0);
		a1 = (ARepresentation_item)v.entityValues[1].getInstanceAggregate(1, a1$, this);
		a2 = v.entityValues[1].getInstance(2, this, a2$);
	}
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setInstanceAggregate(1, a1);
		v.entityValues[1].setInstance(2, a2);
	}
	public int rDirection_shape_representationWr2(SdaiContext sdaiContext) throws SdaiException {
		Value innerSet = Value.alloc(definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
		Value selectedInnerSet = Value.alloc(innerSet).create();

		// When the actual Java type of items is 11, the selection is unset instead of filled.
		// Otherwise members are visited with 1-based indexes.
		if (innerSet.getActualJavaType() != 11) {
			for (int i=1; i<=innerSet.getMemberCount(); i++) {
				Value vTemp = innerSet.getByIndex(i);

				// items that are not directions
				int logicalResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DIRECTION", "DIMENSIONAL_INSPECTION_SCHEMA"), vTemp.typeOfV(sdaiContext))).getLogical();
				// A member is kept only when the filter result equals 2. For an array-typed
				// aggregate, a rejected member is unset and still added, so the selection keeps
				// one entry per position.
				if (logicalResult == 2) {
					selectedInnerSet.addMember(sdaiContext, vTemp);
				}
				else if (innerSet.getDeclaredType() instanceof EArray_type) {
					vTemp.unset();
					selectedInnerSet.addMember(sdaiContext, vTemp);
				}
			}
		}
		else {
			selectedInnerSet.unset();
		}

		// sizeOfExt0 of the selection is compared with 0. With a single direction item nothing is
		// selected, so 0 is compared with 0.
		int logicalResult_exp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, selectedInnerSet), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();		return logicalResult_exp;
	}
	public int rDirection_shape_representationWr1(SdaiContext sdaiContext) throws SdaiException {
		// sizeOfExt of items is compared with 1. One item gives 1 against 1, and two items of any
		// type give 2 against 1.
		int logicalResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();		return logicalResult;
	}
}
