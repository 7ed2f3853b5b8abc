/*
 * Implements a revolved profile entity for the dimensional inspection schema on top of
 * CFeature_definition. It reports its entity definition, moves two string attributes between the
 * instance and a ComplexEntityValue, and evaluates nine where rules. Each rule wraps this instance
 * in a Value typed by definition, follows inverse references with usedIn or
 * FGet_property_definition_representations, filters the gathered aggregates member by member, and
 * returns the logical code of a final EXPRESS comparison. Rules 5 to 8 share one walk from product
 * definition shape through shape aspects to their relationships, and differ only in the profile
 * types and description strings they match. No rule reads another's result.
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

public class CRevolved_profile extends CFeature_definition implements ERevolved_profile {
    /**
     * Entity definition, looked up once when the class loads, from this class and the schema's ss.
     * getInstanceType returns it, and every rule passes it to Value.alloc so that this instance is
     * wrapped with its entity type before any attribute access or usedIn query.
     */
    public static final CEntity_definition definition = initEntityDefinition(CRevolved_profile.class, SDimensional_inspection_schema.ss);

	/**
	 * Returns the shared static definition, so all instances of this class report the same entity
	 * type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

    /**
     * Only delegates to the superclass, so reference replacement for this entity is exactly that
     * of CFeature_definition.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
        super.changeReferences(oldEntity, newEntity);
    }

    /**
     * Loads the two inherited string fields from the first partial value of entityValue: position
     * 0 into a0 and position 1 into a1. A null entityValue clears both instead of throwing. These
     * positions must stay in step with getAll.
     */
    protected void setAll(ComplexEntityValue entityValue) throws SdaiException {
        if (entityValue == null) {
            this.a0 = null;
            this.a1 = null;
        } else {
            this.a0 = entityValue.entityValues[0].getString(0);
            this.a1 = entityValue.entityValues[0].getString(1);
        }
    }

    /**
     * Writes a0 and a1 back to positions 0 and 1 of the first partial value, mirroring setAll.
     * Unlike setAll it has no null check, so entityValue must be non-null here.
     */
    protected void getAll(ComplexEntityValue entityValue) throws SdaiException {
        entityValue.entityValues[0].setString(0, this.a0);
        entityValue.entityValues[0].setString(1, this.a1);
    }

    // The description must name one of the supported revolved profile kinds.
    public int rRevolved_profileWr1(SdaiContext context) throws SdaiException {
        // Builds the allowed descriptions as a generic aggregate of four string values. Rules 5 to
        // 8 each add a structural condition for one of these same strings.
        Value kinds = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        kinds.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "groove"));
        kinds.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "flat"));
        kinds.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "round"));
        kinds.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "open profile"));
        // Reads description through the CCharacterized_object view of this instance
        // (groupReference) and tests membership in kinds with IN. For example, a description of
        // "round" matches, while "rounded" does not, because IN compares each whole member value.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(definition).set(context, this).groupReference(context, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), context), kinds)).getLogical();
    }

    // Parameter representations must not hold a number of items other than two.
    public int rRevolved_profileWr2(SdaiContext context) throws SdaiException {
        // Collects, as a bag, every PROPERTY_DEFINITION whose DEFINITION attribute refers to this
        // instance. The role is qualified by the schema name passed as the second argument.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // badUsages is allocated from usages and starts empty. It gathers the usages that break
        // the rule.
        Value badUsages = Value.alloc(usages).create();
        // When usages reports actual Java type 11, the loop is skipped and badUsages is unset
        // rather than left empty. That unset value is what sizeOfExt0 receives at the end.
        if (usages.getActualJavaType() != 11) {
            for(int i = 1; i <= usages.getMemberCount(); ++i) {
                Value usage = usages.getByIndex(i);
                // For one usage, finds the PROPERTY_DEFINITION_REPRESENTATION instances whose
                // DEFINITION is that usage. The role string is built by concatenating the wildcard
                // prefix with the entity and attribute name.
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(usage, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // parameterRepresentations is allocated from representations and starts empty. It
                // will hold only the representations that pass the type test.
                Value parameterRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for(int j = 1; j <= representations.getMemberCount(); ++j) {
                        Value representation = representations.getByIndex(j);
                        // Keeps a representation only when its used_representation has
                        // SHAPE_REPRESENTATION_WITH_PARAMETERS among the type names from typeOfV.
                        // A representation using any other representation type is ignored by this
                        // rule, so it cannot make the usage fail.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
                            parameterRepresentations.addMember(context, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            // When the source is an array, a non-matching member is unset and
                            // still appended. The filtered result therefore keeps the source's
                            // length, with unset entries where the test failed. For other
                            // aggregates the member is simply dropped.
                            representation.unset();
                            parameterRepresentations.addMember(context, representation);
                        }
                    }
                } else {
                    // An unset source gives an unset filter result, mirroring the outer loop.
                    parameterRepresentations.unset();
                }

                // parameterList is the same Value object as parameterRepresentations, not a copy.
                // The second filter reads it while building wrongItemCount.
                Value parameterList = parameterRepresentations;
                // wrongItemCount is allocated from the filtered list and starts empty.
                Value wrongItemCount = Value.alloc(parameterRepresentations).create();
                if (parameterList.getActualJavaType() != 11) {
                    for(int j = 1; j <= parameterList.getMemberCount(); ++j) {
                        Value parameterRepresentation = parameterList.getByIndex(j);
                        // A parameter representation is wrong when the size of its
                        // used_representation items differs from 2. For example, 3 items give
                        // NOT(FALSE), which passes the test, while 2 items give NOT(TRUE), which
                        // does not.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(parameterRepresentation.getAttribute("used_representation", context).getAttribute("items", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical() == 2) {
                            wrongItemCount.addMember(context, parameterRepresentation);
                        } else if (parameterList.getDeclaredType() instanceof EArray_type) {
                            // Same array placeholder handling as above, applied to the second
                            // filter.
                            parameterRepresentation.unset();
                            wrongItemCount.addMember(context, parameterRepresentation);
                        }
                    }
                } else {
                    // Unset input again gives an unset result, which sizeOf then receives in the
                    // usage test below.
                    wrongItemCount.unset();
                }

                // A usage is bad as soon as it has one wrong parameter representation. Zero wrong
                // ones leave it out of badUsages, and that includes a usage with no parameter
                // representations at all.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(wrongItemCount), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badUsages.addMember(context, usage);
                } else if (usages.getDeclaredType() instanceof EArray_type) {
                    // Same array placeholder handling, applied at the usage level.
                    usage.unset();
                    badUsages.addMember(context, usage);
                }
            }
        } else {
            badUsages.unset();
        }

        // The rule holds when sizeOfExt0 of badUsages equals 0. Worked case: take two usages, one
        // whose only parameter representation has 2 items and one with a 3-item parameter
        // representation. One usage goes into badUsages, the size is 1, and the rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Each parameter representation must hold exactly one "radius" length measure item.
    public int rRevolved_profileWr3(SdaiContext context) throws SdaiException {
        // Starts exactly as rule 2: gather the property definitions of this instance, then, per
        // usage, the parameter representations. Only the test applied to each parameter
        // representation differs.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value badUsages = Value.alloc(usages).create();
        if (usages.getActualJavaType() != 11) {
            for(int i = 1; i <= usages.getMemberCount(); ++i) {
                Value usage = usages.getByIndex(i);
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(usage, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value parameterRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for(int j = 1; j <= representations.getMemberCount(); ++j) {
                        Value representation = representations.getByIndex(j);
                        // Same type filter as rule 2. Only representations whose
                        // used_representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS are
                        // checked for a radius item.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
                            parameterRepresentations.addMember(context, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            parameterRepresentations.addMember(context, representation);
                        }
                    }
                } else {
                    parameterRepresentations.unset();
                }

                Value parameterList = parameterRepresentations;
                // withoutRadius collects the parameter representations that do not have exactly
                // one radius item.
                Value withoutRadius = Value.alloc(parameterRepresentations).create();
                if (parameterList.getActualJavaType() != 11) {
                    for(int j = 1; j <= parameterList.getMemberCount(); ++j) {
                        Value parameterRepresentation = parameterList.getByIndex(j);
                        // items is fetched once per parameter representation and then filtered.
                        Value items = parameterRepresentation.getAttribute("used_representation", context).getAttribute("items", context);
                        // radiusItems is allocated from items and starts empty.
                        Value radiusItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for(int k = 1; k <= items.getMemberCount(); ++k) {
                                Value item = items.getByIndex(k);
                                // The two required type names are rebuilt for every item. The
                                // aggregate is local and is only read by mulOrIntersect.
                                Value itemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                itemTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                itemTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // An item counts as a radius when two conditions hold. First, the
                                // intersection of the two required type names with its typeOfV
                                // must have size 2, so the item must be both a
                                // MEASURE_REPRESENTATION_ITEM and a LENGTH_MEASURE_WITH_UNIT.
                                // Second, its name must equal "radius". An item carrying only one
                                // of the two types is not counted.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, itemTypes, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "radius"))).getLogical() == 2) {
                                    radiusItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    // Array items keep their slots in radiusItems as unset
                                    // members.
                                    item.unset();
                                    radiusItems.addMember(context, item);
                                }
                            }
                        } else {
                            radiusItems.unset();
                        }

                        // Exactly one radius item is required. Zero radius items and two radius
                        // items both put the parameter representation into withoutRadius.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(radiusItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            withoutRadius.addMember(context, parameterRepresentation);
                        } else if (parameterList.getDeclaredType() instanceof EArray_type) {
                            parameterRepresentation.unset();
                            withoutRadius.addMember(context, parameterRepresentation);
                        }
                    }
                } else {
                    // An unset parameter list leaves withoutRadius unset for the usage test below.
                    withoutRadius.unset();
                }

                // One failing parameter representation is enough to mark the whole usage as bad.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(withoutRadius), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badUsages.addMember(context, usage);
                } else if (usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    badUsages.addMember(context, usage);
                }
            }
        } else {
            badUsages.unset();
        }

        // The rule holds when no usage is bad. Example: one usage whose parameter representation
        // holds a radius length measure and one other item gives radiusItems size 1, withoutRadius
        // size 0 and badUsages size 0, so the rule is satisfied.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Exactly one "removal direction" representation is required.
    public int rRevolved_profileWr4(SdaiContext context) throws SdaiException {
        // Uses the schema function FGet_property_definition_representations on this instance
        // instead of a usedIn chain. Its result is filtered like any other aggregate.
        Value representations = (new FGet_property_definition_representations()).run(context, Value.alloc(definition).set(context, this));
        // matching is allocated from the function result and starts empty.
        Value matching = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for(int i = 1; i <= representations.getMemberCount(); ++i) {
                Value representation = representations.getByIndex(i);
                // A representation matches when its used_representation has
                // DIRECTION_SHAPE_REPRESENTATION among its types and is named "removal direction".
                // Each condition reads used_representation separately.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DIRECTION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("used_representation", context).getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "removal direction"))).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    // Array results keep unset placeholders, as in the other filters.
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            // When the function result has actual Java type 11, matching is unset and goes
            // straight to sizeOfExt.
            matching.unset();
        }

        // The rule holds only for a count of exactly 1, computed with sizeOfExt rather than
        // sizeOf. No matching representation fails, and so do two.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }

    // An "open profile" needs exactly one outer edge shape occurrence on each shape.
    public int rRevolved_profileWr5(SdaiContext context) throws SdaiException {
        // Rules 5 to 8 begin with the same step: the property definitions that refer to this
        // instance, narrowed to those whose type names include PRODUCT_DEFINITION_SHAPE.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value shapes = Value.alloc(usages).create();
        if (usages.getActualJavaType() != 11) {
            for(int i = 1; i <= usages.getMemberCount(); ++i) {
                Value usage = usages.getByIndex(i);
                // Only usages that are product definition shapes become shapes. Other property
                // definitions are ignored by this rule.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), usage.typeOfV(context)).getLogical() == 2) {
                    shapes.addMember(context, usage);
                } else if (usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    shapes.addMember(context, usage);
                }
            }
        } else {
            shapes.unset();
        }

        Value shapeList = shapes;
        // badShapes gathers the shapes that do not carry exactly one matching outer edge shape
        // occurrence.
        Value badShapes = Value.alloc(shapes).create();
        if (shapeList.getActualJavaType() != 11) {
            for(int i = 1; i <= shapeList.getMemberCount(); ++i) {
                Value shape = shapeList.getByIndex(i);
                // For each shape, the shape aspects whose OF_SHAPE refers to it are the candidates
                // for an occurrence.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(shape, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // occurrences collects, per shape, the aspects that qualify as outer edge shape
                // occurrences.
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for(int j = 1; j <= aspects.getMemberCount(); ++j) {
                        Value aspect = aspects.getByIndex(j);
                        // Finds the relationships in which this aspect is the
                        // RELATED_SHAPE_ASPECT. The role string is concatenated from two parts
                        // before usedIn runs.
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(aspect, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value profileUsages = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for(int k = 1; k <= relationships.getMemberCount(); ++k) {
                                Value relationship = relationships.getByIndex(k);
                                // A relationship counts as a profile usage only when its
                                // description is "profile usage" and it is a
                                // SHAPE_DEFINING_RELATIONSHIP. Both conditions must hold.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, relationship.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(context))).getLogical() == 2) {
                                    profileUsages.addMember(context, relationship);
                                } else if (relationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    profileUsages.addMember(context, relationship);
                                }
                            }
                        } else {
                            profileUsages.unset();
                        }

                        Value profileUsageList = profileUsages;
                        // edgeShapes collects, per aspect, the profile usages that lead to an
                        // outer edge shape.
                        Value edgeShapes = Value.alloc(profileUsages).create();
                        if (profileUsageList.getActualJavaType() != 11) {
                            for(int k = 1; k <= profileUsageList.getMemberCount(); ++k) {
                                Value profileUsage = profileUsageList.getByIndex(k);
                                // Of those profile usages, keeps the ones whose
                                // relating_shape_aspect is an OPEN_PATH_PROFILE described "outer
                                // edge shape". relating_shape_aspect is read once for the type
                                // test and again for the description.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OPEN_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"), profileUsage.getAttribute("relating_shape_aspect", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, profileUsage.getAttribute("relating_shape_aspect", context).getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "outer edge shape"))).getLogical() == 2) {
                                    edgeShapes.addMember(context, profileUsage);
                                } else if (profileUsageList.getDeclaredType() instanceof EArray_type) {
                                    profileUsage.unset();
                                    edgeShapes.addMember(context, profileUsage);
                                }
                            }
                        } else {
                            edgeShapes.unset();
                        }

                        // An aspect is an occurrence only if it is described "outer edge shape
                        // occurrence" and exactly one profile usage leads from it to a matching
                        // outer edge shape. An aspect with that description but two such usages is
                        // not counted.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, aspect.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "outer edge shape occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(edgeShapes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            occurrences.addMember(context, aspect);
                        } else if (aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            occurrences.addMember(context, aspect);
                        }
                    }
                } else {
                    occurrences.unset();
                }

                // A shape is bad unless it has exactly one such occurrence. A shape with none
                // fails just as one with two does.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    badShapes.addMember(context, shape);
                } else if (shapeList.getDeclaredType() instanceof EArray_type) {
                    shape.unset();
                    badShapes.addMember(context, shape);
                }
            }
        } else {
            badShapes.unset();
        }

        // Combines the parts as NOT(description = "open profile") OR (size of badShapes = 0). With
        // description "flat" the left side is true, and the rule holds whatever badShapes
        // contains. With "open profile" and one shape lacking an occurrence, the left side is
        // false, the size is 1, and the rule fails. The traversal above runs before description is
        // read.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(definition).set(context, this).groupReference(context, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "open profile"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShapes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    // A "flat" profile needs exactly one flat edge shape occurrence on each shape.
    public int rRevolved_profileWr6(SdaiContext context) throws SdaiException {
        // Same traversal as rule 5. Only the profile type, the aspect descriptions and the
        // description value tested at the end change.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value shapes = Value.alloc(usages).create();
        if (usages.getActualJavaType() != 11) {
            for(int i = 1; i <= usages.getMemberCount(); ++i) {
                Value usage = usages.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), usage.typeOfV(context)).getLogical() == 2) {
                    shapes.addMember(context, usage);
                } else if (usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    shapes.addMember(context, usage);
                }
            }
        } else {
            shapes.unset();
        }

        Value shapeList = shapes;
        Value badShapes = Value.alloc(shapes).create();
        if (shapeList.getActualJavaType() != 11) {
            for(int i = 1; i <= shapeList.getMemberCount(); ++i) {
                Value shape = shapeList.getByIndex(i);
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(shape, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for(int j = 1; j <= aspects.getMemberCount(); ++j) {
                        Value aspect = aspects.getByIndex(j);
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(aspect, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value profileUsages = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for(int k = 1; k <= relationships.getMemberCount(); ++k) {
                                Value relationship = relationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, relationship.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(context))).getLogical() == 2) {
                                    profileUsages.addMember(context, relationship);
                                } else if (relationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    profileUsages.addMember(context, relationship);
                                }
                            }
                        } else {
                            profileUsages.unset();
                        }

                        Value profileUsageList = profileUsages;
                        Value edgeShapes = Value.alloc(profileUsages).create();
                        if (profileUsageList.getActualJavaType() != 11) {
                            for(int k = 1; k <= profileUsageList.getMemberCount(); ++k) {
                                Value profileUsage = profileUsageList.getByIndex(k);
                                // Flat profiles match a relating_shape_aspect of type
                                // LINEAR_PROFILE described "flat edge shape".
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINEAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"), profileUsage.getAttribute("relating_shape_aspect", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, profileUsage.getAttribute("relating_shape_aspect", context).getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "flat edge shape"))).getLogical() == 2) {
                                    edgeShapes.addMember(context, profileUsage);
                                } else if (profileUsageList.getDeclaredType() instanceof EArray_type) {
                                    profileUsage.unset();
                                    edgeShapes.addMember(context, profileUsage);
                                }
                            }
                        } else {
                            edgeShapes.unset();
                        }

                        // The aspect itself must be described "flat edge shape occurrence" and
                        // have exactly one such profile usage.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, aspect.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "flat edge shape occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(edgeShapes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            occurrences.addMember(context, aspect);
                        } else if (aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            occurrences.addMember(context, aspect);
                        }
                    }
                } else {
                    occurrences.unset();
                }

                // A shape with zero or several flat edge shape occurrences goes into badShapes.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    badShapes.addMember(context, shape);
                } else if (shapeList.getDeclaredType() instanceof EArray_type) {
                    shape.unset();
                    badShapes.addMember(context, shape);
                }
            }
        } else {
            badShapes.unset();
        }

        // Applies only when description equals "flat". Any other description makes the NOT side
        // true, so the rule holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(definition).set(context, this).groupReference(context, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "flat"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShapes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    // A "round" profile needs exactly one rounded edge shape occurrence on each shape.
    public int rRevolved_profileWr7(SdaiContext context) throws SdaiException {
        // Same traversal as rule 5, matching rounded edge shapes instead.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value shapes = Value.alloc(usages).create();
        if (usages.getActualJavaType() != 11) {
            for(int i = 1; i <= usages.getMemberCount(); ++i) {
                Value usage = usages.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), usage.typeOfV(context)).getLogical() == 2) {
                    shapes.addMember(context, usage);
                } else if (usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    shapes.addMember(context, usage);
                }
            }
        } else {
            shapes.unset();
        }

        Value shapeList = shapes;
        Value badShapes = Value.alloc(shapes).create();
        if (shapeList.getActualJavaType() != 11) {
            for(int i = 1; i <= shapeList.getMemberCount(); ++i) {
                Value shape = shapeList.getByIndex(i);
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(shape, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for(int j = 1; j <= aspects.getMemberCount(); ++j) {
                        Value aspect = aspects.getByIndex(j);
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(aspect, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value profileUsages = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for(int k = 1; k <= relationships.getMemberCount(); ++k) {
                                Value relationship = relationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, relationship.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(context))).getLogical() == 2) {
                                    profileUsages.addMember(context, relationship);
                                } else if (relationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    profileUsages.addMember(context, relationship);
                                }
                            }
                        } else {
                            profileUsages.unset();
                        }

                        Value profileUsageList = profileUsages;
                        Value edgeShapes = Value.alloc(profileUsages).create();
                        if (profileUsageList.getActualJavaType() != 11) {
                            for(int k = 1; k <= profileUsageList.getMemberCount(); ++k) {
                                Value profileUsage = profileUsageList.getByIndex(k);
                                // Round profiles match a PARTIAL_CIRCULAR_PROFILE described
                                // "rounded edge shape". PARTIAL_CIRCULAR_PROFILE is also one of
                                // the six types accepted by rule 8, where the description required
                                // is "sweep".
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PARTIAL_CIRCULAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"), profileUsage.getAttribute("relating_shape_aspect", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, profileUsage.getAttribute("relating_shape_aspect", context).getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "rounded edge shape"))).getLogical() == 2) {
                                    edgeShapes.addMember(context, profileUsage);
                                } else if (profileUsageList.getDeclaredType() instanceof EArray_type) {
                                    profileUsage.unset();
                                    edgeShapes.addMember(context, profileUsage);
                                }
                            }
                        } else {
                            edgeShapes.unset();
                        }

                        // The aspect needs the description "rounded edge shape occurrence" and
                        // exactly one matching profile usage.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, aspect.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "rounded edge shape occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(edgeShapes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            occurrences.addMember(context, aspect);
                        } else if (aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            occurrences.addMember(context, aspect);
                        }
                    }
                } else {
                    occurrences.unset();
                }

                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    badShapes.addMember(context, shape);
                } else if (shapeList.getDeclaredType() instanceof EArray_type) {
                    shape.unset();
                    badShapes.addMember(context, shape);
                }
            }
        } else {
            badShapes.unset();
        }

        // Applies only when description equals "round". Shapes without exactly one rounded edge
        // occurrence then make the rule fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(definition).set(context, this).groupReference(context, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "round"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShapes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    // A "groove" profile needs exactly one sweep occurrence on each shape.
    public int rRevolved_profileWr8(SdaiContext context) throws SdaiException {
        // Same traversal as rule 5, except that the profile may be any one of six types.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value shapes = Value.alloc(usages).create();
        if (usages.getActualJavaType() != 11) {
            for(int i = 1; i <= usages.getMemberCount(); ++i) {
                Value usage = usages.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"), usage.typeOfV(context)).getLogical() == 2) {
                    shapes.addMember(context, usage);
                } else if (usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    shapes.addMember(context, usage);
                }
            }
        } else {
            shapes.unset();
        }

        Value shapeList = shapes;
        Value badShapes = Value.alloc(shapes).create();
        if (shapeList.getActualJavaType() != 11) {
            for(int i = 1; i <= shapeList.getMemberCount(); ++i) {
                Value shape = shapeList.getByIndex(i);
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(shape, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for(int j = 1; j <= aspects.getMemberCount(); ++j) {
                        Value aspect = aspects.getByIndex(j);
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(aspect, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value profileUsages = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for(int k = 1; k <= relationships.getMemberCount(); ++k) {
                                Value relationship = relationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, relationship.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(context))).getLogical() == 2) {
                                    profileUsages.addMember(context, relationship);
                                } else if (relationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    profileUsages.addMember(context, relationship);
                                }
                            }
                        } else {
                            profileUsages.unset();
                        }

                        Value profileUsageList = profileUsages;
                        // sweeps plays the role that edgeShapes has in rules 5 to 7.
                        Value sweeps = Value.alloc(profileUsages).create();
                        if (profileUsageList.getActualJavaType() != 11) {
                            for(int k = 1; k <= profileUsageList.getMemberCount(); ++k) {
                                Value profileUsage = profileUsageList.getByIndex(k);
                                // The six accepted profile type names are rebuilt for each profile
                                // usage and only read by mulOrIntersect below.
                                Value profileTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                profileTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SQUARE_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                profileTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PARTIAL_CIRCULAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                profileTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ROUNDED_U_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                profileTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VEE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                profileTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEE_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                profileTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OPEN_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Requires the intersection of the six names with the
                                // relating_shape_aspect's typeOfV to have size exactly 1, and its
                                // description must be "sweep". An aspect of one listed type
                                // therefore matches. An aspect whose type names include two of
                                // them, for example both VEE_PROFILE and TEE_PROFILE, gives size 2
                                // and does not match.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, profileTypes, profileUsage.getAttribute("relating_shape_aspect", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, profileUsage.getAttribute("relating_shape_aspect", context).getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "sweep"))).getLogical() == 2) {
                                    sweeps.addMember(context, profileUsage);
                                } else if (profileUsageList.getDeclaredType() instanceof EArray_type) {
                                    profileUsage.unset();
                                    sweeps.addMember(context, profileUsage);
                                }
                            }
                        } else {
                            sweeps.unset();
                        }

                        // The aspect must be described "sweep occurrence" and have exactly one
                        // such sweep profile usage.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, aspect.getAttribute("description", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "sweep occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sweeps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            occurrences.addMember(context, aspect);
                        } else if (aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            occurrences.addMember(context, aspect);
                        }
                    }
                } else {
                    occurrences.unset();
                }

                // Exactly one sweep occurrence per shape is required. Otherwise the shape joins
                // badShapes.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    badShapes.addMember(context, shape);
                } else if (shapeList.getDeclaredType() instanceof EArray_type) {
                    shape.unset();
                    badShapes.addMember(context, shape);
                }
            }
        } else {
            badShapes.unset();
        }

        // Applies only when description equals "groove". Otherwise the left side of OR decides the
        // result.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(definition).set(context, this).groupReference(context, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "groove"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShapes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    // Counts the "maximum feature limit" planar shape representations.
    public int rRevolved_profileWr9(SdaiContext context) throws SdaiException {
        // Gathers the property definition representations of this instance through the same schema
        // function as rule 4.
        Value representations = (new FGet_property_definition_representations()).run(context, Value.alloc(definition).set(context, this));
        Value matching = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for(int i = 1; i <= representations.getMemberCount(); ++i) {
                Value representation = representations.getByIndex(i);
                // Keeps the representations whose used_representation is a
                // PLANAR_SHAPE_REPRESENTATION named "maximum feature limit".
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("used_representation", context).getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "maximum feature limit"))).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            // An unset function result leaves matching unset before it reaches sizeOf.
            matching.unset();
        }

        // Compares sizeOf(matching) with 0 using gequal, unlike rule 4, which demands exactly 1.
        // For example, 0 matches gives 0 >= 0 and 2 matches gives 2 >= 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
}
