/*
 * Gives one EXPRESS entity type its dictionary definition, its attribute plumbing and its two
 * where-rules, running on the quarafen.lang runtime. setAll and getAll copy the inherited fields
 * a0, a1 and a2 to and from slot 0 of a ComplexEntityValue, by the fixed indices 0, 1 and 2. The
 * id attribute is never stored: getId computes it with FGet_id_value, and testId always throws.
 * Each where-rule builds a Value expression against the caller's SdaiContext and returns its
 * logical result as an int.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class.
 * Represents entity Dm_execution_result.
 */
public class CDm_execution_result extends CExecuted_action
                                  implements EDm_execution_result {

	/**
	 * Initialised once at class load from this class and the schema's ss. getInstanceType,
	 * usedinChosen_method, getId and both rules all read this shared definition.
	 */
	public final static quarafen.dictionary.CEntity_definition definition = initEntityDefinition(CDm_execution_result.class, quarafen.SDimensional_inspection_schema.SDimensional_inspection_schema.ss);

	public quarafen.dictionary.EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity inverse_entity, InverseEntity new_value)
			throws SdaiException {
		super.changeReferences(inverse_entity,new_value);
	}
	/**
	 * Collects into result the instances of this entity, from the given domain,
	 * that refer to incl through their chosen_method attribute.
	 */
	public static int usedinChosen_method(EAction type, 
			EAction_method incl, ASdaiModel domain, AEntity result)
			throws SdaiException {
		// incl is cast to CEntity, so a non-CEntity argument fails with ClassCastException. The
		// count that makeUsedin returns is passed straight back to the caller.
		return ((CEntity)incl).makeUsedin( definition, a2$, domain, result);
	}

	public boolean testId(EAction type) throws SdaiException {
		// id is a derived attribute
		throw new SdaiException(500);
	}
	
	public quarafen.lang.Value getId(EAction type, SdaiContext sdai_context)
			throws SdaiException {
		// Wraps this instance in a Value typed by definition and hands it to FGet_id_value.run, so
		// id is recomputed on every call.
		return new FGet_id_value().run(sdai_context,quarafen.lang.Value.alloc(definition).set(sdai_context,this));
	}

	public String getId(EAction type)
			throws SdaiException {
		// Ignores the type argument. It reaches a context by going from the instance's model to
		// its repository, then to the session and its SdaiContext, and returns the derived value
		// as a String.
		return getId(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static quarafen.dictionary.EAttribute attributeId(EAction type)
			throws SdaiException {
		return d0$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException {
		// A null value clears the instance: both strings become null, and a2 is passed to
		// unset_instance, which also receives its old value.
		if(value==null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
		} else {
			a0 = value.entityValues[0].getString(0);
			a1 = value.entityValues[0].getString(1);
			a2 = value.entityValues[0].getInstance(2,this,a2$);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException {
		// Uses the same slot indices as setAll, so a change to one method must be matched in the
		// other.
		value.entityValues[0].setString(0,a0);
		value.entityValues[0].setString(1,a1);
		value.entityValues[0].setInstance(2,a2);
	}

/********** WHERE RULES **********/

	// chosen_method must be a dm_program_run
	public int rDm_execution_resultWr1( SdaiContext sdai_context)
		throws SdaiException
	{
		Value this_v = quarafen.lang.Value.alloc(definition).set(sdai_context, this);
		// Reads chosen_method through CAction's attribute handle, takes its TYPEOF set, and tests
		// whether the DM_PROGRAM_RUN type name, qualified with the schema name, is in it.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, quarafen.lang.Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DM_PROGRAM_RUN","DIMENSIONAL_INSPECTION_SCHEMA"), this_v.getAttribute(CAction.attributeChosen_method(null),sdai_context).typeOfV(sdai_context))).getLogical();
	}

	// at least one action_property defined by this instance must be a dm_execution_result_measurement
	public int rDm_execution_resultWr2( SdaiContext sdai_context)
		throws SdaiException
	{  
		Value this_v = quarafen.lang.Value.alloc(definition).set(sdai_context, this);
		// USEDIN collects every instance that refers to this one through
		// ACTION_PROPERTY.DEFINITION. ax2 is created with ax1's aggregate type so that the
		// filtered result keeps the same kind.
		Value ax1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(this_v, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.ACTION_PROPERTY.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value ax2 = quarafen.lang.Value.alloc(ax1).create();
		if (ax1.getActualJavaType() != 11) {
			for(int i=1;i<=ax1.getMemberCount();i++) {
				Value ax1_instance = ax1.getByIndex(i);
				// A member counts only when its TYPEOF set contains
				// DM_EXECUTION_RESULT_MEASUREMENT. For an array, members that do not match are
				// unset and still added, so ax2 gets one entry per member.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DM_EXECUTION_RESULT_MEASUREMENT","DIMENSIONAL_INSPECTION_SCHEMA"), ax1_instance.typeOfV(sdai_context)).getLogical() == 2) {
					ax2.addMember(sdai_context, ax1_instance);
				} else {
					if (ax1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
						ax1_instance.unset();
						ax2.addMember(sdai_context, ax1_instance);
					}
				}
			}
		}
		else {
			ax2.unset();
		}
		// For example, three properties of which one is a measurement give SIZEOF(ax2) = 1, which
		// meets the >= 1 test.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ax2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1))).getLogical();
	}

}
