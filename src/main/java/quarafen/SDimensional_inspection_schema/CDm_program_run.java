/*
 * Defines the dm_program_run entity class for a dimensional inspection schema and checks its rules
 * against the data around each instance. A static initializer resolves the class's entity
 * definition once, and getInstanceType hands it out. setAll and getAll copy four string attributes
 * between a0..a3 and the first partial value of a complex entity value, using the same slot order.
 * Each rDm_program_runWrN method runs one rule on its own: it finds the entities that point at
 * this instance through a named attribute (EXPRESS USEDIN) and filters them by role name, type or
 * nested content. It then returns getLogical() of a size test on what is left.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CDm_program_run extends CAction_method implements EDm_program_run {
	
	// Entity definition shared by every instance; it is assigned once in the static initializer
	// and is the value getInstanceType returns.
	public static final CEntity_definition definition;
	// Cached Class object for this entity; it starts null, so the static initializer always does
	// the lookup the first time the class is initialized.
	static Class definitionClass;
	static {
		// Uses the cached class if one is present, and otherwise looks it up by its fully
		// qualified name and caches it before the definition is built from it.
		Class cls = definitionClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SDimensional_inspection_schema.CDm_program_run");
			} catch (ClassNotFoundException e) {
				// The checked lookup failure is rethrown as NoClassDefFoundError, so a failed
				// lookup stops class initialization instead of leaving definition unassigned.
				throw new NoClassDefFoundError(e.getMessage());
			}
			definitionClass = cls;
		}
		// The definition is built from the resolved class and SDimensional_inspection_schema.ss,
		// so everything below that needs this entity type, including every rule's USEDIN source,
		// depends on it.
		definition = initEntityDefinition(cls,
				SDimensional_inspection_schema.ss);
	}

	@Override
	public EEntity_definition getInstanceType() {
		// Returns the same static definition for every instance, not a per-instance copy.
		return definition;
	}

	@Override
	protected void changeReferences(InverseEntity re, InverseEntity ne)
			throws SdaiException {
		// Adds nothing of its own; reference replacement is left entirely to CAction_method.
		super.changeReferences(re, ne);
	}

	@Override
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null; a1 = null; a2 = null; a3 = null; 
		} else {
			EntityValue v1 = v.entityValues[0];
			a0 = v1.getString(0);
			a1 = v1.getString(1);
			a2 = v1.getString(2);
			a3 = v1.getString(3);
		}
	}

	@Override
	protected void getAll(ComplexEntityValue v) throws SdaiException {
			// Writes a0..a3 back into slots 0 to 3 of the first partial value, mirroring setAll;
			// unlike setAll, it has no null branch for v.
			EntityValue v1 = v.entityValues[0];
			v1.setString(0, a0);
			v1.setString(1, a1);
			v1.setString(2, a2);
			v1.setString(3, a3);
	}

// Rule check that passes only if at least one action_property points at this run and has at least
// one action_property_representation whose representation holds exactly one "measurement humidity"
// item. Such an item has to carry both the measure and qualified representation item types; the
// method returns getLogical() of NOT(count = 0).
public int rDm_program_runWr3( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_1,value_2;
		Value	value_5,value_6,value_7;
		Value	value_9,value_10;
		int	looper_3,i_3;
		Value	value_3;
		int	looper_5,i_5;
		Value	value_4;
		int	looper_7,i_7;
		Value	value_8;
		Value	value_11,value_12,value_13,value_14;
		
		// Collects every entity that points at this instance through action_property.definition;
		// this bag drives the outer loop.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_PROPERTY.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_1 = Value.alloc(value_0).create();
		// The source is walked only when its actual Java type is not 11; otherwise the result
		// aggregate is unset, and the final size test reads that unset value.
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			// Walks members with a 1-based index up to getMemberCount(), so an empty bag runs no
			// iterations and leaves value_1 with no added members.
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_3 = value_0.getByIndex(i_3);
				
				// For the current property, finds the action_property_representation entities that
				// point at it through their property attribute.
				value_5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value_3,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_PROPERTY_REPRESENTATION.PROPERTY","DIMENSIONAL_INSPECTION_SCHEMA"));
				value_6 = Value.alloc(value_5).create();
				if ( value_5.getActualJavaType() != 11 ) {
					looper_5 = value_5.getMemberCount();
					for( i_5=1; i_5<=looper_5; i_5++ ) {
						value_4 = value_5.getByIndex(i_5);
						
						// Follows representation and then items from the current
						// action_property_representation; this aggregate of items is what the
						// innermost loop filters.
						value_8 = value_4.getAttribute("representation",cntxt).getAttribute("items",cntxt);
						value_7 = Value.alloc(value_8).create();
						if ( value_8.getActualJavaType() != 11 ) {
							looper_7 = value_8.getMemberCount();
							for( i_7=1; i_7<=looper_7; i_7++ ) {
								value_9 = value_8.getByIndex(i_7);
								
								// Builds a fresh two-name aggregate for each item, holding the
								// measure and qualified representation item type names, and
								// intersects it with the item's TYPEOF set.
								value_2 = Value.alloc( ExpressTypes.AGGREGATE_GENERIC_TYPE ).create();
								value_2.addMember(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.MEASURE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
								value_2.addMember(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.QUALIFIED_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
								// Intersection size 2 means the item's type set holds both names.
								// For example, an item typed only as a measure_representation_item
								// gives size 1 and fails, even if its name is "measurement
								// humidity".
								value_10 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(cntxt,value_2,value_9.typeOfV(cntxt))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,2)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_9.getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"measurement humidity")));
								// A member is kept only when the combined condition's getLogical()
								// is 2; any other result drops it, unless the source is declared
								// as an array.
								if ( value_10.getLogical() == 2 ) {
									value_7.addMember(cntxt,value_9);
								} else {
									// For an array-typed source, a failing member is unset and
									// still added. Each source position then yields one entry, so
									// the result has the same length as the source.
									if ( value_8.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
										value_9.unset();
										value_7.addMember(cntxt,value_9);
									}
								}
							}
						} else {
							value_7.unset();
						}
						// A representation counts only if exactly one of its items matched; zero
						// matches or two matching items both fail this equality.
						value_11 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1));
						if ( value_11.getLogical() == 2 ) {
							value_6.addMember(cntxt,value_4);
						} else {
							if ( value_5.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
								value_4.unset();
								value_6.addMember(cntxt,value_4);
							}
						}
					}
				} else {
					value_6.unset();
				}
				// A property is kept when at least one of its representations passed; for example,
				// one passing and one failing representation gives size 1, and NOT(1 = 0) keeps
				// it.
				value_12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_6),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,0)));
				if ( value_12.getLogical() == 2 ) {
					value_1.addMember(cntxt,value_3);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_1.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_1.unset();
		}
		// The final test is NOT(SIZEOF(kept properties) = 0), so the rule needs at least one
		// qualifying property.
		value_13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,0));
		value_14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(value_13);
		return value_14.getLogical();
}

	
// Rule check that at most the right number of "run date" date assignments point at this run. The
// method filters the applied_date_assignment entities that reference this instance through items
// twice, once keeping date_and_time dates and once keeping calendar_date dates. It passes when
// either count is exactly 1.
public int rDm_program_runWr11( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_1;
		Value	value_5,value_6,value_7;
		int	looper_3,i_3;
		Value	value_3;
		int	looper_4,i_4;
		Value	value_4;
		
		// USEDIN through applied_date_assignment.items; the same query runs again for the second
		// pass.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.APPLIED_DATE_ASSIGNMENT.ITEMS","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_1 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_3 = value_0.getByIndex(i_3);
				
				// Keeps an assignment whose role name is "run date" and whose assigned_date has
				// date_and_time in its TYPEOF set; both conjuncts must hold for getLogical() to be
				// 2.
				value_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_3.getAttribute("role",cntxt).getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"run date")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.DATE_AND_TIME","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.getAttribute("assigned_date",cntxt).typeOfV(cntxt)));
				if ( value_4.getLogical() == 2 ) {
					value_1.addMember(cntxt,value_3);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_1.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_1.unset();
		}
		// Second pass: it gathers the same date assignments again so they can be filtered by a
		// different date type into value_6.
		value_5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.APPLIED_DATE_ASSIGNMENT.ITEMS","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_6 = Value.alloc(value_5).create();
		if ( value_5.getActualJavaType() != 11 ) {
			looper_4 = value_5.getMemberCount();
			for( i_4=1; i_4<=looper_4; i_4++ ) {
				value_3 = value_5.getByIndex(i_4);
				
				// Same role test as the first pass, but the assigned date must have calendar_date
				// in its type set.
				value_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_3.getAttribute("role",cntxt).getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"run date")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.CALENDAR_DATE","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.getAttribute("assigned_date",cntxt).typeOfV(cntxt)));
				if ( value_4.getLogical() == 2 ) {
					value_6.addMember(cntxt,value_3);
				} else {
					if ( value_5.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_6.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_6.unset();
		}
		// OR of two exact-one tests. For example, one date_and_time match and zero calendar_date
		// matches gives true OR false, so the rule passes; two of each gives false OR false.
		value_7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_6),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1)));
		return value_7.getLogical();
}

	
// Rule check on "run administrator" assignments: one pass keeps organization assignments naming an
// organization, and the other keeps person-and-organization assignments naming a
// person_and_organization. The result is OR(count1 = 1, count2 = 1).
public int rDm_program_runWr7( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_1;
		Value	value_6,value_7,value_8;
		int	looper_3,i_3;
		Value	value_3;
		int	looper_5,i_5;
		Value	value_5;
		
		// Gathers the applied_organization_assignment entities that point at this instance through
		// items.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.APPLIED_ORGANIZATION_ASSIGNMENT.ITEMS","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_1 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_3 = value_0.getByIndex(i_3);
				
				// Keeps an assignment whose role name is "run administrator" and whose
				// assigned_organization has organization in its type set.
				value_5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_3.getAttribute("role",cntxt).getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"run administrator")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ORGANIZATION","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.getAttribute("assigned_organization",cntxt).typeOfV(cntxt)));
				if ( value_5.getLogical() == 2 ) {
					value_1.addMember(cntxt,value_3);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_1.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_1.unset();
		}
		// The role path for the second USEDIN is built by concatenating the "*." string with the
		// entity and attribute name, instead of passing one literal.
		value_6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc().addOrUnionOrConcatenate(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"APPLIED_PERSON_AND_ORGANIZATION_ASSIGNMENT.ITEMS")));
		value_7 = Value.alloc(value_6).create();
		if ( value_6.getActualJavaType() != 11 ) {
			looper_5 = value_6.getMemberCount();
			for( i_5=1; i_5<=looper_5; i_5++ ) {
				value_3 = value_6.getByIndex(i_5);
				
				// Filters on the same role name, but reads assigned_person_and_organization and
				// requires person_and_organization in its type set.
				value_5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_3.getAttribute("role",cntxt).getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"run administrator")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.PERSON_AND_ORGANIZATION","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.getAttribute("assigned_person_and_organization",cntxt).typeOfV(cntxt)));
				if ( value_5.getLogical() == 2 ) {
					value_7.addMember(cntxt,value_3);
				} else {
					if ( value_6.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_7.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_7.unset();
		}
		// Passes when exactly one organization match or exactly one person-and-organization match
		// exists. For example, counts of 1 and 1 still pass, because either side alone makes the
		// OR true.
		value_8 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1)));
		return value_8.getLogical();
}

	
// Rule check that at most one action_resource named "url" points at this instance through usage;
// it returns getLogical() of SIZEOF <= 1.
public int rDm_program_runWr5( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_2,value_3;
		Value	value_5;
		int	looper_3,i_3;
		Value	value_1;
		
		// Every action_resource referencing this instance through its usage attribute is a
		// candidate.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_RESOURCE.USAGE","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_2 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_1 = value_0.getByIndex(i_3);
				
				// The only filter is an exact equality of the resource's name with "url"; no type
				// test is applied.
				value_3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_1.getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"url"));
				if ( value_3.getLogical() == 2 ) {
					value_2.addMember(cntxt,value_1);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_1.unset();
						value_2.addMember(cntxt,value_1);
					}
				}
			}
		} else {
			value_2.unset();
		}
		// The count comes from sizeOfExt with the context rather than sizeOf, and zero or one
		// match passes; two matches fail.
		value_5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(cntxt,value_2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1));
		return value_5.getLogical();
}

	
// Rule check on "run end" date assignments, using the same two passes as the run date rule
// (date_and_time, then calendar_date). It passes when either count is at most 1.
public int rDm_program_runWr9( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_1;
		Value	value_5,value_6,value_7;
		int	looper_3,i_3;
		Value	value_3;
		int	looper_4,i_4;
		Value	value_4;
		
		// First pass source: date assignments whose items reference this instance.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.APPLIED_DATE_ASSIGNMENT.ITEMS","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_1 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_3 = value_0.getByIndex(i_3);
				
				// Requires the role name "run end" and a date_and_time assigned date.
				value_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_3.getAttribute("role",cntxt).getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"run end")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.DATE_AND_TIME","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.getAttribute("assigned_date",cntxt).typeOfV(cntxt)));
				if ( value_4.getLogical() == 2 ) {
					value_1.addMember(cntxt,value_3);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_1.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_1.unset();
		}
		// The second USEDIN repeats the first query; its members are filtered for calendar_date
		// into value_6.
		value_5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.APPLIED_DATE_ASSIGNMENT.ITEMS","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_6 = Value.alloc(value_5).create();
		if ( value_5.getActualJavaType() != 11 ) {
			looper_4 = value_5.getMemberCount();
			for( i_4=1; i_4<=looper_4; i_4++ ) {
				value_3 = value_5.getByIndex(i_4);
				
				// Requires the same role name but calendar_date in the assigned date's type set.
				value_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_3.getAttribute("role",cntxt).getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"run end")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.CALENDAR_DATE","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.getAttribute("assigned_date",cntxt).typeOfV(cntxt)));
				if ( value_4.getLogical() == 2 ) {
					value_6.addMember(cntxt,value_3);
				} else {
					if ( value_5.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_6.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_6.unset();
		}
		// OR of two at-most-one tests. For example, counts of 3 and 0 give false OR true, so the
		// rule passes; it fails only when both counts exceed 1.
		value_7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_6),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1)));
		return value_7.getLogical();
}

	
// Rule check that at most one action_property of type measurement_location points at this instance
// through definition.
public int rDm_program_runWr8( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_2,value_3;
		Value	value_5;
		int	looper_3,i_3;
		Value	value_1;
		
		// Same USEDIN source as the nested temperature and humidity rules, but here each property
		// is tested only by its type.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_PROPERTY.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_2 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_1 = value_0.getByIndex(i_3);
				
				// Keeps a property whose TYPEOF set contains measurement_location; its name and
				// representations are not inspected.
				value_3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.MEASUREMENT_LOCATION","DIMENSIONAL_INSPECTION_SCHEMA"),value_1.typeOfV(cntxt));
				if ( value_3.getLogical() == 2 ) {
					value_2.addMember(cntxt,value_1);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_1.unset();
						value_2.addMember(cntxt,value_1);
					}
				}
			}
		} else {
			value_2.unset();
		}
		// Zero or one kept property passes, measured with sizeOfExt.
		value_5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(cntxt,value_2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1));
		return value_5.getLogical();
}

	
// Rule check that at most one action_resource named "part inspection status" uses this instance.
public int rDm_program_runWr4( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_2,value_3;
		Value	value_5;
		int	looper_3,i_3;
		Value	value_1;
		
		// Candidates are the action_resource entities that reference this instance through usage,
		// as in the "url" rule.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_RESOURCE.USAGE","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_2 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_1 = value_0.getByIndex(i_3);
				
				// Exact name match against "part inspection status"; resources with any other name
				// are dropped.
				value_3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_1.getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"part inspection status"));
				if ( value_3.getLogical() == 2 ) {
					value_2.addMember(cntxt,value_1);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_1.unset();
						value_2.addMember(cntxt,value_1);
					}
				}
			}
		} else {
			value_2.unset();
		}
		// Passes for zero or one match and fails for two or more.
		value_5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(cntxt,value_2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1));
		return value_5.getLogical();
}

	
// Rule check, built like the humidity rule, requiring at least one action_property of this run
// whose representation holds exactly one "measurement temperature" item typed as both a measure
// and a qualified representation item.
public int rDm_program_runWr1( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_1,value_2;
		int	looper_3,i_3;
		Value	value_3;
		Value	value_6,value_7,value_8;
		int	looper_5,i_5;
		Value	value_5;
		int	looper_7,i_7;
		Value	value_9;
		Value	value_12;
		Value	value_13;
		Value	value_14;
		Value	value_15;
		
		// Outer source: the properties that reference this run through action_property.definition.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_PROPERTY.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_1 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_3 = value_0.getByIndex(i_3);
				
				// For each property, finds its action_property_representation entities via the
				// property attribute.
				value_6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value_3,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_PROPERTY_REPRESENTATION.PROPERTY","DIMENSIONAL_INSPECTION_SCHEMA"));
				value_7 = Value.alloc(value_6).create();
				if ( value_6.getActualJavaType() != 11 ) {
					looper_5 = value_6.getMemberCount();
					for( i_5=1; i_5<=looper_5; i_5++ ) {
						value_5 = value_6.getByIndex(i_5);
						
						// The items of each representation are the innermost aggregate that gets
						// filtered.
						value_9 = value_5.getAttribute("representation",cntxt).getAttribute("items",cntxt);
						value_8 = Value.alloc(value_9).create();
						if ( value_9.getActualJavaType() != 11 ) {
							looper_7 = value_9.getMemberCount();
							for( i_7=1; i_7<=looper_7; i_7++ ) {
								value_2 = value_9.getByIndex(i_7);
								
								value_12 = Value.alloc( ExpressTypes.AGGREGATE_GENERIC_TYPE ).create();
								value_12.addMember(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.MEASURE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
								value_12.addMember(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.QUALIFIED_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
								// Both type names must be present (intersection size 2) and the
								// name must equal "measurement temperature" for an item to count.
								value_13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(cntxt,value_12,value_2.typeOfV(cntxt))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,2)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_2.getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"measurement temperature")));
								if ( value_13.getLogical() == 2 ) {
									value_8.addMember(cntxt,value_2);
								} else {
									if ( value_9.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
										value_2.unset();
										value_8.addMember(cntxt,value_2);
									}
								}
							}
						} else {
							value_8.unset();
						}
						// A representation passes only with exactly one matching item; for
						// example, two temperature items give size 2 and fail.
						value_14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_8),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1));
						if ( value_14.getLogical() == 2 ) {
							value_7.addMember(cntxt,value_5);
						} else {
							if ( value_6.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
								value_5.unset();
								value_7.addMember(cntxt,value_5);
							}
						}
					}
				} else {
					value_7.unset();
				}
				// A property is kept once any of its representations passed.
				value_15 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,0)));
				if ( value_15.getLogical() == 2 ) {
					value_1.addMember(cntxt,value_3);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_1.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_1.unset();
		}
		// value_13 and value_14 are reused here for the final NOT(count = 0); their values from
		// the inner loops no longer matter at this point.
		value_13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,0));
		value_14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(value_13);
		return value_14.getLogical();
}

	
// Rule check that exactly one action_resource_requirement of type dm_program_identification points
// at this run through operations.
public int rDm_program_runWr6( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_1;
		Value	value_4;
		int	looper_3,i_3;
		Value	value_3;
		Value	value_7;
		
		// Candidates are the entities that reference this instance through
		// action_resource_requirement.operations.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_RESOURCE_REQUIREMENT.OPERATIONS","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_1 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_3 = value_0.getByIndex(i_3);
				
				// Keeps a member whose TYPEOF set contains dm_program_identification; no attribute
				// values are checked.
				value_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.DM_PROGRAM_IDENTIFICATION","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.typeOfV(cntxt));
				if ( value_4.getLogical() == 2 ) {
					value_1.addMember(cntxt,value_3);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_1.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_1.unset();
		}
		// Unlike the at-most-one rules, this one needs exactly one match, so both zero and two
		// matches fail.
		value_7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(cntxt,value_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1));
		return value_7.getLogical();
}

	
// Rule check, built like the temperature and humidity rules, requiring at least one
// action_property of this run whose representation holds exactly one "workpiece temperature" item
// carrying both representation item types.
public int rDm_program_runWr2( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_1,value_2;
		int	looper_3,i_3;
		Value	value_3;
		Value	value_6,value_7,value_8;
		int	looper_5,i_5;
		Value	value_5;
		int	looper_7,i_7;
		Value	value_9;
		Value	value_12;
		Value	value_13;
		Value	value_14;
		Value	value_15;
		
		// Outer source: properties referencing this instance via action_property.definition.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_PROPERTY.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_1 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_3 = value_0.getByIndex(i_3);
				
				// Finds the representations attached to the current property through
				// action_property_representation.property.
				value_6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value_3,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.ACTION_PROPERTY_REPRESENTATION.PROPERTY","DIMENSIONAL_INSPECTION_SCHEMA"));
				value_7 = Value.alloc(value_6).create();
				if ( value_6.getActualJavaType() != 11 ) {
					looper_5 = value_6.getMemberCount();
					for( i_5=1; i_5<=looper_5; i_5++ ) {
						value_5 = value_6.getByIndex(i_5);
						
						// Items of the representation reached through the current
						// action_property_representation.
						value_9 = value_5.getAttribute("representation",cntxt).getAttribute("items",cntxt);
						value_8 = Value.alloc(value_9).create();
						if ( value_9.getActualJavaType() != 11 ) {
							looper_7 = value_9.getMemberCount();
							for( i_7=1; i_7<=looper_7; i_7++ ) {
								value_2 = value_9.getByIndex(i_7);
								
								value_12 = Value.alloc( ExpressTypes.AGGREGATE_GENERIC_TYPE ).create();
								value_12.addMember(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.MEASURE_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
								value_12.addMember(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.QUALIFIED_REPRESENTATION_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
								// An item counts when its type set holds both listed types and its
								// name equals "workpiece temperature".
								value_13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(cntxt,value_12,value_2.typeOfV(cntxt))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,2)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_2.getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"workpiece temperature")));
								if ( value_13.getLogical() == 2 ) {
									value_8.addMember(cntxt,value_2);
								} else {
									if ( value_9.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
										value_2.unset();
										value_8.addMember(cntxt,value_2);
									}
								}
							}
						} else {
							value_8.unset();
						}
						// Exactly one matching item is required for the representation to pass.
						value_14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_8),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1));
						if ( value_14.getLogical() == 2 ) {
							value_7.addMember(cntxt,value_5);
						} else {
							if ( value_6.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
								value_5.unset();
								value_7.addMember(cntxt,value_5);
							}
						}
					}
				} else {
					value_7.unset();
				}
				// A property passes when at least one of its representations passed.
				value_15 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_7),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,0)));
				if ( value_15.getLogical() == 2 ) {
					value_1.addMember(cntxt,value_3);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_1.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_1.unset();
		}
		// Passes when the kept-property count is not zero; for example, one qualifying property
		// gives NOT(1 = 0), so the rule passes.
		value_13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,0));
		value_14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(value_13);
		return value_14.getLogical();
}

	
// Rule check on "run start" date assignments, using the same two-pass scheme as the run end rule;
// it passes when either the date_and_time count or the calendar_date count is at most 1.
public int rDm_program_runWr10( SdaiContext cntxt) throws SdaiException
{
	Value	value_0,value_1;
		Value	value_5,value_6,value_7;
		int	looper_3,i_3;
		Value	value_3;
		int	looper_4,i_4;
		Value	value_4;
		
		// The first pass keeps "run start" assignments typed date_and_time.
		value_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.APPLIED_DATE_ASSIGNMENT.ITEMS","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_1 = Value.alloc(value_0).create();
		if ( value_0.getActualJavaType() != 11 ) {
			looper_3 = value_0.getMemberCount();
			for( i_3=1; i_3<=looper_3; i_3++ ) {
				value_3 = value_0.getByIndex(i_3);
				
				value_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_3.getAttribute("role",cntxt).getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"run start")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.DATE_AND_TIME","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.getAttribute("assigned_date",cntxt).typeOfV(cntxt)));
				// The assignment is added only when both the role-name test and the type test make
				// getLogical() 2.
				if ( value_4.getLogical() == 2 ) {
					value_1.addMember(cntxt,value_3);
				} else {
					if ( value_0.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_1.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_1.unset();
		}
		// The second pass keeps "run start" assignments typed calendar_date.
		value_5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(cntxt,this),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.APPLIED_DATE_ASSIGNMENT.ITEMS","DIMENSIONAL_INSPECTION_SCHEMA"));
		value_6 = Value.alloc(value_5).create();
		if ( value_5.getActualJavaType() != 11 ) {
			looper_4 = value_5.getMemberCount();
			for( i_4=1; i_4<=looper_4; i_4++ ) {
				value_3 = value_5.getByIndex(i_4);
				
				value_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(cntxt,value_3.getAttribute("role",cntxt).getAttribute("name",cntxt),Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"run start")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(cntxt,Value.alloc(ExpressTypes.STRING_TYPE).set(cntxt,"*.CALENDAR_DATE","DIMENSIONAL_INSPECTION_SCHEMA"),value_3.getAttribute("assigned_date",cntxt).typeOfV(cntxt)));
				// Matching calendar_date assignments go into value_6, kept apart from the first
				// pass's value_1.
				if ( value_4.getLogical() == 2 ) {
					value_6.addMember(cntxt,value_3);
				} else {
					if ( value_5.getDeclaredType() instanceof quarafen.dictionary.EArray_type ) {
						value_3.unset();
						value_6.addMember(cntxt,value_3);
					}
				}
			}
		} else {
			value_6.unset();
		}
		// OR of two at-most-one tests. For example, two date_and_time matches and one
		// calendar_date match give false OR true, so the rule passes.
		value_7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(cntxt,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(cntxt,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value_6),Value.alloc(ExpressTypes.INTEGER_TYPE).set(cntxt,1)));
		return value_7.getLogical();
}

	
	
}
