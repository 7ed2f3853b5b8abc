/*
 * Defines the CThread entity class, which moves its two string attributes in and out of a complex
 * entity value and provides fifteen int-returning checks over the data that refers to an instance.
 * Most checks follow one path. They find property definitions whose definition points at this
 * instance, then the property definition representations pointing at each of those, and keep only
 * parameterised shape representations. Last, they count that representation's items that pass a
 * type and name test. Each level builds a filtered copy of its source aggregate, and an entity is
 * flagged when the count from the level below misses a threshold. Two checks instead follow shape
 * aspects and their relationships from product definition shapes, and each result is the
 * getLogical int of a comparison on the final count.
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

/**
 * Extends CFeature_definition, which must declare the a0 and a1 fields assigned below, since this
 * class declares none besides the shared static definition.
 */
public class CThread extends CFeature_definition implements EThread {
	/**
	 * Built once when the class is initialised and shared by all instances. getInstanceType
	 * returns it, and every check wraps it together with this instance to seed its first usedIn
	 * search.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CThread.class,SDimensional_inspection_schema.ss);
	
	public CThread() {}
	
	/**
	 * Returns the static definition instead of computing one, so every CThread instance reports
	 * the same entity type.
	 */
	public EEntity_definition getInstanceType () {
		return definition;
	}
	
	/**
	 * Passes both inverse entities straight to the superclass. This class holds no entity-valued
	 * fields of its own that would need redirecting.
	 */
	protected void changeReferences(InverseEntity inverseEntity, InverseEntity inverseentity) throws SdaiException {
		super.changeReferences (inverseEntity, inverseentity);
	}
	
	/**
	 * Copies string slots 0 and 1 of the first entity value into a0 and a1. A null argument clears
	 * both fields to null instead of throwing. The slot order must match getAll, or a save and
	 * reload would swap the two values.
	 */
	protected void setAll (ComplexEntityValue entityValue) throws SdaiException {
		// The null branch is the only way to reset both fields together; any non-null value must
		// carry at least one entity value with two string slots.
		if (entityValue == null) { 
			a0 = null; 
			a1 = null; 
		} else {
			a0 = entityValue.entityValues[0].getString(0);
			a1 = entityValue.entityValues[0].getString(1);
		}
	}
	
	/**
	 * Writes a0 to slot 0 and a1 to slot 1 of the first entity value, mirroring setAll. It has no
	 * null branch, so the caller must pass a non-null value whose entityValues array has an
	 * element 0.
	 */
	protected void getAll (ComplexEntityValue entityValue) throws SdaiException {
		entityValue.entityValues[0].setString(0,a0);
		entityValue.entityValues[0].setString(1,a1);
	}
	
	/**
	 * Returns the getLogical int of a test that no property definition of this instance has a
	 * parameterised shape representation holding two or more "minor diameter" items. A matching
	 * item must be both a measure representation item and a length measure with unit. Three nested
	 * loops each filter one aggregate into a fresh one of the same kind. The sizeOfExt0 count of
	 * flagged property definitions is then compared with 0.
	 */
	public int rThreadWr3 (SdaiContext jsdaicontext) throws SdaiException
	{
		// Gathers every entity that references this instance through the role string for the
		// definition attribute of a property definition. This bag drives the outer loop.
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Empty aggregate made in the shape of value; flagged property definitions are appended to
		// it, and its size alone decides the result.
		Value value1 = Value.alloc(value).create();
		// When value's actual Java type code is 11 the loop is skipped and value1 is unset instead
		// of filled. The same guard with an unset fallback precedes every loop in this class.
		if (value.getActualJavaType() != 11) {
			// Indexing runs from 1 through getMemberCount inclusive, so a bag of three members is
			// read at 1, 2 and 3.
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				// Finds representations whose definition attribute points at the current property
				// definition. The role name is joined from two strings by addOrUnionOrConcatenate
				// before usedIn is called.
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Receives only the representations whose used representation passes the type test
				// below.
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						// Keeps a representation when the type names of its used_representation
						// contain the parameterised shape representation name. Only a logical
						// result of 2 takes this branch.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				// The filtered representations feed the item-counting loop directly; this is an
				// alias, not a copy.
				Value value4 = value3;
				// Collects representations whose matching-item count breaks the rule; an empty
				// result means this property definition passes.
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Reads the items aggregate of the used representation, so each
						// representation item is judged on its own.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						// Holds the items that pass both the type test and the name test below.
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// A fresh two-name aggregate is built for every item, holding the
								// measure representation item name and the length measure with
								// unit name.
								Value value7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Intersecting the two names with the item's type names has size 2
								// only when the item has both types. An item that is only a
								// measure representation item gives size 1 and fails. The name
								// must also equal "minor diameter".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(jsdaicontext, value7, byIndex2.typeOfV(jsdaicontext))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "minor diameter")))
										.getLogical() == 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// NOT(size <= 1) holds only for two or more matches. A representation with
						// 0 or 1 minor diameter item stays out of value5, while one with 2 is
						// added.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// A property definition is flagged as soon as value5 is non-empty, meaning at
				// least one of its representations had too many matches.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Compares sizeOfExt0 of the flagged property definitions with 0 and returns the logical
		// as an int. With no referencing property definitions, nothing is ever added, so the empty
		// aggregate is what gets counted.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Follows the same walk and threshold as rThreadWr3, but for items named "crest". It returns
	 * the logical of no property definition having a parameterised shape representation with two
	 * or more crest items that are both measure representation items and length measures with
	 * unit.
	 */
	public int rThreadWr11 (SdaiContext jsdaicontext) throws SdaiException
	{
		// Starting point for this check: every property definition whose definition attribute
		// refers to this instance.
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Fresh collector for flagged property definitions; it stays empty unless some
		// representation holds multiple crest items.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				// Reverse lookup from a property definition to the representations that name it as
				// their definition.
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						// Only parameterised shape representations continue to the item count; all
						// other used representations drop out here.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Reads the items of the used representation; these are the candidates for
						// the crest test.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// Rebuilt on every item pass, so no state from the previous item
								// carries into the intersection.
								Value value7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// An item counts as a crest only when both type names are present,
								// giving an intersection of exactly 2, and its name attribute
								// equals "crest". For example, a length measure with unit that is
								// not a measure representation item fails the first test.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(jsdaicontext, value7, byIndex2.typeOfV(jsdaicontext))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "crest"))).getLogical() == 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// Flags the representation when more than one crest item matched. A count
						// of 1 or 0 is accepted, so a missing crest is not flagged here.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// Any representation in value5 makes the current property definition count against
				// the result.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// The int returned is the logical of the flagged count equalling 0, taken with sizeOfExt0
		// just as in the other single-item checks.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Looks for exactly one "thread side" item per parameterised shape representation. The item
	 * must be a descriptive representation item whose description is "internal" or "external". A
	 * representation with zero or several such items flags its property definition, and the result
	 * is the logical of none being flagged.
	 */
	public int rThreadWr10 (SdaiContext jsdaicontext) throws SdaiException
	{
		// Property definitions referring to this instance through their definition attribute.
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				// Representations attached to each property definition, found with the same
				// concatenated role string as the other checks.
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						// Type filter on the used representation; anything other than a
						// parameterised shape representation is ignored for this check.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						// Gathers qualifying thread side items so their count can be compared with
						// 1.
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// Three conditions must all give 2. The item's types must include
								// the descriptive representation item name, its name must be
								// "thread side", and its description must equal either "internal"
								// or "external". For example, the description "both" fails the OR
								// and the item is not counted.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
										"DIMENSIONAL_INSPECTION_SCHEMA"), byIndex2.typeOfV(jsdaicontext)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "thread side"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("description", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "internal")),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("description", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "external")))).getLogical()
										== 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// NOT(size = 1): a representation with no qualifying item is flagged just
						// like one with two, so exactly one is required.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// The property definition joins the flagged set when any of its representations
				// was flagged.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Returns whether the flagged property definition count is 0, as the int from getLogical.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Requires exactly one "major diameter" item per parameterised shape representation. The item
	 * must be typed both as a measure representation item and as a length measure with unit. The
	 * returned int is the logical of no property definition being flagged.
	 */
	public int rThreadWr2 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Holds flagged property definitions; it is left unset when value has the Java type code
		// 11.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				// Filtered copy of the representations, limited to those whose used representation
				// is parameterised.
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// Two-name aggregate used only for the intersection on the next
								// condition; it is discarded after each item.
								Value value7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// AND of two tests: the intersection with the item's types must
								// have exactly 2 entries, and the name must equal "major
								// diameter". Failing either sends the item to the array branch or
								// drops it.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(jsdaicontext, value7, byIndex2.typeOfV(jsdaicontext))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "major diameter")))
										.getLogical() == 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// Only a count of exactly 1 keeps the representation out of value5. Both 0
						// and 2 or more flag it, unlike the at-most-one rule used for minor
						// diameter.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// Non-empty value5 marks this property definition as failing.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// The logical of sizeOfExt0(value1) = 0 becomes the returned int.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Allows at most one "pitch diameter" item per parameterised shape representation. The item
	 * must have both the measure representation item and length measure with unit types. The
	 * result is the logical of no property definition containing a representation that exceeds
	 * this.
	 */
	public int rThreadWr4 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Collector for property definitions that have a representation with two or more pitch
		// diameters.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Items of the used representation, each tested against the pitch diameter
						// name and both types.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								Value value7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Matches when the item carries both listed type names and is
								// named "pitch diameter". An item with only one of the two types
								// has an intersection of size 1 and is not counted.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(jsdaicontext, value7, byIndex2.typeOfV(jsdaicontext))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "pitch diameter")))
										.getLogical() == 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// The representation is flagged only for a count of 2 or more. A count of
						// 0 passes, so this check does not require a pitch diameter to exist.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// Flags the property definition when at least one of its representations failed
				// the count.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Result is the logical of the flagged count equalling 0, returned as an int.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Requires each parameterised shape representation to hold exactly one descriptive
	 * representation item named "form". The description is not inspected. The result is the
	 * logical of no property definition being flagged.
	 */
	public int rThreadWr7 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Flagged property definitions collect here; its size decides the return value.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Items to be searched for the form entry.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// Two conditions: the descriptive representation item name is
								// among the item's types, and the name is "form". Unlike the
								// thread side check, any description is accepted.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
										"DIMENSIONAL_INSPECTION_SCHEMA"), byIndex2.typeOfV(jsdaicontext)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "form"))).getLogical() == 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// Zero or multiple form items flag the representation; exactly one lets it
						// pass.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// Property definitions with at least one flagged representation are added to
				// value1.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Returns the int of the logical "flagged count is 0".
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Allows at most one "nominal size" item, typed as both a measure representation item and a
	 * length measure with unit, in each parameterised shape representation. It returns the logical
	 * of no property definition breaking that limit.
	 */
	public int rThreadWr15 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Will hold property definitions that reach a representation with several nominal size
		// items.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Items of the used representation, searched for nominal size entries.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								Value value7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Requires an intersection of exactly 2 with the two measure type
								// names, and the name "nominal size". For example, an item typed
								// only as a length measure with unit gives an intersection of 1
								// and is skipped.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(jsdaicontext, value7, byIndex2.typeOfV(jsdaicontext))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "nominal size")))
										.getLogical() == 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// NOT(size <= 1): 2 or more nominal sizes flag the representation, while 0
						// or 1 do not.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// The property definition is flagged when value5 holds any representation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Logical of an empty flagged set, returned as an int.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Allows at most one descriptive representation item named "fit class 2" per parameterised
	 * shape representation. It returns the logical of no property definition reaching a
	 * representation with more than one.
	 */
	public int rThreadWr14 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Receives property definitions whose representations hold several fit class 2 entries.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Items of the used representation, checked for the fit class 2 name.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// The item must be a descriptive representation item and its name
								// must equal "fit class 2" exactly. An item named "fit class"
								// fails here, because that name belongs to the separate exact-one
								// check.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
										"DIMENSIONAL_INSPECTION_SCHEMA"), byIndex2.typeOfV(jsdaicontext)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "fit class 2"))).getLogical()
										== 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// Flags only representations with two or more matches; none or one is
						// accepted.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// Any flagged representation makes its property definition count.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Returned as the int of the logical comparison with 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Requires exactly one "hand" item, a descriptive representation item whose description is
	 * "left" or "right", in each parameterised shape representation. The result is the logical of
	 * no property definition being flagged.
	 */
	public int rThreadWr8 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Will hold property definitions whose representations fail the hand rule.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Allowed descriptions, built once per representation before its items are
						// scanned and then reused for every item in that representation.
						Value value6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						value6.addMember(jsdaicontext, Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "left"));
						value6.addMember(jsdaicontext, Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "right"));
						// Items of the used representation; the hand test runs on each one.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value7 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// All three conditions must give 2: the item has the descriptive
								// representation item type, its name is "hand", and its
								// description is in the left/right aggregate. A description of
								// "ambidextrous" fails the IN test.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
										"DIMENSIONAL_INSPECTION_SCHEMA"), byIndex2.typeOfV(jsdaicontext)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "hand"))),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext, byIndex2.getAttribute("description", jsdaicontext), value6))
										.getLogical() == 2) {
									value7.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value7.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value7.unset();
						}
						// The representation is flagged unless exactly one hand item matched. A
						// representation with no hand item fails just as one with two does.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// Flags the property definition when value5 is non-empty.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// The int result is the logical of zero flagged property definitions.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Allows at most one descriptive representation item named "qualifier" in each parameterised
	 * shape representation. It returns the logical of no property definition reaching a
	 * representation with more than one.
	 */
	public int rThreadWr9 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Collector for property definitions whose representations have repeated qualifiers.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Items of the used representation, scanned for qualifier entries.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// A qualifier must have the descriptive representation item type
								// and the exact name "qualifier"; the description is not examined.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
										"DIMENSIONAL_INSPECTION_SCHEMA"), byIndex2.typeOfV(jsdaicontext)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "qualifier"))).getLogical()
										== 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// A representation is flagged only for two or more qualifiers. A missing
						// qualifier is allowed.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// The property definition is added when any of its representations was flagged.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Returns the logical int for "no flagged property definitions".
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Unlike the other checks, this one returns the logical of exactly one property definition
	 * qualifying. A property definition qualifies when exactly one parameterised shape
	 * representation attached to it holds between 8 and 11 items inclusive. The final count uses
	 * sizeOfExt and is compared with 1, not 0.
	 */
	public int rThreadWr1 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Holds property definitions that have exactly one representation in the allowed item
		// range.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						// All three tests must give 2: the used representation is parameterised, 8
						// <= item count, and item count <= 11. For example, 8 and 11 items pass,
						// while 7 or 12 items fail.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(jsdaicontext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(jsdaicontext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 8),
								Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext)))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(jsdaicontext,
								Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext)),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 11))).getLogical() == 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				// The property definition qualifies only when exactly one representation passed.
				// Two passing representations leave it out of value1, just as none would.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1)).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// The returned int is the logical of sizeOfExt(value1) = 1. Two qualifying property
		// definitions, or none, give a different logical than one does.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical();
	}

	/**
	 * Requires exactly one descriptive representation item named "fit class" per parameterised
	 * shape representation. It returns the logical of no property definition being flagged for a
	 * missing or repeated fit class.
	 */
	public int rThreadWr6 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Collector for property definitions whose representations fail the exact-one fit class
		// rule.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Items of the used representation, searched for the fit class name.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// Needs the descriptive representation item type and the exact
								// name "fit class". An item named "fit class 2" does not match and
								// is not counted here.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
										"DIMENSIONAL_INSPECTION_SCHEMA"), byIndex2.typeOfV(jsdaicontext)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "fit class"))).getLogical()
										== 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// NOT(size = 1): both 0 and 2 or more fit class items flag the
						// representation.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// A flagged representation flags the property definition that owns it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Logical of the flagged count being 0, as an int.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Requires exactly one "number of threads" item per parameterised shape representation. The
	 * item must be typed as both a measure representation item and a ratio measure with unit,
	 * rather than a length measure. The result is the logical of no property definition being
	 * flagged.
	 */
	public int rThreadWr5 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Will hold property definitions whose representations lack a single number of threads
		// item.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc()
						.addOrUnionOrConcatenate(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
				Value value3 = Value.alloc(value2).create();
				if (value2.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
						Value byIndex1 = value2.getByIndex(i1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(jsdaicontext,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								byIndex1.getAttribute("used_representation", jsdaicontext).typeOfV(jsdaicontext)).getLogical()
								== 2) {
							value3.addMember(jsdaicontext, byIndex1);
						} else if (value2.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value3.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value3.unset();
				}
				Value value4 = value3;
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Items of the used representation, tested for the thread count entry.
						Value attribute = byIndex1.getAttribute("used_representation", jsdaicontext)
								.getAttribute("items", jsdaicontext);
						Value value6 = Value.alloc(attribute).create();
						if (attribute.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= attribute.getMemberCount(); i2++) {
								Value byIndex2 = attribute.getByIndex(i2);
								// This two-name set pairs the measure representation item name
								// with the ratio measure with unit name. A length-typed item
								// therefore cannot reach an intersection of 2.
								Value value7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
								value7.addMember(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.RATIO_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
								// Counts the item when both type names are present, giving an
								// intersection of 2, and its name is "number of threads".
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext,
										Value.alloc(ExpressTypes.INTEGER_TYPE)
										.sizeOf(Value.alloc().mulOrIntersect(jsdaicontext, value7, byIndex2.typeOfV(jsdaicontext))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 2)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("name", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "number of threads")))
										.getLogical() == 2) {
									value6.addMember(jsdaicontext, byIndex2);
								} else if (attribute.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value6.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value6.unset();
						}
						// Exactly one match is required; 0 or 2 and more flag the representation.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// The property definition is flagged when any representation was.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// Returned as the int of the logical "no flagged property definitions".
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value1),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Checks product definition shapes instead of representations. Each property definition of
	 * this instance that is a product definition shape must have exactly one shape aspect of it
	 * that passes a test. That aspect must be the related side of exactly one shape defining
	 * relationship described "applied shape" whose relating side is a shape aspect. The result is
	 * the logical of no product definition shape failing.
	 */
	public int rThreadWr13 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// First stage keeps only the property definitions whose type names include the product
		// definition shape name.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				// Non-product-definition-shape entries are dropped here, so they can never flag
				// the result later.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
						byIndex.typeOfV(jsdaicontext)).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		// The filtered product definition shapes become the source for the aspect stage, passed by
		// reference without copying.
		Value value2 = value1;
		// Collects product definition shapes that do not have exactly one qualifying aspect.
		Value value3 = Value.alloc(value2).create();
		if (value2.getActualJavaType() != 11) {
			for (int i = 1; i <= value2.getMemberCount(); i++) {
				Value byIndex = value2.getByIndex(i);
				// Shape aspects whose of_shape attribute points at the current product definition
				// shape.
				Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				// Holds the aspects that satisfy the relationship test; its size must be exactly
				// 1.
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Shape aspect relationships that name the current aspect as their related
						// shape aspect. The role string is joined from the entity part and the
						// attribute part.
						Value value6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
								.usedIn(byIndex1,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "RELATED_SHAPE_ASPECT")));
						Value value7 = Value.alloc(value6).create();
						if (value6.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= value6.getMemberCount(); i2++) {
								Value byIndex2 = value6.getByIndex(i2);
								// Keeps relationships described "applied shape" whose types
								// include the shape defining relationship name. Both conditions
								// must give 2.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("description", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "applied shape")),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
										byIndex2.typeOfV(jsdaicontext))).getLogical() == 2) {
									value7.addMember(jsdaicontext, byIndex2);
								} else if (value6.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value7.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value7.unset();
						}
						// The surviving relationships feed a second filter on their relating side.
						Value value8 = value7;
						Value value9 = Value.alloc(value8).create();
						if (value8.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= value8.getMemberCount(); i2++) {
								Value byIndex2 = value8.getByIndex(i2);
								// Keeps a relationship only when its relating_shape_aspect has the
								// shape aspect type.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"),
										byIndex2.getAttribute("relating_shape_aspect", jsdaicontext).typeOfV(jsdaicontext))
										.getLogical() == 2) {
									value9.addMember(jsdaicontext, byIndex2);
								} else if (value8.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value9.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value9.unset();
						}
						// An aspect qualifies when exactly one relationship survived both filters.
						// Two such relationships disqualify it just as none would.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1)).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// The product definition shape is flagged unless exactly one aspect qualified. For
				// example, two qualifying aspects give a count of 2 and flag it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
					value3.addMember(jsdaicontext, byIndex);
				} else if (value2.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value3.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value3.unset();
		}
		// Returns the int of the logical "flagged product definition shape count is 0".
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value3),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}

	/**
	 * Like rThreadWr13, this checks the aspects of each product definition shape among this
	 * instance's property definitions. A qualifying aspect must be described "partial area
	 * occurrence" and be the related side of exactly one shape defining relationship described
	 * "applied area usage" whose relating side is an applied area. Each shape needs exactly one
	 * such aspect.
	 */
	public int rThreadWr12 (SdaiContext jsdaicontext) throws SdaiException
	{
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(jsdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(jsdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
		// Product definition shapes among the referencing property definitions; all others are
		// filtered out.
		Value value1 = Value.alloc(value).create();
		if (value.getActualJavaType() != 11) {
			for (int i = 1; i <= value.getMemberCount(); i++) {
				Value byIndex = value.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(jsdaicontext,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
						byIndex.typeOfV(jsdaicontext)).getLogical() == 2) {
					value1.addMember(jsdaicontext, byIndex);
				} else if (value.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value1.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value1.unset();
		}
		Value value2 = value1;
		// Will hold product definition shapes whose qualifying aspect count is not 1.
		Value value3 = Value.alloc(value2).create();
		if (value2.getActualJavaType() != 11) {
			for (int i = 1; i <= value2.getMemberCount(); i++) {
				Value byIndex = value2.getByIndex(i);
				// Aspects that declare the current product definition shape as their of_shape.
				Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(byIndex,
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(jsdaicontext, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
				Value value5 = Value.alloc(value4).create();
				if (value4.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
						Value byIndex1 = value4.getByIndex(i1);
						// Relationships in which the current aspect is the related shape aspect.
						Value value6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
								.usedIn(byIndex1,
								Value.alloc()
								.addOrUnionOrConcatenate(jsdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE)
								.set(jsdaicontext, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "RELATED_SHAPE_ASPECT")));
						Value value7 = Value.alloc(value6).create();
						if (value6.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= value6.getMemberCount(); i2++) {
								Value byIndex2 = value6.getByIndex(i2);
								// Keeps relationships described "applied area usage" that have the
								// shape defining relationship type.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(jsdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(jsdaicontext, byIndex2.getAttribute("description", jsdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "applied area usage")),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
										byIndex2.typeOfV(jsdaicontext))).getLogical() == 2) {
									value7.addMember(jsdaicontext, byIndex2);
								} else if (value6.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value7.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value7.unset();
						}
						Value value8 = value7;
						Value value9 = Value.alloc(value8).create();
						if (value8.getActualJavaType() != 11) {
							for (int i2 = 1; i2 <= value8.getMemberCount(); i2++) {
								Value byIndex2 = value8.getByIndex(i2);
								// Then requires the relating shape aspect to carry the applied
								// area type; a plain shape aspect on that side fails here.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(jsdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE)
										.set(jsdaicontext, "*.APPLIED_AREA", "DIMENSIONAL_INSPECTION_SCHEMA"),
										byIndex2.getAttribute("relating_shape_aspect", jsdaicontext).typeOfV(jsdaicontext))
										.getLogical() == 2) {
									value9.addMember(jsdaicontext, byIndex2);
								} else if (value8.getDeclaredType() instanceof EArray_type) {
									byIndex2.unset();
									value9.addMember(jsdaicontext, byIndex2);
								}
							}
						} else {
							value9.unset();
						}
						// The aspect qualifies only when its own description is "partial area
						// occurrence" and exactly one relationship survived. If it has the right
						// relationship but a different description, it is not counted.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(jsdaicontext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, byIndex1.getAttribute("description", jsdaicontext),
								Value.alloc(ExpressTypes.STRING_TYPE).set(jsdaicontext, "partial area occurrence")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
							value5.addMember(jsdaicontext, byIndex1);
						} else if (value4.getDeclaredType() instanceof EArray_type) {
							byIndex1.unset();
							value5.addMember(jsdaicontext, byIndex1);
						}
					}
				} else {
					value5.unset();
				}
				// Exactly one qualifying aspect is required; zero or several flag the product
				// definition shape.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 1))).getLogical() == 2) {
					value3.addMember(jsdaicontext, byIndex);
				} else if (value2.getDeclaredType() instanceof EArray_type) {
					byIndex.unset();
					value3.addMember(jsdaicontext, byIndex);
				}
			}
		} else {
			value3.unset();
		}
		// The int returned is the logical of sizeOfExt0 of the flagged shapes equalling 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(jsdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(jsdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(jsdaicontext, value3),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(jsdaicontext, 0))).getLogical();
	}
}
