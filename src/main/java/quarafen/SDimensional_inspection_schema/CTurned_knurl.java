/*
 * Implements the turned-knurl entity on top of CFeature_definition. It reports a single static
 * dictionary definition and moves two string slots between the object and a ComplexEntityValue. It
 * also carries twelve where-rule checks that each return a logical code. Every rule starts from
 * the property definitions that reference this instance. It narrows them through nested filter
 * loops over usedIn results, attribute hops and type-name tests, then compares a count with a
 * constant. The rules share only the static definition and the instance itself, never write to
 * either, and rebuild all their aggregates on every call, so they can run in any order.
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
 * Each rTurned_knurlWr method is independent of the others. It wraps this object as a typed
 * EXPRESS value, queries the surrounding population through usedIn, getAttribute and
 * groupReference, and returns the int produced by Value.getLogical. Throughout, a filter branch is
 * taken only when that int equals 2; any other result drops the candidate or flags it, depending
 * on the loop.
 */
public class CTurned_knurl extends CFeature_definition implements ETurned_knurl {
  /**
   * Returns the shared static definition rather than a per-object value, so every instance of this
   * class reports the same entity definition.
   */
  public EEntity_definition getInstanceType() {
    return definition;
  }

  /**
   * Built once when the class loads, from this class and SDimensional_inspection_schema.ss. The
   * rule methods use it in Value.alloc(definition).set(context, this) to turn this object into a
   * typed value that usedIn and groupReference can take as their subject.
   */
  public static final CEntity_definition definition =
    initEntityDefinition(CTurned_knurl.class, SDimensional_inspection_schema.ss);

  /**
   * Adds no handling of its own: any rewiring of references from cf_old to cf_new is done entirely
   * by the superclass version. Dropping the super call would leave those references unchanged.
   */
  protected void changeReferences( InverseEntity cf_old, InverseEntity cf_new ) throws SdaiException {
    super.changeReferences( cf_old, cf_new );
  }

  /**
   * A null cev_old clears both fields. Otherwise the fields are read from positions 0 and 1 of the
   * first entity value. These indices must stay in step with getAll, which writes the same
   * positions back.
   */
  protected void setAll( ComplexEntityValue cev_old ) throws SdaiException {
    if( cev_old == null ) {
      a0 = null;
      a1 = null;
    } else {
      a0 = cev_old.entityValues[0].getString(0);
      a1 = cev_old.entityValues[0].getString(1);
    }
  }

  /**
   * Mirrors setAll by writing a0 to position 0 and a1 to position 1 of entityValues[0]. There is
   * no null or length check, so cev_new must already hold a first entity value with at least two
   * slots.
   */
  protected void getAll( ComplexEntityValue cev_new ) throws SdaiException {
    cev_new.entityValues[0].setString( 0, a0 );
    cev_new.entityValues[0].setString( 1, a1 );
  }

    // No product definition shape may carry other than exactly one "partial area occurrence" aspect
    public int rTurned_knurlWr11(SdaiContext context) throws SdaiException {
        // Root query: a bag of every property_definition whose definition attribute refers to this
        // instance. The role string is schema-qualified through the two-argument set. The bag may
        // be empty, and every later stage only narrows it.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // The result is created from propDefs, so it has the same aggregate kind as the source;
        // this matters for the array branch below.
        Value shapeDefs = Value.alloc(propDefs).create();
        // If the source reports actual Java type code 11, the filter loop is skipped and the
        // result is unset rather than filled. Otherwise members are visited from index 1 up to
        // getMemberCount inclusive, because Value aggregates here are indexed from 1.
        if (propDefs.getActualJavaType() != 11) {
            for (int iterK = 1; iterK <= propDefs.getMemberCount(); iterK++) {
                Value propDef = propDefs.getByIndex(iterK);
                // Keeps a property definition only when the set of type names returned by typeOfV
                // contains the qualified PRODUCT_DEFINITION_SHAPE. For example, a plain
                // property_definition whose type set lacks that name is dropped and never examined
                // for aspects.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        propDef.typeOfV(context)).getLogical() == 2) {
                    shapeDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    // For an array-typed source, a rejected member is unset and still appended.
                    // The result therefore keeps one slot per source element in the original
                    // order. For bags and other aggregate kinds, rejected members are simply
                    // skipped.
                    propDef.unset();
                    shapeDefs.addMember(context, propDef);
                }
            }
        } else {
            // Leaves the filtered result unset, in step with the unset source, instead of an empty
            // aggregate; later stages test this state through the same type-code check.
            shapeDefs.unset();
        }
        // Collects the shapes that break the rule. The method passes only when this aggregate ends
        // up with size 0.
        Value selectedShapeDefs = Value.alloc(shapeDefs).create();
        if (shapeDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= shapeDefs.getMemberCount(); iterPD++) {
                Value shapeDef = shapeDefs.getByIndex(iterPD);
                // For each shape, finds the shape_aspect instances whose of_shape attribute points
                // at it, again through a schema-qualified usedIn role.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shapeDef,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Gathers the aspects of this shape that count as partial area occurrences. Its
                // size, compared with 1 further down, decides whether the shape is flagged.
                Value partialAspects = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= aspects.getMemberCount(); iterC++) {
                        Value aspect = aspects.getByIndex(iterC);
                        // Finds the shape_aspect_relationship instances in which this aspect plays
                        // related_shape_aspect. The role string is assembled at run time by
                        // concatenating the qualified prefix ending in a dot with
                        // RELATED_SHAPE_ASPECT.
                        Value aspectRels = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value usageRels = Value.alloc(aspectRels).create();
                        if (aspectRels.getActualJavaType() != 11) {
                            for (int iterAS = 1; iterAS <= aspectRels.getMemberCount(); iterAS++) {
                                Value aspectRel = aspectRels.getByIndex(iterAS);
                                // Both parts of the AND must give 2. The relationship's
                                // description must equal "applied area usage", and its type set
                                // must contain SHAPE_DEFINING_RELATIONSHIP, whose qualified name
                                // is built by concatenating "*." with the type name. A
                                // relationship with the right description but a different type is
                                // dropped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, aspectRel.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "applied area usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc()
                                        .addOrUnionOrConcatenate(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "SHAPE_DEFINING_RELATIONSHIP")), aspectRel.typeOfV(context)))
                                        .getLogical() == 2) {
                                    usageRels.addMember(context, aspectRel);
                                } else if (aspectRels.getDeclaredType() instanceof EArray_type) {
                                    aspectRel.unset();
                                    usageRels.addMember(context, aspectRel);
                                }
                            }
                        } else {
                            usageRels.unset();
                        }
                        // A second stage narrows the usage relationships to those whose
                        // relating_shape_aspect has APPLIED_AREA in its type set. It reads
                        // relating_shape_aspect only from relationships that already passed the
                        // description and type test.
                        Value areaRels = Value.alloc(usageRels).create();
                        if (usageRels.getActualJavaType() != 11) {
                            for (int iterAS = 1; iterAS <= usageRels.getMemberCount(); iterAS++) {
                                Value usageRel = usageRels.getByIndex(iterAS);
                                // The type test is applied to the value reached through
                                // relating_shape_aspect, not to the relationship itself, but the
                                // relationship is what gets kept.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.APPLIED_AREA", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        usageRel.getAttribute("relating_shape_aspect", context).typeOfV(context))
                                        .getLogical() == 2) {
                                    areaRels.addMember(context, usageRel);
                                } else if (usageRels.getDeclaredType() instanceof EArray_type) {
                                    usageRel.unset();
                                    areaRels.addMember(context, usageRel);
                                }
                            }
                        } else {
                            areaRels.unset();
                        }
                        // An aspect counts only if its own description is "partial area
                        // occurrence" and exactly one applied-area relationship survived. For
                        // example, an aspect with the right description and two such relationships
                        // gives size 2 and is not counted. With zero it is not counted either.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, aspect.getAttribute("description", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "partial area occurrence")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(areaRels),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            partialAspects.addMember(context, aspect);
                        } else if (aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            partialAspects.addMember(context, aspect);
                        }
                    }
                } else {
                    partialAspects.unset();
                }
                // The shape is flagged unless it carries exactly one counted aspect. Zero counted
                // aspects flag it, and so do two.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(partialAspects),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    selectedShapeDefs.addMember(context, shapeDef);
                } else if (shapeDefs.getDeclaredType() instanceof EArray_type) {
                    shapeDef.unset();
                    selectedShapeDefs.addMember(context, shapeDef);
                }
            }
        } else {
            selectedShapeDefs.unset();
        }
        // Returns whether sizeOfExt0 of the flagged shapes equals 0. With no property definitions
        // referencing this instance, no shape is flagged and the comparison is made against an
        // empty result.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedShapeDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // At most one "tooth depth" length item per parameterised shape representation
    public int rTurned_knurlWr6(SdaiContext context) throws SdaiException {
        // Same root query as the other rules, except the role string is assembled at run time by
        // concatenating "*.PROPERTY_DEFINITION." with "DEFINITION" instead of being passed as one
        // literal.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc()
                .addOrUnionOrConcatenate(context,
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DEFINITION")));
        // Collects property definitions that have at least one offending representation; the rule
        // passes only if none are collected.
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                // For each property definition, gathers the property_definition_representation
                // instances whose definition points at it. The qualified role is formed by
                // concatenating "*." with the rest of the role name.
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Receives the property_definition_representation instances whose used
                // representation is parameterised; the elements kept are the linking instances,
                // not the representations.
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        // The type test looks at the value behind used_representation. A link
                        // whose representation lacks SHAPE_REPRESENTATION_WITH_PARAMETERS in its
                        // type set is dropped before any items are read.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)).getLogical()
                                == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                // Collects the representations that carry too many tooth depth items. A non-empty
                // result flags the enclosing property definition.
                Value selectedReps = Value.alloc(shapeReps).create();
                if (shapeReps.getActualJavaType() != 11) {
                    for (int iterR = 1; iterR <= shapeReps.getMemberCount(); iterR++) {
                        Value shapeRep = shapeReps.getByIndex(iterR);
                        // Two hops are needed because shapeRep is the linking instance: first to
                        // used_representation, then to its items aggregate.
                        Value items = shapeRep.getAttribute("used_representation", context)
                                .getAttribute("items", context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int iter = 1; iter <= items.getMemberCount(); iter++) {
                                Value item = items.getByIndex(iter);
                                // The pair of required type names is rebuilt for every item. It
                                // holds the qualified MEASURE_REPRESENTATION_ITEM and
                                // LENGTH_MEASURE_WITH_UNIT names, to be intersected with the
                                // item's type set.
                                Value repItemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // The intersection of the required pair with the item's type names
                                // must have size 2, meaning the item carries both types at once,
                                // and its name must be "tooth depth". An item with only
                                // MEASURE_REPRESENTATION_ITEM gives an intersection of size 1 and
                                // is ignored.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc().mulOrIntersect(context, repItemTypes, item.typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, item.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "tooth depth"))).getLogical()
                                        == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // NOT(count <= 1) flags a representation only when it holds two or more
                        // matching items. Zero tooth depth items are allowed here, unlike the
                        // exactly-one checks in Wr4, Wr5 and Wr8.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            selectedReps.addMember(context, shapeRep);
                        } else if (shapeReps.getDeclaredType() instanceof EArray_type) {
                            shapeRep.unset();
                            selectedReps.addMember(context, shapeRep);
                        }
                    }
                } else {
                    selectedReps.unset();
                }
                // A property definition is flagged as soon as one of its parameterised
                // representations was flagged, that is, when the flagged-representation size is
                // not 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // Passes when sizeOfExt0 of the flagged property definitions equals 0. For example, one
        // definition with a representation carrying two tooth depth items gets flagged, so the
        // comparison with 0 fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // At most one "number of teeth" count item per parameterised shape representation
    public int rTurned_knurlWr3(SdaiContext context) throws SdaiException {
        // The root query takes the single-literal role form; from here the structure matches Wr6
        // down to the item test.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Collects property definitions that own a representation with more than one number of
        // teeth item.
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        // Keeps only the links whose used_representation has
                        // SHAPE_REPRESENTATION_WITH_PARAMETERS among its type names; the rest are
                        // skipped or, for arrays, unset in place.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)).getLogical()
                                == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                Value selectedReps = Value.alloc(shapeReps).create();
                if (shapeReps.getActualJavaType() != 11) {
                    for (int iterR = 1; iterR <= shapeReps.getMemberCount(); iterR++) {
                        Value shapeRep = shapeReps.getByIndex(iterR);
                        // Reaches the items of the parameterised representation through the link's
                        // used_representation attribute.
                        Value items = shapeRep.getAttribute("used_representation", context)
                                .getAttribute("items", context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int iter = 1; iter <= items.getMemberCount(); iter++) {
                                Value item = items.getByIndex(iter);
                                // qA1, qA2 and qA3 are fresh logical holders that serve as
                                // receivers for the nested AND and IN calls below. They are
                                // allocated per item, so no result carries over between items.
                                Value qA1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value qA2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                // First test: whether the item's type names include the qualified
                                // MEASURE_REPRESENTATION_ITEM. It is kept as a separate value
                                // because it feeds the inner AND.
                                Value isMeasureItem = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        item.typeOfV(context));
                                Value qA3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                // The qualified COUNT_MEASURE name is looked for in the type set
                                // of the item's value component, not in the item's own types.
                                Value countMeasure = Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.COUNT_MEASURE", "DIMENSIONAL_INSPECTION_SCHEMA");
                                // Three conditions are joined by nested ANDs. The item must be a
                                // measure representation item. Viewed through groupReference as
                                // CMeasure_with_unit, its value_component must have COUNT_MEASURE
                                // among its types. Its name must be "number of teeth". Unlike the
                                // length rules, no unit subtype is required; only the value's type
                                // is checked.
                                if (qA1.AND(context,
                                        qA2.AND(context, isMeasureItem,
                                        qA3.IN(context, countMeasure,
                                        item.groupReference(context, CMeasure_with_unit.class)
                                        .getAttribute("value_component", context)
                                        .typeOfV(context))),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, item.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "number of teeth")))
                                        .getLogical() == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // Flags the representation only when two or more such count items match,
                        // so a representation with zero or one passes.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            selectedReps.addMember(context, shapeRep);
                        } else if (shapeReps.getDeclaredType() instanceof EArray_type) {
                            shapeRep.unset();
                            selectedReps.addMember(context, shapeRep);
                        }
                    }
                } else {
                    selectedReps.unset();
                }
                // Any flagged representation flags its property definition, through a
                // size-not-equal-to-0 test.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // Passes when sizeOfExt0 of the flagged property definitions equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Diamond and diagonal knurls need exactly one "helix angle" plane angle item
    public int rTurned_knurlWr9(SdaiContext context) throws SdaiException {
        // Root query for the helix angle rule. The filtering below runs for every knurl type, even
        // though the final test only applies the count to helical ones.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)).getLogical()
                                == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                Value selectedReps = Value.alloc(shapeReps).create();
                if (shapeReps.getActualJavaType() != 11) {
                    for (int iterR = 1; iterR <= shapeReps.getMemberCount(); iterR++) {
                        Value shapeRep = shapeReps.getByIndex(iterR);
                        // Reaches the items of the linked parameterised representation through
                        // used_representation.
                        Value items = shapeRep.getAttribute("used_representation", context)
                                .getAttribute("items", context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int iter = 1; iter <= items.getMemberCount(); iter++) {
                                Value item = items.getByIndex(iter);
                                // Here the required pair pairs MEASURE_REPRESENTATION_ITEM with
                                // PLANE_ANGLE_MEASURE_WITH_UNIT, so a length-typed item named
                                // "helix angle" would not match.
                                Value repItemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.PLANE_ANGLE_MEASURE_WITH_UNIT",
                                        "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Both required types must be present, shown by an intersection of
                                // size 2, and the name must be "helix angle".
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc().mulOrIntersect(context, repItemTypes, item.typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, item.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "helix angle"))).getLogical()
                                        == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // Flags a representation unless it holds exactly one helix angle item.
                        // Zero and two both flag it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            selectedReps.addMember(context, shapeRep);
                        } else if (shapeReps.getDeclaredType() instanceof EArray_type) {
                            shapeRep.unset();
                            selectedReps.addMember(context, shapeRep);
                        }
                    }
                } else {
                    selectedReps.unset();
                }
                // A property definition is flagged if any of its parameterised representations was
                // flagged.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // The knurl types for which a helix angle is demanded; "straight" is deliberately absent
        // from the list.
        Value helicalTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        helicalTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diamond"));
        helicalTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diagonal"));
        Value qA1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value qA2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value qA3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value qA4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // Wraps this object as a typed value so groupReference can view it as
        // CCharacterized_object and read its description attribute.
        Value self = Value.alloc(definition).set(context, this);
        // Encodes an implication as NOT(description IN helicalTypes) OR size of flagged
        // definitions = 0. For example, a "straight" knurl passes whatever its items. A "diamond"
        // knurl whose only representation lacks a helix angle has one flagged definition and
        // fails. This rule counts with plain sizeOf rather than sizeOfExt0.
        return qA1.set(context,
                qA2.OR(context,
                qA3.NOT(qA4.IN(context,
                self.groupReference(context, CCharacterized_object.class)
                .getAttribute(CCharacterized_object.attributeDescription(null), context), helicalTypes)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    // Diagonal knurls need exactly one "helix hand" descriptive item
    public int rTurned_knurlWr10(SdaiContext context) throws SdaiException {
        // Root query for the helix hand rule; the structure up to the item test matches the other
        // representation rules.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Receives only the links whose used_representation is a
                // SHAPE_REPRESENTATION_WITH_PARAMETERS.
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)).getLogical()
                                == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                Value selectedReps = Value.alloc(shapeReps).create();
                if (shapeReps.getActualJavaType() != 11) {
                    for (int iterR = 1; iterR <= shapeReps.getMemberCount(); iterR++) {
                        Value shapeRep = shapeReps.getByIndex(iterR);
                        // Reads the items aggregate of the parameterised representation behind the
                        // link.
                        Value items = shapeRep.getAttribute("used_representation", context)
                                .getAttribute("items", context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int iter = 1; iter <= items.getMemberCount(); iter++) {
                                Value item = items.getByIndex(iter);
                                // Unlike the measure rules, no type intersection is used. The item
                                // must have DESCRIPTIVE_REPRESENTATION_ITEM in its type set and be
                                // named "helix hand", so no unit or measure type is involved.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
                                        "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, item.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "helix hand"))).getLogical()
                                        == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // Exactly one helix hand item is demanded; any other count, zero included,
                        // flags the representation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            selectedReps.addMember(context, shapeRep);
                        } else if (shapeReps.getDeclaredType() instanceof EArray_type) {
                            shapeRep.unset();
                            selectedReps.addMember(context, shapeRep);
                        }
                    }
                } else {
                    selectedReps.unset();
                }
                // Propagates a flagged representation up to its property definition.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // Fresh logical holders, used as receivers for the set, OR, NOT and equal calls in the
        // return expression.
        Value qA1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value qA2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value qA3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value qA4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value self = Value.alloc(definition).set(context, this);
        // Applies the count only when the description equals "diagonal". A "diamond" knurl
        // therefore passes even without any helix hand item, while a "diagonal" one with a flagged
        // definition fails.
        return qA1.set(context,
                qA2.OR(context,
                qA3.NOT(qA4.equal(context,
                self.groupReference(context, CCharacterized_object.class)
                .getAttribute(CCharacterized_object.attributeDescription(null), context),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diagonal"))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }

    // At most one "root fillet" length item per parameterised shape representation
    public int rTurned_knurlWr7(SdaiContext context) throws SdaiException {
        // Root query for the root fillet rule, in the single-literal role form.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Parameterised links go here; other links are skipped or, in an array source,
                // unset in place.
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)).getLogical()
                                == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                Value selectedReps = Value.alloc(shapeReps).create();
                if (shapeReps.getActualJavaType() != 11) {
                    for (int iterR = 1; iterR <= shapeReps.getMemberCount(); iterR++) {
                        Value shapeRep = shapeReps.getByIndex(iterR);
                        // Items are read through the link's used_representation, as in the other
                        // length rules.
                        Value items = shapeRep.getAttribute("used_representation", context)
                                .getAttribute("items", context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int iter = 1; iter <= items.getMemberCount(); iter++) {
                                Value item = items.getByIndex(iter);
                                // The same length pair as Wr6: an item must carry both
                                // MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT.
                                Value repItemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Matches items whose intersection with the pair has size 2 and
                                // whose name is "root fillet".
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc().mulOrIntersect(context, repItemTypes, item.typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, item.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "root fillet"))).getLogical()
                                        == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // The root fillet is optional: a representation is flagged only for two or
                        // more matches, because NOT(count <= 1) is false for 0 and 1.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            selectedReps.addMember(context, shapeRep);
                        } else if (shapeReps.getDeclaredType() instanceof EArray_type) {
                            shapeRep.unset();
                            selectedReps.addMember(context, shapeRep);
                        }
                    }
                } else {
                    selectedReps.unset();
                }
                // Any flagged representation flags the property definition that owns it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // Passes when sizeOfExt0 of the flagged definitions equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Exactly one "diametral pitch" length item per parameterised shape representation
    public int rTurned_knurlWr8(SdaiContext context) throws SdaiException {
        // Root query for the diametral pitch rule.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Collects only the links to parameterised shape representations.
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)).getLogical()
                                == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                Value selectedReps = Value.alloc(shapeReps).create();
                if (shapeReps.getActualJavaType() != 11) {
                    for (int iterR = 1; iterR <= shapeReps.getMemberCount(); iterR++) {
                        Value shapeRep = shapeReps.getByIndex(iterR);
                        // Two attribute hops from the link reach the representation's items.
                        Value items = shapeRep.getAttribute("used_representation", context)
                                .getAttribute("items", context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int iter = 1; iter <= items.getMemberCount(); iter++) {
                                Value item = items.getByIndex(iter);
                                // The length pair again, built fresh per item.
                                Value repItemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Matches items of both length-measure types named "diametral
                                // pitch".
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc().mulOrIntersect(context, repItemTypes, item.typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, item.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diametral pitch")))
                                        .getLogical() == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // Unlike the root fillet rule, the count must be exactly 1. A
                        // representation with no diametral pitch item is flagged, so the parameter
                        // is mandatory in each parameterised representation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            selectedReps.addMember(context, shapeRep);
                        } else if (shapeReps.getDeclaredType() instanceof EArray_type) {
                            shapeRep.unset();
                            selectedReps.addMember(context, shapeRep);
                        }
                    }
                } else {
                    selectedReps.unset();
                }
                // Flags the property definition when at least one of its representations was
                // flagged.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // Passes when sizeOfExt0 of the flagged definitions equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Exactly one "major diameter" length item per parameterised shape representation
    public int rTurned_knurlWr4(SdaiContext context) throws SdaiException {
        // Root query for the major diameter rule.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Keeps the parameterised links only.
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)).getLogical()
                                == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                Value selectedReps = Value.alloc(shapeReps).create();
                if (shapeReps.getActualJavaType() != 11) {
                    for (int iterR = 1; iterR <= shapeReps.getMemberCount(); iterR++) {
                        Value shapeRep = shapeReps.getByIndex(iterR);
                        // Reaches the items of each parameterised representation.
                        Value items = shapeRep.getAttribute("used_representation", context)
                                .getAttribute("items", context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int iter = 1; iter <= items.getMemberCount(); iter++) {
                                Value item = items.getByIndex(iter);
                                // The required length pair, intersected below with the item's type
                                // names.
                                Value repItemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Matches length-measure items named "major diameter".
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc().mulOrIntersect(context, repItemTypes, item.typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, item.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "major diameter")))
                                        .getLogical() == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // A representation is flagged unless exactly one major diameter item was
                        // found. For example, 0 flags it, 1 does not and 2 flags it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            selectedReps.addMember(context, shapeRep);
                        } else if (shapeReps.getDeclaredType() instanceof EArray_type) {
                            shapeRep.unset();
                            selectedReps.addMember(context, shapeRep);
                        }
                    }
                } else {
                    selectedReps.unset();
                }
                // A flagged representation flags its property definition.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // Passes when sizeOfExt0 of the flagged definitions equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // The description must name one of the knurl types
    public int rTurned_knurlWr1(SdaiContext context) throws SdaiException {
        // The allowed descriptions, matched exactly as listed: "diamond", "diagonal" and
        // "straight".
        Value knurlTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        knurlTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diamond"));
        knurlTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diagonal"));
        knurlTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "straight"));
        Value qA1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value qA2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // Wraps this object so groupReference can expose the description held by the
        // CCharacterized_object part.
        Value self = Value.alloc(definition).set(context, this);
        // Returns the logical of description IN knurlTypes; the rule holds only when that IN
        // yields 2. For example, "straight" passes and "knurled" does not.
        return qA1.set(context,
                qA2.IN(context,
                self.groupReference(context, CCharacterized_object.class)
                .getAttribute(CCharacterized_object.attributeDescription(null), context), knurlTypes)).getLogical();
    }

    // No product definition shape may carry other than exactly one "applied shape" aspect
    public int rTurned_knurlWr12(SdaiContext context) throws SdaiException {
        // Root query for the applied shape rule, the same as Wr11's first step.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Narrows the property definitions to those typed as product definition shapes.
        Value shapeDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterK = 1; iterK <= propDefs.getMemberCount(); iterK++) {
                Value propDef = propDefs.getByIndex(iterK);
                // Keeps only members whose type set contains the qualified
                // PRODUCT_DEFINITION_SHAPE.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        propDef.typeOfV(context)).getLogical() == 2) {
                    shapeDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    shapeDefs.addMember(context, propDef);
                }
            }
        } else {
            shapeDefs.unset();
        }
        // Collects the shapes that break the rule; the rule passes only if it stays empty.
        Value selectedShapeDefs = Value.alloc(shapeDefs).create();
        if (shapeDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= shapeDefs.getMemberCount(); iterPD++) {
                Value shapeDef = shapeDefs.getByIndex(iterPD);
                // For each shape, gathers the shape_aspect instances whose of_shape refers to it.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shapeDef,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Aspects counted as applied shapes. Unlike Wr11, the aspect's own description is
                // never tested, only its relationships.
                Value appliedAspects = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= aspects.getMemberCount(); iterC++) {
                        Value aspect = aspects.getByIndex(iterC);
                        // Relationships in which the aspect is the related_shape_aspect, with the
                        // role string concatenated at run time.
                        Value aspectRels = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_SHAPE_ASPECT")));
                        Value appliedRels = Value.alloc(aspectRels).create();
                        if (aspectRels.getActualJavaType() != 11) {
                            for (int iterAS = 1; iterAS <= aspectRels.getMemberCount(); iterAS++) {
                                Value aspectRel = aspectRels.getByIndex(iterAS);
                                // The description must be "applied shape" and the type set must
                                // contain SHAPE_DEFINING_RELATIONSHIP, passed here as one
                                // qualified literal rather than concatenated.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, aspectRel.getAttribute("description", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "applied shape")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        aspectRel.typeOfV(context))).getLogical() == 2) {
                                    appliedRels.addMember(context, aspectRel);
                                } else if (aspectRels.getDeclaredType() instanceof EArray_type) {
                                    aspectRel.unset();
                                    appliedRels.addMember(context, aspectRel);
                                }
                            }
                        } else {
                            appliedRels.unset();
                        }
                        // Second stage: the relating side only has to be some SHAPE_ASPECT. This
                        // is broader than Wr11, which demands an APPLIED_AREA.
                        Value selectedAspectRels = Value.alloc(appliedRels).create();
                        if (appliedRels.getActualJavaType() != 11) {
                            for (int iterAS = 1; iterAS <= appliedRels.getMemberCount(); iterAS++) {
                                Value appliedRel = appliedRels.getByIndex(iterAS);
                                // The type test reads relating_shape_aspect from each surviving
                                // relationship.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        appliedRel.getAttribute("relating_shape_aspect", context).typeOfV(context))
                                        .getLogical() == 2) {
                                    selectedAspectRels.addMember(context, appliedRel);
                                } else if (appliedRels.getDeclaredType() instanceof EArray_type) {
                                    appliedRel.unset();
                                    selectedAspectRels.addMember(context, appliedRel);
                                }
                            }
                        } else {
                            selectedAspectRels.unset();
                        }
                        // An aspect counts when exactly one relationship survived both stages.
                        // With two applied-shape relationships it is not counted.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedAspectRels),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            appliedAspects.addMember(context, aspect);
                        } else if (aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            appliedAspects.addMember(context, aspect);
                        }
                    }
                } else {
                    appliedAspects.unset();
                }
                // The shape is flagged unless exactly one aspect was counted.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(appliedAspects),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    selectedShapeDefs.addMember(context, shapeDef);
                } else if (shapeDefs.getDeclaredType() instanceof EArray_type) {
                    shapeDef.unset();
                    selectedShapeDefs.addMember(context, shapeDef);
                }
            }
        } else {
            selectedShapeDefs.unset();
        }
        // Passes when sizeOfExt0 of the flagged shapes equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedShapeDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Exactly one property definition with one parameterised representation of 6 to 9 items
    public int rTurned_knurlWr2(SdaiContext context) throws SdaiException {
        // Root query for the structural rule. Unlike the other rules, the loops below select good
        // property definitions rather than offending ones.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Collects property definitions that have exactly one qualifying parameterised
        // representation.
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        // A link qualifies only if its representation is parameterised and holds
                        // between 6 and 9 items inclusive, tested as 6 <= size and size <= 9 under
                        // nested ANDs. For example, 5 items fail, 6 and 9 pass, and 10 fail. The
                        // items aggregate is read twice, once for each bound.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 6),
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOf(propDefRep.getAttribute("used_representation", context)
                                .getAttribute("items", context))),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .lequal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOf(propDefRep.getAttribute("used_representation", context)
                                .getAttribute("items", context)),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 9)))).getLogical() == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                // The property definition is accepted only when exactly one link qualified. Two
                // links with 7 items each give size 2, and the definition is not accepted.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shapeReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // Passes when sizeOfExt of the accepted definitions equals 1, not 0. This reverses the
        // pattern of the other rules: no good definition fails, and neither do two.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }

    // Exactly one "nominal diameter" length item per parameterised shape representation
    public int rTurned_knurlWr5(SdaiContext context) throws SdaiException {
        // Root query for the nominal diameter rule.
        Value propDefs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedPropDefs = Value.alloc(propDefs).create();
        if (propDefs.getActualJavaType() != 11) {
            for (int iterPD = 1; iterPD <= propDefs.getMemberCount(); iterPD++) {
                Value propDef = propDefs.getByIndex(iterPD);
                Value propDefReps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propDef,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Keeps the links to parameterised shape representations.
                Value shapeReps = Value.alloc(propDefReps).create();
                if (propDefReps.getActualJavaType() != 11) {
                    for (int iterC = 1; iterC <= propDefReps.getMemberCount(); iterC++) {
                        Value propDefRep = propDefReps.getByIndex(iterC);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                propDefRep.getAttribute("used_representation", context).typeOfV(context)).getLogical()
                                == 2) {
                            shapeReps.addMember(context, propDefRep);
                        } else if (propDefReps.getDeclaredType() instanceof EArray_type) {
                            propDefRep.unset();
                            shapeReps.addMember(context, propDefRep);
                        }
                    }
                } else {
                    shapeReps.unset();
                }
                Value selectedReps = Value.alloc(shapeReps).create();
                if (shapeReps.getActualJavaType() != 11) {
                    for (int iterR = 1; iterR <= shapeReps.getMemberCount(); iterR++) {
                        Value shapeRep = shapeReps.getByIndex(iterR);
                        // Reaches the items through used_representation, as in the other length
                        // rules.
                        Value items = shapeRep.getAttribute("used_representation", context)
                                .getAttribute("items", context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int iter = 1; iter <= items.getMemberCount(); iter++) {
                                Value item = items.getByIndex(iter);
                                // The length pair of required type names, built again for each
                                // item.
                                Value repItemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                repItemTypes.addMember(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Matches length-measure items named "nominal diameter", with both
                                // types present as shown by an intersection of size 2.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc().mulOrIntersect(context, repItemTypes, item.typeOfV(context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, item.getAttribute("name", context),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "nominal diameter")))
                                        .getLogical() == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // Flags the representation unless exactly one nominal diameter item
                        // matched. Zero flags it, so the parameter is mandatory.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            selectedReps.addMember(context, shapeRep);
                        } else if (shapeReps.getDeclaredType() instanceof EArray_type) {
                            shapeRep.unset();
                            selectedReps.addMember(context, shapeRep);
                        }
                    }
                } else {
                    selectedReps.unset();
                }
                // Propagates a flagged representation to its property definition.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedReps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selectedPropDefs.addMember(context, propDef);
                } else if (propDefs.getDeclaredType() instanceof EArray_type) {
                    propDef.unset();
                    selectedPropDefs.addMember(context, propDef);
                }
            }
        } else {
            selectedPropDefs.unset();
        }
        // Passes when sizeOfExt0 of the flagged definitions equals 0. For example, a definition
        // whose single parameterised representation lacks a nominal diameter is flagged, and the
        // rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selectedPropDefs),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
}
