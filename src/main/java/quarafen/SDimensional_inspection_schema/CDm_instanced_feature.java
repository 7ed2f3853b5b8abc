/*
 * Holds one Dm_instanced_feature instance: four attribute fields of its own (a2 to a5) plus two
 * inherited string fields (a0, a1). Accessor methods read and write these fields through the
 * CEntity string, instance and logical helpers. The static initializer builds the entity
 * definition first and then the attribute handles that the accessors, the usedin search and the
 * rule methods refer to. setAll and getAll copy the same fields to and from a ComplexEntityValue,
 * so the slot and position layout in both must stay in step. The rule methods build Value
 * expressions and return the resulting logical as an int.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDm_instanced_feature extends CDm_feature_definition implements EDm_instanced_feature {
	public CDm_instanced_feature() {}

  /** @return the metadata for this entity Dm_instanced_feature. */
  public EEntity_definition getInstanceType() {
    return definition;
  }

  /** Replaces references to iEntity with nEntity. */
  protected void changeReferences(InverseEntity iEntity, InverseEntity nEntity) throws SdaiException {
    // The superclass handles its own reference fields first. Here only a4 can hold an entity,
    // since a2 and a3 are strings and a5 is a logical. The match is by identity, so an equal but
    // distinct object is left in place.
    super.changeReferences(iEntity, nEntity);
    if (a4 == iEntity) {
      a4 = nEntity;
    }
  }

  /** Dm_instanced_feature.NAME. */
  protected static final CExplicit_attribute a2$;
  /** Dm_instanced_feature.NAME. */
  protected String a2;

  /** Tests Dm_instanced_feature.NAME. */
  public boolean testName(EShape_aspect type) throws SdaiException {
    return test_string(a2);
  }

  /** Returns the value of the Dm_instanced_feature.NAME. */
  public String getName(EShape_aspect type) throws SdaiException {
    return get_string(a2);
  }

  /** Sets Dm_instanced_feature.NAME. */
  public void setName(EShape_aspect type, String value) throws SdaiException {
    a2 = set_string(value);
  }

  /** Unsets Dm_instanced_feature.NAME. */
  public void unsetName(EShape_aspect type) throws SdaiException {
    a2 = unset_string();
   }

  /** Returns the attribute instance for Dm_instanced_feature.NAME. */
  public static EAttribute attributeName(EShape_aspect type) throws SdaiException {
    return a2$;
  }

  /** Dm_instanced_feature.DESCRIPTION. */
  protected static final CExplicit_attribute a3$;
  /** Dm_instanced_feature.DESCRIPTION. */
  protected String a3;

  /** Tests Dm_instanced_feature.DESCRIPTION. */
  public boolean testDescription(EShape_aspect type) throws SdaiException {
    return test_string(a3);
  }

  /** Returns the value of the Dm_instanced_feature.DESCRIPTION. */
  public String getDescription(EShape_aspect type) throws SdaiException {
    return get_string(a3);
  }

  /** Sets Dm_instanced_feature.DESCRIPTION. */
  public void setDescription(EShape_aspect type, String value) throws SdaiException {
    a3 = set_string(value);
  }

  /** Unsets Dm_instanced_feature.DESCRIPTION. */
  public void unsetDescription(EShape_aspect type) throws SdaiException {
    a3 = unset_string();
   }

  /** Returns the attribute instance for Dm_instanced_feature.DESCRIPTION. */
  public static EAttribute attributeDescription(EShape_aspect type) throws SdaiException {
    return a3$;
  }

  /** Dm_instanced_feature.OF_SHAPE. */
  protected static final CExplicit_attribute a4$;
  /** Dm_instanced_feature.OF_SHAPE. */
  protected Object a4;

  /** Finds instances of this entity that reference of_shape through OF_SHAPE. */
  public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape of_shape, ASdaiModel mod, AEntity inst) throws SdaiException {
    // of_shape must be a CEntity, otherwise the cast throws ClassCastException. The search is
    // keyed by this class's definition and the OF_SHAPE handle a4$, and mod and inst are passed on
    // unchanged to makeUsedin, whose int result is returned as is.
    return ((CEntity)of_shape).makeUsedin(definition, a4$, mod, inst);
  }

  /** Tests Dm_instanced_feature.OF_SHAPE. */
  public boolean testOf_shape(EShape_aspect type) throws SdaiException {
    return test_instance(a4);
  }

  /** Returns the value of the Dm_instanced_feature.OF_SHAPE. */
  public EProduct_definition_shape getOf_shape(EShape_aspect type) throws SdaiException {
    // The Object that get_instance returns for a4 is cast to EProduct_definition_shape, so a value
    // of another type would throw ClassCastException here.
    return (EProduct_definition_shape) get_instance(a4);
  }

  /** Sets Dm_instanced_feature.OF_SHAPE. */
  public void setOf_shape(EShape_aspect type, EProduct_definition_shape value) throws SdaiException {
    // Both the current a4 and the new value go to set_instance, and its return replaces a4.
    // unsetOf_shape and the null branch of setAll likewise pass the old value to unset_instance.
    a4 = set_instance(a4, value);
  }

  /** Unsets Dm_instanced_feature.OF_SHAPE. */
  public void unsetOf_shape(EShape_aspect type) throws SdaiException {
    a4 = unset_instance(a4);
   }

  /** Returns the attribute instance for Dm_instanced_feature.OF_SHAPE. */
  public static EAttribute attributeOf_shape(EShape_aspect type) throws SdaiException {
    return a4$;
  }

  /** Dm_instanced_feature.PRODUCT_DEFINITIONAL. */
  protected static final CExplicit_attribute a5$;
  /** Dm_instanced_feature.PRODUCT_DEFINITIONAL. */
  protected int a5;

  /** Tests Dm_instanced_feature.PRODUCT_DEFINITIONAL. */
  public boolean testProduct_definitional(EShape_aspect type) throws SdaiException {
    return test_logical(a5);
  }

  /** Returns the value of the Dm_instanced_feature.PRODUCT_DEFINITIONAL. */
  public int getProduct_definitional(EShape_aspect type) throws SdaiException {
    // The logical is kept as an int code in a5 and returned in that form; the null branch of
    // setAll resets it to 0.
    return get_logical(a5);
  }

  /** Sets Dm_instanced_feature.PRODUCT_DEFINITIONAL. */
  public void setProduct_definitional(EShape_aspect type, int value) throws SdaiException {
    a5 = set_logical(value);
  }

  /** Unsets Dm_instanced_feature.PRODUCT_DEFINITIONAL. */
  public void unsetProduct_definitional(EShape_aspect type) throws SdaiException {
    a5 = unset_logical();
   }

  /** Returns the attribute instance for Dm_instanced_feature.PRODUCT_DEFINITIONAL. */
  public static EAttribute attributeProduct_definitional(EShape_aspect type) throws SdaiException {
    return a5$;
  }

  /** Dm_instanced_feature.ID. */
  protected static final CDerived_attribute d0$;

  /** ID is derived, so testing it is not supported. */
  public boolean testId(EShape_aspect type) throws SdaiException {
    // Always throws, because ID has no stored field in this class; its value comes only from the
    // getId overloads.
    throw new SdaiException(500);
  }

  /** FUNCTION get_id. */
  public Value getId(EShape_aspect type, SdaiContext sdaiContext) throws SdaiException {
    // Wraps this instance in a Value typed by the entity definition and runs FGet_id_value on it
    // in the given context. The Value that the function returns is passed back unconverted.
    return new FGet_id_value().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
  }

  /** FUNCTION get_id. */
  public String getId(EShape_aspect type) throws SdaiException {
    // Needs no context from the caller: it gets one by going from the instance's model to its
    // repository and then its session, so it depends on the instance being in a model. It then
    // passes null as type and converts the result with getString.
    return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
  }

  /** Returns the attribute instance for Dm_instanced_feature.ID. */
  public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
    return d0$;
  }

  /** Sets all the attributes for the given entity within internal data structure. Values of this entity and all its subentities are expected to be passed. */
  protected void setAll(ComplexEntityValue root) throws SdaiException {
    // A null root resets every field: the strings become null and a5 becomes 0, while a4 is
    // cleared through unset_instance with its old value instead of being set to null.
    if (root == null) {
      a0 = null;
      a1 = null;
      a2 = null;
      a3 = null;
      a4 = unset_instance(a4);
      a5 = 0;
    } else {
      // Slot 0 carries the two inherited strings. Slot 3 carries this entity's four values in the
      // order name, description, of_shape, product_definitional. getAll must write the same slots
      // and positions.
      a0 = root.entityValues[0].getString(0);
      a1 = root.entityValues[0].getString(1);
      a2 = root.entityValues[3].getString(0);
      a3 = root.entityValues[3].getString(1);
      a4 = root.entityValues[3].getInstance(2, this, a4$);
      a5 = root.entityValues[3].getLogical(3);
    }
  }

  /** Gets all the attributes from this entity into runtime data structure. Data structure to store values of this entity and all its subentities is expected. */
  protected void getAll(ComplexEntityValue root) throws SdaiException {
    // Mirrors the non-null branch of setAll. root must already hold entityValues up to index 3,
    // because nothing here allocates them.
    root.entityValues[0].setString(0, a0);
    root.entityValues[0].setString(1, a1);
    root.entityValues[3].setString(0, a2);
    root.entityValues[3].setString(1, a3);
    root.entityValues[3].setInstance(2, a4);
    root.entityValues[3].setLogical(3, a5);
  }

  /**
   * Rule check: collects the PROPERTY_DEFINITION instances whose DEFINITION is this feature, keeps
   * each one that has at most one boundary representation, and returns TRUE when at least one was
   * kept. A boundary representation is a PROPERTY_DEFINITION_REPRESENTATION of it that is also a
   * SHAPE_DEFINITION_REPRESENTATION, whose used_representation is a SHAPE_REPRESENTATION named
   * "boundary", and whose CARTESIAN_POINT item count passes the size test. Example: with two
   * property definitions, one having no boundary representation and one having two, one is kept; 1
   * = 0 is false, so the NOT gives TRUE.
   */
  public int rDm_instanced_featureWr3(SdaiContext sdaiContext)
      throws SdaiException {
    // property definitions that use this feature as their definition
    Value propertyDefinitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
        .usedIn(Value.alloc(definition).set(sdaiContext, this),
            Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
    // The result aggregate is allocated from propertyDefinitions and filled by the loop below; it
    // is unset instead when the source is unset.
    Value selectedDefinitions = Value.alloc(propertyDefinitions).create();

    // getActualJavaType() 11 marks an unset aggregate; getLogical() 2 is TRUE
    if (propertyDefinitions.getActualJavaType() != 11) {
      // Members are indexed from 1 to getMemberCount, inclusive.
      for (int i1 = 1; i1 <= propertyDefinitions.getMemberCount(); i1++) {
        Value propertyDefinition = propertyDefinitions.getByIndex(i1);
        // The role for this query is built by joining a schema-qualified prefix with the entity
        // and attribute name, instead of being one literal as in the outer query.
        Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
            .usedIn(propertyDefinition,
                Value.alloc()
                    .addOrUnionOrConcatenate(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                            .set(sdaiContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
        Value boundaryRepresentations = Value.alloc(representations).create();

        if (representations.getActualJavaType() != 11) {
          for (int i2 = 1; i2 <= representations.getMemberCount(); i2++) {
            Value representation = representations.getByIndex(i2);
            Value items = representation.getAttribute("used_representation", sdaiContext)
                .getAttribute("items", sdaiContext);
            Value points = Value.alloc(items).create();

            if (items.getActualJavaType() != 11) {
              for (int i3 = 1; i3 <= items.getMemberCount(); i3++) {
                Value item = items.getByIndex(i3);
                // A member of items is kept when its type list contains CARTESIAN_POINT.
                // Otherwise, if items is declared as an array, the member is unset and still
                // appended, so points keeps the same length as items; other aggregates just drop
                // it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                    .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                            .set(sdaiContext, "*.CARTESIAN_POINT", "DIMENSIONAL_INSPECTION_SCHEMA"),
                        item.typeOfV(sdaiContext)).getLogical() == 2) {
                  points.addMember(sdaiContext, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                  item.unset();
                  points.addMember(sdaiContext, item);
                }
              }
            } else {
              // An unset items leaves points unset as well, and the size of points then feeds the
              // boundary test below.
              points.unset();
            }

            // The four conditions are joined by AND, and only a TRUE result keeps the
            // representation. Non-matching members follow the same array rule as for points.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .AND(sdaiContext,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(sdaiContext,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(sdaiContext,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(sdaiContext,
                                            Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(sdaiContext, "*.SHAPE_DEFINITION_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                            representation.typeOfV(sdaiContext)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(sdaiContext,
                                            Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(sdaiContext, "*.SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),
                                            representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext))),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext,
                                    representation.getAttribute("used_representation", sdaiContext).getAttribute("name", sdaiContext),
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "boundary"))),
                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .gequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(points),
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2) {
              boundaryRepresentations.addMember(sdaiContext, representation);
            } else if (representations.getDeclaredType() instanceof EArray_type) {
              representation.unset();
              boundaryRepresentations.addMember(sdaiContext, representation);
            }
          }
        } else {
          boundaryRepresentations.unset();
        }

        // A property definition is kept when it has zero or one boundary representation: sizes 0
        // and 1 pass, 2 fails.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
            .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(boundaryRepresentations),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
          selectedDefinitions.addMember(sdaiContext, propertyDefinition);
        } else if (propertyDefinitions.getDeclaredType() instanceof EArray_type) {
          propertyDefinition.unset();
          selectedDefinitions.addMember(sdaiContext, propertyDefinition);
        }
      }
    } else {
      selectedDefinitions.unset();
    }

    // Compares the kept count with zero and negates the result, so the rule returns TRUE for one
    // or more kept definitions. The LOGICAL Value turns the outcome into its int code.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE)
        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
            sdaiContext,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedDefinitions),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical();
  }

  /**
   * Rule check: counts the ID_ATTRIBUTE instances whose IDENTIFIED_ITEM is this entity and returns
   * TRUE when there is at most one. For example, a count of 2 gives FALSE.
   */
  public int rShape_aspectWr1(SdaiContext sdaiContext)
      throws SdaiException {
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
        sdaiContext,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext,
            Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc().addOrUnionOrConcatenate(sdaiContext,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),
                    Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "ID_ATTRIBUTE.IDENTIFIED_ITEM")))),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  /**
   * Rule check: follows of_shape and then its definition attribute, using the Shape_aspect and
   * Property_definition attribute handles. It returns whether the type list of that value contains
   * PRODUCT_DEFINITION.
   */
  public int rDm_instanced_featureWr1(SdaiContext sdaiContext)
      throws SdaiException {
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
        sdaiContext,
        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"),
        Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeOf_shape(null), sdaiContext).getAttribute( CProperty_definition.attributeDefinition(null), sdaiContext).typeOfV(sdaiContext))).getLogical();
  }

  public int rDm_instanced_featureWr2(SdaiContext sdaiContext)
      throws SdaiException {
    // Rule check: reads product_definitional through the Shape_aspect attribute handle instead of
    // the a5 field and returns that logical itself, so the rule is TRUE only when the flag is
    // TRUE.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(definition).set(sdaiContext, this)
        .getAttribute(CShape_aspect.attributeProduct_definitional(null), sdaiContext)).getLogical();
  }

  /**
   * Set once in the static initializer and returned by getInstanceType; the attribute handles and
   * the usedin search are tied to it.
   */
  public static final CEntity_definition definition;
  static Class class$quarafen$SDimensional_inspection_schema$CDm_instanced_feature;
  /**
   * Returns the cached Class if there is one, otherwise loads the class by name and caches it. A
   * missing class surfaces as NoClassDefFoundError.
   */
  static Class class$(String className) {
    if (class$quarafen$SDimensional_inspection_schema$CDm_instanced_feature != null)
       return class$quarafen$SDimensional_inspection_schema$CDm_instanced_feature;
    try {
       return class$quarafen$SDimensional_inspection_schema$CDm_instanced_feature = Class.forName(className);
    } catch (ClassNotFoundException e) {
       throw new NoClassDefFoundError(e.getMessage());
    }
  } // class$

  static {
    Class entityCls = class$quarafen$SDimensional_inspection_schema$CDm_instanced_feature != null 
                      ? class$quarafen$SDimensional_inspection_schema$CDm_instanced_feature
                      : class$("quarafen.SDimensional_inspection_schema.CDm_instanced_feature"); 
    // definition must exist before the handles are built, since each handle initializer takes it.
    // The explicit handles use indices 2 to 5, matching fields a2 to a5, and the derived ID handle
    // uses index 0.
    definition = initEntityDefinition(entityCls, SDimensional_inspection_schema.ss);
  // add attributes to this entity definition
    a2$ = CEntity.initExplicitAttribute(definition, 2);
    a3$ = CEntity.initExplicitAttribute(definition, 3);
    a4$ = CEntity.initExplicitAttribute(definition, 4);
    a5$ = CEntity.initExplicitAttribute(definition, 5);
    d0$ = CEntity.initDerivedAttribute(definition, 0);
  }

}
