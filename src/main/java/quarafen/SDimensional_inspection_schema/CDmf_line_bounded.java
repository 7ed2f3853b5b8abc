/*
 * Binds one entity type of a dimensional inspection schema to its dictionary definition and
 * evaluates the where-rules on its instances. A static initializer resolves the class object and
 * builds the shared definition. getInstanceType returns that definition, and each rule method uses
 * it to wrap this instance as a query value. setAll and getAll move two string fields to and from
 * the first entity value of a ComplexEntityValue. Each rDmf_line_boundedWr method walks the same
 * chain: property definitions that refer to this instance, then the representation entries that
 * refer to each of those, then, for Wr2 to Wr6, the name attributes on each entry. It filters at
 * every level and returns an int logical computed from a final count.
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
 * Implementation of the entity definition <code>dmf_line_bounded</code>.
 */

public class CDmf_line_bounded extends quarafen.SDimensional_inspection_schema.CDm_feature_definition implements quarafen.SDimensional_inspection_schema.EDmf_line_bounded {

	/**
	 * Built once when the class initializes and shared by every instance. getInstanceType returns
	 * it, and each rule method uses it to wrap this instance before querying references.
	 */
	public static final CEntity_definition definition;
	/**
	 * Holds the Class object resolved by the static initializer below, which stores it here after
	 * a successful lookup.
	 */
	static Class cachedClass;

	static {
		// The cached Class is read first, and the name lookup runs only when it is still null.
		Class cls = cachedClass;
		if (cls == null) {
			try {
				// The string must match this class's package and simple name exactly, or the
				// lookup fails and class initialization fails with it.
				cls = Class.forName("quarafen.SDimensional_inspection_schema.CDmf_line_bounded");
			} catch (ClassNotFoundException exc) {
				// The checked exception is rethrown as an Error, so class initialization fails
				// outright and definition is never left unassigned.
				throw new NoClassDefFoundError(exc.getMessage());
			}
			cachedClass = cls;
		}
		// Runs only after cls is known. Because definition is static final, this is its single
		// assignment.
		definition = initEntityDefinition(cls, SDimensional_inspection_schema.ss);
	}

	@Override
	public EEntity_definition getInstanceType() {
		return definition;
	}

	@Override
	protected void changeReferences(InverseEntity den, InverseEntity added) throws SdaiException {
		// Only delegates to the superclass. This class adds no reference handling of its own for
		// den and added.
		super.changeReferences(den, added);
	}

	@Override
	protected void setAll(ComplexEntityValue current) throws SdaiException {
		// A null current clears both fields instead of reading. Otherwise positions 0 and 1 of the
		// first entity value are read, in the same order that getAll writes them.
		if (current == null) {
			a0 = null;
			a1 = null;
		} else {
			a0 = current.entityValues[0].getString(0);
			a1 = current.entityValues[0].getString(1);
		}
	}

	@Override
	protected void getAll(ComplexEntityValue current) throws SdaiException {
		// Mirrors setAll's positions. Unlike setAll there is no null branch, so current and its
		// entityValues array must be non-null here.
		current.entityValues[0].setString(0, a0);
		current.entityValues[0].setString(1, a1);
	}

	/**
	 * Holds when at least one property definition that refers to this instance has exactly one
	 * representation entry meeting two conditions: the entry's used_representation types include
	 * DM_VECTOR_PARAMETER, and the entry carries exactly one name attribute whose value is
	 * "surface approach vector". Example: with two property definitions, the first having one such
	 * entry and the second none, the outer bag has size 1. The test 1 = 0 then fails, and its
	 * negation is returned.
	 */
	public int rDmf_line_boundedWr4(SdaiContext domain) throws SdaiException {
		Value bag1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// Wraps this instance as a value of its own entity type so it can serve as the target of
		// the usedIn query.
		Value setVal1 = Value.alloc(definition).set(domain, this);
		Value arg1 = Value.alloc(ExpressTypes.STRING_TYPE);
		String var = "*.PROPERTY_DEFINITION.DEFINITION";
		// The role string is qualified with the schema name. usedIn then gathers into bag1 the
		// instances that refer to setVal1 through that role.
		Value arg2 = arg1.set(domain, var, "DIMENSIONAL_INSPECTION_SCHEMA");
		bag1 = bag1.usedIn(setVal1, arg2);
		// Starts as an empty bag shaped like bag1. It collects only the property definitions that
		// pass the middle-level test below.
		Value bagVal1 = Value.alloc(bag1).create();
		// Members are scanned only when bag1's actual type code is not 11. For any other code, the
		// result bag is unset rather than left empty.
		if ((bag1.getActualJavaType()) != 11) {
			// Indexing is 1-based and runs up to getMemberCount inclusive.
			for (int propertyIndex = 1; propertyIndex <= bag1.getMemberCount(); propertyIndex++) {
				Value v_p1 = bag1.getByIndex(propertyIndex);
				Value bag2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value setVal2 = v_p1;
				Value val2 = Value.alloc();
				Value arg3 = Value.alloc(ExpressTypes.STRING_TYPE);
				// Only "*." is given the schema name. The role name below is set without it and
				// then appended, so the two strings join into
				// "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION" for the usedIn call.
				Value arg4 = arg3.set(domain, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg5 = Value.alloc(ExpressTypes.STRING_TYPE);
				String var2 = "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION";
				Value arg6 = arg5.set(domain, var2);
				Value arg7 = val2.addOrUnionOrConcatenate(domain, arg4, arg6);
				bag2 = bag2.usedIn(setVal2, arg7);
				Value bagVal2 = Value.alloc(bag2).create();
				if ((bag2.getActualJavaType()) != 11) {
					for (int repIndex = 1; repIndex <= bag2.getMemberCount(); repIndex++) {
						Value v_shape = bag2.getByIndex(repIndex);
						Value bag3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value setVal3 = v_shape;
						Value arg8 = Value.alloc(ExpressTypes.STRING_TYPE);
						// Third level: the name attribute instances that refer to this
						// representation entry through their named_item role.
						Value arg9 = arg8.set(domain, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA");
						bag3 = bag3.usedIn(setVal3, arg9);
						Value bagVal3 = Value.alloc(bag3).create();
						if ((bag3.getActualJavaType()) != 11) {
							for (int namedItemIndex = 1; namedItemIndex <= bag3.getMemberCount(); namedItemIndex++) {
								Value v_nd = bag3.getByIndex(namedItemIndex);
								Value arg10 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value arg11 = v_nd.getAttribute("attribute_value", domain);
								Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE);
								Value arg12 = arg13.set(domain, "surface approach vector");
								// A logical equality. Only a result of 2 adds the item, so any
								// other result drops it unless the source is array-typed.
								Value arg14 = arg10.equal(domain, arg11, arg12);
								Value bool = arg14;
								if (bool.getLogical() == 2) {
									bagVal3.addMember(domain, v_nd);
								} else {
									// For an array-typed source, a failing member is unset and
									// still added, so the result keeps one slot per source member.
									// For a bag, the member is skipped.
									Object type = bag3.getDeclaredType();
									if (type instanceof EArray_type) {
										v_nd.unset();
										bagVal3.addMember(domain, v_nd);
									}
								}
							}
						}
						else
							bagVal3.unset();
						Value arg15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value member = Value.alloc(ExpressTypes.STRING_TYPE);
						Value arg17 = member.set(domain, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA");
						// typeOfV gives the type names of the entry's used_representation. IN
						// checks that the schema-qualified DM_VECTOR_PARAMETER is among them.
						Value arg19 = v_shape.getAttribute("used_representation", domain).typeOfV(domain);
						Value arg20 = arg16.IN(domain, arg17, arg19);
						Value arg22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// Exactly one matching name is needed. Zero items, or two items both named
						// "surface approach vector", give a size other than 1 and fail.
						Value arg23 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal3);
						Value arg24 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						int value = 1;
						Value arg25 = arg24.set(domain, value);
						Value arg26 = arg22.equal(domain, arg23, arg25);
						// Both conditions are joined with a logical AND. Only a result of 2 keeps
						// v_shape in bagVal2.
						Value arg27 = arg15.AND(domain, arg20, arg26);
						Value bool2 = arg27;
						if (bool2.getLogical() == 2) {
							bagVal2.addMember(domain, v_shape);
						} else {
							Object type = bag2.getDeclaredType();
							if (type instanceof EArray_type) {
								v_shape.unset();
								bagVal2.addMember(domain, v_shape);
							}
						}
					}
				}
				else
					bagVal2.unset();
				Value arg29 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value arg30 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal2);
				Value arg31 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				int value2 = 1;
				Value arg32 = arg31.set(domain, value2);
				// A property definition qualifies only with exactly one kept entry. For example,
				// two kept entries give 2 = 1, which is not 2, so v_p1 is dropped.
				Value arg33 = arg29.equal(domain, arg30, arg32);
					Value bool3 = arg33;
					if (bool3.getLogical() == 2) {
						bagVal1.addMember(domain, v_p1);
					} else {
						Object type = bag1.getDeclaredType();
						if (type instanceof EArray_type) {
							v_p1.unset();
							bagVal1.addMember(domain, v_p1);
						}
					}
			}
		}
		else
			bagVal1.unset();
		Value arg35 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg34 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal1);
		Value arg38 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		int value4 = 0;
		Value arg37 = arg38.set(domain, value4);
		Value arg39 = arg34.equal(domain, arg36, arg37);
		// The final value is NOT(SIZEOF(bagVal1) = 0), copied into a fresh logical and returned as
		// its int code.
		Value arg40 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg39);
		return arg35.set(domain, arg40).getLogical();
	}


	/**
	 * Follows the same three-level walk as rDmf_line_boundedWr4, with three differences: the name
	 * sought is "length dml", the representation type is DM_DIMENSION_PARAMETER, and the
	 * middle-level count test is less-or-equal instead of equality.
	 */
	public int rDmf_line_boundedWr6(SdaiContext domain) throws SdaiException {
		Value bag1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setVal1 = Value.alloc(definition).set(domain, this);
		Value arg1 = Value.alloc(ExpressTypes.STRING_TYPE);
		String var = "*.PROPERTY_DEFINITION.DEFINITION";
		Value arg2 = arg1.set(domain, var, "DIMENSIONAL_INSPECTION_SCHEMA");
		// Same outer query as the other rules: property definitions whose definition role refers
		// to this instance.
		bag1 = bag1.usedIn(setVal1, arg2);
		Value bagVal1 = Value.alloc(bag1).create();
		if ((bag1.getActualJavaType()) != 11) {
			for (int propertyIndex = 1; propertyIndex <= bag1.getMemberCount(); propertyIndex++) {
				Value v_p1 = bag1.getByIndex(propertyIndex);
				Value bag2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value setVal2 = v_p1;
				Value val2 = Value.alloc();
				Value arg3 = Value.alloc(ExpressTypes.STRING_TYPE);
				Value arg4 = arg3.set(domain, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg5 = Value.alloc(ExpressTypes.STRING_TYPE);
				String var2 = "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION";
				Value arg6 = arg5.set(domain, var2);
				Value arg7 = val2.addOrUnionOrConcatenate(domain, arg4, arg6);
				bag2 = bag2.usedIn(setVal2, arg7);
				Value bagVal2 = Value.alloc(bag2).create();
				if ((bag2.getActualJavaType()) != 11) {
					for (int repIndex = 1; repIndex <= bag2.getMemberCount(); repIndex++) {
						Value v_shape = bag2.getByIndex(repIndex);
						Value bag3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value setVal3 = v_shape;
						Value arg8 = Value.alloc(ExpressTypes.STRING_TYPE);
						Value arg9 = arg8.set(domain, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA");
						bag3 = bag3.usedIn(setVal3, arg9);
						Value bagVal3 = Value.alloc(bag3).create();
						if ((bag3.getActualJavaType()) != 11) {
							for (int namedItemIndex = 1; namedItemIndex <= bag3.getMemberCount(); namedItemIndex++) {
								Value v_nd = bag3.getByIndex(namedItemIndex);
								Value arg10 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value arg11 = v_nd.getAttribute("attribute_value", domain);
								Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE);
								// Only items whose attribute_value compares equal to "length dml"
								// are kept in bagVal3.
								Value arg12 = arg13.set(domain, "length dml");
								Value arg14 = arg10.equal(domain, arg11, arg12);
								Value bool = arg14;
								if (bool.getLogical() == 2) {
									bagVal3.addMember(domain, v_nd);
								} else {
									Object type = bag3.getDeclaredType();
									if (type instanceof EArray_type) {
										v_nd.unset();
										bagVal3.addMember(domain, v_nd);
									}
								}
							}
						}
						else
							bagVal3.unset();
						Value arg15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value member = Value.alloc(ExpressTypes.STRING_TYPE);
						// The entry's used_representation must list DM_DIMENSION_PARAMETER among
						// its types, and the entry must carry exactly one "length dml" name.
						Value arg17 = member.set(domain, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg19 = v_shape.getAttribute("used_representation", domain).typeOfV(domain);
						Value arg20 = arg16.IN(domain, arg17, arg19);
						Value arg22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg23 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal3);
						Value arg24 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						int value = 1;
						Value arg25 = arg24.set(domain, value);
						Value arg26 = arg22.equal(domain, arg23, arg25);
						Value arg27 = arg15.AND(domain, arg20, arg26);
						Value bool2 = arg27;
						if (bool2.getLogical() == 2) {
							bagVal2.addMember(domain, v_shape);
						} else {
							Object type = bag2.getDeclaredType();
							if (type instanceof EArray_type) {
								v_shape.unset();
								bagVal2.addMember(domain, v_shape);
							}
						}
					}
				}
				else
					bagVal2.unset();
				Value arg29 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value arg30 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal2);
				Value arg31 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				int value2 = 1;
				Value arg32 = arg31.set(domain, value2);
				// lequal accepts a count of 0 or 1, so a property definition with no kept entry
				// still enters bagVal1. Example: one property definition with no representation
				// entries gives 0 <= 1, so bagVal1 has size 1 and NOT(1 = 0) is returned.
				Value arg33 = arg29.lequal(domain, arg30, arg32);
					Value bool3 = arg33;
					if (bool3.getLogical() == 2) {
						bagVal1.addMember(domain, v_p1);
					} else {
						Object type = bag1.getDeclaredType();
						if (type instanceof EArray_type) {
							v_p1.unset();
							bagVal1.addMember(domain, v_p1);
						}
					}
			}
		}
		else
			bagVal1.unset();
		Value arg35 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg34 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal1);
		Value arg38 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		int value4 = 0;
		Value arg37 = arg38.set(domain, value4);
		Value arg39 = arg34.equal(domain, arg36, arg37);
		Value arg40 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg39);
		// Returns the int code of the negated zero-size test, exactly as rDmf_line_boundedWr4
		// does.
		return arg35.set(domain, arg40).getLogical();
	}


	/**
	 * Follows the same walk as rDmf_line_boundedWr4, with exact counts of 1 at both inner levels.
	 * The name sought is "first end point", and the representation type is DM_POINT_PARAMETER.
	 */
	public int rDmf_line_boundedWr2(SdaiContext domain) throws SdaiException {
		Value bag1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setVal1 = Value.alloc(definition).set(domain, this);
		Value arg1 = Value.alloc(ExpressTypes.STRING_TYPE);
		String var = "*.PROPERTY_DEFINITION.DEFINITION";
		Value arg2 = arg1.set(domain, var, "DIMENSIONAL_INSPECTION_SCHEMA");
		bag1 = bag1.usedIn(setVal1, arg2);
		Value bagVal1 = Value.alloc(bag1).create();
		if ((bag1.getActualJavaType()) != 11) {
			for (int propertyIndex = 1; propertyIndex <= bag1.getMemberCount(); propertyIndex++) {
				Value v_p1 = bag1.getByIndex(propertyIndex);
				Value bag2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value setVal2 = v_p1;
				Value val2 = Value.alloc();
				Value arg3 = Value.alloc(ExpressTypes.STRING_TYPE);
				Value arg4 = arg3.set(domain, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg5 = Value.alloc(ExpressTypes.STRING_TYPE);
				String var2 = "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION";
				Value arg6 = arg5.set(domain, var2);
				Value arg7 = val2.addOrUnionOrConcatenate(domain, arg4, arg6);
				bag2 = bag2.usedIn(setVal2, arg7);
				Value bagVal2 = Value.alloc(bag2).create();
				if ((bag2.getActualJavaType()) != 11) {
					for (int repIndex = 1; repIndex <= bag2.getMemberCount(); repIndex++) {
						Value v_shape = bag2.getByIndex(repIndex);
						Value bag3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value setVal3 = v_shape;
						Value arg8 = Value.alloc(ExpressTypes.STRING_TYPE);
						Value arg9 = arg8.set(domain, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA");
						bag3 = bag3.usedIn(setVal3, arg9);
						Value bagVal3 = Value.alloc(bag3).create();
						if ((bag3.getActualJavaType()) != 11) {
							for (int namedItemIndex = 1; namedItemIndex <= bag3.getMemberCount(); namedItemIndex++) {
								Value v_nd = bag3.getByIndex(namedItemIndex);
								Value arg10 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value arg11 = v_nd.getAttribute("attribute_value", domain);
								Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE);
								// Name items are kept only when attribute_value equals "first end
								// point".
								Value arg12 = arg13.set(domain, "first end point");
								Value arg14 = arg10.equal(domain, arg11, arg12);
								Value bool = arg14;
								if (bool.getLogical() == 2) {
									bagVal3.addMember(domain, v_nd);
								} else {
									Object type = bag3.getDeclaredType();
									if (type instanceof EArray_type) {
										v_nd.unset();
										bagVal3.addMember(domain, v_nd);
									}
								}
							}
						}
						else
							bagVal3.unset();
						Value arg15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value member = Value.alloc(ExpressTypes.STRING_TYPE);
						// Point-parameter test: the schema-qualified DM_POINT_PARAMETER must be
						// among the types of the entry's used_representation.
						Value arg17 = member.set(domain, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg19 = v_shape.getAttribute("used_representation", domain).typeOfV(domain);
						Value arg20 = arg16.IN(domain, arg17, arg19);
						Value arg22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg23 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal3);
						Value arg24 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						int value = 1;
						Value arg25 = arg24.set(domain, value);
						Value arg26 = arg22.equal(domain, arg23, arg25);
						Value arg27 = arg15.AND(domain, arg20, arg26);
						Value bool2 = arg27;
						if (bool2.getLogical() == 2) {
							bagVal2.addMember(domain, v_shape);
						} else {
							Object type = bag2.getDeclaredType();
							if (type instanceof EArray_type) {
								v_shape.unset();
								bagVal2.addMember(domain, v_shape);
							}
						}
					}
				}
				else
					bagVal2.unset();
				Value arg29 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value arg30 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal2);
				Value arg31 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				int value2 = 1;
				Value arg32 = arg31.set(domain, value2);
				// Equality, not less-or-equal: a property definition with no kept entry gives 0 =
				// 1 and is not added.
				Value arg33 = arg29.equal(domain, arg30, arg32);
					Value bool3 = arg33;
					if (bool3.getLogical() == 2) {
						bagVal1.addMember(domain, v_p1);
					} else {
						Object type = bag1.getDeclaredType();
						if (type instanceof EArray_type) {
							v_p1.unset();
							bagVal1.addMember(domain, v_p1);
						}
					}
			}
		}
		else
			bagVal1.unset();
		Value arg35 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg34 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal1);
		Value arg38 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		int value4 = 0;
		Value arg37 = arg38.set(domain, value4);
		Value arg39 = arg34.equal(domain, arg36, arg37);
		Value arg40 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg39);
		// The result is NOT(SIZEOF(bagVal1) = 0), so a single qualifying property definition is
		// enough.
		return arg35.set(domain, arg40).getLogical();
	}

	/**
	 * Same walk, seeking "vector dml" with DM_VECTOR_PARAMETER, and using the less-or-equal middle
	 * test of rDmf_line_boundedWr6.
	 */
	public int rDmf_line_boundedWr5(SdaiContext domain) throws SdaiException {
		Value bag1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setVal1 = Value.alloc(definition).set(domain, this);
		Value arg1 = Value.alloc(ExpressTypes.STRING_TYPE);
		String var = "*.PROPERTY_DEFINITION.DEFINITION";
		Value arg2 = arg1.set(domain, var, "DIMENSIONAL_INSPECTION_SCHEMA");
		bag1 = bag1.usedIn(setVal1, arg2);
		Value bagVal1 = Value.alloc(bag1).create();
		if ((bag1.getActualJavaType()) != 11) {
			for (int propertyIndex = 1; propertyIndex <= bag1.getMemberCount(); propertyIndex++) {
				Value v_p1 = bag1.getByIndex(propertyIndex);
				Value bag2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value setVal2 = v_p1;
				Value val2 = Value.alloc();
				Value arg3 = Value.alloc(ExpressTypes.STRING_TYPE);
				Value arg4 = arg3.set(domain, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg5 = Value.alloc(ExpressTypes.STRING_TYPE);
				String var2 = "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION";
				Value arg6 = arg5.set(domain, var2);
				Value arg7 = val2.addOrUnionOrConcatenate(domain, arg4, arg6);
				bag2 = bag2.usedIn(setVal2, arg7);
				Value bagVal2 = Value.alloc(bag2).create();
				if ((bag2.getActualJavaType()) != 11) {
					for (int repIndex = 1; repIndex <= bag2.getMemberCount(); repIndex++) {
						Value v_shape = bag2.getByIndex(repIndex);
						Value bag3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value setVal3 = v_shape;
						Value arg8 = Value.alloc(ExpressTypes.STRING_TYPE);
						Value arg9 = arg8.set(domain, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA");
						bag3 = bag3.usedIn(setVal3, arg9);
						Value bagVal3 = Value.alloc(bag3).create();
						if ((bag3.getActualJavaType()) != 11) {
							for (int namedItemIndex = 1; namedItemIndex <= bag3.getMemberCount(); namedItemIndex++) {
								Value v_nd = bag3.getByIndex(namedItemIndex);
								Value arg10 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value arg11 = v_nd.getAttribute("attribute_value", domain);
								Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE);
								// Name items are kept only when attribute_value equals "vector
								// dml".
								Value arg12 = arg13.set(domain, "vector dml");
								Value arg14 = arg10.equal(domain, arg11, arg12);
								Value bool = arg14;
								if (bool.getLogical() == 2) {
									bagVal3.addMember(domain, v_nd);
								} else {
									Object type = bag3.getDeclaredType();
									if (type instanceof EArray_type) {
										v_nd.unset();
										bagVal3.addMember(domain, v_nd);
									}
								}
							}
						}
						else
							bagVal3.unset();
						Value arg15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value member = Value.alloc(ExpressTypes.STRING_TYPE);
						// Same vector-parameter type test as rDmf_line_boundedWr4. Only the sought
						// name differs.
						Value arg17 = member.set(domain, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg19 = v_shape.getAttribute("used_representation", domain).typeOfV(domain);
						Value arg20 = arg16.IN(domain, arg17, arg19);
						Value arg22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg23 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal3);
						Value arg24 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						int value = 1;
						Value arg25 = arg24.set(domain, value);
						Value arg26 = arg22.equal(domain, arg23, arg25);
						Value arg27 = arg15.AND(domain, arg20, arg26);
						Value bool2 = arg27;
						if (bool2.getLogical() == 2) {
							bagVal2.addMember(domain, v_shape);
						} else {
							Object type = bag2.getDeclaredType();
							if (type instanceof EArray_type) {
								v_shape.unset();
								bagVal2.addMember(domain, v_shape);
							}
						}
					}
				}
				else
					bagVal2.unset();
				Value arg29 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value arg30 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal2);
				Value arg31 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				int value2 = 1;
				Value arg32 = arg31.set(domain, value2);
				// lequal lets a count of 0 or 1 through. Only a property definition with two or
				// more kept entries is left out of bagVal1.
				Value arg33 = arg29.lequal(domain, arg30, arg32);
					Value bool3 = arg33;
					if (bool3.getLogical() == 2) {
						bagVal1.addMember(domain, v_p1);
					} else {
						Object type = bag1.getDeclaredType();
						if (type instanceof EArray_type) {
							v_p1.unset();
							bagVal1.addMember(domain, v_p1);
						}
					}
			}
		}
		else
			bagVal1.unset();
		Value arg35 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg34 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal1);
		Value arg38 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		int value4 = 0;
		Value arg37 = arg38.set(domain, value4);
		Value arg39 = arg34.equal(domain, arg36, arg37);
		Value arg40 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg39);
		// As in the other negated-count rules, any non-empty bagVal1 yields the negation of a
		// false equality.
		return arg35.set(domain, arg40).getLogical();
	}


	/**
	 * Same walk as rDmf_line_boundedWr2, seeking "second end point" with DM_POINT_PARAMETER and
	 * exact counts of 1.
	 */
	public int rDmf_line_boundedWr3(SdaiContext domain) throws SdaiException {
		Value bag1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setVal1 = Value.alloc(definition).set(domain, this);
		Value arg1 = Value.alloc(ExpressTypes.STRING_TYPE);
		String var = "*.PROPERTY_DEFINITION.DEFINITION";
		Value arg2 = arg1.set(domain, var, "DIMENSIONAL_INSPECTION_SCHEMA");
		bag1 = bag1.usedIn(setVal1, arg2);
		Value bagVal1 = Value.alloc(bag1).create();
		if ((bag1.getActualJavaType()) != 11) {
			for (int propertyIndex = 1; propertyIndex <= bag1.getMemberCount(); propertyIndex++) {
				Value v_p1 = bag1.getByIndex(propertyIndex);
				Value bag2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value setVal2 = v_p1;
				Value val2 = Value.alloc();
				Value arg3 = Value.alloc(ExpressTypes.STRING_TYPE);
				Value arg4 = arg3.set(domain, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
				Value arg5 = Value.alloc(ExpressTypes.STRING_TYPE);
				String var2 = "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION";
				Value arg6 = arg5.set(domain, var2);
				Value arg7 = val2.addOrUnionOrConcatenate(domain, arg4, arg6);
				bag2 = bag2.usedIn(setVal2, arg7);
				Value bagVal2 = Value.alloc(bag2).create();
				if ((bag2.getActualJavaType()) != 11) {
					for (int repIndex = 1; repIndex <= bag2.getMemberCount(); repIndex++) {
						Value v_shape = bag2.getByIndex(repIndex);
						Value bag3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value setVal3 = v_shape;
						Value arg8 = Value.alloc(ExpressTypes.STRING_TYPE);
						Value arg9 = arg8.set(domain, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA");
						bag3 = bag3.usedIn(setVal3, arg9);
						Value bagVal3 = Value.alloc(bag3).create();
						if ((bag3.getActualJavaType()) != 11) {
							for (int namedItemIndex = 1; namedItemIndex <= bag3.getMemberCount(); namedItemIndex++) {
								Value v_nd = bag3.getByIndex(namedItemIndex);
								Value arg10 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value arg11 = v_nd.getAttribute("attribute_value", domain);
								Value arg13 = Value.alloc(ExpressTypes.STRING_TYPE);
								// Name items are kept only when attribute_value equals "second end
								// point".
								Value arg12 = arg13.set(domain, "second end point");
								Value arg14 = arg10.equal(domain, arg11, arg12);
								Value bool = arg14;
								if (bool.getLogical() == 2) {
									bagVal3.addMember(domain, v_nd);
								} else {
									Object type = bag3.getDeclaredType();
									if (type instanceof EArray_type) {
										v_nd.unset();
										bagVal3.addMember(domain, v_nd);
									}
								}
							}
						}
						else
							bagVal3.unset();
						Value arg15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value member = Value.alloc(ExpressTypes.STRING_TYPE);
						// Same point-parameter type test as rDmf_line_boundedWr2.
						Value arg17 = member.set(domain, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA");
						Value arg19 = v_shape.getAttribute("used_representation", domain).typeOfV(domain);
						Value arg20 = arg16.IN(domain, arg17, arg19);
						Value arg22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value arg23 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal3);
						Value arg24 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						int value = 1;
						Value arg25 = arg24.set(domain, value);
						Value arg26 = arg22.equal(domain, arg23, arg25);
						Value arg27 = arg15.AND(domain, arg20, arg26);
						Value bool2 = arg27;
						if (bool2.getLogical() == 2) {
							bagVal2.addMember(domain, v_shape);
						} else {
							Object type = bag2.getDeclaredType();
							if (type instanceof EArray_type) {
								v_shape.unset();
								bagVal2.addMember(domain, v_shape);
							}
						}
					}
				}
				else
					bagVal2.unset();
				Value arg29 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value arg30 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal2);
				Value arg31 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				int value2 = 1;
				Value arg32 = arg31.set(domain, value2);
				// Exact count: zero or two kept entries both keep v_p1 out of bagVal1.
				Value arg33 = arg29.equal(domain, arg30, arg32);
					Value bool3 = arg33;
					if (bool3.getLogical() == 2) {
						bagVal1.addMember(domain, v_p1);
					} else {
						Object type = bag1.getDeclaredType();
						if (type instanceof EArray_type) {
							v_p1.unset();
							bagVal1.addMember(domain, v_p1);
						}
					}
			}
		}
		else
			bagVal1.unset();
		Value arg35 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg34 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value arg36 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal1);
		Value arg38 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		int value4 = 0;
		Value arg37 = arg38.set(domain, value4);
		Value arg39 = arg34.equal(domain, arg36, arg37);
		Value arg40 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(arg39);
		// Returns NOT(SIZEOF(bagVal1) = 0) as an int logical code.
		return arg35.set(domain, arg40).getLogical();
	}

	/**
	 * A two-level rule. Exactly one property definition referring to this instance must have
	 * exactly one representation entry whose used_representation lists
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS among its types and holds exactly one item. Unlike the
	 * other rule methods, it compares the outer count with 1 instead of negating a zero test, so
	 * two qualifying property definitions make it fail.
	 */
	public int rDmf_line_boundedWr1(SdaiContext domain) throws SdaiException {
		{
			Value bag1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
			Value setVal1 = Value.alloc(definition).set(domain, this);
			Value arg1 = Value.alloc(ExpressTypes.STRING_TYPE);
			String var = "*.PROPERTY_DEFINITION.DEFINITION";
			Value arg2 = arg1.set(domain, var, "DIMENSIONAL_INSPECTION_SCHEMA");
			bag1 = bag1.usedIn(setVal1, arg2);
			Value bagVal1 = Value.alloc(bag1).create();
			if ((bag1.getActualJavaType()) != 11) {
				for (int propertyIndex = 1; propertyIndex <= bag1.getMemberCount(); propertyIndex++) {
					Value v_p1 = bag1.getByIndex(propertyIndex);
					Value bag2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					Value setVal2 = v_p1;
					Value val2 = Value.alloc();
					Value arg3 = Value.alloc(ExpressTypes.STRING_TYPE);
					Value arg4 = arg3.set(domain, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
					Value arg5 = Value.alloc(ExpressTypes.STRING_TYPE);
					String var2 = "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION";
					Value arg6 = arg5.set(domain, var2);
					Value arg7 = val2.addOrUnionOrConcatenate(domain, arg4, arg6);
					bag2 = bag2.usedIn(setVal2, arg7);
					Value bagVal2 = Value.alloc(bag2).create();
					if ((bag2.getActualJavaType()) != 11) {
						for (int repIndex = 1; repIndex <= bag2.getMemberCount(); repIndex++) {
							Value v_shape = bag2.getByIndex(repIndex);
							Value arg8 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
							Value arg9 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
							Value arg10 = Value.alloc(ExpressTypes.STRING_TYPE);
							Value arg11 = arg10.set(domain, "*.", "DIMENSIONAL_INSPECTION_SCHEMA");
							Value arg12 = Value.alloc(ExpressTypes.STRING_TYPE);
							Value arg13 = arg12.set(domain, "SHAPE_REPRESENTATION_WITH_PARAMETERS");
							Value operand = Value.alloc();
							// Joins "*." with the entity name to form
							// "*.SHAPE_REPRESENTATION_WITH_PARAMETERS" for the IN test on the next
							// lines.
							Value arg14 = operand.addOrUnionOrConcatenate(domain, arg11, arg13);
							Value arg18 = v_shape.getAttribute("used_representation", domain).typeOfV(domain);
							Value arg19 = arg9.IN(domain, arg14, arg18);
							Value arg20 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
							Value arg21 = Value.alloc(ExpressTypes.INTEGER_TYPE);
							String attribName = "items";
							// used_representation is read a second time, here for its items
							// aggregate, whose size must be exactly 1.
							Value arg24 = v_shape.getAttribute("used_representation", domain).getAttribute(attribName, domain);
							Value arg25 = arg21.sizeOf(arg24);
							Value arg26 = Value.alloc(ExpressTypes.INTEGER_TYPE);
							int value = 1;
							Value arg27 = arg26.set(domain, value);
							Value arg28 = arg20.equal(domain, arg25, arg27);
							// Example: the right type with two items gives a true IN test but 2 =
							// 1 false. The AND is then not 2, and the entry is dropped.
							Value arg29 = arg8.AND(domain, arg19, arg28);
							Value bool = arg29;
							if (bool.getLogical() == 2) {
								bagVal2.addMember(domain, v_shape);
							} else {
								Object type = bag2.getDeclaredType();
								if (type instanceof EArray_type) {
									v_shape.unset();
									bagVal2.addMember(domain, v_shape);
								}
							}

						}
					}
					else
						bagVal2.unset();
					Value arg30 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					Value arg31 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagVal2);
					Value arg32 = Value.alloc(ExpressTypes.INTEGER_TYPE);
					int value2 = 1;
					Value arg33 = arg32.set(domain, value2);
					// A property definition counts only when exactly one of its entries passed
					// both tests.
					Value arg34 = arg30.equal(domain, arg31, arg33);
					{
						Value bool2 = arg34;
						if (bool2.getLogical() == 2) {
							bagVal1.addMember(domain, v_p1);
						} else {
							Object type = bag1.getDeclaredType();
							if (type instanceof EArray_type) {
								v_p1.unset();
								bagVal1.addMember(domain, v_p1);
							}
						}

					}
				}
			}
			else
				bagVal1.unset();
			Value arg36 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value arg35 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value arg37 = Value.alloc(ExpressTypes.INTEGER_TYPE);
			// sizeOfExt takes the domain, unlike the sizeOf calls in the other rules. The count
			// must equal 1 exactly.
			Value arg39 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(domain, bagVal1);
			int value4 = 1;
			Value arg38 = arg37.set(domain, value4);
			Value arg40 = arg35.equal(domain, arg39, arg38);
			// Returns the equality's logical code directly, with no negation, so zero qualifying
			// property definitions also fail this rule.
			return arg36.set(domain, arg40).getLogical();
		}
	}

}
