/*
 * Binds one entity type of the dimensional inspection schema to its runtime dictionary definition
 * and checks five rules on an instance of it. A static initializer resolves the entity definition
 * once; getInstanceType hands it out, and setAll and getAll move two string slots between the
 * instance and a ComplexEntityValue. Each rule method starts from the property definitions that
 * reference this instance, walks the representation links that reference each of those, filters
 * the links by type, item content or attached names, and counts what survives. The rules read no
 * state besides the static definition and the instance itself, so they can be called in any order.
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

public class CDmf_edge_point extends CDm_feature_definition implements EDmf_edge_point {
    /**
     * Resolved once in the static initializer and shared by every instance; rule methods pass it
     * with this to usedIn so the reference search starts from this entity type.
     */
    public static final CEntity_definition definition;
    /**
     * Holds the Class object for this type once it has been loaded by name; the static initializer
     * fills it on first use and reuses it if already set.
     */
    static Class class$quarafen$SDimensional_inspection_schema$CDmf_edge_point;

    static
    {
        Class clsClass$quarafen$SDimensional_inspection_schema$CDmf_edge_point = class$quarafen$SDimensional_inspection_schema$CDmf_edge_point;

        // Loads the class by its fully qualified name only when the cached Class is still null,
        // then stores it back so later reads skip the lookup.
        if (clsClass$quarafen$SDimensional_inspection_schema$CDmf_edge_point == null) {
            try {
                clsClass$quarafen$SDimensional_inspection_schema$CDmf_edge_point = Class.forName(
                        "quarafen.SDimensional_inspection_schema.CDmf_edge_point");
            } catch (ClassNotFoundException classnotfoundexception) {
                // A missing class here is turned into an Error rather than a checked exception,
                // because a static initializer cannot throw ClassNotFoundException; the class then
                // fails to initialize.
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            class$quarafen$SDimensional_inspection_schema$CDmf_edge_point = clsClass$quarafen$SDimensional_inspection_schema$CDmf_edge_point;
        }
        // Must run after the Class has been resolved above, since initEntityDefinition receives it
        // together with the schema's ss field to build the definition.
        definition = initEntityDefinition(clsClass$quarafen$SDimensional_inspection_schema$CDmf_edge_point,
                SDimensional_inspection_schema.ss);
    }

    /**
     * Returns the shared static definition, so every instance reports the same entity type
     * regardless of its attribute values.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Adds no reference handling of its own and only forwards both inverse entities to the parent,
     * so reference changes cover just the attributes the parent knows about.
     */
    protected void changeReferences(InverseEntity inverseentity, InverseEntity inverseentity1) throws SdaiException {
        super.changeReferences(inverseentity, inverseentity1);
    }

    protected void setAll(ComplexEntityValue complexentityvalue) throws SdaiException {
        // A null value clears both slots instead of failing, so callers can reset the instance by
        // passing null.
        if (complexentityvalue == null) {
            a0 = null;
            a1 = null;
        } else {
            // Reads string slots 0 and 1 of the first entity value, in the same positions that
            // getAll writes, so a getAll followed by setAll restores a0 and a1.
            a0 = complexentityvalue.entityValues[0].getString(0);
            a1 = complexentityvalue.entityValues[0].getString(1);
        }
    }

    /**
     * Has no null check: the argument and its first entity value must exist, otherwise a
     * NullPointerException is thrown before anything is written.
     */
    protected void getAll(ComplexEntityValue complexentityvalue) throws SdaiException {
        complexentityvalue.entityValues[0].setString(0, a0);
        complexentityvalue.entityValues[0].setString(1, a1);
    }

    // Exactly one property definition must have exactly one shape representation with parameters holding two items.
    public int rDmf_edge_pointWr1(SdaiContext sdaicontext) throws SdaiException {
        // Collects every PROPERTY_DEFINITION whose DEFINITION attribute points at this instance;
        // the result is a bag, so one definition that references it twice could appear twice.
        Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                Value.alloc(definition).set(sdaicontext, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        // Creates an empty aggregate of the same kind as the source so filtered members keep the
        // source's aggregate type.
        Value matchingDefinitions = Value.alloc(propertyDefinitions).create();
        // Filters only when the source's actual Java type code is not 11; otherwise the result
        // aggregate is unset instead of being filled.
        if (propertyDefinitions.getActualJavaType() != 11) {
            // Aggregate members are indexed from 1 through getMemberCount inclusive, so the loop
            // must not start at 0.
            for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
                Value propertyDefinition = propertyDefinitions.getByIndex(i);
                // Finds the representation links that reference this property definition; the role
                // name is assembled by concatenating "*." with the entity and attribute name,
                // without the schema argument used in the first lookup.
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
                        Value.alloc().addOrUnionOrConcatenate(sdaicontext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(
                        sdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value matchingRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= representations.getMemberCount(); i1++) {
                        Value representation = representations.getByIndex(i1);
                        // Keeps a link only when its used representation is of type
                        // SHAPE_REPRESENTATION_WITH_PARAMETERS and its items aggregate has exactly
                        // 2 members; both tests are combined with a three-valued AND and the
                        // member is added only when that result's code is 2.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext,
                                Value.alloc().addOrUnionOrConcatenate(sdaicontext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation",
                                sdaicontext).typeOfV(sdaicontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",
                                sdaicontext).getAttribute("items", sdaicontext)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext,
                                2))).getLogical() == 2) {
                            matchingRepresentations.addMember(sdaicontext, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            matchingRepresentations.addMember(sdaicontext, representation);
                        }
                    }
                } else {
                    matchingRepresentations.unset();
                }
                // A property definition passes only if exactly one of its links survived; for
                // example, two links that both carry a two-item shape representation give a count
                // of 2 and reject the definition.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1)).getLogical() == 2) {
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                } else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
                    propertyDefinition.unset();
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                }
            }
        } else {
            matchingDefinitions.unset();
        }
        // Counts the passing definitions with sizeOfExt and compares with 1: if this instance is
        // referenced by two property definitions, one with a single qualifying link and one with
        // none, matchingDefinitions holds one member and the equality holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaicontext,
                matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical();
    }

    // No shape representation with parameters may hold more than one "h edge" or "t edge" point type item.
    public int rDmf_edge_pointWr5(SdaiContext sdaicontext) throws SdaiException {
        // Same starting search as the other rules: the property definitions whose DEFINITION
        // attribute points at this instance.
        Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                Value.alloc(definition).set(sdaicontext, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value matchingDefinitions = Value.alloc(propertyDefinitions).create();
        if (propertyDefinitions.getActualJavaType() != 11) {
            for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
                Value propertyDefinition = propertyDefinitions.getByIndex(i);
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
                        Value.alloc().addOrUnionOrConcatenate(sdaicontext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(
                        sdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value matchingRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= representations.getMemberCount(); i1++) {
                        Value representation = representations.getByIndex(i1);
                        // This first filter keeps every link whose used representation is a
                        // SHAPE_REPRESENTATION_WITH_PARAMETERS, with no condition on its items.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext, Value.alloc().addOrUnionOrConcatenate(sdaicontext,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(
                                sdaicontext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation",
                                sdaicontext).typeOfV(sdaicontext)).getLogical() == 2) {
                            matchingRepresentations.addMember(sdaicontext, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            matchingRepresentations.addMember(sdaicontext, representation);
                        }
                    }
                } else {
                    matchingRepresentations.unset();
                }
                // Not a copy: the second filter iterates the very aggregate the first filter
                // filled, so it sees only shape representations with parameters.
                Value parameterRepresentations = matchingRepresentations;
                Value edgeRepresentations = Value.alloc(parameterRepresentations).create();
                if (parameterRepresentations.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= parameterRepresentations.getMemberCount(); i2++) {
                        Value candidate = parameterRepresentations.getByIndex(i2);
                        // Reads items through the link's used_representation; the first filter has
                        // already ensured that this is a shape representation with parameters,
                        // except for unset placeholders added when the source is an array.
                        Value items = candidate.getAttribute("used_representation", sdaicontext).getAttribute("items",
                                sdaicontext);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int i3 = 1; i3 <= items.getMemberCount(); i3++) {
                                Value item = items.getByIndex(i3);
                                // An item counts only if it is a DESCRIPTIVE_REPRESENTATION_ITEM,
                                // its name equals "point type dml" and its description is "h edge"
                                // or "t edge"; other names or descriptions do not count.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.DESCRIPTIVE_REPRESENTATION_ITEM",
                                        "DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(sdaicontext)), Value.alloc(
                                        ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, item.getAttribute("name", sdaicontext), Value.alloc(
                                        ExpressTypes.STRING_TYPE).set(sdaicontext, "point type dml"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaicontext,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, item.getAttribute(
                                        "description", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                        "h edge")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, item.getAttribute(
                                        "description", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                        "t edge")))).getLogical() == 2) {
                                    matchingItems.addMember(sdaicontext, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(sdaicontext, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // Keeps a representation when the count of such items is not at most 1:
                        // with items described "h edge", "t edge" and "x", the count is 2, the
                        // lequal test fails, NOT turns it around and the representation is kept.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical() == 2) {
                            edgeRepresentations.addMember(sdaicontext, candidate);
                        } else if (parameterRepresentations.getDeclaredType() instanceof EArray_type) {
                            candidate.unset();
                            edgeRepresentations.addMember(sdaicontext, candidate);
                        }
                    }
                } else {
                    edgeRepresentations.unset();
                }
                // A property definition is recorded as offending as soon as any of its
                // representations was kept above; zero kept representations leave it out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                        edgeRepresentations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 0))).getLogical() == 2) {
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                } else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
                    propertyDefinition.unset();
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                }
            }
        } else {
            matchingDefinitions.unset();
        }
        // The rule holds only when sizeOfExt0 of the offending definitions equals 0; in the
        // three-item example above one definition is recorded, the count is 1 and the equality
        // fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(
                sdaicontext, matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 0))).getLogical();
    }

    // Some property definition must have exactly one point parameter named "location point".
    public int rDmf_edge_pointWr2(SdaiContext sdaicontext) throws SdaiException {
        // Starts from the property definitions that reference this instance through their
        // DEFINITION attribute.
        Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                Value.alloc(definition).set(sdaicontext, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value matchingDefinitions = Value.alloc(propertyDefinitions).create();
        if (propertyDefinitions.getActualJavaType() != 11) {
            for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
                Value propertyDefinition = propertyDefinitions.getByIndex(i);
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
                        Value.alloc().addOrUnionOrConcatenate(sdaicontext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(
                        sdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value matchingRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= representations.getMemberCount(); i1++) {
                        Value representation = representations.getByIndex(i1);
                        // Name attributes are looked up as references to the link entity itself,
                        // not to its used representation, through the NAMED_ITEM role of
                        // NAME_ATTRIBUTE.
                        Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        Value matchingNames = Value.alloc(nameAttributes).create();
                        if (nameAttributes.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= nameAttributes.getMemberCount(); i2++) {
                                Value nameAttribute = nameAttributes.getByIndex(i2);
                                // Keeps a name attribute only when its attribute_value equals
                                // "location point"; other values are ignored, not counted against
                                // the link.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, nameAttribute.getAttribute(
                                        "attribute_value", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                        "location point")).getLogical() == 2) {
                                    matchingNames.addMember(sdaicontext, nameAttribute);
                                } else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
                                    nameAttribute.unset();
                                    matchingNames.addMember(sdaicontext, nameAttribute);
                                }
                            }
                        } else {
                            matchingNames.unset();
                        }
                        // A link qualifies when its used representation is a DM_POINT_PARAMETER
                        // and exactly one matching name is attached; two "location point" names
                        // give a count of 2 and reject it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.DM_POINT_PARAMETER",
                                "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute(
                                "used_representation", sdaicontext).typeOfV(sdaicontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingNames), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext,
                                1))).getLogical() == 2) {
                            matchingRepresentations.addMember(sdaicontext, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            matchingRepresentations.addMember(sdaicontext, representation);
                        }
                    }
                } else {
                    matchingRepresentations.unset();
                }
                // Each property definition must have exactly one qualifying link; for example, two
                // point parameter links that are both named "location point" reject the
                // definition.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1)).getLogical() == 2) {
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                } else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
                    propertyDefinition.unset();
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                }
            }
        } else {
            matchingDefinitions.unset();
        }
        // Passes when the count of accepted definitions is not 0, so one good property definition
        // is enough even if others referencing the instance fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 0)))).getLogical();
    }

    // Some property definition must have exactly one vector parameter named "surface normal vector".
    public int rDmf_edge_pointWr4(SdaiContext sdaicontext) throws SdaiException {
        // Starts from the property definitions that reference this instance, just as the
        // point-parameter rule does.
        Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                Value.alloc(definition).set(sdaicontext, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value matchingDefinitions = Value.alloc(propertyDefinitions).create();
        if (propertyDefinitions.getActualJavaType() != 11) {
            for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
                Value propertyDefinition = propertyDefinitions.getByIndex(i);
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
                        Value.alloc().addOrUnionOrConcatenate(sdaicontext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(
                        sdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value matchingRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= representations.getMemberCount(); i1++) {
                        Value representation = representations.getByIndex(i1);
                        // Collects the NAME_ATTRIBUTE entities whose NAMED_ITEM is this link,
                        // which is where the required name is stored.
                        Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        Value matchingNames = Value.alloc(nameAttributes).create();
                        if (nameAttributes.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= nameAttributes.getMemberCount(); i2++) {
                                Value nameAttribute = nameAttributes.getByIndex(i2);
                                // Matches the exact string "surface normal vector"; a name such as
                                // "edge normal vector" is skipped here and checked by a different
                                // rule.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, nameAttribute.getAttribute(
                                        "attribute_value", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                        "surface normal vector")).getLogical() == 2) {
                                    matchingNames.addMember(sdaicontext, nameAttribute);
                                } else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
                                    nameAttribute.unset();
                                    matchingNames.addMember(sdaicontext, nameAttribute);
                                }
                            }
                        } else {
                            matchingNames.unset();
                        }
                        // Requires a DM_VECTOR_PARAMETER as the used representation and exactly
                        // one attached "surface normal vector" name; a point parameter with that
                        // name does not qualify.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.DM_VECTOR_PARAMETER",
                                "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute(
                                "used_representation", sdaicontext).typeOfV(sdaicontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingNames), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext,
                                1))).getLogical() == 2) {
                            matchingRepresentations.addMember(sdaicontext, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            matchingRepresentations.addMember(sdaicontext, representation);
                        }
                    }
                } else {
                    matchingRepresentations.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1)).getLogical() == 2) {
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                } else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
                    propertyDefinition.unset();
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                }
            }
        } else {
            matchingDefinitions.unset();
        }
        // Passes when at least one property definition has exactly one qualifying link; for
        // example, definitions with 1 and 0 such links give a count of 1, which is not 0, so the
        // rule holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 0)))).getLogical();
    }

    // Some property definition must have exactly one vector parameter named "edge normal vector".
    public int rDmf_edge_pointWr3(SdaiContext sdaicontext) throws SdaiException {
        // Starts from the property definitions that reference this instance through their
        // DEFINITION attribute.
        Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                Value.alloc(definition).set(sdaicontext, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
        Value matchingDefinitions = Value.alloc(propertyDefinitions).create();
        if (propertyDefinitions.getActualJavaType() != 11) {
            for (int i = 1; i <= propertyDefinitions.getMemberCount(); i++) {
                Value propertyDefinition = propertyDefinitions.getByIndex(i);
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(propertyDefinition,
                        Value.alloc().addOrUnionOrConcatenate(sdaicontext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(
                        sdaicontext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                Value matchingRepresentations = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= representations.getMemberCount(); i1++) {
                        Value representation = representations.getByIndex(i1);
                        // Looks up name attributes on the link itself through the NAMED_ITEM role,
                        // as the other name-based rules do.
                        Value nameAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(representation,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                        Value matchingNames = Value.alloc(nameAttributes).create();
                        if (nameAttributes.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= nameAttributes.getMemberCount(); i2++) {
                                Value nameAttribute = nameAttributes.getByIndex(i2);
                                // Matches only "edge normal vector"; a link named "surface normal
                                // vector" adds nothing to this count.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, nameAttribute.getAttribute(
                                        "attribute_value", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
                                        "edge normal vector")).getLogical() == 2) {
                                    matchingNames.addMember(sdaicontext, nameAttribute);
                                } else if (nameAttributes.getDeclaredType() instanceof EArray_type) {
                                    nameAttribute.unset();
                                    matchingNames.addMember(sdaicontext, nameAttribute);
                                }
                            }
                        } else {
                            matchingNames.unset();
                        }
                        // Requires a DM_VECTOR_PARAMETER carrying exactly one "edge normal vector"
                        // name; the same vector parameter may also carry a "surface normal vector"
                        // name, because only matching names are counted.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.DM_VECTOR_PARAMETER",
                                "DIMENSIONAL_INSPECTION_SCHEMA"), representation.getAttribute(
                                "used_representation", sdaicontext).typeOfV(sdaicontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingNames), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext,
                                1))).getLogical() == 2) {
                            matchingRepresentations.addMember(sdaicontext, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            matchingRepresentations.addMember(sdaicontext, representation);
                        }
                    }
                } else {
                    matchingRepresentations.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1)).getLogical() == 2) {
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                } else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
                    propertyDefinition.unset();
                    matchingDefinitions.addMember(sdaicontext, propertyDefinition);
                }
            }
        } else {
            matchingDefinitions.unset();
        }
        // Holds when the number of definitions with exactly one such link is not 0; if no property
        // definition references this instance at all, nothing is added and the test fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 0)))).getLogical();
    }
}
