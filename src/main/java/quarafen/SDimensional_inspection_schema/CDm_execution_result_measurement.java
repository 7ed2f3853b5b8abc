/*
 * Gives one EXPRESS entity type its dictionary definition, its attribute copy methods and six
 * where-rules, evaluated with quarafen.lang Value expressions. Every rule except Wr6 starts from
 * the ACTION_PROPERTY_REPRESENTATION links that point at this instance through PROPERTY, and then
 * filters them. Wr1, Wr2 and Wr3 each filter twice: for each link they count the matching items of
 * its representation, and they require that no link has more than one such item. Wr4 and Wr5
 * filter the links by the type and name of their representations, and Wr6 checks the inherited
 * name attribute against a fixed set of two strings.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class.
 * Represents entity Dm_execution_result_measurement.
 */
public class CDm_execution_result_measurement extends CAction_property
                                              implements EDm_execution_result_measurement {

	/**
	 * The single dictionary definition, created at class load and shared by getInstanceType,
	 * usedinDefinition and every rule.
	 */
	public final static quarafen.dictionary.CEntity_definition definition = initEntityDefinition(CDm_execution_result_measurement.class, quarafen.SDimensional_inspection_schema.SDimensional_inspection_schema.ss);

	public quarafen.dictionary.EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity inverse_entity, InverseEntity new_value)
			throws SdaiException {
		super.changeReferences(inverse_entity,new_value);
	}
	/**
	 * Collects into result the instances of this entity, from the given domain,
	 * that refer to incl through their definition attribute.
	 */
	public static int usedinDefinition(EAction_property type, 
			EEntity incl, ASdaiModel domain, AEntity result)
			throws SdaiException {
		// Casts incl to CEntity, so a non-CEntity argument throws ClassCastException. It collects
		// the instances that refer to incl through the a2$ attribute and returns the count from
		// makeUsedin.
		return ((CEntity)incl).makeUsedin( definition, a2$, domain, result);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException {
		// A null value resets the instance: a0 and a1 become null and a2 goes through
		// unset_instance. Otherwise the fields are read from slot 0 by index.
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
		// Writes the fields back in the same index order that setAll reads them, so the two
		// methods must change together.
		value.entityValues[0].setString(0,a0);
		value.entityValues[0].setString(1,a1);
		value.entityValues[0].setInstance(2,a2);
	}

/********** WHERE RULES **********/

	// no representation of this property may hold more than one "vendor name" item
	public int rDm_execution_result_measurementWr3( SdaiContext sdai_context)
		throws SdaiException
	{  
		Value this_v = quarafen.lang.Value.alloc(definition).set(sdai_context, this);
		// ax1 holds every ACTION_PROPERTY_REPRESENTATION whose PROPERTY is this instance. ax2 will
		// collect those links whose representation has too many matching items.
		Value ax1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(this_v, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value ax2 = quarafen.lang.Value.alloc(ax1).create();
		// When ax1's actual Java type code is 11, the loop is skipped and ax2 is unset rather than
		// left as an empty aggregate.
		if (ax1.getActualJavaType() != 11) {
			for(int i=1;i<=ax1.getMemberCount();i++) {
				Value ax1_instance = ax1.getByIndex(i);
				// Reads the items aggregate of each link's representation. ax3 is created with
				// that aggregate's type and collects the matching items.
				Value ax2_instance = ax1_instance.getAttribute("representation",sdai_context).getAttribute("items",sdai_context);
				Value ax3 = quarafen.lang.Value.alloc(ax2_instance).create();
				if (ax2_instance.getActualJavaType() != 11) {
					for(int j=1;j<=ax2_instance.getMemberCount();j++) {
						Value ax2_instance_instance = ax2_instance.getByIndex(j);
						// An item is collected when the AND of three tests has the wanted value:
						// its name against "dm data acquisition software", its TYPEOF set against
						// DESCRIPTIVE_REPRESENTATION_ITEM, and its name against "vendor name".
						if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, ax2_instance_instance.getAttribute("name",sdai_context), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "dm data acquisition software")),Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DESCRIPTIVE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"), ax2_instance_instance.typeOfV(sdai_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, ax2_instance_instance.getAttribute("name",sdai_context), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "vendor name"))))).getLogical() == 2 ) {
							ax3.addMember(sdai_context, ax2_instance_instance);
						} else {
							// If items is declared as an array, a non-matching item is unset and
							// still added, so ax3 gets one entry per item. Other aggregate kinds
							// just drop it.
							if (ax2_instance.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
								ax2_instance_instance.unset();
								ax3.addMember(sdai_context, ax2_instance_instance);
							}
						}
					}
				}
				else {
					ax3.unset();
				}
				// The link is collected when NOT(SIZEOF(ax3) <= 1) holds. For example, two
				// matching items give SIZEOF 2, which fails the <= 1 test, and NOT turns that
				// failure into selection.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ax3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1))).getLogical() == 2 ) {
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
		// The rule holds only when no link was collected. One collected link gives a size of 1,
		// which differs from 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdai_context, ax2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 0))).getLogical();
	}

	// at least one representation must be a dm_point named "measurement points"
	public int rDm_execution_result_measurementWr4( SdaiContext sdai_context)
		throws SdaiException
	{  
		Value this_v = quarafen.lang.Value.alloc(definition).set(sdai_context, this);
		// Uses the same link query as Wr3, but the filter below looks at each link's
		// representation instead of its items.
		Value ax1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(this_v, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value ax2 = quarafen.lang.Value.alloc(ax1).create();
		if (ax1.getActualJavaType() != 11) {
			for(int i=1;i<=ax1.getMemberCount();i++) {
				Value ax1_instance = ax1.getByIndex(i);
				// A link matches when its representation's name equals "measurement points" and
				// the representation's TYPEOF set contains DM_POINT.
				if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, ax1_instance.getAttribute("representation",sdai_context).getAttribute("name",sdai_context), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "measurement points")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DM_POINT","DIMENSIONAL_INSPECTION_SCHEMA"), ax1_instance.getAttribute("representation",sdai_context).typeOfV(sdai_context)))).getLogical() == 2 ) {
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
		// For example, one link with a DM_POINT representation named "measurement points" gives
		// SIZEOF 1 and satisfies the rule; none gives 0 and fails it.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ax2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1))).getLogical();
	}

	// name must be 'TRUE' or 'FALSE'
	public int rDm_execution_result_measurementWr6( SdaiContext sdai_context)
		throws SdaiException
	{  
		Value this_v = quarafen.lang.Value.alloc(definition).set(sdai_context, this);
		// Builds a generic aggregate literal that holds the two allowed strings, "TRUE" then
		// "FALSE".
		Value ax1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		ax1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "TRUE"));
		ax1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "FALSE"));
		// Reads name through CAction_property's attribute handle and tests whether it is a member
		// of the two-string aggregate.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, this_v.getAttribute(CAction_property.attributeName(null),sdai_context), ax1)).getLogical();
	}

	// no representation of this property may hold more than one "application version" item
	public int rDm_execution_result_measurementWr2( SdaiContext sdai_context)
		throws SdaiException
	{  
		Value this_v = quarafen.lang.Value.alloc(definition).set(sdai_context, this);
		// Follows the same nested structure as Wr3; only the item name tested in the inner filter
		// differs.
		Value ax1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(this_v, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value ax2 = quarafen.lang.Value.alloc(ax1).create();
		if (ax1.getActualJavaType() != 11) {
			for(int i=1;i<=ax1.getMemberCount();i++) {
				Value ax1_instance = ax1.getByIndex(i);
				Value ax2_instance = ax1_instance.getAttribute("representation",sdai_context).getAttribute("items",sdai_context);
				Value ax3 = quarafen.lang.Value.alloc(ax2_instance).create();
				if (ax2_instance.getActualJavaType() != 11) {
					for(int j=1;j<=ax2_instance.getMemberCount();j++) {
						Value ax2_instance_instance = ax2_instance.getByIndex(j);
						// The inner test uses the same first two conditions as Wr3, with
						// "application version" as the third name.
						if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, ax2_instance_instance.getAttribute("name",sdai_context), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "dm data acquisition software")),Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DESCRIPTIVE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"), ax2_instance_instance.typeOfV(sdai_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, ax2_instance_instance.getAttribute("name",sdai_context), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "application version"))))).getLogical() == 2 ) {
							ax3.addMember(sdai_context, ax2_instance_instance);
						} else {
							if (ax2_instance.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
								ax2_instance_instance.unset();
								ax3.addMember(sdai_context, ax2_instance_instance);
							}
						}
					}
				}
				else {
					ax3.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ax3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1))).getLogical() == 2 ) {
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
		// Passes only when no representation has more than one such item, so ax2 must have size 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdai_context, ax2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 0))).getLogical();
	}

	// exactly one representation must be a dm_result_parameter
	public int rDm_execution_result_measurementWr5( SdaiContext sdai_context)
		throws SdaiException
	{  
		Value this_v = quarafen.lang.Value.alloc(definition).set(sdai_context, this);
		// Collects the links to this property, then keeps those whose representation's TYPEOF set
		// contains DM_RESULT_PARAMETER.
		Value ax1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(this_v, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value ax2 = quarafen.lang.Value.alloc(ax1).create();
		if (ax1.getActualJavaType() != 11) {
			for(int i=1;i<=ax1.getMemberCount();i++) {
				Value ax1_instance = ax1.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DM_RESULT_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"), ax1_instance.getAttribute("representation",sdai_context).typeOfV(sdai_context)).getLogical() == 2) {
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
		// The count must be exactly 1. For example, zero matching links or two matching links both
		// fail, and one passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdai_context, ax2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1))).getLogical();
	}

	// no representation of this property may hold more than one "application name" item
	public int rDm_execution_result_measurementWr1( SdaiContext sdai_context)
		throws SdaiException
	{  
		Value this_v = quarafen.lang.Value.alloc(definition).set(sdai_context, this);
		Value ax1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(this_v, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY","DIMENSIONAL_INSPECTION_SCHEMA"));
		Value ax2 = quarafen.lang.Value.alloc(ax1).create();
		if (ax1.getActualJavaType() != 11) {
			for(int i=1;i<=ax1.getMemberCount();i++) {
				Value ax1_instance = ax1.getByIndex(i);
				// Follows the same per-link walk over representation items as Wr3 and Wr2.
				Value ax2_instance = ax1_instance.getAttribute("representation",sdai_context).getAttribute("items",sdai_context);
				Value ax3 = quarafen.lang.Value.alloc(ax2_instance).create();
				if (ax2_instance.getActualJavaType() != 11) {
					for(int j=1;j<=ax2_instance.getMemberCount();j++) {
						Value ax2_instance_instance = ax2_instance.getByIndex(j);
						// The third condition in the inner test compares the item name with
						// "application name".
						if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, ax2_instance_instance.getAttribute("name",sdai_context), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "dm data acquisition software")),Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DESCRIPTIVE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"), ax2_instance_instance.typeOfV(sdai_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, ax2_instance_instance.getAttribute("name",sdai_context), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "application name"))))).getLogical() == 2 ) {
							ax3.addMember(sdai_context, ax2_instance_instance);
						} else {
							if (ax2_instance.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
								ax2_instance_instance.unset();
								ax3.addMember(sdai_context, ax2_instance_instance);
							}
						}
					}
				}
				else {
					ax3.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ax3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1))).getLogical() == 2 ) {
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
		// The rule fails as soon as any single link has two or more matching items, because that
		// link makes ax2 non-empty.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdai_context, ax2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 0))).getLogical();
	}

}
