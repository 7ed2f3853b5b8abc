/*
 * Defines an executed action entity with three rules about how the action is linked to other
 * instances. rDm_execution_inputWr1 checks that the chosen method's types include dm_program_run.
 * rDm_execution_inputWr2 uses usedIn to collect action relationships whose relating action is this
 * instance, keeps those whose related action is a dm_execution_result, and compares the count with
 * 1. rDm_execution_inputWr3 collects action assignments of this action, keeps applied ones whose
 * items hold exactly one product definition, and compares that count with 1. setAll and getAll
 * exchange two strings and one instance reference through slot 0 of a ComplexEntityValue.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDm_execution_input
				extends CExecuted_action
				implements EDm_execution_input {
	/**
	 * Built once when the class loads, from the schema's ss; getInstanceType, usedinChosen_method
	 * and each Value wrapping this instance use it.
	 */
	static final public CEntity_definition definition = (CEntity_definition)initEntityDefinition(CDm_execution_input.class, SDimensional_inspection_schema.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldOne, InverseEntity newOne) throws SdaiException {
		super.changeReferences(oldOne, newOne);
	}

	public static int usedinChosen_method(EAction type,
			EAction_method instance,
			ASdaiModel modelContext, AEntity results)
			throws SdaiException {
		// Delegates to makeUsedin on the given method with a2$, the same key setAll passes when it
		// reads the instance at position 2. A non-CEntity argument fails the cast.
		return ((CEntity)instance).makeUsedin(definition, a2$, modelContext, results);
	}

	/** 
	 *remove actual attribute 'id' from supertype!!!
	 */
	public boolean testId(EAction type) throws SdaiException {
		// id is produced by FGet_id_value, so a presence test is not offered and always throws
		// SdaiException 500.
		throw new SdaiException (500);
	}

	public Value getId(EAction type,SdaiContext context) throws SdaiException {
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	/** 
	 *remove long form attribute 'id' from supertype!!!
	 */
	public String getId(EAction type) throws SdaiException {
		// The type argument is ignored. The SdaiContext comes from the session of the repository
		// holding this instance's model.
		return getId(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/** 
	 *remove actual attribute 'id' from supertype!!!
	 */
	public static EAttribute attributeId(EAction type) throws SdaiException {
		return d0$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// Null clears the two string slots to null and passes the instance slot a2 through
		// unset_instance.
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Slot 0 of entityValues holds these attributes: strings at positions 0 and 1 and an
		// instance at 2, matching the order getAll writes.
		a0 = v.entityValues[0].getString(0);
		a1 = v.entityValues[0].getString(1);
		a2 = v.entityValues[0].getInstance(2, this, a2$);
	}
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setInstance(2, a2);
	}
	public int rDm_execution_inputWr2(SdaiContext sdaiContext) throws SdaiException {
		// usedIn gathers the action relationships whose relating_action attribute refers to this
		// instance, so the bag lists relationships that point out from this action.
		Value theBag_2B8FA_3675 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.ACTION_RELATIONSHIP.RELATING_ACTION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedBag_2B8FA_3675 = Value.alloc(theBag_2B8FA_3675).create();

		// When the bag's actual Java type is 11, the selection is unset. Otherwise each
		// relationship is tested by the type of its related_action.
		if (theBag_2B8FA_3675.getActualJavaType() != 11) {
			for (int i=1; i<=theBag_2B8FA_3675.getMemberCount(); i++) {
				Value vTemp_2B8FA_3675 = theBag_2B8FA_3675.getByIndex(i);

				// relationships whose related action is an execution result
				int logicalResult_2B8FA_3676 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DM_EXECUTION_RESULT", "DIMENSIONAL_INSPECTION_SCHEMA"), vTemp_2B8FA_3675.getAttribute("related_action", sdaiContext).typeOfV(sdaiContext)).getLogical();				if (logicalResult_2B8FA_3676 == 2) {
					// Only results equal to 2 are kept. Array-typed bags receive rejected members
					// as unset entries.
					selectedBag_2B8FA_3675.addMember(sdaiContext, vTemp_2B8FA_3675);
				}
				else if (theBag_2B8FA_3675.getDeclaredType() instanceof EArray_type) {
					vTemp_2B8FA_3675.unset();
					selectedBag_2B8FA_3675.addMember(sdaiContext, vTemp_2B8FA_3675);
				}
			}
		}
		else {
			selectedBag_2B8FA_3675.unset();
		}

		// Compares the count with 1 by equal. Two relationships to execution results, or none,
		// both fail to match.
		int logicalResult_exp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, selectedBag_2B8FA_3675), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();		return logicalResult_exp;
	}
	public int rDm_execution_inputWr1(SdaiContext sdaiContext) throws SdaiException {
		// Reads chosen_method through CAction's attribute descriptor and tests whether
		// dm_program_run is among its type names. No aggregate is involved here.
		int logicalResult_exp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DM_PROGRAM_RUN", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(definition).set(sdaiContext, this).getAttribute(CAction.attributeChosen_method(null), sdaiContext).typeOfV(sdaiContext))).getLogical();		return logicalResult_exp;
	}
	public int rDm_execution_inputWr3(SdaiContext sdaiContext) throws SdaiException {
		// usedIn gathers the action assignments whose assigned_action is this instance. Each one
		// is then filtered by its own items.
		Value theSet_2A81E_3677 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.ACTION_ASSIGNMENT.ASSIGNED_ACTION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value selectedSet_2A81E_3677 = Value.alloc(theSet_2A81E_3677).create();

		if (theSet_2A81E_3677.getActualJavaType() != 11) {
			for (int i=1; i<=theSet_2A81E_3677.getMemberCount(); i++) {
				Value vTemp_2A81E_3677 = theSet_2A81E_3677.getByIndex(i);

				// The items of each assignment are filtered before its type is tested, so they are
				// read even for assignments that are not applied action assignments.
				Value theSet_0D775_3678 = vTemp_2A81E_3677.getAttribute("items", sdaiContext);
				Value selectedSet_0D775_3678 = Value.alloc(theSet_0D775_3678).create();

				if (theSet_0D775_3678.getActualJavaType() != 11) {
					for (int i1=1; i1<=theSet_0D775_3678.getMemberCount(); i1++) {
						Value vTemp_0D775_3678 = theSet_0D775_3678.getByIndex(i1);

						// assigned items that are product definitions
						int logicalResult_0D775_3679 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"), vTemp_0D775_3678.typeOfV(sdaiContext)).getLogical();						if (logicalResult_0D775_3679 == 2) {
							// Product definitions are kept. For array-typed items, other entries
							// are added unset, so sizeOf still counts one entry per position.
							selectedSet_0D775_3678.addMember(sdaiContext, vTemp_0D775_3678);
						}
						else if (theSet_0D775_3678.getDeclaredType() instanceof EArray_type) {
							vTemp_0D775_3678.unset();
							selectedSet_0D775_3678.addMember(sdaiContext, vTemp_0D775_3678);
						}
					}
				}
				else {
					selectedSet_0D775_3678.unset();
				}

				// applied assignments with exactly one product definition
				int logicalResult_2A81E_3680 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.APPLIED_ACTION_ASSIGNMENT", "DIMENSIONAL_INSPECTION_SCHEMA"), vTemp_2A81E_3677.typeOfV(sdaiContext)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedSet_0D775_3678), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();

				// Example: an applied action assignment whose items are [one product definition,
				// any other item] gives an inner count of 1 and is kept, while one with two
				// product definitions is rejected.
				if (logicalResult_2A81E_3680 == 2) {
					selectedSet_2A81E_3677.addMember(sdaiContext, vTemp_2A81E_3677);
				}
				else if (theSet_2A81E_3677.getDeclaredType() instanceof EArray_type) {
					vTemp_2A81E_3677.unset();
					selectedSet_2A81E_3677.addMember(sdaiContext, vTemp_2A81E_3677);
				}
			}
		}
		else {
			selectedSet_2A81E_3677.unset();
		}

		// Exactly one qualifying assignment compares as 1 against 1. Two applied assignments, each
		// with one product definition, give 2.
		int logicalResult_exp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, selectedSet_2A81E_3677), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();		return logicalResult_exp;
	}
}
