/*
 * Implements an entity type of the dimensional inspection schema and its where-rule checks. A
 * static block binds the class to its entity definition, and setAll and getAll copy the two string
 * attributes a0 and a1 to and from slots 0 and 1 of the first entity value. Each
 * rDmf_geometric_surfaceWr method follows the same EXPRESS QUERY pattern. It collects the property
 * definitions that refer to this instance, then the representations that refer to each of those,
 * then optionally the name attributes that refer to each representation. It counts the survivors
 * at each level and turns the final count into a logical result.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDmf_geometric_surface extends CDm_feature_definition implements EDmf_geometric_surface
{

	/**
	 * Shared entity definition for every instance, set once by the static block and returned by
	 * getInstanceType.
	 */
	public static final CEntity_definition definition;
	/**
	 * Cached Class object for this type; while it is null, the static block resolves the class by
	 * its fully qualified name.
	 */
	static Class definitionClass;

	static {
	Class defClass = definitionClass;

	// definitionClass starts out null, so the class is looked up by name here and the result is
	// cached for later use.
	if (defClass == null)   {
		try {
			defClass = Class.forName("quarafen."+"SDimensional_inspection_schema"+".CDmf_geometric_surface");
		} catch (ClassNotFoundException e)  {
			// A missing class is rethrown as NoClassDefFoundError, so class initialisation fails
			// instead of leaving definition unset.
			throw new NoClassDefFoundError(e.getMessage());
		}
		definitionClass = defClass;
	}

	// The definition is built from the resolved class and the schema's ss member; nothing else in
	// this class assigns it.
	definition =
	initEntityDefinition(defClass,
				quarafen.SDimensional_inspection_schema.SDimensional_inspection_schema.ss);
	}

	public EEntity_definition getInstanceType()    {
	return definition;
}

	/**
	 * Delegates entirely to the superclass; this class adds no reference handling of its own.
	 */
	protected void changeReferences(InverseEntity rep, InverseEntity obj) throws SdaiException {
	super.changeReferences(rep, obj);
}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
	// A null value set clears both attributes instead of reading from it.
	if (values == null) {
		a0 = null;
		a1 = null;
	}
	else {
		// Slots 0 and 1 of the first entity value map to a0 and a1; getAll writes them back in the
		// same order, so the two methods must stay in step.
		a0 = (String)values.entityValues[0].getString(0);
		a1 = (String)values.entityValues[0].getString(1);
	}

}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
	values.entityValues[0].setString(0,a0);
	values.entityValues[0].setString(1,a1);
}

/* At least one property definition of this feature must have exactly one
   representation of type DM_VECTOR_PARAMETER named 'local surface normal'. */
public int rDmf_geometric_surfaceWr3(SdaiContext c) throws SdaiException {
	// USEDIN on this instance with the role PROPERTY_DEFINITION.DEFINITION yields a bag of the
	// property definitions whose definition attribute points here.
	Value tmpStar_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
	usedIn(Value.alloc(definition).set(c,this),
	Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
	// Creates an empty aggregate of the same type to collect the property definitions that pass
	// the filter.
	Value tmpStar_1 = Value.alloc(tmpStar_0).create();
	// When the actual Java type of the source is 11, no members are filtered and the result
	// aggregate is unset instead.
	if(tmpStar_0.getActualJavaType()!=11) {
		for(int i = 1; i <= tmpStar_0.getMemberCount(); i++) {
			Value tmpStar_2 = tmpStar_0.getByIndex(i);
			// The role name is built by concatenating the schema prefix with
			// PROPERTY_DEFINITION_REPRESENTATION.DEFINITION; this yields the representations that
			// refer to the current property definition.
			Value tmpStar_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(tmpStar_2,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
			Value tmpStar_4 = Value.alloc(tmpStar_3).create();
			if(tmpStar_3.getActualJavaType()!=11) {
				for(int i1 = 1; i1 <= tmpStar_3.getMemberCount(); i1++) {
					Value tmpStar_5 = tmpStar_3.getByIndex(i1);
					// Finds the name attributes whose named item is the current representation, so
					// that its name can be matched.
					Value tmpStar_6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
					usedIn(tmpStar_5,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
					Value tmpStar_7 = Value.alloc(tmpStar_6).create();
					if(tmpStar_6.getActualJavaType()!=11) {
						for(int i2 = 1; i2 <= tmpStar_6.getMemberCount(); i2++) {
							Value tmpStar_8 = tmpStar_6.getByIndex(i2);
							// A name attribute is kept only when comparing its attribute_value
							// with the text gives logical value 2; any other result, including an
							// unset value, drops it.
							if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
							equal(c,tmpStar_8.getAttribute("attribute_value",c),
							Value.alloc(ExpressTypes.STRING_TYPE).set(c,"local surface normal")).getLogical()==2) {
								tmpStar_7.addMember(c,tmpStar_8);
							} else if(tmpStar_6.getDeclaredType() instanceof EArray_type) {
								tmpStar_8.unset();
								tmpStar_7.addMember(c,tmpStar_8);
							}
						}
					} else tmpStar_7.unset();
					// A representation counts only if its used representation's type list contains
					// DM_VECTOR_PARAMETER and exactly one matching name attribute was found. Two
					// such names give size 2 and reject it.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
					AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN(c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.DM_VECTOR_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),
					tmpStar_5.getAttribute("used_representation",c).typeOfV(c)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).
					equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_7),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical()==2) {
						tmpStar_4.addMember(c,tmpStar_5);
					} else if(tmpStar_3.getDeclaredType() instanceof EArray_type) {
						tmpStar_5.unset();
						tmpStar_4.addMember(c,tmpStar_5);
					}
				}
			} else tmpStar_4.unset();
			// A property definition passes only when exactly one of its representations qualified.
			// Zero or two fail.
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
			equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_4),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1)).getLogical()==2) {
				tmpStar_1.addMember(c,tmpStar_2);
			} else if(tmpStar_0.getDeclaredType() instanceof EArray_type) {
				tmpStar_2.unset();
				tmpStar_1.addMember(c,tmpStar_2);
			}
		}
	} else tmpStar_1.unset();

	// Passes when at least one property definition qualified. For example, with two property
	// definitions where the first has one qualifying representation and the second has none,
	// tmpStar_1 has size 1, and NOT(1 = 0) passes.
	return
	Value.alloc(ExpressTypes.LOGICAL_TYPE).
	set(c,Value.alloc(ExpressTypes.
	LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)))).getLogical();
}

/* Checks the shape definition representations named 'data point' whose
   used representation is a SHAPE_REPRESENTATION, counting its CARTESIAN_POINT items. */
public int rDmf_geometric_surfaceWr4(SdaiContext c) throws SdaiException {
	// Starts from the same set of property definitions as the other rules. Here every filter step
	// uses the 'data point' name and the shape types.
	Value tmpStar_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
	usedIn(Value.alloc(definition).set(c,this),
	Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
	Value tmpStar_1 = Value.alloc(tmpStar_0).create();
	if(tmpStar_0.getActualJavaType()!=11) {
		for(int i = 1; i <= tmpStar_0.getMemberCount(); i++) {
			Value tmpStar_2 = tmpStar_0.getByIndex(i);
			Value tmpStar_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(tmpStar_2,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
			Value tmpStar_4 = Value.alloc(tmpStar_3).create();
			if(tmpStar_3.getActualJavaType()!=11) {
				for(int i1 = 1; i1 <= tmpStar_3.getMemberCount(); i1++) {
					Value tmpStar_5 = tmpStar_3.getByIndex(i1);
					Value tmpStar_6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
					usedIn(tmpStar_5,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
					Value tmpStar_7 = Value.alloc(tmpStar_6).create();
					if(tmpStar_6.getActualJavaType()!=11) {
						for(int i2 = 1; i2 <= tmpStar_6.getMemberCount(); i2++) {
							Value tmpStar_8 = tmpStar_6.getByIndex(i2);
							// Keeps the name attributes of the current representation whose value
							// is 'data point'.
							if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
							equal(c,tmpStar_8.getAttribute("attribute_value",c),
							Value.alloc(ExpressTypes.STRING_TYPE).set(c,"data point")).getLogical()==2) {
								tmpStar_7.addMember(c,tmpStar_8);
							} else if(tmpStar_6.getDeclaredType() instanceof EArray_type) {
								tmpStar_8.unset();
								tmpStar_7.addMember(c,tmpStar_8);
							}
						}
					} else tmpStar_7.unset();
					// Reads the items of the used representation so that the CARTESIAN_POINT
					// members can be counted in tmpStar_10.
					Value tmpStar_9 = tmpStar_5.getAttribute("used_representation",c).
					getAttribute("items",c);
					Value tmpStar_10 = Value.alloc(tmpStar_9).create();
					if(tmpStar_9.getActualJavaType()!=11) {
						for(int i2 = 1; i2 <= tmpStar_9.getMemberCount(); i2++) {
							Value tmpStar_11 = tmpStar_9.getByIndex(i2);
							// An item is kept when CARTESIAN_POINT is among its type names; the
							// array rule for non-matching members is the same as in the other
							// loops.
							if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
							IN(c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.CARTESIAN_POINT","DIMENSIONAL_INSPECTION_SCHEMA"),
							tmpStar_11.typeOfV(c)).getLogical()==2) {
								tmpStar_10.addMember(c,tmpStar_11);
							} else if(tmpStar_9.getDeclaredType() instanceof EArray_type) {
								tmpStar_11.unset();
								tmpStar_10.addMember(c,tmpStar_11);
							}
						}
					} else tmpStar_10.unset();
					// Four conditions are ANDed. The representation must be a
					// SHAPE_DEFINITION_REPRESENTATION, its used representation a
					// SHAPE_REPRESENTATION, and it must have exactly one 'data point' name. The
					// point count is compared with 0 using greater-or-equal.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
					AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).
					AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).
					AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN(c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_DEFINITION_REPRESENTATION","DIMENSIONAL_INSPECTION_SCHEMA"),
					tmpStar_5.typeOfV(c)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN(c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_REPRESENTATION","DIMENSIONAL_INSPECTION_SCHEMA"),
					tmpStar_5.getAttribute("used_representation",c).typeOfV(c))),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).
					equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_7),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).
					gequal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_10),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0))).getLogical()==2) {
						tmpStar_4.addMember(c,tmpStar_5);
					} else if(tmpStar_3.getDeclaredType() instanceof EArray_type) {
						tmpStar_5.unset();
						tmpStar_4.addMember(c,tmpStar_5);
					}
				}
			} else tmpStar_4.unset();
			// A property definition is added when its count of qualifying representations is at
			// least 0, compared with gequal.
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
			gequal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_4),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)).getLogical()==2) {
				tmpStar_1.addMember(c,tmpStar_2);
			} else if(tmpStar_0.getDeclaredType() instanceof EArray_type) {
				tmpStar_2.unset();
				tmpStar_1.addMember(c,tmpStar_2);
			}
		}
	} else tmpStar_1.unset();

	// The result turns on whether tmpStar_1 is empty. An empty starting bag from USEDIN gives size
	// 0, and NOT(0 = 0) fails.
	return
	Value.alloc(ExpressTypes.LOGICAL_TYPE).
	set(c,Value.alloc(ExpressTypes.
	LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)))).getLogical();
}

/* Exactly one property definition of this feature must have exactly one
   SHAPE_REPRESENTATION_WITH_PARAMETERS representation holding a single item. */
public int rDmf_geometric_surfaceWr1(SdaiContext c) throws SdaiException {
	Value tmpStar_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
	usedIn(Value.alloc(definition).set(c,this),
	Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
	Value tmpStar_1 = Value.alloc(tmpStar_0).create();
	if(tmpStar_0.getActualJavaType()!=11) {
		for(int i = 1; i <= tmpStar_0.getMemberCount(); i++) {
			Value tmpStar_2 = tmpStar_0.getByIndex(i);
			Value tmpStar_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(tmpStar_2,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
			Value tmpStar_4 = Value.alloc(tmpStar_3).create();
			if(tmpStar_3.getActualJavaType()!=11) {
				for(int i1 = 1; i1 <= tmpStar_3.getMemberCount(); i1++) {
					Value tmpStar_5 = tmpStar_3.getByIndex(i1);
					// No name lookup happens here. A representation qualifies when
					// SHAPE_REPRESENTATION_WITH_PARAMETERS is among the types of its used
					// representation and that representation's items aggregate has size 1.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
					AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN(c,Value.alloc().addOrUnionOrConcatenate(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
					tmpStar_5.getAttribute("used_representation",c).typeOfV(c)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).
					equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).
					sizeOf(tmpStar_5.getAttribute("used_representation",c).getAttribute("items",c)),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical()==2) {
						tmpStar_4.addMember(c,tmpStar_5);
					} else if(tmpStar_3.getDeclaredType() instanceof EArray_type) {
						tmpStar_5.unset();
						tmpStar_4.addMember(c,tmpStar_5);
					}
				}
			} else tmpStar_4.unset();
			// As in the other rules, a property definition is kept only when exactly one of its
			// representations qualified.
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
			equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_4),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1)).getLogical()==2) {
				tmpStar_1.addMember(c,tmpStar_2);
			} else if(tmpStar_0.getDeclaredType() instanceof EArray_type) {
				tmpStar_2.unset();
				tmpStar_1.addMember(c,tmpStar_2);
			}
		}
	} else tmpStar_1.unset();

	// Unlike Wr2, Wr3 and Wr4, the count uses sizeOfExt and must equal 1. For example, two
	// qualifying property definitions give 2 = 1, which fails, and none gives 0 = 1, which also
	// fails.
	return
	Value.alloc(ExpressTypes.LOGICAL_TYPE).
	set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,tmpStar_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
}

/* At least one property definition of this feature must have exactly one
   representation of type DM_POINT_PARAMETER named 'point on surface'. */
public int rDmf_geometric_surfaceWr2(SdaiContext c) throws SdaiException {
	Value tmpStar_0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
	usedIn(Value.alloc(definition).set(c,this),
	Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
	Value tmpStar_1 = Value.alloc(tmpStar_0).create();
	if(tmpStar_0.getActualJavaType()!=11) {
		for(int i = 1; i <= tmpStar_0.getMemberCount(); i++) {
			Value tmpStar_2 = tmpStar_0.getByIndex(i);
			Value tmpStar_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(tmpStar_2,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","DIMENSIONAL_INSPECTION_SCHEMA"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
			Value tmpStar_4 = Value.alloc(tmpStar_3).create();
			if(tmpStar_3.getActualJavaType()!=11) {
				for(int i1 = 1; i1 <= tmpStar_3.getMemberCount(); i1++) {
					Value tmpStar_5 = tmpStar_3.getByIndex(i1);
					// Collects the name attributes of each representation, to be matched against
					// the 'point on surface' text below.
					Value tmpStar_6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
					usedIn(tmpStar_5,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.NAME_ATTRIBUTE.NAMED_ITEM","DIMENSIONAL_INSPECTION_SCHEMA"));
					Value tmpStar_7 = Value.alloc(tmpStar_6).create();
					if(tmpStar_6.getActualJavaType()!=11) {
						for(int i2 = 1; i2 <= tmpStar_6.getMemberCount(); i2++) {
							Value tmpStar_8 = tmpStar_6.getByIndex(i2);
							if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
							equal(c,tmpStar_8.getAttribute("attribute_value",c),
							Value.alloc(ExpressTypes.STRING_TYPE).set(c,"point on surface")).getLogical()==2) {
								tmpStar_7.addMember(c,tmpStar_8);
							} else if(tmpStar_6.getDeclaredType() instanceof EArray_type) {
								tmpStar_8.unset();
								tmpStar_7.addMember(c,tmpStar_8);
							}
						}
					} else tmpStar_7.unset();
					// A representation qualifies when its used representation's types include
					// DM_POINT_PARAMETER and exactly one 'point on surface' name was found for it.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
					AND(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).
					IN(c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.DM_POINT_PARAMETER","DIMENSIONAL_INSPECTION_SCHEMA"),
					tmpStar_5.getAttribute("used_representation",c).typeOfV(c)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).
					equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_7),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical()==2) {
						tmpStar_4.addMember(c,tmpStar_5);
					} else if(tmpStar_3.getDeclaredType() instanceof EArray_type) {
						tmpStar_5.unset();
						tmpStar_4.addMember(c,tmpStar_5);
					}
				}
			} else tmpStar_4.unset();
			// A property definition passes only with exactly one qualifying representation. Three
			// representations with one match give size 1 and pass.
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).
			equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_4),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1)).getLogical()==2) {
				tmpStar_1.addMember(c,tmpStar_2);
			} else if(tmpStar_0.getDeclaredType() instanceof EArray_type) {
				tmpStar_2.unset();
				tmpStar_1.addMember(c,tmpStar_2);
			}
		}
	} else tmpStar_1.unset();

	// Passes when at least one property definition survived the filter.
	return
	Value.alloc(ExpressTypes.LOGICAL_TYPE).
	set(c,Value.alloc(ExpressTypes.
	LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpStar_1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)))).getLogical();
}
}
