/*
 * Defines a runtime entity class whose entity definition is looked up once when the class loads,
 * which copies two string attributes to and from a ComplexEntityValue, and which evaluates eight
 * WHERE rules. Each rule starts with a USEDIN over this instance through
 * PROPERTY_DEFINITION.DEFINITION. For each property definition found, it gathers the
 * PROPERTY_DEFINITION_REPRESENTATION links that point at it and filters them by the type of their
 * used_representation, and in most rules also by the NAME_ATTRIBUTE instances that name them.
 * Every filter follows one pattern: create an empty aggregate of the source's kind, scan the
 * source from index 1, and append the members that match. In an array source, non-matching members
 * are unset and kept, and a source whose actual Java type is 11 unsets the result instead. Each
 * rule returns getLogical of a final comparison on a count, and the only state the rules share is
 * the static definition and this instance.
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
* Provided SDAI model element: Entity definition dmf_cylinder.
*/
public class CDmf_cylinder extends CDm_feature_definition implements EDmf_cylinder {
    /**
     * The entity definition shared by all instances of this class, assigned once in the static
     * block and returned by getInstanceType. Each rule also wraps it around this instance to form
     * the first argument of the outermost USEDIN.
     */
    public static final CEntity_definition definition;
    /**
     * Holds the Class object that is passed to initEntityDefinition; the static block fills it
     * only while it is still null.
     */
    static Class definitionClass;
    
    static {
        // Loading the class by its full name yields this same class. A ClassNotFoundException is
        // rethrown as NoClassDefFoundError, so class initialization fails rather than going on
        // without a definition.
        try {
            if (definitionClass == null) {
                definitionClass = Class.forName("quarafen.SDimensional_inspection_schema.CDmf_cylinder");
            }
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        // initEntityDefinition receives the loaded class and the schema's ss field. As a static
        // final field, definition can be assigned only here, once, during class initialization.
        definition = initEntityDefinition(definitionClass, SDimensional_inspection_schema.ss);
    }
    
    /**
     * Returns the static definition, so every instance reports the same entity type whatever its
     * attribute values are.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    /**
     * Adds no references of its own and passes the old and new pair to the superclass, which does
     * any swapping.
     */
    protected void changeReferences(InverseEntity old, InverseEntity nue)
                throws SdaiException {
        super.changeReferences(old, nue);
    }
    
    /**
     * Reads positions 0 and 1 of the first entity value into a0 and a1. A null eValue clears both
     * fields instead of reading, so it is the way to reset them. getAll writes the same two
     * positions, so the two methods must keep the same index order.
     */
    protected void setAll(ComplexEntityValue eValue)
                throws SdaiException {
        if (eValue == null) {
            a0 = null;
            a1 = null;
        } else {
            // Index 0 feeds a0 and index 1 feeds a1. Changing this order without changing getAll
            // would swap the two strings after a write and a read.
            a0 = eValue.entityValues[0].getString(0);
            a1 = eValue.entityValues[0].getString(1);
        }
    }
    
    /**
     * Writes a0 and a1 back to positions 0 and 1 of entityValues[0]. Unlike setAll, there is no
     * null branch, so a null eValue raises NullPointerException at this line.
     */
    protected void getAll(ComplexEntityValue eValue)
                throws SdaiException {
        eValue.entityValues[0].setString(0, a0);
        eValue.entityValues[0].setString(1, a1);
    }
    
    /**
    * Calculates the function value for the <code>Wr5</code> WHERE rule.
    */
    public int rDmf_cylinderWr5(SdaiContext context)
                throws SdaiException {
        // Wr5 asks whether at least one property definition that refers to this instance has
        // exactly one representation link meeting two conditions: its used_representation has
        // DM_VECTOR_PARAMETER among its types, and exactly one NAME_ATTRIBUTE naming the link has
        // attribute_value 'axis direction vector'. Three nested filters build v1 for each link,
        // temp2 for each property definition and v0 overall. The method returns NOT(SIZEOF(v0) =
        // 0) as an int logical.
        Value temp0;
        Value temp1;
        Value temp2;
        Value temp3;
        Value temp4;
        Value temp5;
        Value temp6;
        Value v0;
        Value v1;
        // USEDIN returns the entities that reference this instance through the DEFINITION
        // attribute of PROPERTY_DEFINITION. The role string is set together with the schema name.
        temp0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // create() on a Value allocated from temp0 gives an empty aggregate of the same kind, and
        // members that pass the test are appended to it.
        v0 = Value.alloc(temp0).create();
        // When temp0's actual Java type is 11, the loop is skipped and the else branch unsets v0
        // instead of leaving it empty.
        if (temp0.getActualJavaType() != 11) {
            // Members are read by 1-based index up to and including getMemberCount.
            for (int i0 = 1; i0 <= temp0.getMemberCount(); i0++) {
                temp1 = temp0.getByIndex(i0);
                // The role is built by concatenating "*.", set with the schema name, and
                // "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION". This finds the links whose
                // DEFINITION is the current property definition temp1.
                temp3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                        usedIn(temp1,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                temp2 = Value.alloc(temp3).create();
                if (temp3.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= temp3.getMemberCount(); i1++) {
                        temp4 = temp3.getByIndex(i1);
                        // A third USEDIN finds the NAME_ATTRIBUTE instances whose NAMED_ITEM is
                        // the current link temp4.
                        temp5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                                usedIn(temp4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        v1 = Value.alloc(temp5).create();
                        if (temp5.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= temp5.getMemberCount(); i2++) {
                                temp6 = temp5.getByIndex(i2);
                                // A name attribute joins v1 only when its equality with the
                                // literal yields logical 2. For example, if three attributes name
                                // the link and one reads 'axis direction vector', v1 ends with one
                                // member.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp6.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "axis direction vector")).getLogical() == 2) {
                                    v1.addMember(context, temp6);
                                } else if (temp5.getDeclaredType() instanceof EArray_type) {
                                    temp6.unset();
                                    v1.addMember(context, temp6);
                                }
                            }
                        } else {
                            v1.unset();
                        }
                        // Both parts of the AND must hold. If two name attributes carry the same
                        // value, v1 has size 2 and the link is rejected even though its type
                        // matches.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_VECTOR_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), temp4.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            temp2.addMember(context, temp4);
                        } else if (temp3.getDeclaredType() instanceof EArray_type) {
                            temp4.unset();
                            temp2.addMember(context, temp4);
                        }
                    }
                } else {
                    temp2.unset();
                }
                // The property definition counts only if exactly one link passed. Zero links or
                // two matching links both leave it out of v0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    v0.addMember(context, temp1);
                } else if (temp0.getDeclaredType() instanceof EArray_type) {
                    temp1.unset();
                    v0.addMember(context, temp1);
                }
            }
        } else {
            v0.unset();
        }
        // For example, if two property definitions reference this instance and one of them has a
        // single qualifying link, v0 has one member, the equality with 0 fails, and its NOT is
        // returned.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(v0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
    * Calculates the function value for the <code>Wr1</code> WHERE rule.
    */
    public int rDmf_cylinderWr1(SdaiContext context)
                throws SdaiException {
        // Wr1 has only two filter levels and uses no name attributes. A link qualifies when its
        // used_representation has SHAPE_REPRESENTATION_WITH_PARAMETERS among its types and holds
        // exactly two items. The rule then requires exactly one property definition with exactly
        // one such link.
        Value temp0;
        Value temp1;
        Value temp2;
        Value temp3;
        Value temp4;
        Value v0;
        // This is the same USEDIN over PROPERTY_DEFINITION.DEFINITION that every rule in this
        // class starts from.
        temp0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        v0 = Value.alloc(temp0).create();
        if (temp0.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= temp0.getMemberCount(); i0++) {
                temp1 = temp0.getByIndex(i0);
                // Finds the representation links that point at property definition temp1.
                temp3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                        usedIn(temp1,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                temp2 = Value.alloc(temp3).create();
                if (temp3.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= temp3.getMemberCount(); i1++) {
                        temp4 = temp3.getByIndex(i1);
                        // Both the type test and SIZEOF(items) = 2 must hold. A representation of
                        // the right type with three items fails.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), temp4.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp4.getAttribute("used_representation", context).getAttribute("items", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical() == 2) {
                            temp2.addMember(context, temp4);
                        } else if (temp3.getDeclaredType() instanceof EArray_type) {
                            temp4.unset();
                            temp2.addMember(context, temp4);
                        }
                    }
                } else {
                    temp2.unset();
                }
                // A property definition is kept when exactly one of its links passed the test
                // above.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    v0.addMember(context, temp1);
                } else if (temp0.getDeclaredType() instanceof EArray_type) {
                    temp1.unset();
                    v0.addMember(context, temp1);
                }
            }
        } else {
            v0.unset();
        }
        // This rule compares the count with 1 through sizeOfExt, where most rules here compare
        // with 0 through sizeOf. For example, two qualifying property definitions give a size of
        // 2, and the equality fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, v0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }

    /**
    * Calculates the function value for the <code>Wr3</code> WHERE rule.
    */
    public int rDmf_cylinderWr3(SdaiContext context)
                throws SdaiException {
        // Wr3 has the same structure as Wr5. It differs only in the required type,
        // DM_POINT_PARAMETER, and the required attribute_value, 'start point'.
        Value temp0;
        Value temp1;
        Value temp2;
        Value temp3;
        Value temp4;
        Value temp5;
        Value temp6;
        Value v0;
        Value v1;
        temp0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        v0 = Value.alloc(temp0).create();
        if (temp0.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= temp0.getMemberCount(); i0++) {
                temp1 = temp0.getByIndex(i0);
                // Collects the links for property definition temp1 through the concatenated role
                // string.
                temp3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                        usedIn(temp1,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                temp2 = Value.alloc(temp3).create();
                if (temp3.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= temp3.getMemberCount(); i1++) {
                        temp4 = temp3.getByIndex(i1);
                        // Collects the name attributes that point at link temp4, so their values
                        // can be tested against 'start point'.
                        temp5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                                usedIn(temp4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        v1 = Value.alloc(temp5).create();
                        if (temp5.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= temp5.getMemberCount(); i2++) {
                                temp6 = temp5.getByIndex(i2);
                                // Only an exact match of attribute_value against 'start point'
                                // that yields 2 appends the attribute to v1.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp6.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "start point")).getLogical() == 2) {
                                    v1.addMember(context, temp6);
                                } else if (temp5.getDeclaredType() instanceof EArray_type) {
                                    temp6.unset();
                                    v1.addMember(context, temp6);
                                }
                            }
                        } else {
                            v1.unset();
                        }
                        // The link passes when its used_representation has DM_POINT_PARAMETER
                        // among its types and exactly one name attribute matched.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), temp4.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            temp2.addMember(context, temp4);
                        } else if (temp3.getDeclaredType() instanceof EArray_type) {
                            temp4.unset();
                            temp2.addMember(context, temp4);
                        }
                    }
                } else {
                    temp2.unset();
                }
                // A property definition enters v0 when exactly one of its links passed.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    v0.addMember(context, temp1);
                } else if (temp0.getDeclaredType() instanceof EArray_type) {
                    temp1.unset();
                    v0.addMember(context, temp1);
                }
            }
        } else {
            v0.unset();
        }
        // Returns the negated test SIZEOF(v0) = 0, so one qualifying property definition is
        // enough.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(v0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
    * Calculates the function value for the <code>Wr2</code> WHERE rule.
    */
    public int rDmf_cylinderWr2(SdaiContext context)
                throws SdaiException {
        // Wr2 has the same structure as Wr3, with the attribute_value 'center point' and the type
        // DM_POINT_PARAMETER.
        Value temp0;
        Value temp1;
        Value temp2;
        Value temp3;
        Value temp4;
        Value temp5;
        Value temp6;
        Value v0;
        Value v1;
        temp0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        v0 = Value.alloc(temp0).create();
        if (temp0.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= temp0.getMemberCount(); i0++) {
                temp1 = temp0.getByIndex(i0);
                temp3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                        usedIn(temp1,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                temp2 = Value.alloc(temp3).create();
                if (temp3.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= temp3.getMemberCount(); i1++) {
                        temp4 = temp3.getByIndex(i1);
                        temp5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                                usedIn(temp4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        v1 = Value.alloc(temp5).create();
                        if (temp5.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= temp5.getMemberCount(); i2++) {
                                temp6 = temp5.getByIndex(i2);
                                // Tests each name attribute of link temp4 against 'center point'.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp6.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "center point")).getLogical() == 2) {
                                    v1.addMember(context, temp6);
                                } else if (temp5.getDeclaredType() instanceof EArray_type) {
                                    temp6.unset();
                                    v1.addMember(context, temp6);
                                }
                            }
                        } else {
                            v1.unset();
                        }
                        // Requires DM_POINT_PARAMETER among the types of the used_representation
                        // and exactly one 'center point' name attribute.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), temp4.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            temp2.addMember(context, temp4);
                        } else if (temp3.getDeclaredType() instanceof EArray_type) {
                            temp4.unset();
                            temp2.addMember(context, temp4);
                        }
                    }
                } else {
                    temp2.unset();
                }
                // Keeps temp1 when exactly one link qualified.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    v0.addMember(context, temp1);
                } else if (temp0.getDeclaredType() instanceof EArray_type) {
                    temp1.unset();
                    v0.addMember(context, temp1);
                }
            }
        } else {
            v0.unset();
        }
        // The result holds when v0 has at least one member.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(v0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
    * Calculates the function value for the <code>Wr8</code> WHERE rule.
    */
    public int rDmf_cylinderWr8(SdaiContext context)
                throws SdaiException {
        // Wr8 works the other way round from the other rules: it requires that no property
        // definition has a link to a SHAPE_REPRESENTATION_WITH_PARAMETERS whose items include two
        // or more DESCRIPTIVE_REPRESENTATION_ITEMs named 'inner or outer' with description 'inner'
        // or 'outer'. Here temp1 holds the typed links and temp2 the current property definition,
        // the reverse of their roles in the other rules.
        Value temp0;
        Value temp1;
        Value temp2;
        Value temp3;
        Value temp4;
        Value temp5;
        Value temp6;
        Value temp7;
        Value temp8;
        Value v0;
        Value v1;
        Value v2;
        temp0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        v0 = Value.alloc(temp0).create();
        if (temp0.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= temp0.getMemberCount(); i0++) {
                temp2 = temp0.getByIndex(i0);
                temp3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                        usedIn(temp2,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // temp1 receives the links whose used_representation has
                // SHAPE_REPRESENTATION_WITH_PARAMETERS among its types. It is then filtered again
                // through temp5.
                temp1 = Value.alloc(temp3).create();
                if (temp3.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= temp3.getMemberCount(); i1++) {
                        temp4 = temp3.getByIndex(i1);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), temp4.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
                            temp1.addMember(context, temp4);
                        } else if (temp3.getDeclaredType() instanceof EArray_type) {
                            temp4.unset();
                            temp1.addMember(context, temp4);
                        }
                    }
                } else {
                    temp1.unset();
                }
                // temp5 points to the same Value as temp1; no copy is made, so the second filter
                // reads the aggregate just built.
                temp5 = temp1;
                v1 = Value.alloc(temp5).create();
                if (temp5.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= temp5.getMemberCount(); i2++) {
                        temp6 = temp5.getByIndex(i2);
                        // The items of each link's used_representation are the source for the
                        // innermost filter, v2.
                        temp7 = temp6.getAttribute("used_representation", context).getAttribute("items", context);
                        v2 = Value.alloc(temp7).create();
                        if (temp7.getActualJavaType() != 11) {
                            for (int i3 = 1; i3 <= temp7.getMemberCount(); i3++) {
                                temp8 = temp7.getByIndex(i3);
                                // An item must be a DESCRIPTIVE_REPRESENTATION_ITEM named 'inner
                                // or outer' whose description is 'inner' or 'outer'. An item
                                // described 'both' fails the OR.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), temp8.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp8.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "inner or outer"))),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp8.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "inner")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp8.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "outer")))).getLogical() == 2) {
                                    v2.addMember(context, temp8);
                                } else if (temp7.getDeclaredType() instanceof EArray_type) {
                                    temp8.unset();
                                    v2.addMember(context, temp8);
                                }
                            }
                        } else {
                            v2.unset();
                        }
                        // NOT(SIZEOF(v2) <= 1) keeps a link only when two or more items matched.
                        // For example, one 'inner' item and one 'outer' item give a size of 2, and
                        // the link is kept.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).
                                sizeOf(v2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            v1.addMember(context, temp6);
                        } else if (temp5.getDeclaredType() instanceof EArray_type) {
                            temp6.unset();
                            v1.addMember(context, temp6);
                        }
                    }
                } else {
                    v1.unset();
                }
                // A property definition is flagged when at least one of its links carries two or
                // more such items.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).
                        sizeOf(v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    v0.addMember(context, temp2);
                } else if (temp0.getDeclaredType() instanceof EArray_type) {
                    temp2.unset();
                    v0.addMember(context, temp2);
                }
            }
        } else {
            v0.unset();
        }
        // sizeOfExt0 counts the flagged property definitions, and the result is the equality with
        // 0. In the example above, a single flagged property definition gives a count of 1, and
        // the equality fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
    * Calculates the function value for the <code>Wr6</code> WHERE rule.
    */
    public int rDmf_cylinderWr6(SdaiContext context)
                throws SdaiException {
        // Wr6 follows the pattern of Wr5, with the type DM_DIMENSION_PARAMETER and the
        // attribute_value 'diameter'.
        Value temp0;
        Value temp1;
        Value temp2;
        Value temp3;
        Value temp4;
        Value temp5;
        Value temp6;
        Value v0;
        Value v1;
        temp0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        v0 = Value.alloc(temp0).create();
        if (temp0.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= temp0.getMemberCount(); i0++) {
                temp1 = temp0.getByIndex(i0);
                temp3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                        usedIn(temp1,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                temp2 = Value.alloc(temp3).create();
                if (temp3.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= temp3.getMemberCount(); i1++) {
                        temp4 = temp3.getByIndex(i1);
                        temp5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                                usedIn(temp4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        v1 = Value.alloc(temp5).create();
                        if (temp5.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= temp5.getMemberCount(); i2++) {
                                temp6 = temp5.getByIndex(i2);
                                // Tests each name attribute of link temp4 against 'diameter'.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp6.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diameter")).getLogical() == 2) {
                                    v1.addMember(context, temp6);
                                } else if (temp5.getDeclaredType() instanceof EArray_type) {
                                    temp6.unset();
                                    v1.addMember(context, temp6);
                                }
                            }
                        } else {
                            v1.unset();
                        }
                        // The link qualifies when its used_representation has
                        // DM_DIMENSION_PARAMETER among its types and exactly one 'diameter'
                        // attribute names it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), temp4.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            temp2.addMember(context, temp4);
                        } else if (temp3.getDeclaredType() instanceof EArray_type) {
                            temp4.unset();
                            temp2.addMember(context, temp4);
                        }
                    }
                } else {
                    temp2.unset();
                }
                // Exactly one qualifying link is needed for temp1 to be counted.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    v0.addMember(context, temp1);
                } else if (temp0.getDeclaredType() instanceof EArray_type) {
                    temp1.unset();
                    v0.addMember(context, temp1);
                }
            }
        } else {
            v0.unset();
        }
        // The rule result is whether v0 is non-empty.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(v0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
    * Calculates the function value for the <code>Wr7</code> WHERE rule.
    */
    public int rDmf_cylinderWr7(SdaiContext context)
                throws SdaiException {
        // Wr7 checks 'length dml' name attributes on DM_DIMENSION_PARAMETER links, like Wr6. Its
        // outer test is SIZEOF(temp2) <= 1 instead of an equality with 1, so a property definition
        // with no qualifying link also counts.
        Value temp0;
        Value temp1;
        Value temp2;
        Value temp3;
        Value temp4;
        Value temp5;
        Value temp6;
        Value v0;
        Value v1;
        temp0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        v0 = Value.alloc(temp0).create();
        if (temp0.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= temp0.getMemberCount(); i0++) {
                temp1 = temp0.getByIndex(i0);
                temp3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                        usedIn(temp1,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                temp2 = Value.alloc(temp3).create();
                if (temp3.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= temp3.getMemberCount(); i1++) {
                        temp4 = temp3.getByIndex(i1);
                        temp5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                                usedIn(temp4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        v1 = Value.alloc(temp5).create();
                        if (temp5.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= temp5.getMemberCount(); i2++) {
                                temp6 = temp5.getByIndex(i2);
                                // Tests each name attribute of link temp4 against 'length dml'.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp6.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "length dml")).getLogical() == 2) {
                                    v1.addMember(context, temp6);
                                } else if (temp5.getDeclaredType() instanceof EArray_type) {
                                    temp6.unset();
                                    v1.addMember(context, temp6);
                                }
                            }
                        } else {
                            v1.unset();
                        }
                        // The type part and the count part must both yield 2 through the AND for
                        // the link to be kept.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_DIMENSION_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), temp4.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            temp2.addMember(context, temp4);
                        } else if (temp3.getDeclaredType() instanceof EArray_type) {
                            temp4.unset();
                            temp2.addMember(context, temp4);
                        }
                    }
                } else {
                    temp2.unset();
                }
                // lequal accepts counts of 0 and 1. For example, a property definition with no
                // 'length dml' link at all still enters v0, while one with two such links is left
                // out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    v0.addMember(context, temp1);
                } else if (temp0.getDeclaredType() instanceof EArray_type) {
                    temp1.unset();
                    v0.addMember(context, temp1);
                }
            }
        } else {
            v0.unset();
        }
        // Because of the <= 1 test above, v0 is non-empty whenever some property definition has at
        // most one qualifying link.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(v0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
    * Calculates the function value for the <code>Wr4</code> WHERE rule.
    */
    public int rDmf_cylinderWr4(SdaiContext context)
                throws SdaiException {
        // Wr4 mirrors Wr3 and Wr2, with the attribute_value 'end point' and the type
        // DM_POINT_PARAMETER.
        Value temp0;
        Value temp1;
        Value temp2;
        Value temp3;
        Value temp4;
        Value temp5;
        Value temp6;
        Value v0;
        Value v1;
        temp0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        v0 = Value.alloc(temp0).create();
        if (temp0.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= temp0.getMemberCount(); i0++) {
                temp1 = temp0.getByIndex(i0);
                temp3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                        usedIn(temp1,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                temp2 = Value.alloc(temp3).create();
                if (temp3.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= temp3.getMemberCount(); i1++) {
                        temp4 = temp3.getByIndex(i1);
                        temp5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
                                usedIn(temp4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        v1 = Value.alloc(temp5).create();
                        if (temp5.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= temp5.getMemberCount(); i2++) {
                                temp6 = temp5.getByIndex(i2);
                                // Tests each name attribute of link temp4 against 'end point'.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, temp6.getAttribute("attribute_value", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "end point")).getLogical() == 2) {
                                    v1.addMember(context, temp6);
                                } else if (temp5.getDeclaredType() instanceof EArray_type) {
                                    temp6.unset();
                                    v1.addMember(context, temp6);
                                }
                            }
                        } else {
                            v1.unset();
                        }
                        // Requires DM_POINT_PARAMETER among the types of the used_representation
                        // and exactly one 'end point' name attribute.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DM_POINT_PARAMETER", "DIMENSIONAL_INSPECTION_SCHEMA"), temp4.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            temp2.addMember(context, temp4);
                        } else if (temp3.getDeclaredType() instanceof EArray_type) {
                            temp4.unset();
                            temp2.addMember(context, temp4);
                        }
                    }
                } else {
                    temp2.unset();
                }
                // temp1 is kept when exactly one of its links passed.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    v0.addMember(context, temp1);
                } else if (temp0.getDeclaredType() instanceof EArray_type) {
                    temp1.unset();
                    v0.addMember(context, temp1);
                }
            }
        } else {
            v0.unset();
        }
        // Returns NOT(SIZEOF(v0) = 0), the same final test used by Wr2, Wr3, Wr5 and Wr6.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(v0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
}
