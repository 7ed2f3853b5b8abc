/*
 * Defines an entity class, extending the result parameter class, with two rules over the
 * representation's items. rDm_dimension_parameterWr1 counts measure representation items named
 * "calculated value" and compares the count with 1 by equal. rDm_dimension_parameterWr2 counts
 * items that are both measure and qualified representation items and carry exactly one standard
 * uncertainty qualifier whose measure_name is "value uncertainty", then compares that count with 1
 * by lequal. Both rules build their selection with the same loop: keep matching members, and pad
 * array-typed aggregates with unset entries. setAll and getAll move three attribute slots through
 * slot 2 of a ComplexEntityValue, and id and description are computed by FGet_id_value and
 * FGet_description_value.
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

public class CDm_dimension_parameter
				extends CDm_result_parameter
				implements EDm_dimension_parameter {
	/**
	 * Built once when the class loads, from the schema's ss; getInstanceType, both usedin helpers
	 * and every Value wrapping this instance use it.
	 */
	static final public CEntity_definition definition = (CEntity_definition)initEntityDefinition(CDm_dimension_parameter.class, SDimensional_inspection_schema.ss);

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
		// Finds, through makeUsedin on the item, instances of this definition that reference it by
		// a1$, the key setAll also uses for the items aggregate. A non-CEntity argument fails the
		// cast.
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
		// id is derived through FGet_id_value rather than stored, so this test always throws
		// SdaiException 500.
		throw new SdaiException (500);
	}

	public Value getId(ERepresentation type,SdaiContext context) throws SdaiException {
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	/** 
	 *remove long form attribute 'id' from supertype!!!
	 */
	public String getId(ERepresentation type) throws SdaiException {
		// Ignores the type argument and reaches the SdaiContext through the model, repository and
		// session that own this instance.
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
		// Like testId: description is derived by FGet_description_value, so this test always
		// throws SdaiException 500.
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
		// On null, all three slots are cleared. The items aggregate is emptied with unsetAll
		// before the field is nulled, and a2 is passed to unset_instance.
		if (v == null) {
			a0 = null;
			if (a1 instanceof CAggregate) {
				((CAggregate)a1).unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Slot 2 of entityValues holds this entity's attributes. Positions 0 to 2 must line up
		// with getAll, or a round trip would shift values between fields.
		a0 = v.entityValues[2].getString(0);
		a1 = (ARepresentation_item)v.entityValues[2].getInstanceAggregate(1, a1$, this);
		a2 = v.entityValues[2].getInstance(2, this, a2$);
	}
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[2].setString(0, a0);
		v.entityValues[2].setInstanceAggregate(1, a1);
		v.entityValues[2].setInstance(2, a2);
	}
	public int rDm_dimension_parameterWr2(SdaiContext sdaiContext) throws SdaiException {
		Value innerSet_1398E_3064 = Value.alloc(definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
		Value selectedInnerSet_1398E_3064 = Value.alloc(innerSet_1398E_3064).create();

		// A items value whose actual Java type is 11 leaves the selection unset. Otherwise each
		// item is filtered in turn with a 1-based index.
		if (innerSet_1398E_3064.getActualJavaType() != 11) {
			for (int i=1; i<=innerSet_1398E_3064.getMemberCount(); i++) {
				Value vTemp_1398E_3064 = innerSet_1398E_3064.getByIndex(i);

				// These two type names are rebuilt for each item. Their intersection with the
				// item's type names (mulOrIntersect) has size 2 only when the item is of both
				// types, so a plain measure item gives size 1 and fails.
				Value hoistSet_35E3E_3065 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				hoistSet_35E3E_3065.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
				hoistSet_35E3E_3065.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.QUALIFIED_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
				// The qualifiers are read by attribute name and filtered before the outer type
				// test is evaluated, so this read runs for every item, whatever its type.
				Value innerSet_35E3E_3065 = vTemp_1398E_3064.getAttribute("qualifiers", sdaiContext);
				Value selectedInnerSet_35E3E_3065 = Value.alloc(innerSet_35E3E_3065).create();

				if (innerSet_35E3E_3065.getActualJavaType() != 11) {
					for (int i1=1; i1<=innerSet_35E3E_3065.getMemberCount(); i1++) {
						Value vTemp_35E3E_3065 = innerSet_35E3E_3065.getByIndex(i1);

						// A one-name set for the standard uncertainty type. Intersected with the
						// qualifier's type names, it has size 1 only when that type is among them.
						Value hoistSet_41EB2_3067 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						hoistSet_41EB2_3067.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.STANDARD_UNCERTAINTY", "DIMENSIONAL_INSPECTION_SCHEMA"));

						// standard uncertainty qualifiers named "value uncertainty"
						int logicalResult_35E3E_3066 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, hoistSet_41EB2_3067, vTemp_35E3E_3065.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, vTemp_35E3E_3065.getAttribute("measure_name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "value uncertainty"))).getLogical();

						// A qualifier is kept only when its combined test equals 2. For
						// array-typed qualifiers, rejected ones are unset and still added, to keep
						// one entry per position.
						if (logicalResult_35E3E_3066 == 2) {
							selectedInnerSet_35E3E_3065.addMember(sdaiContext, vTemp_35E3E_3065);
						}
						else if (innerSet_35E3E_3065.getDeclaredType() instanceof EArray_type) {
							vTemp_35E3E_3065.unset();
							selectedInnerSet_35E3E_3065.addMember(sdaiContext, vTemp_35E3E_3065);
						}
					}
				}
				else {
					// When the qualifiers value has actual Java type 11, the qualifier selection
					// is unset, and its sizeOf then feeds the outer comparison with 1.
					selectedInnerSet_35E3E_3065.unset();
				}

				// qualified measure items with exactly one such qualifier
				int logicalResult_1398E_3068 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, hoistSet_35E3E_3065, vTemp_1398E_3064.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedInnerSet_35E3E_3065), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();

				// Example: an item of both types with qualifiers [a standard uncertainty named
				// "value uncertainty", any other qualifier] gives an intersection of size 2 and a
				// qualifier selection of size 1, so it is kept.
				if (logicalResult_1398E_3068 == 2) {
					selectedInnerSet_1398E_3064.addMember(sdaiContext, vTemp_1398E_3064);
				}
				else if (innerSet_1398E_3064.getDeclaredType() instanceof EArray_type) {
					vTemp_1398E_3064.unset();
					selectedInnerSet_1398E_3064.addMember(sdaiContext, vTemp_1398E_3064);
				}
			}
		}
		else {
			selectedInnerSet_1398E_3064.unset();
		}

		// lequal compares the count with 1. No matching item or one matching item gives 0 or 1
		// against 1, and two matching items give 2 against 1.
		int logicalResult_exp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, selectedInnerSet_1398E_3064), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();		return logicalResult_exp;
	}
	public int rDm_dimension_parameterWr1(SdaiContext sdaiContext) throws SdaiException {
		Value innerSet_1398E_3069 = Value.alloc(definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
		Value selectedInnerSet_1398E_3069 = Value.alloc(innerSet_1398E_3069).create();

		// Same loop as in Wr2. An items value of actual Java type 11 leaves the selection unset.
		if (innerSet_1398E_3069.getActualJavaType() != 11) {
			for (int i=1; i<=innerSet_1398E_3069.getMemberCount(); i++) {
				Value vTemp_1398E_3069 = innerSet_1398E_3069.getByIndex(i);

				// measure items named "calculated value"
				int logicalResult_1398E_3070 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), vTemp_1398E_3069.typeOfV(sdaiContext)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, vTemp_1398E_3069.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "calculated value"))).getLogical();

				// Kept items need both the measure item type and the name "calculated value". A
				// measure item with any other name, or a non-measure item with that name, is
				// rejected.
				if (logicalResult_1398E_3070 == 2) {
					selectedInnerSet_1398E_3069.addMember(sdaiContext, vTemp_1398E_3069);
				}
				else if (innerSet_1398E_3069.getDeclaredType() instanceof EArray_type) {
					vTemp_1398E_3069.unset();
					selectedInnerSet_1398E_3069.addMember(sdaiContext, vTemp_1398E_3069);
				}
			}
		}
		else {
			selectedInnerSet_1398E_3069.unset();
		}

		// Uses equal rather than lequal. Both zero and two "calculated value" items differ from 1,
		// and only a count of exactly 1 matches.
		int logicalResult_exp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, selectedInnerSet_1398E_3069), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();		return logicalResult_exp;
	}
}
