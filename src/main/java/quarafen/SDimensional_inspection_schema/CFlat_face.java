/*
 * Registers this class's entity definition with the schema, copies two string attribute values
 * between the instance and a ComplexEntityValue, and evaluates seven rule checks that each return
 * an integer logical code. Six of the checks start from the instances that refer to this object
 * through the PROPERTY_DEFINITION.DEFINITION role, and Wr5 starts from the representations
 * returned by FGet_property_definition_representations. Each check narrows nested aggregates with
 * the same filter loop: a member whose condition yields logical code 2 is added to a fresh
 * aggregate, others are dropped or, for array sources, added unset, and a source with actual Java
 * type code 11 leaves the result unset. The count of the outermost filtered aggregate is then
 * compared with a fixed number to form the result. The checks keep no state between calls and read
 * only the static definition and this instance, so they need no particular call order.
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
 * Adds no attribute fields of its own: the only values it copies to and from a ComplexEntityValue
 * are a0 and a1, which are assigned here but not declared, so they come from the superclass chain.
 */
public class CFlat_face extends CFeature_definition implements EFlat_face {

    /**
     * Created once in the static block and shared by all instances; getInstanceType returns it,
     * and every rule method wraps it together with this instance to start its lookups.
     */
    public static final CEntity_definition definition;
    /**
     * Holds the Class object that the static block resolves by name; it is read only inside that
     * block.
     */
    static Class class$0;

    static {
        Class c;
        // The name lookup runs only while the cache is empty; otherwise the cached Class object is
        // reused.
        if (class$0 == null) {
            try {
                c = Class.forName("quarafen.SDimensional_inspection_schema.CFlat_face");
            } catch (ClassNotFoundException ex) {
                // A static initializer cannot throw the checked ClassNotFoundException, so the
                // failure is rethrown as NoClassDefFoundError carrying the same message, which
                // aborts class initialization.
                throw new NoClassDefFoundError(ex.getMessage());
            }
            class$0 = c;
        } else {
            c = class$0;
        }
        // Runs during class initialization, so definition is assigned before any instance method
        // or rule can read it; the Class object and ss from SDimensional_inspection_schema are the
        // only inputs.
        definition = initEntityDefinition(c, SDimensional_inspection_schema.ss);
    }

    /**
     * Returns the same shared object for every instance of this class, not a per-instance copy.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Only forwards to the superclass, so reference replacement covers exactly what
     * CFeature_definition handles; no extra references are re-pointed here.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
        super.changeReferences(oldEntity, newEntity);
    }

    /**
     * Loads a0 and a1 from the first entity value of the complex value, so the positions used here
     * must match those written by getAll.
     */
    protected void setAll(ComplexEntityValue complexEntityValue) throws SdaiException {
        // A null argument is the clearing case: both attributes become null instead of being read.
        if (complexEntityValue == null) {
            a0 = null;
            a1 = null;
        } else {
            // Reads string positions 0 and 1 of entityValues[0], in that order; entityValues must
            // hold at least one entry or the array access throws.
            a0 = complexEntityValue.entityValues[0].getString(0);
            a1 = complexEntityValue.entityValues[0].getString(1);
        }
    }

    /**
     * Writes a0 to position 0 and a1 to position 1 of the first entity value, mirroring setAll;
     * the argument must be non-null, since there is no null branch and the first dereference would
     * throw NullPointerException.
     */
    protected void getAll(ComplexEntityValue complexEntityValue) throws SdaiException {
        complexEntityValue.entityValues[0].setString(0, a0);
        complexEntityValue.entityValues[0].setString(1, a1);
    }

    // Every product definition shape of this feature must have exactly one "course of travel occurrence".
    public int rFlat_faceWr2(SdaiContext sdaiContext) throws SdaiException {
        // Seeds the rule: this instance is wrapped with its definition, and usedIn collects as a
        // bag the instances that refer to it through the role string
        // *.PROPERTY_DEFINITION.DEFINITION; every later step works from this bag.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Allocated from definitions so the filtered result starts empty and matches its aggregate
        // kind; it grows only through the addMember calls below.
        Value shapes = Value.alloc(definitions).create();
        // A source with actual Java type code 11 skips the loop and the result is unset instead of
        // filled; the next stage tests shapes with the same check.
        if (definitions.getActualJavaType() != 11) {
            // Indices run from 1 through getMemberCount inclusive, matching the 1-based getByIndex
            // calls used in every loop of this class.
            for (int i = 1; i <= definitions.getMemberCount(); ++i) {
                Value shape = definitions.getByIndex(i);
                // A member is kept only when the IN test of the PRODUCT_DEFINITION_SHAPE type name
                // against the member's type names gives logical code 2; any other code falls
                // through to the array check.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        shape.typeOfV(sdaiContext)).getLogical() == 2) {
                    shapes.addMember(sdaiContext, shape);
                    continue;
                }
                // Failing members are dropped unless the source is declared as an array, in which
                // case the member value is unset and still added, so the result keeps one entry
                // per source position. Example: an array of three where only the second passes
                // gives three entries, the first and third unset, while a bag of three gives one
                // entry.
                if (!(definitions.getDeclaredType() instanceof EArray_type)) continue;
                shape.unset();
                shapes.addMember(sdaiContext, shape);
            }
        } else {
            shapes.unset();
        }
        // Collects the shapes that break the occurrence rule; the method's result depends only on
        // how many end up here.
        Value badShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i = 1; i <= shapes.getMemberCount(); ++i) {
                Value shape = shapes.getByIndex(i);
                // For each kept shape, usedIn gathers the shape aspects whose OF_SHAPE role refers
                // to it.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shape,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Receives the aspects of the current shape that pass the occurrence test; its
                // size alone decides whether the shape is bad.
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int j = 1; j <= aspects.getMemberCount(); ++j) {
                        Value aspect = aspects.getByIndex(j);
                        // Gathers relationships that refer to this aspect through
                        // RELATED_SHAPE_ASPECT; the role string is built by
                        // addOrUnionOrConcatenate joining the two string pieces
                        // *.SHAPE_ASPECT_RELATIONSHIP. and RELATED_SHAPE_ASPECT.
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(sdaiContext, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "RELATED_SHAPE_ASPECT")));
                        // First of two relationship filters; the second reads only what this one
                        // keeps.
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= relationships.getMemberCount(); ++k) {
                                Value relationship = relationships.getByIndex(k);
                                // Keeps a relationship whose description equals path feature
                                // component usage and whose type names include
                                // SHAPE_DEFINING_RELATIONSHIP; both parts are combined with AND
                                // and only code 2 keeps it.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext, relationship.getAttribute("description", sdaiContext),
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "path feature component usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.typeOfV(sdaiContext))).getLogical() == 2) {
                                    usageRelationships.addMember(sdaiContext, relationship);
                                    continue;
                                }
                                if (!(relationships.getDeclaredType() instanceof EArray_type)) continue;
                                relationship.unset();
                                usageRelationships.addMember(sdaiContext, relationship);
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        // Second filter over the usage relationships; its size is what the
                        // occurrence test below compares with 1.
                        Value courseRelationships = Value.alloc(usageRelationships).create();
                        if (usageRelationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= usageRelationships.getMemberCount(); ++k) {
                                Value relationship = usageRelationships.getByIndex(k);
                                // Three conditions must all hold: the relating aspect's type names
                                // include PATH_FEATURE_COMPONENT, that aspect's description equals
                                // linear, and the relationship's own name equals course of travel.
                                // The relating aspect is fetched separately for the type test and
                                // for the description.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.PATH_FEATURE_COMPONENT", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.getAttribute("relating_shape_aspect", sdaiContext).typeOfV(sdaiContext)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext,
                                        relationship.getAttribute("relating_shape_aspect", sdaiContext)
                                        .getAttribute("description", sdaiContext),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "linear"))),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext, relationship.getAttribute("name", sdaiContext),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "course of travel")))
                                        .getLogical() == 2) {
                                    courseRelationships.addMember(sdaiContext, relationship);
                                    continue;
                                }
                                if (!(usageRelationships.getDeclaredType() instanceof EArray_type)) continue;
                                relationship.unset();
                                courseRelationships.addMember(sdaiContext, relationship);
                            }
                        } else {
                            courseRelationships.unset();
                        }
                        // An aspect counts as an occurrence only if its description is course of
                        // travel occurrence and exactly one relationship survived both filters.
                        // Example: an aspect with that description but two course of travel
                        // relationships gives a count of 2, so it is not counted.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(sdaiContext,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, aspect.getAttribute("description", sdaiContext),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "course of travel occurrence")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(courseRelationships),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                            occurrences.addMember(sdaiContext, aspect);
                            continue;
                        }
                        if (!(aspects.getDeclaredType() instanceof EArray_type)) continue;
                        aspect.unset();
                        occurrences.addMember(sdaiContext, aspect);
                    }
                } else {
                    occurrences.unset();
                }
                // A shape is bad when its occurrence count is anything other than 1, so both zero
                // and two occurrences mark it. Example: a shape with one qualifying aspect makes
                // the equality hold and is skipped; a shape with none fails it and is added.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                    badShapes.addMember(sdaiContext, shape);
                    continue;
                }
                if (!(shapes.getDeclaredType() instanceof EArray_type)) continue;
                shape.unset();
                badShapes.addMember(sdaiContext, shape);
            }
        } else {
            badShapes.unset();
        }
        // Returns the logical code of comparing sizeOfExt0 of badShapes with 0, so a single bad
        // shape makes the comparison fail; the raw code is returned, not a Java boolean.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, badShapes),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    // Exactly one product definition shape may carry at most one "uncut area" made of a boss or protrusion.
    public int rFlat_faceWr6(SdaiContext sdaiContext) throws SdaiException {
        // Same seed as the other usedIn-based rules: the property definitions referring to this
        // instance.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Unlike the rules that first narrow to shapes, every referring definition is examined
        // here; the PRODUCT_DEFINITION_SHAPE test is applied only at the end, together with the
        // uncut-area count.
        Value matchingShapes = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i = 1; i <= definitions.getMemberCount(); ++i) {
                // Despite its name, this may be any referring definition until the type test below
                // decides whether it counts.
                Value shape = definitions.getByIndex(i);
                // Shape aspects whose OF_SHAPE role refers to the current definition.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shape,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Receives aspects that qualify as uncut areas; its size is limited to at most 1
                // below.
                Value uncutAreas = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int j = 1; j <= aspects.getMemberCount(); ++j) {
                        Value aspect = aspects.getByIndex(j);
                        // Relationships come straight from the aspect's component_relationships
                        // attribute rather than through usedIn.
                        Value componentRelationships = aspect.getAttribute("component_relationships", sdaiContext);
                        Value matchingRelationships = Value.alloc(componentRelationships).create();
                        if (componentRelationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= componentRelationships.getMemberCount(); ++k) {
                                Value relationship = componentRelationships.getByIndex(k);
                                // The aggregate of type names is rebuilt for every relationship;
                                // it holds BOSS and PROTRUSION, which are intersected with the
                                // related aspect's type names below.
                                Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                typeNames.addMember(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.BOSS", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                typeNames.addMember(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.PROTRUSION", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Keeps a relationship that is a FEATURE_COMPONENT_RELATIONSHIP
                                // and whose related aspect matches exactly one of the two names.
                                // Example: a related aspect typed only as a boss gives an
                                // intersection of size 1 and is kept; one typed as both boss and
                                // protrusion gives 2 and is dropped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.FEATURE_COMPONENT_RELATIONSHIP",
                                        "DIMENSIONAL_INSPECTION_SCHEMA"), relationship.typeOfV(sdaiContext)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc()
                                        .mulOrIntersect(sdaiContext, typeNames,
                                        relationship.getAttribute("related_shape_aspect", sdaiContext).typeOfV(sdaiContext))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                                    matchingRelationships.addMember(sdaiContext, relationship);
                                    continue;
                                }
                                if (!(componentRelationships.getDeclaredType() instanceof EArray_type)) continue;
                                relationship.unset();
                                matchingRelationships.addMember(sdaiContext, relationship);
                            }
                        } else {
                            matchingRelationships.unset();
                        }
                        // An aspect is an uncut area when it is a COMPOSITE_SHAPE_ASPECT named
                        // uncut area with exactly one matching relationship; an aspect with two
                        // matching relationships is not counted.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(sdaiContext,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(sdaiContext,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(sdaiContext, "*.COMPOSITE_SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                aspect.typeOfV(sdaiContext)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, aspect.getAttribute("name", sdaiContext),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "uncut area"))),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRelationships),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                            uncutAreas.addMember(sdaiContext, aspect);
                            continue;
                        }
                        if (!(aspects.getDeclaredType() instanceof EArray_type)) continue;
                        aspect.unset();
                        uncutAreas.addMember(sdaiContext, aspect);
                    }
                } else {
                    uncutAreas.unset();
                }
                // A definition joins matchingShapes when it is a PRODUCT_DEFINITION_SHAPE with
                // zero or one uncut areas, so a shape with no uncut area still qualifies.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(sdaiContext,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        shape.typeOfV(sdaiContext)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(uncutAreas),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                    matchingShapes.addMember(sdaiContext, shape);
                    continue;
                }
                if (!(definitions.getDeclaredType() instanceof EArray_type)) continue;
                shape.unset();
                matchingShapes.addMember(sdaiContext, shape);
            }
        } else {
            matchingShapes.unset();
        }
        // Passes only when sizeOfExt counts exactly one matching shape. Example: two referring
        // product definition shapes, both without uncut areas, give 2 and fail; one such shape
        // alongside a definition of another type in a bag gives 1 and passes.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, matchingShapes),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }

    // Every product definition shape of this feature must have exactly one "removal boundary occurrence".
    public int rFlat_faceWr3(SdaiContext sdaiContext) throws SdaiException {
        // Seeds this rule from the property definitions referring to this instance, as the other
        // usedIn-based rules do.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Keeps only the definitions whose type names include PRODUCT_DEFINITION_SHAPE; later
        // stages see nothing else.
        Value shapes = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i = 1; i <= definitions.getMemberCount(); ++i) {
                Value shape = definitions.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        shape.typeOfV(sdaiContext)).getLogical() == 2) {
                    shapes.addMember(sdaiContext, shape);
                    continue;
                }
                if (!(definitions.getDeclaredType() instanceof EArray_type)) continue;
                shape.unset();
                shapes.addMember(sdaiContext, shape);
            }
        } else {
            shapes.unset();
        }
        // Collects shapes that do not have exactly one removal boundary occurrence; the result
        // requires this to be empty.
        Value badShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i = 1; i <= shapes.getMemberCount(); ++i) {
                Value shape = shapes.getByIndex(i);
                // Shape aspects whose OF_SHAPE role refers to the current shape.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shape,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int j = 1; j <= aspects.getMemberCount(); ++j) {
                        Value aspect = aspects.getByIndex(j);
                        // Relationships referring to the aspect through RELATED_SHAPE_ASPECT, with
                        // the role string joined from two pieces as in Wr2.
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(sdaiContext, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "RELATED_SHAPE_ASPECT")));
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= relationships.getMemberCount(); ++k) {
                                Value relationship = relationships.getByIndex(k);
                                // Keeps relationships described as profile usage whose type names
                                // include SHAPE_DEFINING_RELATIONSHIP; only code 2 from the AND
                                // keeps one.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext, relationship.getAttribute("description", sdaiContext),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.typeOfV(sdaiContext))).getLogical() == 2) {
                                    usageRelationships.addMember(sdaiContext, relationship);
                                    continue;
                                }
                                if (!(relationships.getDeclaredType() instanceof EArray_type)) continue;
                                relationship.unset();
                                usageRelationships.addMember(sdaiContext, relationship);
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        Value boundaryRelationships = Value.alloc(usageRelationships).create();
                        if (usageRelationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= usageRelationships.getMemberCount(); ++k) {
                                Value relationship = usageRelationships.getByIndex(k);
                                // Narrower than the course-of-travel filter: only the relating
                                // aspect's type (LINEAR_PROFILE) and the relationship name removal
                                // boundary are tested, and the relating aspect's description is
                                // not read.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.LINEAR_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.getAttribute("relating_shape_aspect", sdaiContext).typeOfV(sdaiContext)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext, relationship.getAttribute("name", sdaiContext),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "removal boundary")))
                                        .getLogical() == 2) {
                                    boundaryRelationships.addMember(sdaiContext, relationship);
                                    continue;
                                }
                                if (!(usageRelationships.getDeclaredType() instanceof EArray_type)) continue;
                                relationship.unset();
                                boundaryRelationships.addMember(sdaiContext, relationship);
                            }
                        } else {
                            boundaryRelationships.unset();
                        }
                        // An aspect is an occurrence when its description is removal boundary
                        // occurrence and exactly one boundary relationship survived the filters.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(sdaiContext,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, aspect.getAttribute("description", sdaiContext),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "removal boundary occurrence")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(boundaryRelationships),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                            occurrences.addMember(sdaiContext, aspect);
                            continue;
                        }
                        if (!(aspects.getDeclaredType() instanceof EArray_type)) continue;
                        aspect.unset();
                        occurrences.addMember(sdaiContext, aspect);
                    }
                } else {
                    occurrences.unset();
                }
                // Exactly one occurrence is required per shape. Example: a shape whose aspects
                // include two removal boundary occurrences gives a count of 2, fails the equality
                // and is added to badShapes.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                    badShapes.addMember(sdaiContext, shape);
                    continue;
                }
                if (!(shapes.getDeclaredType() instanceof EArray_type)) continue;
                shape.unset();
                badShapes.addMember(sdaiContext, shape);
            }
        } else {
            badShapes.unset();
        }
        // Passes only when sizeOfExt0 reports no bad shapes.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, badShapes),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    // No parameterised shape representation of this feature may hold more than one "removal depth" item.
    public int rFlat_faceWr7(SdaiContext sdaiContext) throws SdaiException {
        // Seeds this rule from the property definitions referring to this instance.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Collects property definitions that hold at least one representation with too many
        // removal depth items.
        Value badDefinitions = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i = 1; i <= definitions.getMemberCount(); ++i) {
                Value propertyDefinition = definitions.getByIndex(i);
                // Property definition representations referring to the current definition; the
                // role is joined from *. and PROPERTY_DEFINITION_REPRESENTATION.DEFINITION, so
                // only the first piece carries the schema name argument.
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propertyDefinition,
                        Value.alloc()
                        .addOrUnionOrConcatenate(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Receives representations whose used representation is parameterised; only these
                // are inspected for depth items.
                Value parameterRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int j = 1; j <= representations.getMemberCount(); ++j) {
                        Value representation = representations.getByIndex(j);
                        // The type name tested with IN is itself built by concatenating *. and
                        // SHAPE_REPRESENTATION_WITH_PARAMETERS, and it is matched against the type
                        // names of used_representation, not of the representation link itself.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(sdaiContext,
                                Value.alloc()
                                .addOrUnionOrConcatenate(sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                                representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)).getLogical()
                                == 2) {
                            parameterRepresentations.addMember(sdaiContext, representation);
                            continue;
                        }
                        if (!(representations.getDeclaredType() instanceof EArray_type)) continue;
                        representation.unset();
                        parameterRepresentations.addMember(sdaiContext, representation);
                    }
                } else {
                    parameterRepresentations.unset();
                }
                // Collects parameterised representations holding more than one removal depth item.
                Value badRepresentations = Value.alloc(parameterRepresentations).create();
                if (parameterRepresentations.getActualJavaType() != 11) {
                    for (int j = 1; j <= parameterRepresentations.getMemberCount(); ++j) {
                        Value representation = parameterRepresentations.getByIndex(j);
                        // Items are read through used_representation and then items, so each
                        // representation costs two attribute reads.
                        Value items = representation.getAttribute("used_representation", sdaiContext)
                                .getAttribute("items", sdaiContext);
                        Value depthItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int k = 1; k <= items.getMemberCount(); ++k) {
                                Value item = items.getByIndex(k);
                                // Rebuilt for every item; it holds the two type names the item
                                // must both carry.
                                Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                typeNames.addMember(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                typeNames.addMember(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // An item is a depth item when its type names include both
                                // MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT, giving
                                // an intersection of size 2, and its name is removal depth.
                                // Example: an item typed only as MEASURE_REPRESENTATION_ITEM gives
                                // size 1 and is not counted even if named removal depth.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc().mulOrIntersect(sdaiContext, typeNames, item.typeOfV(sdaiContext))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext, item.getAttribute("name", sdaiContext),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "removal depth")))
                                        .getLogical() == 2) {
                                    depthItems.addMember(sdaiContext, item);
                                    continue;
                                }
                                if (!(items.getDeclaredType() instanceof EArray_type)) continue;
                                item.unset();
                                depthItems.addMember(sdaiContext, item);
                            }
                        } else {
                            depthItems.unset();
                        }
                        // A representation is bad when NOT of size <= 1 yields code 2; zero or one
                        // depth item is accepted. Example: two depth items give 2 <= 1 false, so
                        // the representation is added.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(depthItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                            badRepresentations.addMember(sdaiContext, representation);
                            continue;
                        }
                        if (!(parameterRepresentations.getDeclaredType() instanceof EArray_type)) continue;
                        representation.unset();
                        badRepresentations.addMember(sdaiContext, representation);
                    }
                } else {
                    badRepresentations.unset();
                }
                // A definition is bad when any of its representations is bad, that is when
                // badRepresentations is not empty.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2) {
                    badDefinitions.addMember(sdaiContext, propertyDefinition);
                    continue;
                }
                if (!(definitions.getDeclaredType() instanceof EArray_type)) continue;
                propertyDefinition.unset();
                badDefinitions.addMember(sdaiContext, propertyDefinition);
            }
        } else {
            badDefinitions.unset();
        }
        // Passes only when sizeOfExt0 reports no bad definitions, so a single bad representation
        // anywhere fails the rule.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, badDefinitions),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    /**
     * Unlike the other rules, the starting aggregate comes from
     * FGet_property_definition_representations called with this instance wrapped in its
     * definition, rather than from usedIn; the filtered count is then compared with 0 by gequal.
     */
    public int rFlat_faceWr5(SdaiContext sdaiContext) throws SdaiException {
        Value representations = new FGet_property_definition_representations()
                .run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
        Value limitRepresentations = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); ++i) {
                Value representation = representations.getByIndex(i);
                // Keeps a representation whose used_representation has type names including
                // PLANAR_SHAPE_REPRESENTATION and whose name equals maximum feature limit;
                // used_representation is fetched once for each of the two tests.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(sdaiContext,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext,
                        representation.getAttribute("used_representation", sdaiContext).getAttribute("name", sdaiContext),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "maximum feature limit"))).getLogical() == 2) {
                    limitRepresentations.addMember(sdaiContext, representation);
                    continue;
                }
                // Non-matching members are dropped for non-array sources and kept unset for array
                // sources, as in the other filter loops.
                if (!(representations.getDeclaredType() instanceof EArray_type)) continue;
                representation.unset();
                limitRepresentations.addMember(sdaiContext, representation);
            }
        } else {
            limitRepresentations.unset();
        }
        // Returns the logical code of gequal between the count of limitRepresentations and 0,
        // using sizeOf rather than the sizeOfExt variants the other rules end with.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .gequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(limitRepresentations),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    // Every property definition of this feature must have exactly one "removal direction" representation.
    public int rFlat_faceWr1(SdaiContext sdaiContext) throws SdaiException {
        // Seeds this rule from the property definitions referring to this instance.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Collects definitions whose count of removal direction representations differs from 1.
        Value badDefinitions = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i = 1; i <= definitions.getMemberCount(); ++i) {
                Value propertyDefinition = definitions.getByIndex(i);
                // Property definition representations referring to the current definition, with
                // the role joined from *. and PROPERTY_DEFINITION_REPRESENTATION.DEFINITION as in
                // Wr7.
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(propertyDefinition,
                        Value.alloc()
                        .addOrUnionOrConcatenate(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Receives the representations that pass the direction test; its size is compared
                // with 1.
                Value directionRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int j = 1; j <= representations.getMemberCount(); ++j) {
                        Value representation = representations.getByIndex(j);
                        // A representation passes when its used_representation's type names
                        // include DIRECTION_SHAPE_REPRESENTATION and that representation is named
                        // removal direction.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(sdaiContext,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(sdaiContext, "*.DIRECTION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext,
                                representation.getAttribute("used_representation", sdaiContext).getAttribute("name", sdaiContext),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "removal direction"))).getLogical()
                                == 2) {
                            directionRepresentations.addMember(sdaiContext, representation);
                            continue;
                        }
                        if (!(representations.getDeclaredType() instanceof EArray_type)) continue;
                        representation.unset();
                        directionRepresentations.addMember(sdaiContext, representation);
                    }
                } else {
                    directionRepresentations.unset();
                }
                // A definition is bad when it has zero or more than one direction representation.
                // Example: a definition with no referring representations gives an empty aggregate
                // of size 0, fails 0 = 1 and is added.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(directionRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                    badDefinitions.addMember(sdaiContext, propertyDefinition);
                    continue;
                }
                if (!(definitions.getDeclaredType() instanceof EArray_type)) continue;
                propertyDefinition.unset();
                badDefinitions.addMember(sdaiContext, propertyDefinition);
            }
        } else {
            badDefinitions.unset();
        }
        // Passes only when sizeOfExt0 reports no bad definitions.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, badDefinitions),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    // No product definition shape of this feature may have more than one "enclosed boundary occurrence".
    public int rFlat_faceWr4(SdaiContext sdaiContext) throws SdaiException {
        // Seeds this rule from the property definitions referring to this instance.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Keeps only definitions whose type names include PRODUCT_DEFINITION_SHAPE.
        Value shapes = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i = 1; i <= definitions.getMemberCount(); ++i) {
                Value shape = definitions.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        shape.typeOfV(sdaiContext)).getLogical() == 2) {
                    shapes.addMember(sdaiContext, shape);
                    continue;
                }
                if (!(definitions.getDeclaredType() instanceof EArray_type)) continue;
                shape.unset();
                shapes.addMember(sdaiContext, shape);
            }
        } else {
            shapes.unset();
        }
        // Collects shapes with more than one enclosed boundary occurrence.
        Value badShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i = 1; i <= shapes.getMemberCount(); ++i) {
                Value shape = shapes.getByIndex(i);
                // Shape aspects whose OF_SHAPE role refers to the current shape.
                Value aspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(shape,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value occurrences = Value.alloc(aspects).create();
                if (aspects.getActualJavaType() != 11) {
                    for (int j = 1; j <= aspects.getMemberCount(); ++j) {
                        Value aspect = aspects.getByIndex(j);
                        // Relationships referring to the aspect through RELATED_SHAPE_ASPECT, with
                        // the role string joined from two pieces.
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(aspect,
                                Value.alloc()
                                .addOrUnionOrConcatenate(sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(sdaiContext, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "RELATED_SHAPE_ASPECT")));
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= relationships.getMemberCount(); ++k) {
                                Value relationship = relationships.getByIndex(k);
                                // Keeps relationships described as profile usage whose type names
                                // include SHAPE_DEFINING_RELATIONSHIP.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext, relationship.getAttribute("description", sdaiContext),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "profile usage")),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.typeOfV(sdaiContext))).getLogical() == 2) {
                                    usageRelationships.addMember(sdaiContext, relationship);
                                    continue;
                                }
                                if (!(relationships.getDeclaredType() instanceof EArray_type)) continue;
                                relationship.unset();
                                usageRelationships.addMember(sdaiContext, relationship);
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        // Receives usage relationships whose relating aspect is exactly one kind
                        // of closed profile described as boundary.
                        Value boundaryRelationships = Value.alloc(usageRelationships).create();
                        if (usageRelationships.getActualJavaType() != 11) {
                            for (int k = 1; k <= usageRelationships.getMemberCount(); ++k) {
                                Value relationship = usageRelationships.getByIndex(k);
                                // Rebuilt for every relationship with the four closed profile type
                                // names that are intersected with the relating aspect's type
                                // names.
                                Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                typeNames.addMember(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.CIRCULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                typeNames.addMember(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.NGON_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                typeNames.addMember(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.RECTANGULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                typeNames.addMember(sdaiContext,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(sdaiContext, "*.CLOSED_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // The relating aspect must match exactly one of the four profile
                                // names and have description boundary. Example: a relating aspect
                                // typed only as RECTANGULAR_CLOSED_PROFILE gives intersection size
                                // 1 and passes; an aspect matching none gives 0 and is dropped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(sdaiContext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc()
                                        .mulOrIntersect(sdaiContext, typeNames,
                                        relationship.getAttribute("relating_shape_aspect", sdaiContext).typeOfV(sdaiContext))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(sdaiContext,
                                        relationship.getAttribute("relating_shape_aspect", sdaiContext)
                                        .getAttribute("description", sdaiContext),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "boundary"))).getLogical()
                                        == 2) {
                                    boundaryRelationships.addMember(sdaiContext, relationship);
                                    continue;
                                }
                                if (!(usageRelationships.getDeclaredType() instanceof EArray_type)) continue;
                                relationship.unset();
                                boundaryRelationships.addMember(sdaiContext, relationship);
                            }
                        } else {
                            boundaryRelationships.unset();
                        }
                        // An aspect is an occurrence when its description is enclosed boundary
                        // occurrence and exactly one boundary relationship survived.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(sdaiContext,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, aspect.getAttribute("description", sdaiContext),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "enclosed boundary occurrence")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(boundaryRelationships),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                            occurrences.addMember(sdaiContext, aspect);
                            continue;
                        }
                        if (!(aspects.getDeclaredType() instanceof EArray_type)) continue;
                        aspect.unset();
                        occurrences.addMember(sdaiContext, aspect);
                    }
                } else {
                    occurrences.unset();
                }
                // Unlike Wr2 and Wr3, zero occurrences are allowed: a shape is bad only when NOT
                // of size <= 1 yields code 2. Example: counts 0 and 1 pass, while 2 fails and adds
                // the shape.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                    badShapes.addMember(sdaiContext, shape);
                    continue;
                }
                if (!(shapes.getDeclaredType() instanceof EArray_type)) continue;
                shape.unset();
                badShapes.addMember(sdaiContext, shape);
            }
        } else {
            badShapes.unset();
        }
        // Passes only when sizeOfExt0 reports no bad shapes.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, badShapes),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }
}
