/*
 * Binds the outside_profile entity type to its schema definition, moves two string slots between
 * an instance and a ComplexEntityValue, and evaluates where rules by walking inverse references
 * outward from the instance. Most rule methods take the same path: USEDIN from this instance into
 * property definitions, a filter down to product definition shapes, USEDIN again into shape
 * aspects and from those into shape aspect relationships, with SIZEOF counts deciding which
 * members survive each stage. Each stage is a filter loop that fills a fresh local aggregate, so
 * intermediate results never outlive the call. The rule methods write no fields and read only this
 * instance, the static definition and the context, so they may be called in any order; setAll and
 * getAll must agree on slot positions 0 and 1.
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

// Each rOutside_profileWrN method evaluates one EXPRESS where rule of outside_profile
// and returns its logical value.
public class COutside_profile
        extends CFeature_definition
        implements EOutside_profile {
    /**
     * Shared by every instance and assigned once in the static block from the class object and
     * SDimensional_inspection_schema.ss. The rule methods wrap it as
     * Value.alloc(definition).set(context, this), so the reference to this instance is typed by
     * this definition before it is handed to USEDIN or to the property-definition function.
     */
    public static final CEntity_definition definition;

    static {
        // Runs when the class is loaded, so the assignment happens before any instance exists;
        // getInstanceType and each rule method read definition and rely on this ordering.
        definition = initEntityDefinition(COutside_profile.class, SDimensional_inspection_schema.ss);
    }

    /**
     * Returns the class-wide definition rather than anything held per instance, so two instances
     * of this class report the same entity definition whatever their attribute values are.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Adds nothing beyond the superclass call: the only values this class copies in setAll and
     * getAll are strings, which hold no instance references that would need re-pointing from
     * entity to entity1.
     */
    protected void changeReferences(InverseEntity entity, InverseEntity entity1)
            throws SdaiException {
        super.changeReferences(entity, entity1);
    }

    /**
     * Loads the instance by reading string positions 0 and 1 of the first entity value,
     * entityValues[0]. A null value clears both a0 and a1 and returns before any index is touched,
     * so passing null resets the two fields instead of throwing.
     */
    protected void setAll(ComplexEntityValue value)
            throws SdaiException {
        if (value == null) {
            a0 = null;
            a1 = null;
            return;
        }
        // Positions 0 and 1 mirror the positions getAll writes; if the slot order changes in one
        // method it has to change in the other, or a0 and a1 would come back swapped on the next
        // load.
        a0 = value.entityValues[0].getString(0);
        a1 = value.entityValues[0].getString(1);
    }

    /**
     * Writes a0 and a1 into positions 0 and 1 of value.entityValues[0], the reverse of setAll.
     * There is no null branch, so value and its first entity value must already exist; a null
     * value makes the field access throw NullPointerException.
     */
    protected void getAll(ComplexEntityValue value)
            throws SdaiException {
        value.entityValues[0].setString(0, a0);
        value.entityValues[0].setString(1, a1);
    }

    /**
     * Asks FGet_property_definition_representations for the representations linked to this
     * instance, keeps those whose used_representation is a PLANAR_SHAPE_REPRESENTATION named
     * maximum feature limit, and returns the logical code of comparing the kept count with 0
     * through gequal. Unlike the other rule methods it does not call USEDIN itself; the function
     * supplies the aggregate to filter.
     */
    public int rOutside_profileWr12(SdaiContext context)
            throws SdaiException {
        // The instance is passed as a Value typed by definition; whatever aggregate the function
        // returns becomes the sole source of the filter loop, and nothing else in this method
        // reads the instance directly.
        Value value = new FGet_property_definition_representations()
                .run(context, Value.alloc(definition).set(context, this));
        // value1 is a fresh aggregate allocated from value and created before the loop; only
        // accepted members are appended to it, so it ends up holding the filtered subset rather
        // than a copy of value.
        Value value1 = Value.alloc(value).create();
        // The filter runs only when the actual Java type code of value is not 11; for code 11 the
        // loop is skipped and the else branch unsets value1, so the count taken at the end comes
        // from an unset aggregate rather than from one the loop filled.
        if (value.getActualJavaType() != 11) {
            // Members are addressed from 1 through getMemberCount inclusive, matching the 1-based
            // indexing getByIndex uses throughout this class; starting at 0 or stopping one short
            // would misread or skip a member.
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                // AND joins two tests, and the member is kept only if the combined logical code is
                // 2: the type names typeOfV reports for used_representation must include
                // PLANAR_SHAPE_REPRESENTATION paired with the schema name, and the name of that
                // same representation must equal maximum feature limit. Failing either test, or
                // any other combined code, leaves the member out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.getAttribute("used_representation", context).typeOfV(context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context,
                        byIndex.getAttribute("used_representation", context).getAttribute("name", context),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "maximum feature limit"))).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        // Wraps gequal(size of value1, 0) in a new logical value and returns its code. Example:
        // with one matching representation sizeOf gives 1 and the comparison is 1 against 0; with
        // none it is 0 against 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value1),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Checks the rectangular closed profile link in two halves that both start from this instance.
     * The first half collects into value3 the product definition shapes that do not carry exactly
     * one aspect described closed rectangular boundary occurrence; the second collects into value7
     * the shapes that do not carry exactly one aspect tied by a single profile usage relationship
     * to a RECTANGULAR_CLOSED_PROFILE. The result is NOT(SIZEOF(value3) = 0) OR SIZEOF(value7) =
     * 0.
     */
    public int rOutside_profileWr10(SdaiContext context)
            throws SdaiException {
        // USEDIN over the role PROPERTY_DEFINITION.DEFINITION returns, as a bag, the property
        // definitions whose definition attribute refers to this instance. When nothing refers to
        // the instance the bag has no members, both value3 and value7 then receive nothing, and
        // the final OR rests on its second operand.
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                // Keeps a property definition only if typeOfV lists the PRODUCT_DEFINITION_SHAPE
                // name, so property definitions of other kinds never reach the shape-aspect
                // lookups that follow.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        // value2 is the same object as value1, not a copy; the next loop reads the filtered shapes
        // through it, and anything done to one is seen through the other.
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                // For the current shape, USEDIN over SHAPE_ASPECT.OF_SHAPE gathers the shape
                // aspects whose of_shape refers to it. The bag is rebuilt for each shape, so
                // aspects are only counted against the shape that owns them.
                Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value5 = Value.alloc(value4).create();
                if (value4.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
                        Value byIndex1 = value4.getByIndex(i1);
                        // An aspect passes only when its description equals closed rectangular
                        // boundary occurrence exactly; any other description, including open
                        // rectangular boundary occurrence, is filtered out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, byIndex1.getAttribute("description", context),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "closed rectangular boundary occurrence")).getLogical() == 2) {
                            value5.addMember(context, byIndex1);
                        } else if (value4.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value5.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value5.unset();
                }
                // The shape joins value3 when NOT(SIZEOF(value5) = 1) gives code 2, that is when
                // it has zero or two or more matching aspects. Example: shape A with one such
                // aspect is skipped, shape B with two is added, shape C with none is added,
                // leaving value3 with 2 members.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        // The second half recomputes the USEDIN bag and the shape filter from scratch instead of
        // reusing value2. The names value4 and value5 were loop locals in the first half; here
        // they are new variables holding new Values.
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        Value value6 = value5;
        Value value7 = Value.alloc(value6).create();
        if (value6.getActualJavaType() != 11) {
            for (int i = 1; i <= value6.getMemberCount(); i++) {
                Value byIndex = value6.getByIndex(i);
                // For each surviving shape the aspects are collected again; the loops below count,
                // per aspect, how many relationships satisfy the profile checks, and the aspect
                // counts then decide the shape.
                Value value8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value9 = Value.alloc(value8).create();
                if (value8.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value8.getMemberCount(); i1++) {
                        Value byIndex1 = value8.getByIndex(i1);
                        // The role given to USEDIN is joined at run time by
                        // addOrUnionOrConcatenate from the schema-qualified
                        // SHAPE_ASPECT_RELATIONSHIP. prefix and RELATED_SHAPE_ASPECT, so the bag
                        // holds the relationships in which this aspect is the
                        // related_shape_aspect, not the relating one.
                        Value value10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(byIndex1,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value value11 = Value.alloc(value10).create();
                        if (value10.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value10.getMemberCount(); i2++) {
                                Value byIndex2 = value10.getByIndex(i2);
                                // A relationship passes this first filter only if its description
                                // is profile usage and typeOfV lists SHAPE_DEFINING_RELATIONSHIP;
                                // both results go through AND and the combined code must be 2.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.typeOfV(context))).getLogical() == 2) {
                                    value11.addMember(context, byIndex2);
                                } else if (value10.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value11.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value11.unset();
                        }
                        // value12 aliases value11, so the second filter runs on the relationships
                        // the first one kept; together the two loops act as one filter with three
                        // conditions.
                        Value value12 = value11;
                        Value value13 = Value.alloc(value12).create();
                        if (value12.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value12.getMemberCount(); i2++) {
                                Value byIndex2 = value12.getByIndex(i2);
                                // The relating_shape_aspect of each remaining relationship must
                                // list RECTANGULAR_CLOSED_PROFILE among its type names;
                                // relationships pointing at any other profile kind are dropped
                                // here.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.RECTANGULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.getAttribute("relating_shape_aspect", context).typeOfV(context))
                                        .getLogical() == 2) {
                                    value13.addMember(context, byIndex2);
                                } else if (value12.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value13.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value13.unset();
                        }
                        // The aspect enters value9 only when exactly one relationship survives
                        // both filters. Example: an aspect with two profile usage relationships to
                        // rectangular closed profiles gives SIZEOF(value13) = 2 and is left out;
                        // with exactly one it is added.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value13),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            value9.addMember(context, byIndex1);
                        } else if (value8.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value9.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value9.unset();
                }
                // value7 gains the shape when its count of such aspects is not 1, mirroring the
                // test that fills value3 but counting aspects tied to a rectangular closed profile
                // instead of aspects chosen by description.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value7.addMember(context, byIndex);
                } else if (value6.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value7.addMember(context, byIndex);
                }
            }
        } else {
            value7.unset();
        }
        // Returns NOT(SIZEOF(value3) = 0) OR SIZEOF(value7) = 0, so any member in value3 decides
        // the first operand. Example: if every shape has exactly one closed rectangular boundary
        // occurrence aspect, value3 is empty, the first operand is false, and the rule then
        // depends on value7 being empty.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
     * Follows the same two-half layout as rOutside_profileWr10, but the first half counts aspects
     * whose description is in a six-entry list, and the second half looks for a single path
     * feature component usage relationship to a PATH_FEATURE_COMPONENT, named profile swept shape,
     * whose relating aspect is described linear. The counts combine as NOT(SIZEOF(value3) = 0) OR
     * SIZEOF(value7) = 0.
     */
    public int rOutside_profileWr5(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                // value4 is rebuilt for every shape as a generic aggregate of six accepted
                // descriptions, from outside boundary to closed rectangular boundary occurrence;
                // only the IN test below reads it, so adding or removing a string here changes
                // which aspects count toward the shape.
                Value value4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                value4.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "outside boundary"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "partial circular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "closed circular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "open rectangular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "closed rectangular boundary occurrence"));
                Value value5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value6 = Value.alloc(value5).create();
                if (value5.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value5.getMemberCount(); i1++) {
                        Value byIndex1 = value5.getByIndex(i1);
                        // IN checks the aspect's description against the six strings in value4,
                        // and equality with any one of them qualifies. Example: an aspect
                        // described complex boundary occurrence qualifies; one described boundary
                        // occurrence does not, because that string is absent from this list.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context, byIndex1.getAttribute("description", context), value4).getLogical() == 2) {
                            value6.addMember(context, byIndex1);
                        } else if (value5.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value6.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value6.unset();
                }
                // The shape goes into value3 when its number of aspects with a listed description
                // is other than 1. Example: a shape with one outside boundary aspect and one
                // closed circular boundary occurrence aspect counts 2 and is added.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        // The second half starts again from a fresh USEDIN call; the first half's value4 list was
        // a loop local and is not visible here, so this value4 is the new bag of property
        // definitions.
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        Value value6 = value5;
        Value value7 = Value.alloc(value6).create();
        if (value6.getActualJavaType() != 11) {
            for (int i = 1; i <= value6.getMemberCount(); i++) {
                Value byIndex = value6.getByIndex(i);
                Value value8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value9 = Value.alloc(value8).create();
                if (value8.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value8.getMemberCount(); i1++) {
                        Value byIndex1 = value8.getByIndex(i1);
                        // Gathers the relationships in which the current aspect is the
                        // related_shape_aspect, using the same joined role string as the other
                        // relationship lookups in this class.
                        Value value10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(byIndex1,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value value11 = Value.alloc(value10).create();
                        if (value10.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value10.getMemberCount(); i2++) {
                                Value byIndex2 = value10.getByIndex(i2);
                                // A relationship survives when its description is path feature
                                // component usage and typeOfV lists a type name joined by
                                // addOrUnionOrConcatenate from the schema-qualified *. prefix and
                                // SHAPE_DEFINING_RELATIONSHIP; the two conditions are combined
                                // with AND.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "path feature component usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc()
                                        .addOrUnionOrConcatenate(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "SHAPE_DEFINING_RELATIONSHIP")), byIndex2.typeOfV(context)))
                                        .getLogical() == 2) {
                                    value11.addMember(context, byIndex2);
                                } else if (value10.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value11.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value11.unset();
                        }
                        Value value12 = value11;
                        Value value13 = Value.alloc(value12).create();
                        if (value12.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value12.getMemberCount(); i2++) {
                                Value byIndex2 = value12.getByIndex(i2);
                                // value14 is a one-element aggregate holding the
                                // PATH_FEATURE_COMPONENT name; it is recreated for each
                                // relationship and serves as the left operand of mulOrIntersect.
                                Value value14 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.PATH_FEATURE_COMPONENT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Three conditions joined by two ANDs: the intersection of value14
                                // with the relating aspect's type names has size 1, the
                                // relationship's name is profile swept shape, and the relating
                                // aspect's description is linear. With a single name in value14
                                // the intersection can only have size 0 or 1, so the first test
                                // acts as a membership check.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc()
                                        .mulOrIntersect(context, value14,
                                        byIndex2.getAttribute("relating_shape_aspect", context).typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile swept shape"))),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        byIndex2.getAttribute("relating_shape_aspect", context)
                                        .getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "linear"))).getLogical() == 2) {
                                    value13.addMember(context, byIndex2);
                                } else if (value12.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value13.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value13.unset();
                        }
                        // Exactly one relationship must pass all filters for the aspect to be
                        // added to value9; an aspect with no matching relationship gives a count
                        // of 0 and is left out, as is one with two.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value13),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            value9.addMember(context, byIndex1);
                        } else if (value8.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value9.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value9.unset();
                }
                // A shape is added to value7 when value9 does not hold exactly one aspect.
                // Example: a shape with two aspects, each tied to its own linear path feature
                // component, counts 2 and lands in value7.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value7.addMember(context, byIndex);
                } else if (value6.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value7.addMember(context, byIndex);
                }
            }
        } else {
            value7.unset();
        }
        // Same OR as the other two-half rules: a non-empty value3 makes the first operand true;
        // when every shape has exactly one listed-description aspect the outcome is decided by
        // whether value7 is empty.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
     * Two halves again: value3 gathers shapes that do not have exactly one aspect described
     * boundary occurrence, and value7 gathers shapes that do not have exactly one aspect tied by a
     * single profile usage relationship to an aspect whose types include one of eleven profile
     * names and whose description is outside boundary.
     */
    public int rOutside_profileWr3(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value5 = Value.alloc(value4).create();
                if (value4.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
                        Value byIndex1 = value4.getByIndex(i1);
                        // Only the exact string boundary occurrence qualifies; longer descriptions
                        // ending in those words, such as closed circular boundary occurrence, are
                        // not equal and are filtered out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, byIndex1.getAttribute("description", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "boundary occurrence")).getLogical()
                                == 2) {
                            value5.addMember(context, byIndex1);
                        } else if (value4.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value5.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value5.unset();
                }
                // A shape with zero or several boundary occurrence aspects goes into value3; with
                // exactly one it is skipped, since NOT(SIZEOF(value5) = 1) then does not give code
                // 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        Value value6 = value5;
        Value value7 = Value.alloc(value6).create();
        if (value6.getActualJavaType() != 11) {
            for (int i = 1; i <= value6.getMemberCount(); i++) {
                Value byIndex = value6.getByIndex(i);
                Value value8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value9 = Value.alloc(value8).create();
                if (value8.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value8.getMemberCount(); i1++) {
                        Value byIndex1 = value8.getByIndex(i1);
                        // For each aspect of the shape, the relationships naming it as
                        // related_shape_aspect are gathered; the role string is joined at run time
                        // from two literals before USEDIN sees it.
                        Value value10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(byIndex1,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value value11 = Value.alloc(value10).create();
                        if (value10.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value10.getMemberCount(); i2++) {
                                Value byIndex2 = value10.getByIndex(i2);
                                // The SHAPE_DEFINING_RELATIONSHIP name is joined by
                                // addOrUnionOrConcatenate from the *. prefix paired with the
                                // schema and the bare entity name, then tested with IN against
                                // typeOfV alongside the profile usage description check.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc()
                                        .addOrUnionOrConcatenate(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "SHAPE_DEFINING_RELATIONSHIP")), byIndex2.typeOfV(context)))
                                        .getLogical() == 2) {
                                    value11.addMember(context, byIndex2);
                                } else if (value10.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value11.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value11.unset();
                        }
                        Value value12 = value11;
                        Value value13 = Value.alloc(value12).create();
                        if (value12.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value12.getMemberCount(); i2++) {
                                Value byIndex2 = value12.getByIndex(i2);
                                // value14 lists eleven profile type names, each paired with the
                                // schema name; it is rebuilt for every relationship and
                                // intersected with the relating aspect's type names in the test
                                // that follows.
                                Value value14 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.CIRCULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.NGON_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.RECTANGULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.CLOSED_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SQUARE_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.PARTIAL_CIRCULAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ROUNDED_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.LINEAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.VEE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.TEE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.OPEN_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // The relating aspect qualifies when exactly one of the eleven
                                // names is among its type names and its description is outside
                                // boundary. Example: types that include CIRCULAR_CLOSED_PROFILE
                                // and no other listed name give an intersection of size 1; types
                                // that include two listed names give size 2 and fail.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc()
                                        .mulOrIntersect(context, value14,
                                        byIndex2.getAttribute("relating_shape_aspect", context).typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        byIndex2.getAttribute("relating_shape_aspect", context)
                                        .getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "outside boundary")))
                                        .getLogical() == 2) {
                                    value13.addMember(context, byIndex2);
                                } else if (value12.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value13.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value13.unset();
                        }
                        // value9 receives the aspect only when value13 holds exactly one
                        // relationship; an aspect with two outside-boundary profile usages gives 2
                        // and is excluded.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value13),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            value9.addMember(context, byIndex1);
                        } else if (value8.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value9.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value9.unset();
                }
                // Shapes are added to value7 when value9 does not hold exactly one aspect; the
                // count is per shape because value8 and value9 are rebuilt inside this loop for
                // each shape.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value7.addMember(context, byIndex);
                } else if (value6.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value7.addMember(context, byIndex);
                }
            }
        } else {
            value7.unset();
        }
        // Negates the first equality and ORs it with the second. When every shape has exactly one
        // boundary occurrence aspect the first operand is false and the rule rests on
        // SIZEOF(value7) = 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
     * Counts complex boundary occurrence aspects per shape for value3, and gathers in value7 the
     * shapes whose aspects are not tied by exactly one profile usage relationship to an aspect
     * typed as one of eleven profiles. Unlike rOutside_profileWr3, no description is demanded of
     * the relating aspect.
     */
    public int rOutside_profileWr6(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value5 = Value.alloc(value4).create();
                if (value4.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
                        Value byIndex1 = value4.getByIndex(i1);
                        // Exact match on complex boundary occurrence; an aspect with any other
                        // description adds nothing to the count for its shape.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, byIndex1.getAttribute("description", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex boundary occurrence"))
                                .getLogical() == 2) {
                            value5.addMember(context, byIndex1);
                        } else if (value4.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value5.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value5.unset();
                }
                // A shape enters value3 unless it has exactly one complex boundary occurrence
                // aspect; zero such aspects puts it in value3 just as two would.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        Value value6 = value5;
        Value value7 = Value.alloc(value6).create();
        if (value6.getActualJavaType() != 11) {
            for (int i = 1; i <= value6.getMemberCount(); i++) {
                Value byIndex = value6.getByIndex(i);
                Value value8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value9 = Value.alloc(value8).create();
                if (value8.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value8.getMemberCount(); i1++) {
                        Value byIndex1 = value8.getByIndex(i1);
                        Value value10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(byIndex1,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value value11 = Value.alloc(value10).create();
                        if (value10.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value10.getMemberCount(); i2++) {
                                Value byIndex2 = value10.getByIndex(i2);
                                // Here SHAPE_DEFINING_RELATIONSHIP is given as one
                                // schema-qualified literal, whereas rOutside_profileWr3 builds its
                                // type name by concatenation; in both, typeOfV of the relationship
                                // is searched for the name and the profile usage description is
                                // required too.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.typeOfV(context))).getLogical() == 2) {
                                    value11.addMember(context, byIndex2);
                                } else if (value10.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value11.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value11.unset();
                        }
                        Value value12 = value11;
                        Value value13 = Value.alloc(value12).create();
                        if (value12.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value12.getMemberCount(); i2++) {
                                Value byIndex2 = value12.getByIndex(i2);
                                // The same eleven profile names as rOutside_profileWr3, with
                                // LINEAR_PROFILE placed after TEE_PROFILE; the aggregate is
                                // recreated per relationship and only its intersection with the
                                // relating aspect's types is read.
                                Value value14 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.CIRCULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.NGON_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.RECTANGULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.CLOSED_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SQUARE_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.PARTIAL_CIRCULAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ROUNDED_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.VEE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.TEE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.LINEAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                value14.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.OPEN_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // The only test is that the relating aspect's type names share
                                // exactly one name with value14; neither name nor description of
                                // the relating aspect is examined, so any single listed profile
                                // type is enough.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc()
                                        .mulOrIntersect(context, value14,
                                        byIndex2.getAttribute("relating_shape_aspect", context).typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                                    value13.addMember(context, byIndex2);
                                } else if (value12.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value13.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value13.unset();
                        }
                        // The aspect joins value9 only with exactly one surviving relationship.
                        // Example: one profile usage to a VEE_PROFILE aspect gives 1 and the
                        // aspect is added.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value13),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            value9.addMember(context, byIndex1);
                        } else if (value8.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value9.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value9.unset();
                }
                // A shape lands in value7 unless exactly one of its aspects made it into value9.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value7.addMember(context, byIndex);
                } else if (value6.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value7.addMember(context, byIndex);
                }
            }
        } else {
            value7.unset();
        }
        // Returns NOT(SIZEOF(value3) = 0) OR SIZEOF(value7) = 0; the first operand is false only
        // when every shape has exactly one complex boundary occurrence aspect.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
     * Pairs a description count with a profile link for the partial circular case: value3 gathers
     * shapes without exactly one partial circular boundary occurrence aspect, and value7 gathers
     * shapes without exactly one aspect tied by a single profile usage relationship to a
     * PARTIAL_CIRCULAR_PROFILE. The counts combine through the same negated-equality OR as the
     * other paired rules.
     */
    public int rOutside_profileWr7(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value5 = Value.alloc(value4).create();
                if (value4.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
                        Value byIndex1 = value4.getByIndex(i1);
                        // An aspect counts only if its description is exactly partial circular
                        // boundary occurrence.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, byIndex1.getAttribute("description", context),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "partial circular boundary occurrence")).getLogical() == 2) {
                            value5.addMember(context, byIndex1);
                        } else if (value4.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value5.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value5.unset();
                }
                // value3 receives the shape when it has zero, or two or more, partial circular
                // boundary occurrence aspects.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        Value value6 = value5;
        Value value7 = Value.alloc(value6).create();
        if (value6.getActualJavaType() != 11) {
            for (int i = 1; i <= value6.getMemberCount(); i++) {
                Value byIndex = value6.getByIndex(i);
                Value value8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value9 = Value.alloc(value8).create();
                if (value8.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value8.getMemberCount(); i1++) {
                        Value byIndex1 = value8.getByIndex(i1);
                        Value value10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(byIndex1,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value value11 = Value.alloc(value10).create();
                        if (value10.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value10.getMemberCount(); i2++) {
                                Value byIndex2 = value10.getByIndex(i2);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.typeOfV(context))).getLogical() == 2) {
                                    value11.addMember(context, byIndex2);
                                } else if (value10.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value11.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value11.unset();
                        }
                        Value value12 = value11;
                        Value value13 = Value.alloc(value12).create();
                        if (value12.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value12.getMemberCount(); i2++) {
                                Value byIndex2 = value12.getByIndex(i2);
                                // Only PARTIAL_CIRCULAR_PROFILE is accepted for the relating
                                // aspect; a profile usage pointing at a CIRCULAR_CLOSED_PROFILE is
                                // dropped here.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.PARTIAL_CIRCULAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.getAttribute("relating_shape_aspect", context).typeOfV(context))
                                        .getLogical() == 2) {
                                    value13.addMember(context, byIndex2);
                                } else if (value12.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value13.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value13.unset();
                        }
                        // Exactly one relationship must remain for the aspect to enter value9; two
                        // partial circular profile usages on one aspect exclude it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value13),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            value9.addMember(context, byIndex1);
                        } else if (value8.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value9.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value9.unset();
                }
                // A shape whose count of such aspects is not 1 is appended to value7.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value7.addMember(context, byIndex);
                } else if (value6.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value7.addMember(context, byIndex);
                }
            }
        } else {
            value7.unset();
        }
        // The rule holds when value3 has members, or, failing that, when value7 is empty.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
     * Unlike the shape-based rules, this one keeps property definitions of any type that refer to
     * this instance. For each it counts the representation links whose used_representation is a
     * SHAPE_REPRESENTATION_WITH_PARAMETERS holding exactly one item; property definitions with
     * exactly one such link go into value1, and the rule compares sizeOfExt(value1) with 1.
     */
    public int rOutside_profileWr1(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                // The role PROPERTY_DEFINITION_REPRESENTATION.DEFINITION is joined onto the
                // schema-qualified *. prefix at run time, so USEDIN returns the representation
                // links whose definition refers to the current property definition.
                Value value2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value value3 = Value.alloc(value2).create();
                if (value2.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value2.getMemberCount(); i1++) {
                        Value byIndex1 = value2.getByIndex(i1);
                        // Two conditions under AND: the used representation's type names include
                        // SHAPE_REPRESENTATION_WITH_PARAMETERS, and its items aggregate has size
                        // 1. Example: a representation of that type holding two items fails the
                        // size test and is not appended to value3.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_REPRESENTATION_WITH_PARAMETERS", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                byIndex1.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOf(byIndex1.getAttribute("used_representation", context)
                                .getAttribute("items", context)),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            value3.addMember(context, byIndex1);
                        } else if (value2.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value3.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value3.unset();
                }
                // The property definition enters value1 only when exactly one link qualifies;
                // value1 is the rule's final subject, since no second filter follows.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        // Counts value1 with sizeOfExt and the context instead of the plain sizeOf used elsewhere
        // in this class, then compares the count with 1. Example: two property definitions of
        // which only one has a single qualifying link leave value1 with one member.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, value1),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }

    /**
     * Pairs a description count with a profile link for the closed circular case: value3 gathers
     * shapes without exactly one closed circular boundary occurrence aspect, and value7 gathers
     * shapes without exactly one aspect tied by a single profile usage relationship to a
     * CIRCULAR_CLOSED_PROFILE.
     */
    public int rOutside_profileWr8(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value5 = Value.alloc(value4).create();
                if (value4.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
                        Value byIndex1 = value4.getByIndex(i1);
                        // Exact match on closed circular boundary occurrence; partial circular
                        // boundary occurrence does not qualify.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, byIndex1.getAttribute("description", context),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "closed circular boundary occurrence")).getLogical() == 2) {
                            value5.addMember(context, byIndex1);
                        } else if (value4.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value5.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value5.unset();
                }
                // The shape is added to value3 unless it has exactly one closed circular boundary
                // occurrence aspect.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        Value value6 = value5;
        Value value7 = Value.alloc(value6).create();
        if (value6.getActualJavaType() != 11) {
            for (int i = 1; i <= value6.getMemberCount(); i++) {
                Value byIndex = value6.getByIndex(i);
                Value value8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value9 = Value.alloc(value8).create();
                if (value8.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value8.getMemberCount(); i1++) {
                        Value byIndex1 = value8.getByIndex(i1);
                        Value value10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(byIndex1,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value value11 = Value.alloc(value10).create();
                        if (value10.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value10.getMemberCount(); i2++) {
                                Value byIndex2 = value10.getByIndex(i2);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.typeOfV(context))).getLogical() == 2) {
                                    value11.addMember(context, byIndex2);
                                } else if (value10.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value11.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value11.unset();
                        }
                        Value value12 = value11;
                        Value value13 = Value.alloc(value12).create();
                        if (value12.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value12.getMemberCount(); i2++) {
                                Value byIndex2 = value12.getByIndex(i2);
                                // The relating aspect must list CIRCULAR_CLOSED_PROFILE among its
                                // types; other profile kinds reached through profile usage are
                                // dropped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.CIRCULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.getAttribute("relating_shape_aspect", context).typeOfV(context))
                                        .getLogical() == 2) {
                                    value13.addMember(context, byIndex2);
                                } else if (value12.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value13.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value13.unset();
                        }
                        // The aspect joins value9 only when exactly one relationship passed both
                        // filters.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value13),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            value9.addMember(context, byIndex1);
                        } else if (value8.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value9.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value9.unset();
                }
                // Shapes whose number of qualifying aspects differs from 1 are appended to value7.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value7.addMember(context, byIndex);
                } else if (value6.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value7.addMember(context, byIndex);
                }
            }
        } else {
            value7.unset();
        }
        // Holds when value3 has members, or otherwise when value7 is empty. Example: one shape
        // with a single closed circular boundary occurrence aspect that has one matching profile
        // usage gives empty value3 and value7, so the second operand decides.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
     * The first half counts, per product definition shape, aspects whose description is in a
     * six-entry list starting with boundary occurrence. The second half covers all property
     * definitions referring to this instance, with no shape filter, and counts representation
     * links to a DIRECTION_SHAPE_REPRESENTATION named removal direction. The result is
     * SIZEOF(value3) = 0 OR SIZEOF(value5) = 0, with no negation.
     */
    public int rOutside_profileWr11(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                // value4 is rebuilt per shape with six descriptions; this list has boundary
                // occurrence where rOutside_profileWr5 has outside boundary.
                Value value4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                value4.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "partial circular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "closed circular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "open rectangular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "closed rectangular boundary occurrence"));
                Value value5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value6 = Value.alloc(value5).create();
                if (value5.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value5.getMemberCount(); i1++) {
                        Value byIndex1 = value5.getByIndex(i1);
                        // The aspect counts when its description equals any of the six strings in
                        // value4.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context, byIndex1.getAttribute("description", context), value4).getLogical() == 2) {
                            value6.addMember(context, byIndex1);
                        } else if (value5.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value6.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value6.unset();
                }
                // A shape goes into value3 when its count of listed-description aspects is not 1.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        // The second half starts from a fresh USEDIN bag and skips the PRODUCT_DEFINITION_SHAPE
        // filter, so every property definition referring to this instance is examined for a
        // removal direction.
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                // The role PROPERTY_DEFINITION_REPRESENTATION.DEFINITION is joined onto the *.
                // prefix at run time, giving the representation links whose definition refers to
                // the current property definition.
                Value value6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value value7 = Value.alloc(value6).create();
                if (value6.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value6.getMemberCount(); i1++) {
                        Value byIndex1 = value6.getByIndex(i1);
                        // Both conditions must hold under AND: the used representation's types
                        // include DIRECTION_SHAPE_REPRESENTATION, and its name is removal
                        // direction.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.DIRECTION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                byIndex1.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context,
                                byIndex1.getAttribute("used_representation", context).getAttribute("name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "removal direction"))).getLogical()
                                == 2) {
                            value7.addMember(context, byIndex1);
                        } else if (value6.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value7.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value7.unset();
                }
                // The property definition is appended to value5, which was allocated from value4
                // before this loop, when its count of removal direction links is not 1; zero links
                // put it in value5 as well.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        // Returns SIZEOF(value3) = 0 OR SIZEOF(value5) = 0. Example: if every shape has exactly
        // one listed-description aspect, value3 is empty and the rule holds whatever value5
        // contains.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
     * Uses one half only: for each product definition shape referring to this instance it counts
     * aspects whose description is in a six-entry list that includes non-planar boundary
     * occurrence, gathers in value3 the shapes whose count is not 1, and requires the size of
     * value3, taken with sizeOfExt0, to be 0.
     */
    public int rOutside_profileWr2(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                // value4 differs from the lists in rOutside_profileWr11 and rOutside_profileWr4 by
                // carrying non-planar boundary occurrence in place of complex boundary occurrence;
                // it is rebuilt for every shape.
                Value value4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                value4.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "non-planar boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "partial circular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "closed circular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "open rectangular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "closed rectangular boundary occurrence"));
                Value value5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value6 = Value.alloc(value5).create();
                if (value5.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value5.getMemberCount(); i1++) {
                        Value byIndex1 = value5.getByIndex(i1);
                        // An aspect qualifies when its description equals one of the six strings
                        // in value4.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context, byIndex1.getAttribute("description", context), value4).getLogical() == 2) {
                            value6.addMember(context, byIndex1);
                        } else if (value5.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value6.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value6.unset();
                }
                // The shape is appended to value3 unless exactly one of its aspects qualified.
                // Example: a shape with one boundary occurrence aspect and one non-planar boundary
                // occurrence aspect counts 2 and is appended.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        // Counts value3 with sizeOfExt0 and compares the count with 0, so the rule is about the
        // shapes being absent from value3, not about any second set.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * The first half puts in value3 the shapes without exactly one aspect whose description is in
     * a five-entry list. The second half looks for aspects tied through profile floor usage
     * relationships to a PROFILE_FLOOR, where the related aspect's shape definition is an
     * OUTSIDE_PROFILE, and puts in value7 the shapes with any aspect whose count of such
     * relationships is not 1. The counts combine as NOT(SIZEOF(value3) = 0) OR SIZEOF(value7) = 0.
     */
    public int rOutside_profileWr4(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                // The five-entry list has neither boundary occurrence nor outside boundary; it
                // starts at complex boundary occurrence and is rebuilt for each shape.
                Value value4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "partial circular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "closed circular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "open rectangular boundary occurrence"));
                value4.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "closed rectangular boundary occurrence"));
                Value value5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value6 = Value.alloc(value5).create();
                if (value5.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value5.getMemberCount(); i1++) {
                        Value byIndex1 = value5.getByIndex(i1);
                        // The aspect counts toward its shape when its description equals any of
                        // the five listed strings.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context, byIndex1.getAttribute("description", context), value4).getLogical() == 2) {
                            value6.addMember(context, byIndex1);
                        } else if (value5.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value6.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value6.unset();
                }
                // The shape enters value3 unless exactly one of its aspects has a listed
                // description.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        Value value6 = value5;
        Value value7 = Value.alloc(value6).create();
        if (value6.getActualJavaType() != 11) {
            for (int i = 1; i <= value6.getMemberCount(); i++) {
                Value byIndex = value6.getByIndex(i);
                Value value8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value9 = Value.alloc(value8).create();
                if (value8.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value8.getMemberCount(); i1++) {
                        Value byIndex1 = value8.getByIndex(i1);
                        Value value10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(byIndex1,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value value11 = Value.alloc(value10).create();
                        if (value10.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value10.getMemberCount(); i2++) {
                                Value byIndex2 = value10.getByIndex(i2);
                                // The first relationship filter requires description profile floor
                                // usage and the FEATURE_COMPONENT_RELATIONSHIP type name, combined
                                // with AND.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile floor usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.FEATURE_COMPONENT_RELATIONSHIP",
                                        "DIMENSIONAL_INSPECTION_SCHEMA"), byIndex2.typeOfV(context))).getLogical() == 2) {
                                    value11.addMember(context, byIndex2);
                                } else if (value10.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value11.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value11.unset();
                        }
                        Value value12 = value11;
                        Value value13 = Value.alloc(value12).create();
                        if (value12.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value12.getMemberCount(); i2++) {
                                Value byIndex2 = value12.getByIndex(i2);
                                // Two type checks under AND: the relating aspect's types include
                                // PROFILE_FLOOR, and the related aspect is followed through
                                // of_shape and then definition, whose types must include
                                // OUTSIDE_PROFILE. Each getAttribute step reads from the result of
                                // the previous one.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.PROFILE_FLOOR", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.getAttribute("relating_shape_aspect", context).typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.OUTSIDE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.getAttribute("related_shape_aspect", context)
                                        .getAttribute("of_shape", context).getAttribute("definition", context)
                                        .typeOfV(context))).getLogical() == 2) {
                                    value13.addMember(context, byIndex2);
                                } else if (value12.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value13.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value13.unset();
                        }
                        // Here the aspect is added to value9 when its count of surviving
                        // relationships is not 1, so an aspect with no profile floor relationship
                        // at all gives 0 and is added too, as is one with 2.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value13),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            value9.addMember(context, byIndex1);
                        } else if (value8.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value9.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value9.unset();
                }
                // Unlike the other paired rules, the shape enters value7 when value9 is not empty,
                // NOT(SIZEOF(value9) = 0), rather than when its size differs from 1. Example: a
                // shape with one aspect in value9 is added.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    value7.addMember(context, byIndex);
                } else if (value6.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value7.addMember(context, byIndex);
                }
            }
        } else {
            value7.unset();
        }
        // Holds when value3 has members; otherwise it needs value7 to be empty, meaning no shape
        // had any aspect in value9.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    /**
     * Pairs a description count with a profile link for the open rectangular case: value3 gathers
     * shapes without exactly one open rectangular boundary occurrence aspect, and value7 gathers
     * shapes without exactly one aspect tied by a single profile usage relationship to a
     * SQUARE_U_PROFILE.
     */
    public int rOutside_profileWr9(SdaiContext context)
            throws SdaiException {
        Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value1 = Value.alloc(value).create();
        if (value.getActualJavaType() != 11) {
            for (int i = 1; i <= value.getMemberCount(); i++) {
                Value byIndex = value.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value1.addMember(context, byIndex);
                } else if (value.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value1.addMember(context, byIndex);
                }
            }
        } else {
            value1.unset();
        }
        Value value2 = value1;
        Value value3 = Value.alloc(value2).create();
        if (value2.getActualJavaType() != 11) {
            for (int i = 1; i <= value2.getMemberCount(); i++) {
                Value byIndex = value2.getByIndex(i);
                Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value5 = Value.alloc(value4).create();
                if (value4.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value4.getMemberCount(); i1++) {
                        Value byIndex1 = value4.getByIndex(i1);
                        // Only the exact description open rectangular boundary occurrence
                        // qualifies; the closed rectangular description is filtered out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, byIndex1.getAttribute("description", context),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "open rectangular boundary occurrence")).getLogical() == 2) {
                            value5.addMember(context, byIndex1);
                        } else if (value4.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value5.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value5.unset();
                }
                // The shape is appended to value3 when its count of open rectangular boundary
                // occurrence aspects is not 1.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value3.addMember(context, byIndex);
                } else if (value2.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value3.addMember(context, byIndex);
                }
            }
        } else {
            value3.unset();
        }
        Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value value5 = Value.alloc(value4).create();
        if (value4.getActualJavaType() != 11) {
            for (int i = 1; i <= value4.getMemberCount(); i++) {
                Value byIndex = value4.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        byIndex.typeOfV(context)).getLogical() == 2) {
                    value5.addMember(context, byIndex);
                } else if (value4.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value5.addMember(context, byIndex);
                }
            }
        } else {
            value5.unset();
        }
        Value value6 = value5;
        Value value7 = Value.alloc(value6).create();
        if (value6.getActualJavaType() != 11) {
            for (int i = 1; i <= value6.getMemberCount(); i++) {
                Value byIndex = value6.getByIndex(i);
                Value value8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(byIndex,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value value9 = Value.alloc(value8).create();
                if (value8.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= value8.getMemberCount(); i1++) {
                        Value byIndex1 = value8.getByIndex(i1);
                        Value value10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(byIndex1,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value value11 = Value.alloc(value10).create();
                        if (value10.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value10.getMemberCount(); i2++) {
                                Value byIndex2 = value10.getByIndex(i2);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, byIndex2.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.typeOfV(context))).getLogical() == 2) {
                                    value11.addMember(context, byIndex2);
                                } else if (value10.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value11.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value11.unset();
                        }
                        Value value12 = value11;
                        Value value13 = Value.alloc(value12).create();
                        if (value12.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= value12.getMemberCount(); i2++) {
                                Value byIndex2 = value12.getByIndex(i2);
                                // The relating aspect must list SQUARE_U_PROFILE among its types;
                                // a RECTANGULAR_CLOSED_PROFILE reached through profile usage does
                                // not qualify here.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SQUARE_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        byIndex2.getAttribute("relating_shape_aspect", context).typeOfV(context))
                                        .getLogical() == 2) {
                                    value13.addMember(context, byIndex2);
                                } else if (value12.getDeclaredType() instanceof EArray_type) {
                                    byIndex2.unset();
                                    value13.addMember(context, byIndex2);
                                }
                            }
                        } else {
                            value13.unset();
                        }
                        // The aspect goes into value9 only when exactly one relationship remains
                        // after both filters.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value13),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            value9.addMember(context, byIndex1);
                        } else if (value8.getDeclaredType() instanceof EArray_type) {
                            byIndex1.unset();
                            value9.addMember(context, byIndex1);
                        }
                    }
                } else {
                    value9.unset();
                }
                // value7 gains the shape when its number of qualifying aspects is not 1. Example:
                // a shape with no aspect linked to a square U profile counts 0 and is added.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value9),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    value7.addMember(context, byIndex);
                } else if (value6.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    value7.addMember(context, byIndex);
                }
            }
        } else {
            value7.unset();
        }
        // Returns NOT(SIZEOF(value3) = 0) OR SIZEOF(value7) = 0; when every shape has exactly one
        // open rectangular boundary occurrence aspect, the rule rests on value7 being empty.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value7),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
}
