/*
 * Models one outer-round feature instance: it carries two string attributes and evaluates nine
 * where rules against the entities that reference it. setAll and getAll move the attributes
 * between the fields a0 and a1 and slot 0 of a ComplexEntityValue, always in the order position 0,
 * then position 1. Each rule starts from the property definitions that point at this instance
 * through usedIn, narrows them with nested query loops, counts what survives and returns an int
 * logical. Seven rules combine that count with a guard on the description read through the
 * CCharacterized_object view; WR3 tests the description itself and WR5 has no guard. No rule
 * writes a field, so the rules may be called in any order.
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
 * Instances share the single static definition below, and each rule method recomputes its whole
 * query from the instance's current references on every call, keeping nothing between calls.
 */
public class COuter_round extends CFeature_definition
    implements EOuter_round {

    /**
     * Entity definition resolved once, at class initialisation, from this class and the schema
     * object ss. getInstanceType and every rule that wraps this instance with
     * Value.alloc(definition) depend on it.
     */
    public static final CEntity_definition definition =
        initEntityDefinition(COuter_round.class, SDimensional_inspection_schema.ss);

    /**
     * Returns the shared static definition rather than looking one up, so every instance of this
     * class reports the same type.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Only forwards to the supertype. The two attributes that setAll and getAll handle are
     * strings, so this class adds nothing of its own to redirect from one referenced entity to
     * another.
     */
    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
        super.changeReferences(from, to);
    }

    /**
     * Loads the attribute fields from a complex value; a null argument is handled as a request to
     * clear them rather than as an error.
     */
    protected void setAll(ComplexEntityValue par) throws SdaiException {
        // Both fields are cleared together, so after a null load neither a0 nor a1 keeps a string
        // from an earlier load.
        if (par == null) {
            a0 = null;
            a1 = null;
        } else {
            // Slot 0 of entityValues is read here; position 0 feeds a0 and position 1 feeds a1,
            // the same positions getAll writes back. Changing one mapping without the other would
            // swap the two values on a round trip.
            a0 = par.entityValues[0].getString(0);
            a1 = par.entityValues[0].getString(1);
        }
    }

    /**
     * Writes a0 and a1 back to positions 0 and 1 of the first entity value. Unlike setAll there is
     * no null branch, so result and its entityValues[0] must already exist; a null field is passed
     * straight to setString.
     */
    protected void getAll(ComplexEntityValue result) throws SdaiException {
        result.entityValues[0].setString(0, a0);
		result.entityValues[0].setString(1, a1);
    }

    /**
     * WR3: the description must be 'outer diameter' or 'outer diameter to shoulder'.
     */
    public int rOuter_roundWr3(SdaiContext root) throws SdaiException {
        // The allowed set is a generic aggregate holding the two accepted strings; membership is
        // tested with IN, so adding another string here widens the rule.
        Value allowedDescriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        allowedDescriptions.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter"));
        allowedDescriptions.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter to shoulder"));
        // The description is read through the CCharacterized_object group view of this instance
        // and tested for membership. Example: 'outer diameter to shoulder' is a member and gives
        // the matching logical, while 'inner diameter' is not. The outer LOGICAL wrap only turns
        // the IN result into its int form via getLogical.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root,
                Value.alloc(definition).set(root, this).groupReference(root,
                    CCharacterized_object.class).getAttribute(
                        CCharacterized_object.attributeDescription(null), root), allowedDescriptions)).getLogical();
        }

    /**
     * WR8: for 'outer diameter to shoulder', no shape representation with parameters
     * may have more than one length measure item named 'length'.
     */
    public int rOuter_roundWr8(SdaiContext root) throws SdaiException {
        // Collects, as a bag, every entity whose PROPERTY_DEFINITION.DEFINITION role points at
        // this instance; the schema name is passed next to the role path. Every level below works
        // only on what this lookup returns.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            Value.alloc(definition).set(root, this),
            Value.alloc(ExpressTypes.STRING_TYPE).set(
                root, 
                "*.PROPERTY_DEFINITION.DEFINITION",
                "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Empty result aggregate allocated from the source; property definitions that pass the
        // test at the end of the loop are appended, so its size is the number of flagged
        // definitions.
        Value selectedDefinitions = Value.alloc(definitions).create();
        // Guard on the source's actual type code: when it equals 11 the loop is skipped and the
        // else branch unsets the result, so the final sizeOf sees an unset value instead of a
        // partly filled collection.
        if (definitions.getActualJavaType() != 11) {
            // Aggregate positions are 1-based here: the loop runs from 1 through getMemberCount
            // inclusive, and an empty bag runs zero times, leaving the result empty and the final
            // count 0.
            for (int i1 = 1; i1 <= definitions.getMemberCount(); i1++) {
                Value propertyDefinition = definitions.getByIndex(i1);
                // For one property definition, finds the property definition representations that
                // name it as their DEFINITION. The role string is joined from a schema-qualified
                // prefix and the entity and attribute name with addOrUnionOrConcatenate; the type
                // name tested below is built the same way.
                Value definitionRepresentations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    propertyDefinition,
                    Value.alloc().addOrUnionOrConcatenate(
                        root,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "*.",
                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                // Collects only the representations whose used representation is a shape
                // representation with parameters; other kinds are dropped before any item is
                // examined.
                Value shapeRepresentations = Value.alloc(definitionRepresentations).create();
                if (definitionRepresentations.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= definitionRepresentations.getMemberCount(); i2++) {
                        Value definitionRepresentation = definitionRepresentations.getByIndex(i2);
                        // typeOfV gives the set of type names of the used representation and IN
                        // tests whether the parameterised shape type is among them, so a subtype
                        // also matches. Only a logical equal to 2 admits the member; any other
                        // result goes to the else branch.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                            root,
                            Value.alloc().addOrUnionOrConcatenate(
                                root,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                            definitionRepresentation.getAttribute(
                                "used_representation",
                                root).typeOfV(root)).getLogical() == 2) {
                            shapeRepresentations.addMember(root, definitionRepresentation);
                        } else {
                            // Array rule shared by every filter in this class: when the source is
                            // declared as an array, a rejected member is unset and still appended,
                            // so the result keeps one slot per source position. For any other
                            // source kind a rejected member is simply skipped.
                            if (definitionRepresentations.getDeclaredType() instanceof EArray_type) {
                                definitionRepresentation.unset();
                                shapeRepresentations.addMember(root, definitionRepresentation);
                            }
                        }
                    }
                } else {
                    // Same type-code 11 case as the outer guard, here for the representations of a
                    // single property definition.
                    shapeRepresentations.unset();
                }
                // Alias only: representationsToCheck is the same object as shapeRepresentations,
                // now the source of the item-count level.
                Value representationsToCheck = shapeRepresentations;
                // Receives the representations flagged by the item count test; its size decides
                // whether the current property definition is flagged.
                Value selectedRepresentations = Value.alloc(representationsToCheck).create();
                if (representationsToCheck.getActualJavaType() != 11) {
                    for (int i3 = 1; i3 <= representationsToCheck.getMemberCount(); i3++) {
                        Value representation = representationsToCheck.getByIndex(i3);
                        // Reads the items of the used representation. Each representation is
                        // examined on its own, so an item shared by two representations is counted
                        // once for each.
                        Value items = representation.getAttribute(
                            "used_representation",
                            root).getAttribute(
                            "items",
                            root);
                        // Items of this representation that are length measures named 'length';
                        // only its size is used afterwards.
                        Value selectedItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int i4 = 1; i4 <= items.getMemberCount(); i4++) {
                                Value item = items.getByIndex(i4);
                                // The two required type names are rebuilt for every item. An item
                                // qualifies only if its own type set contains both, which the
                                // intersection below measures.
                                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                measureTypes.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.MEASURE_REPRESENTATION_ITEM",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                                measureTypes.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.LENGTH_MEASURE_WITH_UNIT",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // mulOrIntersect intersects the two required names with the item's
                                // type set, and sizeOf of the intersection must be 2. Example: an
                                // item typed as both a measure representation item and a length
                                // measure with unit gives 2 and then needs the name 'length'; an
                                // item that is only a measure representation item gives 1 and is
                                // rejected whatever its name.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(root,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                            Value.alloc().mulOrIntersect(
                                                root,
                                                measureTypes,
                                                item.typeOfV(root))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 2)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        item.getAttribute(
                                            "name",
                                            root),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "length"))).getLogical() == 2) {
                                    selectedItems.addMember(root, item);
                                } else {
                                    if (items.getDeclaredType() instanceof EArray_type) {
                                        item.unset();
                                        selectedItems.addMember(root, item);
                                    }
                                }
                            }
                        } else {
                            selectedItems.unset();
                        }
                        // A representation is flagged when more than one qualifying item exists,
                        // written as NOT(size <= 1). Items named 'length', 'length' and 'diameter'
                        // give a count of 2 and flag it; one or zero do not.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                                root,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1))).getLogical() == 2) {
                            selectedRepresentations.addMember(root, representation);
                        } else {
                            if (representationsToCheck.getDeclaredType() instanceof EArray_type) {
                                representation.unset();
                                selectedRepresentations.addMember(root, representation);
                            }
                        }
                    }
                } else {
                    selectedRepresentations.unset();
                }
                // A property definition is flagged as soon as at least one of its parameterised
                // representations was flagged, that is when the flagged count is not 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0))).getLogical() == 2) {
                    selectedDefinitions.addMember(root, propertyDefinition);
                } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                        propertyDefinition.unset();
                        selectedDefinitions.addMember(root, propertyDefinition);
                    }
                }
            }
        } else {
            selectedDefinitions.unset();
        }
        // Passes when the description is anything other than 'outer diameter to shoulder', or when
        // no property definition was flagged. Example: an 'outer diameter' instance passes through
        // the first operand; a 'outer diameter to shoulder' instance with one flagged definition
        // makes the equality with 0 false and the rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                root,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(definition).set(root, this).groupReference(root,
                            CCharacterized_object.class).getAttribute(
                            CCharacterized_object.attributeDescription(null),
                            root),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter to shoulder"))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0)))).getLogical();
    }

    /**
     * WR7: for 'outer diameter', no product definition shape may have more than one
     * 'reduced size occurrence' shape aspect related to a taper by a 'reduced size' relationship.
     */
    public int rOuter_roundWr7(SdaiContext root) throws SdaiException {
        // Starts from the same property definition lookup as the other rules, but narrows it by
        // entity type instead of by representations.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            Value.alloc(definition).set(root, this),
            Value.alloc(ExpressTypes.STRING_TYPE).set(
                root,
                "*.PROPERTY_DEFINITION.DEFINITION",
                "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Holds the property definitions that are product definition shapes; shape aspects are
        // looked up only from these.
        Value productShapes = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= definitions.getMemberCount(); i1++) {
                Value propertyDefinition = definitions.getByIndex(i1);
                // Here the type name is a single string tested with IN against the member's own
                // type set, so subtypes of product definition shape are kept too.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                    root,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(
                        root,
                        "*.PRODUCT_DEFINITION_SHAPE",
                        "DIMENSIONAL_INSPECTION_SCHEMA"), propertyDefinition.typeOfV(root)).getLogical() == 2) {
                    productShapes.addMember(root, propertyDefinition);
                } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                        propertyDefinition.unset();
                        productShapes.addMember(root, propertyDefinition);
                    }
                }
            }
        } else {
            productShapes.unset();
        }
        // Alias: productShapes becomes the source of the shape-aspect level.
        Value shapes = productShapes;
        // Receives the product shapes flagged for having too many counted aspects; its size is the
        // value the rule compares with 0.
        Value selectedShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i2 = 1; i2 <= shapes.getMemberCount(); i2++) {
                Value productShape = shapes.getByIndex(i2);
                // Shape aspects whose OF_SHAPE is this product shape; each is tested for being a
                // reduced size occurrence with exactly one matching usage.
                Value shapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    productShape,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(
                        root,
                        "*.SHAPE_ASPECT.OF_SHAPE",
                        "DIMENSIONAL_INSPECTION_SCHEMA"));
                Value selectedAspects = Value.alloc(shapeAspects).create();
                if (shapeAspects.getActualJavaType() != 11) {
                    for (int i3 = 1; i3 <= shapeAspects.getMemberCount(); i3++) {
                        Value shapeAspect = shapeAspects.getByIndex(i3);
                        // Relationships in which this aspect plays the RELATED_SHAPE_ASPECT role;
                        // the role path is joined from two strings with addOrUnionOrConcatenate.
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            shapeAspect,
                            Value.alloc().addOrUnionOrConcatenate(
                                root,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.SHAPE_ASPECT_RELATIONSHIP.",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(root, "RELATED_SHAPE_ASPECT")));
                        // First-stage relationship filter output; the second stage below reads
                        // only what is appended here.
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int i4 = 1; i4 <= relationships.getMemberCount(); i4++) {
                                Value relationship = relationships.getByIndex(i4);
                                // A relationship passes the first stage when its description is
                                // 'taper usage' and its type set contains feature component
                                // relationship; both must hold, so a 'taper usage' of another
                                // relationship type is dropped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                    root,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        relationship.getAttribute(
                                            "description",
                                            root),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "taper usage")),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                        root,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                            root,
                                            "*.FEATURE_COMPONENT_RELATIONSHIP",
                                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.typeOfV(root))).getLogical() == 2) {
                                    usageRelationships.addMember(root, relationship);
                                } else {
                                    if (relationships.getDeclaredType() instanceof EArray_type) {
                                        relationship.unset();
                                        usageRelationships.addMember(root, relationship);
                                    }
                                }
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        Value usages = usageRelationships;
                        Value selectedUsages = Value.alloc(usages).create();
                        if (usages.getActualJavaType() != 11) {
                            for (int i5 = 1; i5 <= usages.getMemberCount(); i5++) {
                                Value usage = usages.getByIndex(i5);
                                // Second stage: the relating side must be a taper, the related
                                // side's of_shape.definition must be an outer round, and the name
                                // must be 'reduced size'. The nested AND needs all three; e.g. a
                                // 'reduced size' usage whose relating aspect is not a taper is
                                // dropped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                    root,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                        root,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                            root,
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                root,
                                                "*.TAPER",
                                                "DIMENSIONAL_INSPECTION_SCHEMA"),
                                            usage.getAttribute(
                                                "relating_shape_aspect",
                                                root).typeOfV(root)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                            root,
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                root,
                                                "*.OUTER_ROUND",
                                                "DIMENSIONAL_INSPECTION_SCHEMA"),
                                            usage.getAttribute(
                                                "related_shape_aspect",
                                                root).getAttribute(
                                                "of_shape",
                                                root).getAttribute(
                                                "definition",
                                                root).typeOfV(root))),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        usage.getAttribute(
                                            "name",
                                            root),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "reduced size"))).getLogical() == 2) {
                                    selectedUsages.addMember(root, usage);
                                } else {
                                    if (usages.getDeclaredType() instanceof EArray_type) {
                                        usage.unset();
                                        selectedUsages.addMember(root, usage);
                                    }
                                }
                            }
                        } else {
                            selectedUsages.unset();
                        }
                        // An aspect counts only when its description is 'reduced size occurrence'
                        // and exactly one usage survived; one with two such usages, or none, is
                        // not counted.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                            root,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                root,
                                shapeAspect.getAttribute(
                                    "description",
                                    root),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(root, "reduced size occurrence")),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                root,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedUsages),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1))).getLogical() == 2) {
                            selectedAspects.addMember(root, shapeAspect);
                        } else {
                            if (shapeAspects.getDeclaredType() instanceof EArray_type) {
                                shapeAspect.unset();
                                selectedAspects.addMember(root, shapeAspect);
                            }
                        }
                    }
                } else {
                    selectedAspects.unset();
                }
                // A product shape is flagged when more than one aspect counted: 0 or 1 counted
                // aspects leave it alone, 2 or more flag it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                        root,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedAspects),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1))).getLogical() == 2) {
                    selectedShapes.addMember(root, productShape);
                } else {
                    if (shapes.getDeclaredType() instanceof EArray_type) {
                        productShape.unset();
                        selectedShapes.addMember(root, productShape);
                    }
                }
            }
        } else {
            selectedShapes.unset();
        }
        // Passes when the description differs from 'outer diameter' or no product shape was
        // flagged. For an instance described 'outer diameter to shoulder' the first operand
        // already gives a passing result, whatever the shapes contain.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                root,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(definition).set(root, this).groupReference(root,
                            CCharacterized_object.class).getAttribute(
                            CCharacterized_object.attributeDescription(null),
                            root),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter"))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedShapes),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0)))).getLogical();
    }

    /**
     * WR1: for 'outer diameter', exactly one property definition must have exactly one
     * shape representation with parameters holding three items.
     */
    public int rOuter_roundWr1(SdaiContext root) throws SdaiException {
        // Unlike WR8, WR4, WR9 and WR5, this rule needs no item loop: type and item count are
        // tested on the same representation in one pass.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            Value.alloc(definition).set(root, this),
            Value.alloc(ExpressTypes.STRING_TYPE).set(
                root,
                "*.PROPERTY_DEFINITION.DEFINITION",
                "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Receives the property definitions that have exactly one qualifying representation; the
        // rule compares its size with 1, not with 0.
        Value selectedDefinitions = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= definitions.getMemberCount(); i1++) {
                Value propertyDefinition = definitions.getByIndex(i1);
                Value definitionRepresentations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    propertyDefinition,
                    Value.alloc().addOrUnionOrConcatenate(
                        root,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "*.",
                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value shapeRepresentations = Value.alloc(definitionRepresentations).create();
                if (definitionRepresentations.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= definitionRepresentations.getMemberCount(); i2++) {
                        Value definitionRepresentation = definitionRepresentations.getByIndex(i2);
                        // A representation qualifies when its used representation is a shape
                        // representation with parameters and its items aggregate has exactly 3
                        // members; 2 or 4 items reject it even if the type matches.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                            root,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                root,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.SHAPE_REPRESENTATION_WITH_PARAMETERS",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                definitionRepresentation.getAttribute(
                                    "used_representation",
                                    root).typeOfV(root)),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                root,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                    definitionRepresentation.getAttribute(
                                        "used_representation",
                                        root).getAttribute(
                                        "items",
                                        root)),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 3))).getLogical() == 2) {
                            shapeRepresentations.addMember(root, definitionRepresentation);
                        } else {
                            if (definitionRepresentations.getDeclaredType() instanceof EArray_type) {
                                definitionRepresentation.unset();
                                shapeRepresentations.addMember(root, definitionRepresentation);
                            }
                        }
                    }
                } else {
                    shapeRepresentations.unset();
                }
                // A property definition is kept when exactly one qualifying representation was
                // found; zero or two qualifying ones both exclude it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shapeRepresentations),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1)).getLogical() == 2) {
                    selectedDefinitions.addMember(root, propertyDefinition);
                } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                        propertyDefinition.unset();
                        selectedDefinitions.addMember(root, propertyDefinition);
                    }
                }
            }
        } else {
            selectedDefinitions.unset();
        }
        // Passes when the description is not 'outer diameter', or when exactly one property
        // definition was kept. Example: two definitions, each with one three-item parameterised
        // representation, give a count of 2, so an 'outer diameter' instance fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                root,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(definition).set(root, this).groupReference(root,
                            CCharacterized_object.class).getAttribute(
                            CCharacterized_object.attributeDescription(null),
                            root),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter"))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1)))).getLogical();
    }

    /**
     * WR4: for 'outer diameter', every shape representation with parameters must have
     * exactly one length measure item named 'length'.
     */
    public int rOuter_roundWr4(SdaiContext root) throws SdaiException {
        // Same three-level query as WR8 (definitions, parameterised representations, items), with
        // a different threshold at the representation level and a different guard.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            Value.alloc(definition).set(root, this),
            Value.alloc(ExpressTypes.STRING_TYPE).set(
                root,
                "*.PROPERTY_DEFINITION.DEFINITION",
                "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedDefinitions = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= definitions.getMemberCount(); i1++) {
                Value propertyDefinition = definitions.getByIndex(i1);
                Value definitionRepresentations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    propertyDefinition,
                    Value.alloc().addOrUnionOrConcatenate(
                        root,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "*.",
                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value shapeRepresentations = Value.alloc(definitionRepresentations).create();
                if (definitionRepresentations.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= definitionRepresentations.getMemberCount(); i2++) {
                        Value definitionRepresentation = definitionRepresentations.getByIndex(i2);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                            root,
                            Value.alloc().addOrUnionOrConcatenate(
                                root,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                            definitionRepresentation.getAttribute(
                                "used_representation",
                                root).typeOfV(root)).getLogical() == 2) {
                            shapeRepresentations.addMember(root, definitionRepresentation);
                        } else {
                            if (definitionRepresentations.getDeclaredType() instanceof EArray_type) {
                                definitionRepresentation.unset();
                                shapeRepresentations.addMember(root, definitionRepresentation);
                            }
                        }
                    }
                } else {
                    shapeRepresentations.unset();
                }
                Value representationsToCheck = shapeRepresentations;
                // Receives the representations whose count of qualifying items is not exactly one.
                Value selectedRepresentations = Value.alloc(representationsToCheck).create();
                if (representationsToCheck.getActualJavaType() != 11) {
                    for (int i3 = 1; i3 <= representationsToCheck.getMemberCount(); i3++) {
                        Value representation = representationsToCheck.getByIndex(i3);
                        Value items = representation.getAttribute(
                            "used_representation",
                            root).getAttribute(
                            "items",
                            root);
                        Value selectedItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int i4 = 1; i4 <= items.getMemberCount(); i4++) {
                                Value item = items.getByIndex(i4);
                                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                measureTypes.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.MEASURE_REPRESENTATION_ITEM",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                                measureTypes.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.LENGTH_MEASURE_WITH_UNIT",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // Item test as in WR8: both measure type names must be in the
                                // item's type set and the name must equal 'length'.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(root,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                            Value.alloc().mulOrIntersect(
                                                root,
                                                measureTypes,
                                                item.typeOfV(root))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 2)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        item.getAttribute(
                                            "name",
                                            root),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "length"))).getLogical() == 2) {
                                    selectedItems.addMember(root, item);
                                } else {
                                    if (items.getDeclaredType() instanceof EArray_type) {
                                        item.unset();
                                        selectedItems.addMember(root, item);
                                    }
                                }
                            }
                        } else {
                            selectedItems.unset();
                        }
                        // A representation is flagged unless exactly one qualifying item exists,
                        // written as NOT(size = 1). A representation with no 'length' item is
                        // flagged just as one with two is.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                root,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1))).getLogical() == 2) {
                            selectedRepresentations.addMember(root, representation);
                        } else {
                            if (representationsToCheck.getDeclaredType() instanceof EArray_type) {
                                representation.unset();
                                selectedRepresentations.addMember(root, representation);
                            }
                        }
                    }
                } else {
                    selectedRepresentations.unset();
                }
                // A property definition is flagged when any of its representations was flagged.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0))).getLogical() == 2) {
                    selectedDefinitions.addMember(root, propertyDefinition);
                } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                        propertyDefinition.unset();
                        selectedDefinitions.addMember(root, propertyDefinition);
                    }
                }
            }
        } else {
            selectedDefinitions.unset();
        }
        // Passes when the description is not 'outer diameter' or nothing was flagged. Example: an
        // 'outer diameter' instance whose only parameterised representation lacks a 'length' item
        // has one flagged definition and fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                root,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(definition).set(root, this).groupReference(root,
                            CCharacterized_object.class).getAttribute(
                            CCharacterized_object.attributeDescription(null),
                            root),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter"))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0)))).getLogical();
        }

    /**
     * WR9: for 'outer diameter to shoulder', no shape representation with parameters
     * may have more than one length measure item named 'feature length'.
     */
    public int rOuter_roundWr9(SdaiContext root) throws SdaiException {
        // Same structure and thresholds as WR8, with the item name 'feature length' in place of
        // 'length'.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            Value.alloc(definition).set(root, this),
            Value.alloc(ExpressTypes.STRING_TYPE).set(
                root,
                "*.PROPERTY_DEFINITION.DEFINITION",
                "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedDefinitions = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= definitions.getMemberCount(); i1++) {
                Value propertyDefinition = definitions.getByIndex(i1);
                Value definitionRepresentations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    propertyDefinition,
                    Value.alloc().addOrUnionOrConcatenate(
                        root,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "*.",
                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value shapeRepresentations = Value.alloc(definitionRepresentations).create();
                if (definitionRepresentations.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= definitionRepresentations.getMemberCount(); i2++) {
                        Value definitionRepresentation = definitionRepresentations.getByIndex(i2);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                            root,
                            Value.alloc().addOrUnionOrConcatenate(
                                root,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                            definitionRepresentation.getAttribute(
                                "used_representation",
                                root).typeOfV(root)).getLogical() == 2) {
                            shapeRepresentations.addMember(root, definitionRepresentation);
                        } else {
                            if (definitionRepresentations.getDeclaredType() instanceof EArray_type) {
                                definitionRepresentation.unset();
                                shapeRepresentations.addMember(root, definitionRepresentation);
                            }
                        }
                    }
                } else {
                    shapeRepresentations.unset();
                }
                Value representationsToCheck = shapeRepresentations;
                Value selectedRepresentations = Value.alloc(representationsToCheck).create();
                if (representationsToCheck.getActualJavaType() != 11) {
                    for (int i3 = 1; i3 <= representationsToCheck.getMemberCount(); i3++) {
                        Value representation = representationsToCheck.getByIndex(i3);
                        Value items = representation.getAttribute(
                            "used_representation",
                            root).getAttribute(
                            "items",
                            root);
                        // Items of this representation that are length measures named 'feature
                        // length'.
                        Value selectedItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int i4 = 1; i4 <= items.getMemberCount(); i4++) {
                                Value item = items.getByIndex(i4);
                                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                measureTypes.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.MEASURE_REPRESENTATION_ITEM",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                                measureTypes.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.LENGTH_MEASURE_WITH_UNIT",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // An item qualifies only with both measure type names and the
                                // exact name 'feature length'; an item named 'length' is ignored
                                // here even though WR8 counts it.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(root,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                            Value.alloc().mulOrIntersect(
                                                root,
                                                measureTypes,
                                                item.typeOfV(root))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 2)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        item.getAttribute(
                                            "name",
                                            root),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "feature length"))).getLogical() == 2) {
                                    selectedItems.addMember(root, item);
                                } else {
                                    if (items.getDeclaredType() instanceof EArray_type) {
                                        item.unset();
                                        selectedItems.addMember(root, item);
                                    }
                                }
                            }
                        } else {
                            selectedItems.unset();
                        }
                        // Flagged when two or more 'feature length' items exist; a representation
                        // with none is not flagged, unlike the exactly-one test in WR4 and WR5.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                                root,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1))).getLogical() == 2) {
                            selectedRepresentations.addMember(root, representation);
                        } else {
                            if (representationsToCheck.getDeclaredType() instanceof EArray_type) {
                                representation.unset();
                                selectedRepresentations.addMember(root, representation);
                            }
                        }
                    }
                } else {
                    selectedRepresentations.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0))).getLogical() == 2) {
                    selectedDefinitions.addMember(root, propertyDefinition);
                } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                        propertyDefinition.unset();
                        selectedDefinitions.addMember(root, propertyDefinition);
                    }
                }
            }
        } else {
            selectedDefinitions.unset();
        }
        // Guarded by 'outer diameter to shoulder': for any other description the first operand of
        // the OR is met and the flagged count is not consulted.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                root,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(definition).set(root, this).groupReference(root,
                            CCharacterized_object.class).getAttribute(
                            CCharacterized_object.attributeDescription(null),
                            root),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter to shoulder"))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0)))).getLogical();
    }

    /**
     * WR5: every shape representation with parameters must have exactly one
     * length measure item named 'diameter'.
     */
    public int rOuter_roundWr5(SdaiContext root) throws SdaiException {
        // Same query as WR4 with the item name 'diameter', but evaluated for every instance,
        // because the return has no description guard.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            Value.alloc(definition).set(root, this),
            Value.alloc(ExpressTypes.STRING_TYPE).set(
                root,
                "*.PROPERTY_DEFINITION.DEFINITION",
                "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedDefinitions = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= definitions.getMemberCount(); i1++) {
                Value propertyDefinition = definitions.getByIndex(i1);
                Value definitionRepresentations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    propertyDefinition,
                    Value.alloc().addOrUnionOrConcatenate(
                        root,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "*.",
                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value shapeRepresentations = Value.alloc(definitionRepresentations).create();
                if (definitionRepresentations.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= definitionRepresentations.getMemberCount(); i2++) {
                        Value definitionRepresentation = definitionRepresentations.getByIndex(i2);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                            root,
                            Value.alloc().addOrUnionOrConcatenate(
                                root,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                            definitionRepresentation.getAttribute(
                                "used_representation",
                                root).typeOfV(root)).getLogical() == 2) {
                            shapeRepresentations.addMember(root, definitionRepresentation);
                        } else {
                            if (definitionRepresentations.getDeclaredType() instanceof EArray_type) {
                                definitionRepresentation.unset();
                                shapeRepresentations.addMember(root, definitionRepresentation);
                            }
                        }
                    }
                } else {
                    shapeRepresentations.unset();
                }
                Value representationsToCheck = shapeRepresentations;
                Value selectedRepresentations = Value.alloc(representationsToCheck).create();
                if (representationsToCheck.getActualJavaType() != 11) {
                    for (int i3 = 1; i3 <= representationsToCheck.getMemberCount(); i3++) {
                        Value representation = representationsToCheck.getByIndex(i3);
                        Value items = representation.getAttribute(
                            "used_representation",
                            root).getAttribute(
                            "items",
                            root);
                        // Items of this representation that are length measures named 'diameter'.
                        Value selectedItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int i4 = 1; i4 <= items.getMemberCount(); i4++) {
                                Value item = items.getByIndex(i4);
                                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                measureTypes.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.MEASURE_REPRESENTATION_ITEM",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                                measureTypes.addMember(root, Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.LENGTH_MEASURE_WITH_UNIT",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                                // An item qualifies with both measure type names in its type set
                                // and the name 'diameter'.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(root,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                            Value.alloc().mulOrIntersect(
                                                root,
                                                measureTypes,
                                                item.typeOfV(root))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 2)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        item.getAttribute(
                                            "name",
                                            root),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "diameter"))).getLogical() == 2) {
                                    selectedItems.addMember(root, item);
                                } else {
                                    if (items.getDeclaredType() instanceof EArray_type) {
                                        item.unset();
                                        selectedItems.addMember(root, item);
                                    }
                                }
                            }
                        } else {
                            selectedItems.unset();
                        }
                        // Flagged unless exactly one 'diameter' item exists; a representation with
                        // no such item, or with two, is flagged.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                root,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1))).getLogical() == 2) {
                            selectedRepresentations.addMember(root, representation);
                        } else {
                            if (representationsToCheck.getDeclaredType() instanceof EArray_type) {
                                representation.unset();
                                selectedRepresentations.addMember(root, representation);
                            }
                        }
                    }
                } else {
                    selectedRepresentations.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0))).getLogical() == 2) {
                    selectedDefinitions.addMember(root, propertyDefinition);
                } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                        propertyDefinition.unset();
                        selectedDefinitions.addMember(root, propertyDefinition);
                    }
                }
            }
        } else {
            selectedDefinitions.unset();
        }
        // Passes only when no property definition was flagged. sizeOfExt0 is used here in place of
        // the sizeOf used by the other rules; the count is still compared with 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                root,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(
                    root,
                    selectedDefinitions),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0))).getLogical();
    }

    /**
     * WR2: for 'outer diameter to shoulder', exactly one property definition must have exactly one
     * shape representation with parameters holding two or three items.
     */
    public int rOuter_roundWr2(SdaiContext root) throws SdaiException {
        // Mirrors WR1 with a range on the item count instead of a single value.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            Value.alloc(definition).set(root, this),
            Value.alloc(ExpressTypes.STRING_TYPE).set(
                root,
                "*.PROPERTY_DEFINITION.DEFINITION",
                "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value selectedDefinitions = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= definitions.getMemberCount(); i1++) {
                Value propertyDefinition = definitions.getByIndex(i1);
                Value definitionRepresentations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    propertyDefinition,
                    Value.alloc().addOrUnionOrConcatenate(
                        root,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "*.",
                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                            root,
                            "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value shapeRepresentations = Value.alloc(definitionRepresentations).create();
                if (definitionRepresentations.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= definitionRepresentations.getMemberCount(); i2++) {
                        Value definitionRepresentation = definitionRepresentations.getByIndex(i2);
                        // Qualifies when the type matches and 2 <= size(items) <= 3, written as
                        // two lequal tests joined by AND. Example: 2 or 3 items pass; 1 or 4 fail.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                            root,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                root,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.SHAPE_REPRESENTATION_WITH_PARAMETERS",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                definitionRepresentation.getAttribute(
                                    "used_representation",
                                    root).typeOfV(root)),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                root,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                                    root,
                                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 2),
                                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                        definitionRepresentation.getAttribute(
                                            "used_representation",
                                            root).getAttribute(
                                            "items",
                                            root))),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                                    root,
                                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                        definitionRepresentation.getAttribute(
                                            "used_representation",
                                            root).getAttribute(
                                            "items",
                                            root)),
                                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 3)))).getLogical() == 2) {
                            shapeRepresentations.addMember(root, definitionRepresentation);
                        } else {
                            if (definitionRepresentations.getDeclaredType() instanceof EArray_type) {
                                definitionRepresentation.unset();
                                shapeRepresentations.addMember(root, definitionRepresentation);
                            }
                        }
                    }
                } else {
                    shapeRepresentations.unset();
                }
                // Exactly one qualifying representation keeps the property definition; zero or two
                // drop it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shapeRepresentations),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1)).getLogical() == 2) {
                    selectedDefinitions.addMember(root, propertyDefinition);
                } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                        propertyDefinition.unset();
                        selectedDefinitions.addMember(root, propertyDefinition);
                    }
                }
            }
        } else {
            selectedDefinitions.unset();
        }
        // Passes when the description is not 'outer diameter to shoulder' or when exactly one
        // property definition was kept; zero kept definitions fail the rule just as two do.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                root,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(definition).set(root, this).groupReference(root,
                            CCharacterized_object.class).getAttribute(
                            CCharacterized_object.attributeDescription(null),
                            root),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter to shoulder"))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1)))).getLogical();
        }

    /**
     * WR6: for 'outer diameter to shoulder', every product definition shape must have exactly one
     * 'v-shape boundary occurrence' shape aspect related to a 'v-shape' vee profile by a profile usage.
     */
    public int rOuter_roundWr6(SdaiContext root) throws SdaiException {
        // Same outer levels as WR7 (product shapes, then their shape aspects), with different
        // relationship and usage tests and a stricter shape threshold.
        Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
            Value.alloc(definition).set(root, this),
            Value.alloc(ExpressTypes.STRING_TYPE).set(
                root,
                "*.PROPERTY_DEFINITION.DEFINITION",
                "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value productShapes = Value.alloc(definitions).create();
        if (definitions.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= definitions.getMemberCount(); i1++) {
                Value propertyDefinition = definitions.getByIndex(i1);
                // Only product definition shapes go on; other property definitions that reference
                // this instance are dropped at this level.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                    root,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(
                        root,
                        "*.PRODUCT_DEFINITION_SHAPE",
                        "DIMENSIONAL_INSPECTION_SCHEMA"), propertyDefinition.typeOfV(root)).getLogical() == 2) {
                    productShapes.addMember(root, propertyDefinition);
                } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                        propertyDefinition.unset();
                        productShapes.addMember(root, propertyDefinition);
                    }
                }
            }
        } else {
            productShapes.unset();
        }
        Value shapes = productShapes;
        Value selectedShapes = Value.alloc(shapes).create();
        if (shapes.getActualJavaType() != 11) {
            for (int i2 = 1; i2 <= shapes.getMemberCount(); i2++) {
                Value productShape = shapes.getByIndex(i2);
                Value shapeAspects = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    productShape,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(
                        root,
                        "*.SHAPE_ASPECT.OF_SHAPE",
                        "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Receives the aspects that are v-shape boundary occurrences with exactly one vee
                // profile usage.
                Value selectedAspects = Value.alloc(shapeAspects).create();
                if (shapeAspects.getActualJavaType() != 11) {
                    for (int i3 = 1; i3 <= shapeAspects.getMemberCount(); i3++) {
                        Value shapeAspect = shapeAspects.getByIndex(i3);
                        // Relationships in which the aspect is the related side; the role path is
                        // joined from two strings.
                        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            shapeAspect,
                            Value.alloc().addOrUnionOrConcatenate(
                                root,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    root,
                                    "*.SHAPE_ASPECT_RELATIONSHIP.",
                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(root, "RELATED_SHAPE_ASPECT")));
                        Value usageRelationships = Value.alloc(relationships).create();
                        if (relationships.getActualJavaType() != 11) {
                            for (int i4 = 1; i4 <= relationships.getMemberCount(); i4++) {
                                Value relationship = relationships.getByIndex(i4);
                                // First-stage filter: description 'profile usage' and a type set
                                // that contains shape defining relationship.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                    root,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        relationship.getAttribute(
                                            "description",
                                            root),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "profile usage")),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                        root,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                            root,
                                            "*.SHAPE_DEFINING_RELATIONSHIP",
                                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        relationship.typeOfV(root))).getLogical() == 2) {
                                    usageRelationships.addMember(root, relationship);
                                } else {
                                    if (relationships.getDeclaredType() instanceof EArray_type) {
                                        relationship.unset();
                                        usageRelationships.addMember(root, relationship);
                                    }
                                }
                            }
                        } else {
                            usageRelationships.unset();
                        }
                        Value usages = usageRelationships;
                        Value selectedUsages = Value.alloc(usages).create();
                        if (usages.getActualJavaType() != 11) {
                            for (int i5 = 1; i5 <= usages.getMemberCount(); i5++) {
                                Value usage = usages.getByIndex(i5);
                                // Second stage: the relating aspect must be a vee profile and its
                                // own description must be 'v-shape'. The description tested here
                                // belongs to the relating aspect, while the first stage tested the
                                // relationship's.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                    root,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                        root,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                            root,
                                            "*.VEE_PROFILE",
                                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        usage.getAttribute(
                                            "relating_shape_aspect",
                                            root).typeOfV(root)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        root,
                                        usage.getAttribute(
                                            "relating_shape_aspect",
                                            root).getAttribute(
                                            "description",
                                            root),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "v-shape"))).getLogical() == 2) {
                                    selectedUsages.addMember(root, usage);
                                } else {
                                    if (usages.getDeclaredType() instanceof EArray_type) {
                                        usage.unset();
                                        selectedUsages.addMember(root, usage);
                                    }
                                }
                            }
                        } else {
                            selectedUsages.unset();
                        }
                        // An aspect counts when it is described 'v-shape boundary occurrence' and
                        // exactly one usage survived.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                            root,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                root,
                                shapeAspect.getAttribute(
                                    "description",
                                    root),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(root, "v-shape boundary occurrence")),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                root,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedUsages),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1))).getLogical() == 2) {
                            selectedAspects.addMember(root, shapeAspect);
                        } else {
                            if (shapeAspects.getDeclaredType() instanceof EArray_type) {
                                shapeAspect.unset();
                                selectedAspects.addMember(root, shapeAspect);
                            }
                        }
                    }
                } else {
                    selectedAspects.unset();
                }
                // Unlike WR7, a product shape is flagged unless exactly one aspect counted,
                // written as NOT(size = 1): zero counted aspects flag it as well as two.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedAspects),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 1))).getLogical() == 2) {
                    selectedShapes.addMember(root, productShape);
                } else {
                    if (shapes.getDeclaredType() instanceof EArray_type) {
                        productShape.unset();
                        selectedShapes.addMember(root, productShape);
                    }
                }
            }
        } else {
            selectedShapes.unset();
        }
        // Passes when the description is not 'outer diameter to shoulder' or no shape was flagged.
        // An instance with no referencing property definitions ends with an empty flagged
        // collection, a count of 0, and passes.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            root,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                root,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        root,
                        Value.alloc(definition).set(root, this).groupReference(root,
                            CCharacterized_object.class).getAttribute(
                            CCharacterized_object.attributeDescription(null),
                            root),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(root, "outer diameter to shoulder"))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                    root,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedShapes),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(root, 0)))).getLogical();
    }
}
