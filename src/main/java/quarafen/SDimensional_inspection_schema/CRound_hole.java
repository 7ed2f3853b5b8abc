/*
 * Implements the round hole entity of the inspection schema on top of CFeature_definition. A
 * static initializer binds the class to its entity definition, and setAll and getAll copy two
 * string attribute slots between the inherited fields a0 and a1 and a ComplexEntityValue. Five
 * rule methods evaluate the instance's where-rules against the population reachable through the
 * SdaiContext. Wr1 to Wr4 share one three-level walk: from this instance to the
 * product_definition_shape instances that reference it, from each shape to its shape aspects, and
 * from each aspect to the relationships naming it as related aspect, filtering and counting at
 * each level. Wr5 counts the representations returned by FGet_property_definition_representations
 * instead, and every rule returns the integer logical code of a final count comparison.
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
 * Declares no fields of its own; a0 and a1, used by setAll and getAll, are inherited through
 * CFeature_definition, and the rule methods read everything else from the population at call time.
 */
public class CRound_hole extends CFeature_definition implements ERound_hole {

    /**
     * Shared by every instance. getInstanceType returns it, and each rule wraps it together with
     * this, via Value.alloc(definition).set(ctx, this), to form the typed entity value passed to
     * usedIn or to the function call.
     */
    public static final CEntity_definition definition;
    /**
     * Package-visible and left null until the static block below fills it in.
     */
    static Class definitionClass;
    /** Static class initializer, initializes entity definition. */
    static {
      Class eClass;
      // A static field with no initializer is still null when the class first initializes, so this
      // branch runs on that first pass.
      if (definitionClass == null) {
          try {
              // Looks up this class by its own fully qualified name while it is being initialized,
              // so the lookup resolves to the class already loading.
              eClass = Class.forName("quarafen.SDimensional_inspection_schema.CRound_hole");
          }
          catch (ClassNotFoundException ex) {
              // A static initializer cannot throw the checked ClassNotFoundException, so the
              // failure is rethrown as an Error carrying the same message.
              throw new NoClassDefFoundError(ex.getMessage());
          }
          definitionClass = eClass;
      }
      // Must run after definitionClass is set, which the block above ensures. Because definition
      // is final, this is its one and only assignment.
      definition = initEntityDefinition(definitionClass,SDimensional_inspection_schema.ss);
    }
/**
Returns the EEntity_definition object representing this entity.
@return The Entity Definition object.
*/    
    public EEntity_definition getInstanceType() {
        // Returns the same static object for every instance, so identity comparisons between
        // definitions of two round holes hold.
        return definition;
    }
    protected void changeReferences(InverseEntity child, InverseEntity parent) throws SdaiException
    {
      // Adds no handling of its own and passes both arguments straight to the superclass, so
      // reference replacement for this entity is exactly what CFeature_definition does.
      super.changeReferences(child, parent);
    }
    protected void setAll(ComplexEntityValue entRef) throws SdaiException
    {
      // A null entRef clears both fields and returns before entityValues is touched, so a null
      // source never causes a dereference.
      if (entRef == null) {
          a0 = null;
          a1 = null;
          return;
      }
      // Slot 0 of the first partial value goes to a0 and slot 1 to a1; getAll writes them back in
      // the same order, so the two methods must stay in step if slots change.
      a0 = entRef.entityValues[0].getString(0);
      a1 = entRef.entityValues[0].getString(1);
    }
    protected void getAll(ComplexEntityValue entRef) throws SdaiException
    {
      // Unlike setAll there is no null check, so the caller must pass an entRef whose
      // entityValues[0] exists and has at least two string slots.
      entRef.entityValues[0].setString(0,a0);
      entRef.entityValues[0].setString(1,a1);
    }

    /** Each shape of this hole has at most one change in diameter occurrence with a taper usage. */
    public int rRound_holeWr4(SdaiContext ctx) throws SdaiException
    {
        // usedIn collects every instance that refers to this round hole through the
        // PROPERTY_DEFINITION.DEFINITION role. The role string and the schema name are passed
        // together to the string value.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(ctx, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // create() on a Value allocated from usages yields an empty aggregate of the same kind,
        // which collects the members that pass the filter below.
        Value shapes = Value.alloc(usages).create();
        // The loop runs only when the actual java type code of usages differs from 11. Otherwise
        // shapes is unset rather than left empty, and that unset state carries into the later
        // counts.
        if (usages.getActualJavaType() != 11) {
            // Aggregate members are indexed from 1 to getMemberCount inclusive, so the loop bounds
            // must not be shifted to zero-based.
            for (int i = 1; i <= usages.getMemberCount(); i++) {
                Value usage = usages.getByIndex(i);
                // typeOfV gives the type names of the member, and IN checks that the qualified
                // product_definition_shape name is among them. Only a logical code of 2 counts as
                // a match; any other result drops the member.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(ctx,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(ctx, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        usage.typeOfV(ctx)).getLogical() == 2) {
                    shapes.addMember(ctx, usage);
                } else if ((Object) usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    shapes.addMember(ctx, usage);
                }
            }
        } else {
            shapes.unset();
        }
        // Collects the shapes that break the rule; the method result depends only on how many end
        // up here.
        Value invalidShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i = 1; i <= shapes.getMemberCount(); i++) {
                Value shape = shapes.getByIndex(i);
                // Gathers every instance that refers to this shape through SHAPE_ASPECT.OF_SHAPE,
                // that is, the shape's aspects.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shape,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(ctx, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int j = 1; j <= aspects.getMemberCount(); j++) {
                        Value aspect = aspects.getByIndex(j);
                        // The role name is built at run time by joining
                        // "*.SHAPE_ASPECT_RELATIONSHIP." and "RELATED_SHAPE_ASPECT" with
                        // addOrUnionOrConcatenate. This selects only relationships in which the
                        // aspect is the related side.
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(ctx,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RELATED_SHAPE_ASPECT")));
                        // First filter: a relationship stays only if its description equals "taper
                        // usage" and it is a feature_component_relationship. Both tests are
                        // combined with AND before the code check.
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= relationships.getMemberCount(); k++) {
                                Value relationship = relationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(ctx, relationship.getAttribute("description", ctx),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "taper usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.FEATURE_COMPONENT_RELATIONSHIP",
                                        "DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(ctx))).getLogical() == 2) {
                                    usageRelationships.addMember(ctx, relationship);
                                } else if ((Object) relationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    usageRelationships.addMember(ctx, relationship);
                                }
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        // Second filter on the survivors: the relating aspect must be a taper, and
                        // the definition reached through related_shape_aspect, then of_shape, then
                        // definition must be a round_hole. Each step of that chain is read with
                        // getAttribute.
                        Value matches = Value.alloc(usageRelationships).create();
                        if (usageRelationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= usageRelationships.getMemberCount(); k++) {
                                Value relationship = usageRelationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.TAPER", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.getAttribute("relating_shape_aspect", ctx).typeOfV(ctx)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.ROUND_HOLE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.getAttribute("related_shape_aspect", ctx)
                                        .getAttribute("of_shape", ctx).getAttribute("definition", ctx)
                                        .typeOfV(ctx))).getLogical() == 2) {
                                    matches.addMember(ctx, relationship);
                                } else if ((Object) usageRelationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    matches.addMember(ctx, relationship);
                                }
                            }
                        } else {
                            matches.unset();
                        }
                        // An aspect counts as an occurrence only if its description is "change in
                        // diameter occurrence" and exactly one relationship passed both filters.
                        // With zero or two matches the aspect is left out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(ctx,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(ctx, aspect.getAttribute("description", ctx),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "change in diameter occurrence")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matches),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                            occurrences.addMember(ctx, aspect);
                        } else if ((Object) aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            occurrences.addMember(ctx, aspect);
                        }
                    }
                } else {
                    occurrences.unset();
                }
                // This rule uses lequal, so a shape is invalid only with two or more occurrences;
                // zero or one occurrence passes. The other three walk-based rules test equality
                // with 1 instead.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .lequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    invalidShapes.addMember(ctx, shape);
                } else if ((Object) shapes.getDeclaredType() instanceof EArray_type) {
                    shape.unset();
                    invalidShapes.addMember(ctx, shape);
                }
            }
        } else {
            invalidShapes.unset();
        }
        // The equality result is copied into a fresh logical value and its integer code is
        // returned. For example, two shapes where one has two change-in-diameter occurrences leave
        // one member in invalidShapes, so the comparison with 0 does not hold.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(ctx,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, invalidShapes),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
    }

    /** Each shape of this hole has exactly one diameter occurrence with a circular closed profile usage. */
    public int rRound_holeWr1(SdaiContext ctx) throws SdaiException
    { 
        // Starts with the same shape lookup as rRound_holeWr4; only the filter strings and the
        // final comparison differ.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(ctx, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value shapes = Value.alloc(usages).create();
        // The same guard on type code 11 applies: an unset usages aggregate leaves shapes unset
        // instead of empty.
        if (usages.getActualJavaType() != 11) {
            for (int i = 1; i <= usages.getMemberCount(); i++) {
                Value usage = usages.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(ctx,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(ctx, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        usage.typeOfV(ctx)).getLogical() == 2) {
                    shapes.addMember(ctx, usage);
                } else if ((Object) usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    shapes.addMember(ctx, usage);
                }
            }
        } else {
            shapes.unset();
        }
        Value invalidShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i = 1; i <= shapes.getMemberCount(); i++) {
                Value shape = shapes.getByIndex(i);
                // Aspects of the current shape are fetched again for each shape, so the cost grows
                // with shapes times aspects times relationships.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shape,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(ctx, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int j = 1; j <= aspects.getMemberCount(); j++) {
                        Value aspect = aspects.getByIndex(j);
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(ctx,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RELATED_SHAPE_ASPECT")));
                        // First filter: keeps relationships described as "profile usage" that are
                        // shape_defining_relationship instances.
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= relationships.getMemberCount(); k++) {
                                Value relationship = relationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(ctx, relationship.getAttribute("description", ctx),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.typeOfV(ctx))).getLogical() == 2) {
                                    usageRelationships.addMember(ctx, relationship);
                                } else if ((Object) relationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    usageRelationships.addMember(ctx, relationship);
                                }
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        // Second filter: the relating aspect must be a circular_closed_profile and
                        // the relationship name must equal "diameter". Unlike the taper and bottom
                        // rules, the related aspect's shape definition is not checked here.
                        Value matches = Value.alloc(usageRelationships).create();
                        if (usageRelationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= usageRelationships.getMemberCount(); k++) {
                                Value relationship = usageRelationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.CIRCULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.getAttribute("relating_shape_aspect", ctx).typeOfV(ctx)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(ctx, relationship.getAttribute("name", ctx),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "diameter"))).getLogical()
                                        == 2) {
                                    matches.addMember(ctx, relationship);
                                } else if ((Object) usageRelationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    matches.addMember(ctx, relationship);
                                }
                            }
                        } else {
                            matches.unset();
                        }
                        // The aspect qualifies only with description "diameter occurrence" and
                        // exactly one relationship left after both filters.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(ctx,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(ctx, aspect.getAttribute("description", ctx),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "diameter occurrence")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matches),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                            occurrences.addMember(ctx, aspect);
                        } else if ((Object) aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            occurrences.addMember(ctx, aspect);
                        }
                    }
                } else {
                    occurrences.unset();
                }
                // NOT of equality with 1 marks a shape invalid when it has zero occurrences or two
                // or more. For example, a shape with no diameter occurrence lands in
                // invalidShapes.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    invalidShapes.addMember(ctx, shape);
                } else if ((Object) shapes.getDeclaredType() instanceof EArray_type) {
                    shape.unset();
                    invalidShapes.addMember(ctx, shape);
                }
            }
        } else {
            invalidShapes.unset();
        }
        // Returns the code for "no invalid shapes", compared through the sizeOfExt0 variant of the
        // size function.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(ctx,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, invalidShapes),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
    }

    /** Each shape of this hole has exactly one bottom condition occurrence with a hole bottom usage. */
    public int rRound_holeWr3(SdaiContext ctx) throws SdaiException
    {
        // Same usedIn lookup on PROPERTY_DEFINITION.DEFINITION as the other walk-based rules,
        // seeded with this instance wrapped in its definition.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(ctx, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value shapes = Value.alloc(usages).create();
        if (usages.getActualJavaType() != 11) {
            for (int i = 1; i <= usages.getMemberCount(); i++) {
                Value usage = usages.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(ctx,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(ctx, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        usage.typeOfV(ctx)).getLogical() == 2) {
                    shapes.addMember(ctx, usage);
                } else if ((Object) usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    shapes.addMember(ctx, usage);
                }
            }
        } else {
            shapes.unset();
        }
        Value invalidShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i = 1; i <= shapes.getMemberCount(); i++) {
                Value shape = shapes.getByIndex(i);
                // Every aspect whose OF_SHAPE refers to the current shape is examined; the
                // description test comes only at the end of the inner loop.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shape,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(ctx, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int j = 1; j <= aspects.getMemberCount(); j++) {
                        Value aspect = aspects.getByIndex(j);
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(ctx,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RELATED_SHAPE_ASPECT")));
                        // First filter: keeps relationships described as "hole bottom usage" that
                        // are feature_component_relationship instances.
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= relationships.getMemberCount(); k++) {
                                Value relationship = relationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(ctx, relationship.getAttribute("description", ctx),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "hole bottom usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.FEATURE_COMPONENT_RELATIONSHIP",
                                        "DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(ctx))).getLogical() == 2) {
                                    usageRelationships.addMember(ctx, relationship);
                                } else if ((Object) relationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    usageRelationships.addMember(ctx, relationship);
                                }
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        // Second filter: the relating aspect must be a hole_bottom, and the shape
                        // definition reached from the related aspect must be a round_hole.
                        Value matches = Value.alloc(usageRelationships).create();
                        if (usageRelationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= usageRelationships.getMemberCount(); k++) {
                                Value relationship = usageRelationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.HOLE_BOTTOM", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.getAttribute("relating_shape_aspect", ctx).typeOfV(ctx)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.ROUND_HOLE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.getAttribute("related_shape_aspect", ctx)
                                        .getAttribute("of_shape", ctx).getAttribute("definition", ctx)
                                        .typeOfV(ctx))).getLogical() == 2) {
                                    matches.addMember(ctx, relationship);
                                } else if ((Object) usageRelationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    matches.addMember(ctx, relationship);
                                }
                            }
                        } else {
                            matches.unset();
                        }
                        // The aspect qualifies only with description "bottom condition occurrence"
                        // and exactly one surviving relationship.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(ctx,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(ctx, aspect.getAttribute("description", ctx),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "bottom condition occurrence")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matches),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                            occurrences.addMember(ctx, aspect);
                        } else if ((Object) aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            occurrences.addMember(ctx, aspect);
                        }
                    }
                } else {
                    occurrences.unset();
                }
                // A shape is invalid unless exactly one bottom condition occurrence was found. For
                // example, with occurrences of size 2 the equality with 1 fails, NOT gives code 2,
                // and the shape is added.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    invalidShapes.addMember(ctx, shape);
                } else if ((Object) shapes.getDeclaredType() instanceof EArray_type) {
                    shape.unset();
                    invalidShapes.addMember(ctx, shape);
                }
            }
        } else {
            invalidShapes.unset();
        }
        // Holds only when invalidShapes has no members, so a single failing shape makes the whole
        // rule fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(ctx,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, invalidShapes),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
    }

    /** Each shape of this hole has exactly one hole depth occurrence with a linear path feature component usage. */
    public int rRound_holeWr2(SdaiContext ctx) throws SdaiException
    {
        // Same entry step as the other walk-based rules: instances that refer to this round hole
        // through PROPERTY_DEFINITION.DEFINITION.
        Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(ctx, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(ctx, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value shapes = Value.alloc(usages).create();
        if (usages.getActualJavaType() != 11) {
            for (int i = 1; i <= usages.getMemberCount(); i++) {
                Value usage = usages.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(ctx,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(ctx, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        usage.typeOfV(ctx)).getLogical() == 2) {
                    shapes.addMember(ctx, usage);
                } else if ((Object) usages.getDeclaredType() instanceof EArray_type) {
                    usage.unset();
                    shapes.addMember(ctx, usage);
                }
            }
        } else {
            shapes.unset();
        }
        Value invalidShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i = 1; i <= shapes.getMemberCount(); i++) {
                Value shape = shapes.getByIndex(i);
                // Aspects are found through SHAPE_ASPECT.OF_SHAPE for each shape that passed the
                // product_definition_shape filter.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shape,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(ctx, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int j = 1; j <= aspects.getMemberCount(); j++) {
                        Value aspect = aspects.getByIndex(j);
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(ctx,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RELATED_SHAPE_ASPECT")));
                        // First filter: keeps relationships described as "path feature component
                        // usage" that are shape_defining_relationship instances.
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= relationships.getMemberCount(); k++) {
                                Value relationship = relationships.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(ctx, relationship.getAttribute("description", ctx),
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "path feature component usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.typeOfV(ctx))).getLogical() == 2) {
                                    usageRelationships.addMember(ctx, relationship);
                                } else if ((Object) relationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    usageRelationships.addMember(ctx, relationship);
                                }
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        Value matches = Value.alloc(usageRelationships).create();
                        if (usageRelationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= usageRelationships.getMemberCount(); k++) {
                                Value relationship = usageRelationships.getByIndex(k);
                                // Three tests must all give code 2, combined with a nested AND.
                                // The relating aspect must be a path_feature_component, the
                                // relationship name must be "hole depth", and the relating
                                // aspect's own description must be "linear". A relationship named
                                // "hole depth" whose relating aspect is not described "linear" is
                                // dropped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(ctx,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(ctx,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(ctx, "*.PATH_FEATURE_COMPONENT", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.getAttribute("relating_shape_aspect", ctx).typeOfV(ctx)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(ctx, relationship.getAttribute("name", ctx),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "hole depth"))),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(ctx,
                                        relationship.getAttribute("relating_shape_aspect", ctx)
                                        .getAttribute("description", ctx),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "linear"))).getLogical() == 2) {
                                    matches.addMember(ctx, relationship);
                                } else if ((Object) usageRelationships.getDeclaredType() instanceof EArray_type) {
                                    relationship.unset();
                                    matches.addMember(ctx, relationship);
                                }
                            }
                        } else {
                            matches.unset();
                        }
                        // The aspect qualifies only with description "hole depth occurrence" and
                        // exactly one relationship meeting all three tests.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(ctx,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(ctx, aspect.getAttribute("description", ctx),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "hole depth occurrence")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matches),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                            occurrences.addMember(ctx, aspect);
                        } else if ((Object) aspects.getDeclaredType() instanceof EArray_type) {
                            aspect.unset();
                            occurrences.addMember(ctx, aspect);
                        }
                    }
                } else {
                    occurrences.unset();
                }
                // Exactly one hole depth occurrence per shape is required; none, or more than one,
                // marks the shape invalid.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    invalidShapes.addMember(ctx, shape);
                } else if ((Object) shapes.getDeclaredType() instanceof EArray_type) {
                    shape.unset();
                    invalidShapes.addMember(ctx, shape);
                }
            }
        } else {
            invalidShapes.unset();
        }
        // The count of invalid shapes is compared to 0, and the code of that comparison is the
        // rule result.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(ctx,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, invalidShapes),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
    }

    /** Exactly one property representation of this hole uses a shape_representation_with_parameters. */
    public int rRound_holeWr5(SdaiContext ctx) throws SdaiException
    {
           // Passes this instance, wrapped in its definition, to
           // FGet_property_definition_representations. The returned aggregate is iterated, and
           // each member's used_representation is read.
           Value representations = new FGet_property_definition_representations()
                   .run(ctx, Value.alloc(definition).set(ctx, this));
           // An empty aggregate of the same kind as representations collects those whose used
           // representation has the wanted type.
           Value matches = Value.alloc(representations).create();
            // Code 11 again skips the loop and leaves matches unset instead of empty.
            if (representations.getActualJavaType() != 11) {
                for (int i = 1; i <= representations.getMemberCount(); i++) {
                    Value representation = representations.getByIndex(i);
                    // Keeps a representation only when the type names of its used_representation
                    // include shape_representation_with_parameters.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .IN(ctx,
                            Value.alloc(ExpressTypes.STRING_TYPE)
                            .set(ctx, "*.SHAPE_REPRESENTATION_WITH_PARAMETERS", "DIMENSIONAL_INSPECTION_SCHEMA"),
                            representation.getAttribute("used_representation", ctx).typeOfV(ctx)).getLogical() == 2) {
                        matches.addMember(ctx, representation);
                    } else if ((Object) representations.getDeclaredType() instanceof EArray_type) {
                        representation.unset();
                        matches.addMember(ctx, representation);
                    }
                }
            } else {
                matches.unset();
            }
             // Uses sizeOfExt, not sizeOfExt0, and compares with 1. The rule holds only for
             // exactly one match: no matching representation, or two of them, gives a code other
             // than the equality one.
             return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                     .set(ctx,
                     Value.alloc(ExpressTypes.LOGICAL_TYPE)
                     .equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, matches),
                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
         }
}
