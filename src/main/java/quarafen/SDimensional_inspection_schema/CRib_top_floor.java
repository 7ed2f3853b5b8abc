/*
 * Implements one entity type of an EXPRESS-based data model as a Java class. It reports a shared
 * entity definition and copies four inherited attribute values in and out of a ComplexEntityValue.
 * It computes the id attribute through a function object instead of storing it, and evaluates six
 * domain rules against the instance's surrounding model. Each rule method wraps this instance as a
 * Value of the static definition, walks inverse references with usedIn, filters the resulting
 * aggregates by type names from typeOfV and by string attributes, and reduces the outcome to a
 * logical returned as an int. The static definition is set once in the static initializer and the
 * other members read it, so class initialisation must finish before any of them runs.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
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

/**
 * Subtype of CShape_aspect that declares no instance fields of its own. The values that setAll and
 * getAll move live in inherited fields, and changeReferences leaves all reference rewriting to the
 * supertype. The methods rRib_top_floorWr1 to rRib_top_floorWr6 add rule checks on top of the
 * supertype; each takes only a context and reads this instance's attributes.
 */
public class CRib_top_floor extends quarafen.SDimensional_inspection_schema.CShape_aspect implements ERib_top_floor
{
    /**
     * Entity definition shared by every instance of the class. It is assigned exactly once, in the
     * static block at the end of the class. getInstanceType returns it, usedinOf_shape passes it
     * to makeUsedin, and every rule and getId use it to wrap this instance as a Value before
     * navigating attributes.
     */
    static final public CEntity_definition definition;
    /**
     * Cache for the Class object of this type, read and filled by the static block. It starts
     * null, so the first class initialisation performs a Class.forName lookup and stores the
     * result here; nothing else in the class writes it.
     */
    static Class class$quarafen$SDimensional_inspection_schema$CRib_top_floor;

    /**
     * Returns the static definition rather than a per-instance value, so every instance reports
     * the same entity type. Java runs the static block before any instance can exist, so the field
     * is already set when this is called.
     */
    public EEntity_definition getInstanceType()
    {
        return definition;
    }

    /**
     * Adds nothing to the supertype's behaviour: rewriting references from one InverseEntity to
     * another is done entirely by the CShape_aspect implementation reached through this call.
     */
    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
    {
        super.changeReferences(from, to);
    }

    /**
     * Delegates to inst's makeUsedin with this class's definition, the attribute a2$, domain and
     * result, and returns whatever int makeUsedin returns. The type argument is never read and
     * only selects this overload. inst is cast to CEntity, so an EProduct_definition_shape
     * implementation that is not a CEntity raises ClassCastException.
     */
    public static int usedinOf_shape(quarafen.SDimensional_inspection_schema.EShape_aspect type,
                                              EProduct_definition_shape inst, ASdaiModel domain,
                                              AEntity result) throws SdaiException
    {
        return ((CEntity)inst).
            makeUsedin(definition,
                       a2$,
                       domain, result);
    }

    /**
     * Ignores type and returns d0$ on every call; the parameter exists only so overload resolution
     * picks this method.
     */
    public static EAttribute attributeId(quarafen.SDimensional_inspection_schema.EShape_aspect type)
        throws SdaiException
    {
        return d0$;
    }

    /**
     * Throws SdaiException with code 500 whatever the instance state. Callers therefore cannot
     * test id on this type; its value is produced on demand by the getId overloads instead of
     * being stored.
     */
    public boolean testId(EShape_aspect type) throws SdaiException
    {
        throw new SdaiException(500);
    }

    /**
     * Computes id by wrapping this instance as a Value of the static definition and running a
     * newly built FGet_id_value with it in sdaiContext. Nothing is cached, so each call evaluates
     * the function again. The type argument is not read.
     */
    public Value getId(EShape_aspect type,
                                SdaiContext sdaiContext) throws SdaiException
    {
        return new FGet_id_value().
            run(sdaiContext,
                Value.alloc(definition).set(sdaiContext, this));
    }

    /**
     * Convenience form that needs no context from the caller: it walks from the model holding this
     * instance to its repository and then its session to obtain the SdaiContext. It then converts
     * the Value result with getString, so the instance must belong to a model for the chain to
     * resolve.
     */
    public String getId(EShape_aspect type) throws SdaiException
    {
        // Passing null as type is harmless here because the Value-returning overload never reads
        // that argument.
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    /**
     * Loads attribute values from a ComplexEntityValue, or resets them when given null. getAll
     * writes the same positions in the same order, so the two methods must change together if an
     * attribute is added or reordered.
     */
    protected void setAll(ComplexEntityValue values) throws SdaiException
    {
        // A null argument resets instead of reading. The two string slots become null, the
        // instance slot goes through unset_instance, and the logical slot becomes 0. The early
        // return keeps the reads below from dereferencing null.
        if(values == null)
        {
            a0 = null;
            a1 = null;
            // The instance slot is not simply nulled: its previous value is handed to
            // unset_instance and the returned value is stored.
            a2 = unset_instance(a2);
            a3 = 0;
            return;
        }
        // Positions follow attribute order. Positions 0 and 1 are read with getString, 2 with
        // getInstance, which also receives this and a2$, and 3 with getLogical. Index 1 of
        // entityValues is the entry both setAll and getAll use.
        a0 = values.entityValues[1].getString(0);
        a1 = values.entityValues[1].getString(1);
        a2 = values.entityValues[1].getInstance(2, this, a2$);
        a3 = values.entityValues[1].getLogical(3);
    }

    /**
     * Inverse of setAll: writes the current values back to positions 0 to 3 of entityValues[1].
     * There is no null check, so values and its entityValues[1] entry must already exist when this
     * is called.
     */
    protected void getAll(ComplexEntityValue values) throws SdaiException
    {
        // Write order matches the read order in setAll. The instance slot is written with
        // setInstance, without the extra this and a2$ arguments its read counterpart takes.
        values.entityValues[1].setString(0, a0);
        values.entityValues[1].setString(1, a1);
        values.entityValues[1].setInstance(2, a2);
        values.entityValues[1].setLogical(3, a3);
    }

   /**
    * Rule for the 'planar' case. If description equals 'planar', every property definition whose
    * definition attribute refers to this instance must have exactly one representation link whose
    * used_representation is typed PLANAR_SHAPE_REPRESENTATION and named 'rib top face'. Offending
    * property definitions collect in shape_aspect2, and the method returns NOT(description =
    * 'planar') OR SIZEOF(shape_aspect2) = 0 as an int. Example: description 'planar' with two
    * referencing property definitions having one and zero matching links gives one offender, so
    * the rule is false.
    */
   public int rRib_top_floorWr5(SdaiContext rib_top_floorContext)
            throws SdaiException
        {
            // Result aggregate holding the property definitions that do not have exactly one
            // matching representation link; its size decides the rule.
            Value shape_aspect2;

            {
                Value bag1;

                {
                    Value tmp3;

                    // Wraps this instance as a Value typed by the static definition so that it can
                    // be passed to usedIn as the referenced instance.
                    tmp3 = Value.alloc(definition)
                            .set(rib_top_floorContext, this);
                    // usedIn, mirroring the EXPRESS USEDIN function, yields a bag of the instances
                    // that refer to tmp3 through the named role. Here the role is
                    // PROPERTY_DEFINITION.DEFINITION, with the schema name passed as the second
                    // argument to set.
                    bag1 = Value
                            .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(
                                    tmp3,
                                    Value
                                            .alloc(ExpressTypes.STRING_TYPE)
                                            .set(rib_top_floorContext,
                                                    "*.PROPERTY_DEFINITION.DEFINITION",
                                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                }
                // create builds an empty aggregate shaped after bag1 to receive offenders. Because
                // it starts empty, a bag1 with no members leaves it empty and the size test at the
                // end passes.
                shape_aspect2 = Value.alloc(bag1).create();

                // Filtering runs only when bag1's actual Java type is not 11; otherwise the else
                // branch unsets the result instead of leaving it empty. The loop is 1-based and
                // inclusive of getMemberCount, matching the index range getByIndex accepts.
                if (bag1.getActualJavaType() != 11)
                    for (int shape_aspect1 = 1; shape_aspect1 <= bag1
                            .getMemberCount(); shape_aspect1++) {
                        // Each element is one property definition that refers to this instance;
                        // its representation links are examined next.
                        Value shape_aspect_element1 = bag1
                                .getByIndex(shape_aspect1);
                        // Matching representation links for the current element. It is declared
                        // outside the inner block so that the size test after that block can read
                        // it.
                        Value property_definition_representation3;

                        {
                            Value bag2;

                            {
                                Value tmp4;

                                // The role name is built in two pieces. tmp4 holds the '*.' prefix
                                // tagged with the schema name, and addOrUnionOrConcatenate joins
                                // it with the entity-and-attribute text to form
                                // PROPERTY_DEFINITION_REPRESENTATION.DEFINITION.
                                tmp4 = Value.alloc(
                                        ExpressTypes.STRING_TYPE).set(
                                        rib_top_floorContext,
                                        "*.",
                                        "DIMENSIONAL_INSPECTION_SCHEMA");
                                // Collects the representation links whose definition attribute
                                // refers to the current property definition,
                                // shape_aspect_element1.
                                bag2 = Value
                                        .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                        .usedIn(
                                                shape_aspect_element1,
                                                Value
                                                        .alloc()
                                                        .addOrUnionOrConcatenate(
                                                                rib_top_floorContext,
                                                                tmp4, Value
                                                                        .alloc(
                                                                                ExpressTypes.STRING_TYPE)
                                                                        .set(
                                                                                rib_top_floorContext,
                                                                                "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                            }
                            // Per-element result, rebuilt for every outer element so that matches
                            // found for one property definition never count toward the next.
                            property_definition_representation3 = Value.alloc(bag2).create();

                            if (bag2.getActualJavaType() != 11)
                                for (int property_definition_representation2 = 1; property_definition_representation2 <= bag2
                                        .getMemberCount(); property_definition_representation2++) {
                                    Value property_definition_representation1 = bag2
                                            .getByIndex(property_definition_representation2);

                                    // A link is kept only when both tests pass:
                                    // PLANAR_SHAPE_REPRESENTATION is among the type names of its
                                    // used_representation, and that representation's name equals
                                    // 'rib top face'. The AND result is read with getLogical and
                                    // compared with 2; any other outcome skips the link or, for an
                                    // array source, falls to the placeholder branch.
                                    if (Value
                                            .alloc(ExpressTypes.LOGICAL_TYPE)
                                            .AND(
                                                    rib_top_floorContext,
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .IN(
                                                                    rib_top_floorContext,
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.STRING_TYPE)
                                                                            .set(
                                                                                    rib_top_floorContext,
                                                                                    "*.PLANAR_SHAPE_REPRESENTATION",
                                                                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                    property_definition_representation1
                                                                            .getAttribute(
                                                                                    "used_representation",
                                                                                    rib_top_floorContext)
                                                                            .typeOfV(
                                                                                    rib_top_floorContext)),
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .equal(
                                                                    rib_top_floorContext,
                                                                    property_definition_representation1
                                                                            .getAttribute(
                                                                                    "used_representation",
                                                                                    rib_top_floorContext)
                                                                            .getAttribute(
                                                                                    "name",
                                                                                    rib_top_floorContext),
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.STRING_TYPE)
                                                                            .set(
                                                                                    rib_top_floorContext,
                                                                                    "rib top face"))).
                                            getLogical() == 2)
                                        property_definition_representation3
                                                .addMember(
                                                        rib_top_floorContext,
                                                        property_definition_representation1);
                                    else if (bag2.getDeclaredType() instanceof EArray_type) {
                                        // Only when bag2 is declared as an array is a rejected
                                        // link kept, as an unset value, so the result keeps one
                                        // position per source position. For bags and other
                                        // aggregates, rejected members are simply skipped.
                                        property_definition_representation1
                                                .unset();
                                        property_definition_representation3
                                                .addMember(
                                                        rib_top_floorContext,
                                                        property_definition_representation1);
                                    }
                                }
                            else
                                property_definition_representation3.unset();
                        }
                        // A property definition is an offender when its number of matching links
                        // is not exactly 1, so zero matches and two or more both count. For
                        // example, a count of 2 makes the equality false and the NOT true, so the
                        // element is added to shape_aspect2.
                        if (Value
                                .alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(
                                        Value
                                                .alloc(
                                                        ExpressTypes.LOGICAL_TYPE)
                                                .equal(
                                                        rib_top_floorContext,
                                                        Value
                                                                .alloc(
                                                                        ExpressTypes.INTEGER_TYPE)
                                                                .sizeOf(
                                                                        property_definition_representation3),
                                                        Value
                                                                .alloc(
                                                                        ExpressTypes.INTEGER_TYPE)
                                                                .set(
                                                                        rib_top_floorContext,
                                                                        1))).
                                getLogical() == 2)
                            shape_aspect2
                                    .addMember(rib_top_floorContext,
                                            shape_aspect_element1);
                        else if (bag1.getDeclaredType() instanceof EArray_type) {
                            // A non-offending property definition is dropped, except when bag1 is
                            // declared as an array; in that case an unset placeholder takes its
                            // position in shape_aspect2.
                            shape_aspect_element1.unset();
                            shape_aspect2
                                    .addMember(rib_top_floorContext,
                                            shape_aspect_element1);
                        }
                    }
                else
                    shape_aspect2.unset();
            }
            // Final value: NOT(description = 'planar') OR SIZEOF(shape_aspect2) = 0, with
            // description read through the attribute object from
            // CShape_aspect.attributeDescription rather than by name. Any description other than
            // 'planar' makes the OR pass whatever shape_aspect2 holds, even though the aggregate
            // has already been built above.
            return Value
                    .alloc(ExpressTypes.LOGICAL_TYPE)
                    .set(
                            rib_top_floorContext,
                            Value
                                    .alloc(ExpressTypes.LOGICAL_TYPE)
                                    .OR(
                                            rib_top_floorContext,
                                            Value
                                                    .alloc(
                                                            ExpressTypes.LOGICAL_TYPE)
                                                    .NOT(
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.LOGICAL_TYPE)
                                                                    .equal(
                                                                            rib_top_floorContext,
                                                                            Value
                                                                                    .alloc(
                                                                                            definition)
                                                                                    .set(
                                                                                            rib_top_floorContext,
                                                                                            this)
                                                                                    .getAttribute(
                                                                                            CShape_aspect
                                                                                                    .attributeDescription(null),
                                                                                            rib_top_floorContext),
                                                                            Value
                                                                                    .alloc(
                                                                                            ExpressTypes.STRING_TYPE)
                                                                                    .set(
                                                                                            rib_top_floorContext,
                                                                                            "planar"))),
                                            Value
                                                    .alloc(ExpressTypes.LOGICAL_TYPE)
                                                    .equal(
                                                            rib_top_floorContext,
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.INTEGER_TYPE)
                                                                    .sizeOf(
                                                                            shape_aspect2),
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.INTEGER_TYPE)
                                                                    .set(
                                                                            rib_top_floorContext,
                                                                            0)))).
                    getLogical();
        }

    /**
     * Checks that description is one of 'planar' and 'complex', the two values that
     * rRib_top_floorWr5, rRib_top_floorWr6 and rRib_top_floorWr4 key on. Example: a description of
     * 'complex' is a member, so IN yields true; 'flat' is not, so it yields false. The literal
     * list is rebuilt on every call.
     */
    public int rRib_top_floorWr2(SdaiContext rib_top_floorContext)
    throws SdaiException
{
    // Literal list for the IN test. It is declared outside the inner block so that the return
    // expression can still read it.
    Value aggregate_of_string1;

    {
        Value tmp5;

        // Builds the list as a generic aggregate. tmp5 is assigned a newly allocated Value before
        // the second addMember rather than being altered in place, and the two strings are added
        // in the order 'planar', 'complex'.
        aggregate_of_string1 = Value
                .alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        tmp5 = Value
                .alloc(ExpressTypes.STRING_TYPE)
                .set(rib_top_floorContext, "planar");
        aggregate_of_string1.addMember(rib_top_floorContext, tmp5);
        tmp5 = Value
                .alloc(ExpressTypes.STRING_TYPE)
                .set(rib_top_floorContext, "complex");
        aggregate_of_string1.addMember(rib_top_floorContext, tmp5);
    }
    // IN tests whether this instance's description, read through
    // CShape_aspect.attributeDescription, is a member of the two-string list. The logical is then
    // returned as an int.
    return Value
            .alloc(ExpressTypes.LOGICAL_TYPE)
            .set(
                    rib_top_floorContext,
                    Value
                            .alloc(ExpressTypes.LOGICAL_TYPE)
                            .IN(
                                    rib_top_floorContext,
                                    Value
                                            .alloc(definition)
                                            .set(rib_top_floorContext,
                                                    this)
                                            .getAttribute(
                                                    CShape_aspect
                                                            .attributeDescription(null),
                                                    rib_top_floorContext),
                                    aggregate_of_string1)).getLogical();

         }

    /**
     * Boundary rule for the 'planar' case. Among property definitions referring to this instance
     * and typed PRODUCT_DEFINITION_SHAPE, it finds shape aspects whose of_shape points at each
     * one. An aspect counts when its description is 'boundary occurrence' and exactly one 'profile
     * usage' SHAPE_DEFINING_RELATIONSHIP links it to a single closed profile described 'rib top
     * floor boundary'. Shapes without exactly one counting aspect are offenders, and the method
     * returns NOT(description = 'planar') OR SIZEOF(offenders) = 0.
     */
    public int rRib_top_floorWr6(SdaiContext rib_top_floorContext)
            throws SdaiException
        {
            // First stage: the referencing property definitions that are product definition
            // shapes.
            Value shape_aspect4;
            // Second stage: the product definition shapes that fail the
            // exactly-one-boundary-aspect test; its size decides the rule.
            Value shape_aspect3;

            {
                Value bag1;

                {
                    Value tmp6;

                    tmp6 = Value.alloc(definition)
                            .set(rib_top_floorContext, this);
                    // Same starting point as rRib_top_floorWr5: the property definitions whose
                    // definition attribute refers to this instance.
                    bag1 = Value
                            .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(
                                    tmp6,
                                    Value
                                            .alloc(ExpressTypes.STRING_TYPE)
                                            .set(rib_top_floorContext,
                                                    "*.PROPERTY_DEFINITION.DEFINITION",
                                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                }
                // Empty aggregate shaped after bag1 that receives only the product definition
                // shapes.
                shape_aspect4 = Value.alloc(bag1).create();

                if (bag1.getActualJavaType() != 11)
                    for (int shape_aspect2 = 1; shape_aspect2 <= bag1
                            .getMemberCount(); shape_aspect2++) {
                        Value shape_aspect_element1 = bag1
                                .getByIndex(shape_aspect2);

                        // Keeps a property definition only if PRODUCT_DEFINITION_SHAPE is among
                        // its type names, because the of_shape search below starts from these
                        // shapes.
                        if (Value
                                .alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(
                                        rib_top_floorContext,
                                        Value
                                                .alloc(
                                                        ExpressTypes.STRING_TYPE)
                                                .set(
                                                        rib_top_floorContext,
                                                        "*.PRODUCT_DEFINITION_SHAPE",
                                                        "DIMENSIONAL_INSPECTION_SCHEMA"),
                                        shape_aspect_element1
                                                .typeOfV(rib_top_floorContext)).
                                getLogical() == 2)
                            shape_aspect4.addMember(rib_top_floorContext,
                                    shape_aspect_element1);
                        else if (bag1.getDeclaredType() instanceof EArray_type) {
                            shape_aspect_element1.unset();
                            shape_aspect4.addMember(rib_top_floorContext,
                                    shape_aspect_element1);
                        }
                    }
                else
                    shape_aspect4.unset();
            }
            {
                Value shape_aspect5;

                // The second stage iterates the first stage's result through an alias;
                // shape_aspect5 and shape_aspect4 name the same object.
                shape_aspect5 = shape_aspect4;
                // Empty aggregate shaped after the stage-one result, filled with the offending
                // shapes.
                shape_aspect3 = Value.alloc(shape_aspect5).create();

                // Same guard as the other loops: only an aggregate whose actual Java type is not
                // 11 is iterated; otherwise shape_aspect3 is unset.
                if (shape_aspect5.getActualJavaType() != 11)
                    for (int product_definition_shape1 = 1; product_definition_shape1 <= shape_aspect5
                            .getMemberCount(); product_definition_shape1++) {
                        // Each member is a product definition shape from stage one; the shape
                        // aspects attached to it are examined next.
                        Value product_definition_shape2 = shape_aspect5
                                .getByIndex(product_definition_shape1);
                        // Boundary aspects found for the current shape; the size test after the
                        // inner block compares its count with 1.
                        Value shape_aspect6;

                        {
                            Value bag1;

                            {
                                Value tmp7;

                                // Role for the inverse lookup: shape aspects whose of_shape
                                // attribute refers to the current shape,
                                // product_definition_shape2.
                                tmp7 = Value.alloc(
                                        ExpressTypes.STRING_TYPE).set(
                                        rib_top_floorContext,
                                        "*.SHAPE_ASPECT.OF_SHAPE",
                                        "DIMENSIONAL_INSPECTION_SCHEMA");
                                bag1 = Value
                                        .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                        .usedIn(product_definition_shape2,
                                                tmp7);
                            }
                            // Rebuilt for each shape, so that boundary aspects are counted per
                            // shape and not across shapes.
                            shape_aspect6 = Value.alloc(bag1).create();

                            if (bag1.getActualJavaType() != 11)
                                for (int shape_aspect1 = 1; shape_aspect1 <= bag1
                                        .getMemberCount(); shape_aspect1++) {
                                    // Each element is one shape aspect of the current shape; it is
                                    // judged by its own description and by the relationships in
                                    // which it is the related side.
                                    Value shape_aspect_element1 = bag1
                                            .getByIndex(shape_aspect1);
                                    // Relationships of the current aspect that pass the 'profile
                                    // usage' and type test.
                                    Value shape_aspect_relationship7;
                                    // Subset of those whose relating aspect is a single closed
                                    // profile described 'rib top floor boundary'.
                                    Value shape_aspect_relationship3;

                                    {
                                        Value bag2;

                                        {
                                            Value tmp8;

                                            // Prefix and attribute name are joined as in
                                            // rRib_top_floorWr5, giving the role
                                            // SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT. The
                                            // lookup therefore finds relationships whose related
                                            // side is the current aspect.
                                            tmp8 = Value
                                                    .alloc(
                                                            ExpressTypes.STRING_TYPE)
                                                    .set(
                                                            rib_top_floorContext,
                                                            "*.SHAPE_ASPECT_RELATIONSHIP.",
                                                            "DIMENSIONAL_INSPECTION_SCHEMA");
                                            bag2 = Value
                                                    .alloc(
                                                            ExpressTypes.BAG_GENERIC_TYPE)
                                                    .usedIn(
                                                            shape_aspect_element1,
                                                            Value
                                                                    .alloc()
                                                                    .addOrUnionOrConcatenate(
                                                                            rib_top_floorContext,
                                                                            tmp8,
                                                                            Value
                                                                                    .alloc(
                                                                                            ExpressTypes.STRING_TYPE)
                                                                                    .set(
                                                                                            rib_top_floorContext,
                                                                                            "RELATED_SHAPE_ASPECT")));
                                        }
                                        // Filled per aspect, so each shape aspect is judged only
                                        // on its own relationships.
                                        shape_aspect_relationship7 = Value.alloc(bag2)
                                                .create();

                                        if (bag2.getActualJavaType() != 11)
                                            for (int shape_aspect_relationship1 = 1; shape_aspect_relationship1 <= bag2
                                                    .getMemberCount(); shape_aspect_relationship1++) {
                                                Value shape_aspect_relationship2 = bag2
                                                        .getByIndex(shape_aspect_relationship1);

                                                // First relationship filter: description must equal
                                                // 'profile usage' and SHAPE_DEFINING_RELATIONSHIP
                                                // must be among the relationship's type names. The
                                                // two tests are combined with AND and accepted only
                                                // when getLogical returns 2.
                                                if (Value
                                                        .alloc(
                                                                ExpressTypes.LOGICAL_TYPE)
                                                        .AND(
                                                                rib_top_floorContext,
                                                                Value
                                                                        .alloc(
                                                                                ExpressTypes.LOGICAL_TYPE)
                                                                        .equal(
                                                                                rib_top_floorContext,
                                                                                shape_aspect_relationship2
                                                                                        .getAttribute(
                                                                                                "description",
                                                                                                rib_top_floorContext),
                                                                                Value
                                                                                        .alloc(
                                                                                                ExpressTypes.STRING_TYPE)
                                                                                        .set(
                                                                                                rib_top_floorContext,
                                                                                                "profile usage")),
                                                                Value
                                                                        .alloc(
                                                                                ExpressTypes.LOGICAL_TYPE)
                                                                        .IN(
                                                                                rib_top_floorContext,
                                                                                Value
                                                                                        .alloc(
                                                                                                ExpressTypes.STRING_TYPE)
                                                                                        .set(
                                                                                                rib_top_floorContext,
                                                                                                "*.SHAPE_DEFINING_RELATIONSHIP",
                                                                                                "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                                shape_aspect_relationship2
                                                                                        .typeOfV(rib_top_floorContext)))
                                                        .getLogical() == 2)
                                                    shape_aspect_relationship7
                                                            .addMember(
                                                                    rib_top_floorContext,
                                                                    shape_aspect_relationship2);
                                                else if (bag2
                                                        .getDeclaredType() instanceof EArray_type) {
                                                    // A rejected relationship becomes an unset
                                                    // placeholder only when bag2 is declared as an
                                                    // array; otherwise it is skipped.
                                                    shape_aspect_relationship2
                                                            .unset();
                                                    shape_aspect_relationship7
                                                            .addMember(
                                                                    rib_top_floorContext,
                                                                    shape_aspect_relationship2);
                                                }
                                            }
                                        else
                                            shape_aspect_relationship7.unset();
                                    }
                                    {
                                        Value shape_aspect_relationship4;

                                        // Aliases the first relationship filter so that the second
                                        // filter iterates it directly.
                                        shape_aspect_relationship4 = shape_aspect_relationship7;
                                        // Empty aggregate shaped after the first filter that
                                        // receives the relationships passing the closed-profile
                                        // test.
                                        shape_aspect_relationship3 = Value
                                                .alloc(
                                                        shape_aspect_relationship4)
                                                .create();
                                        if (shape_aspect_relationship4
                                                .getActualJavaType() != 11)
                                            for (int shape_aspect_relationship6 = 1; shape_aspect_relationship6 <= shape_aspect_relationship4
                                                    .getMemberCount(); shape_aspect_relationship6++) {
                                                Value shape_aspect_relationship5 = shape_aspect_relationship4
                                                        .getByIndex(shape_aspect_relationship6);

                                                {
                                                    Value aggregate_of_string1;

                                                    {
                                                        Value tmp9;

                                                        // The four closed-profile type names are rebuilt
                                                        // into a fresh aggregate for every relationship
                                                        // examined. Their order does not matter, because
                                                        // only the size of the intersection is tested below.
                                                        aggregate_of_string1 = Value
                                                                .alloc(
                                                                        ExpressTypes.AGGREGATE_GENERIC_TYPE)
                                                                .create();
                                                        tmp9 = Value
                                                                .alloc(
                                                                        ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                        rib_top_floorContext,
                                                                        "*.CIRCULAR_CLOSED_PROFILE",
                                                                        "DIMENSIONAL_INSPECTION_SCHEMA");
                                                        aggregate_of_string1.addMember(
                                                                rib_top_floorContext,
                                                                tmp9);
                                                        tmp9 = Value
                                                                .alloc(
                                                                        ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                        rib_top_floorContext,
                                                                        "*.NGON_CLOSED_PROFILE",
                                                                        "DIMENSIONAL_INSPECTION_SCHEMA");
                                                        aggregate_of_string1.addMember(
                                                                rib_top_floorContext,
                                                                tmp9);
                                                        tmp9 = Value
                                                                .alloc(
                                                                        ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                        rib_top_floorContext,
                                                                        "*.RECTANGULAR_CLOSED_PROFILE",
                                                                        "DIMENSIONAL_INSPECTION_SCHEMA");
                                                        aggregate_of_string1.addMember(
                                                                rib_top_floorContext,
                                                                tmp9);
                                                        tmp9 = Value
                                                                .alloc(
                                                                        ExpressTypes.STRING_TYPE)
                                                                .set(
                                                                        rib_top_floorContext,
                                                                        "*.CLOSED_PATH_PROFILE",
                                                                        "DIMENSIONAL_INSPECTION_SCHEMA");
                                                        aggregate_of_string1.addMember(
                                                                rib_top_floorContext,
                                                                tmp9);
                                                    }
                                                    // A relationship is kept when the relating aspect's
                                                    // type names share exactly one member with the
                                                    // four-name list and the relating aspect's
                                                    // description is 'rib top floor boundary'. Example:
                                                    // a relating aspect typed RECTANGULAR_CLOSED_PROFILE
                                                    // only gives an intersection of size 1 and passes.
                                                    // One matching none of the four gives 0 and fails,
                                                    // as would one matching two.
                                                    if (Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .AND(
                                                                    rib_top_floorContext,
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.LOGICAL_TYPE)
                                                                            .equal(
                                                                                    rib_top_floorContext,
                                                                                    Value
                                                                                            .alloc(
                                                                                                    ExpressTypes.INTEGER_TYPE)
                                                                                            .sizeOf(
                                                                                                    Value
                                                                                                            .alloc()
                                                                                                            .mulOrIntersect(
                                                                                                                    rib_top_floorContext,
                                                                                                                    aggregate_of_string1,
                                                                                                                    shape_aspect_relationship5
                                                                                                                            .getAttribute(
                                                                                                                                    "relating_shape_aspect",
                                                                                                                                    rib_top_floorContext)
                                                                                                                            .typeOfV(
                                                                                                                                    rib_top_floorContext))),
                                                                                    Value
                                                                                            .alloc(
                                                                                                    ExpressTypes.INTEGER_TYPE)
                                                                                            .set(
                                                                                                    rib_top_floorContext,
                                                                                                    1)),
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.LOGICAL_TYPE)
                                                                            .equal(
                                                                                    rib_top_floorContext,
                                                                                    shape_aspect_relationship5
                                                                                            .getAttribute(
                                                                                                    "relating_shape_aspect",
                                                                                                    rib_top_floorContext)
                                                                                            .getAttribute(
                                                                                                    "description",
                                                                                                    rib_top_floorContext),
                                                                                    Value
                                                                                            .alloc(
                                                                                                    ExpressTypes.STRING_TYPE)
                                                                                            .set(
                                                                                                    rib_top_floorContext,
                                                                                                    "rib top floor boundary")))
                                                            .getLogical() == 2)
                                                        shape_aspect_relationship3
                                                                .addMember(
                                                                        rib_top_floorContext,
                                                                        shape_aspect_relationship5);
                                                    else if (shape_aspect_relationship4
                                                            .getDeclaredType() instanceof EArray_type) {
                                                        // Rejected relationships are kept as unset
                                                        // placeholders only when the first filter's result
                                                        // is declared as an array.
                                                        shape_aspect_relationship5
                                                                .unset();
                                                        shape_aspect_relationship3
                                                                .addMember(
                                                                        rib_top_floorContext,
                                                                        shape_aspect_relationship5);
                                                    }
                                                }
                                            }
                                        else
                                            shape_aspect_relationship3.unset();
                                    }
                                    // The current shape aspect counts as a boundary aspect when
                                    // its own description is 'boundary occurrence' and exactly one
                                    // relationship survived both filters. Zero or several
                                    // surviving relationships reject it.
                                    if (Value
                                            .alloc(ExpressTypes.LOGICAL_TYPE)
                                            .AND(
                                                    rib_top_floorContext,
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .equal(
                                                                    rib_top_floorContext,
                                                                    shape_aspect_element1
                                                                            .getAttribute(
                                                                                    "description",
                                                                                    rib_top_floorContext),
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.STRING_TYPE)
                                                                            .set(
                                                                                    rib_top_floorContext,
                                                                                    "boundary occurrence")),
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .equal(
                                                                    rib_top_floorContext,
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.INTEGER_TYPE)
                                                                            .sizeOf(
                                                                                    shape_aspect_relationship3),
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.INTEGER_TYPE)
                                                                            .set(
                                                                                    rib_top_floorContext,
                                                                                    1))).
                                            getLogical() == 2)
                                        shape_aspect6.addMember(
                                                rib_top_floorContext,
                                                shape_aspect_element1);
                                    else if (bag1
                                            .getDeclaredType() instanceof EArray_type) {
                                        // A rejected aspect becomes an unset placeholder only when
                                        // bag1, the aspects found for this shape, is declared as
                                        // an array; the outer stage-one aggregate plays no part in
                                        // this test.
                                        shape_aspect_element1.unset();
                                        shape_aspect6.addMember(
                                                rib_top_floorContext,
                                                shape_aspect_element1);
                                    }
                                }
                            else
                                shape_aspect6.unset();
                        }
                        // The shape is an offender when the number of boundary aspects found for
                        // it is not 1. It is then added to shape_aspect3, whose size the final
                        // expression compares with 0.
                        if (Value
                                .alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(
                                        Value
                                                .alloc(
                                                        ExpressTypes.LOGICAL_TYPE)
                                                .equal(
                                                        rib_top_floorContext,
                                                        Value
                                                                .alloc(
                                                                        ExpressTypes.INTEGER_TYPE)
                                                                .sizeOf(
                                                                        shape_aspect6),
                                                        Value
                                                                .alloc(
                                                                        ExpressTypes.INTEGER_TYPE)
                                                                .set(
                                                                        rib_top_floorContext,
                                                                        1))).
                                getLogical() == 2)
                            shape_aspect3.addMember(
                                    rib_top_floorContext,
                                    product_definition_shape2);
                        else if (shape_aspect5.getDeclaredType() instanceof EArray_type) {
                            // Non-offending shapes are dropped, or kept as unset placeholders when
                            // shape_aspect5 is declared as an array.
                            product_definition_shape2.unset();
                            shape_aspect3.addMember(
                                    rib_top_floorContext,
                                    product_definition_shape2);
                        }
                    }
                else
                    shape_aspect3.unset();
            }
            // Same final form as rRib_top_floorWr5: a description other than 'planar' passes
            // outright; otherwise the rule passes only if no product definition shape was an
            // offender.
            return Value
                    .alloc(ExpressTypes.LOGICAL_TYPE)
                    .set(
                            rib_top_floorContext,
                            Value
                                    .alloc(ExpressTypes.LOGICAL_TYPE)
                                    .OR(
                                            rib_top_floorContext,
                                            Value
                                                    .alloc(
                                                            ExpressTypes.LOGICAL_TYPE)
                                                    .NOT(
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.LOGICAL_TYPE)
                                                                    .equal(
                                                                            rib_top_floorContext,
                                                                            Value
                                                                                    .alloc(
                                                                                            definition)
                                                                                    .set(
                                                                                            rib_top_floorContext,
                                                                                            this)
                                                                                    .getAttribute(
                                                                                            CShape_aspect
                                                                                                    .attributeDescription(null),
                                                                                            rib_top_floorContext),
                                                                            Value
                                                                                    .alloc(
                                                                                            ExpressTypes.STRING_TYPE)
                                                                                    .set(
                                                                                            rib_top_floorContext,
                                                                                            "planar"))),
                                            Value
                                                    .alloc(ExpressTypes.LOGICAL_TYPE)
                                                    .equal(
                                                            rib_top_floorContext,
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.INTEGER_TYPE)
                                                                    .sizeOf(
                                                                            shape_aspect3),
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.INTEGER_TYPE)
                                                                    .set(
                                                                            rib_top_floorContext,
                                                                            0)))).
                    getLogical();
        }

        /**
         * Requires at least one qualifying component usage in which this instance is the relating
         * side. It gathers the shape aspect relationships whose relating_shape_aspect refers to
         * this instance and keeps those described 'rib top usage' and typed
         * FEATURE_COMPONENT_RELATIONSHIP. Of these it keeps the ones whose related aspect is
         * described 'rib top condition occurrence', whose related aspect's of_shape.definition is
         * typed RIB_TOP, and whose relating aspect is typed RIB_TOP_FLOOR. Unlike the other rules
         * it does not read this instance's description.
         */
        public int rRib_top_floorWr3(SdaiContext rib_top_floorContext)
            throws SdaiException
    {
        // First stage: relationships described 'rib top usage' and typed
        // FEATURE_COMPONENT_RELATIONSHIP.
        Value feature_component_relationship2;
        // Second stage, whose size is compared with 1 at the end.
        Value composite_feature_component_usage1;

        {
            Value bag1;

            {
                Value aggregate_of_string1;

                {
                    Value tmp4;

                    tmp4 = Value.alloc(definition)
                            .set(rib_top_floorContext, this);
                    // aggregate_of_string1 here holds a single joined role string,
                    // SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT, which usedIn then takes as
                    // its role.
                    aggregate_of_string1 = Value
                            .alloc()
                            .addOrUnionOrConcatenate(
                                    rib_top_floorContext,
                                    Value
                                            .alloc(ExpressTypes.STRING_TYPE)
                                            .set(
                                                    rib_top_floorContext,
                                                    "*.SHAPE_ASPECT_RELATIONSHIP.",
                                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                    Value
                                            .alloc(ExpressTypes.STRING_TYPE)
                                            .set(rib_top_floorContext,
                                                    "RELATING_SHAPE_ASPECT"));
                    // Relationships whose relating_shape_aspect refers to this instance. The
                    // direction is opposite to rRib_top_floorWr6, which searches from the related
                    // side.
                    bag1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            tmp4, aggregate_of_string1);
                }
            }
            // Empty aggregate shaped after bag1 that receives the relationships passing the first
            // filter.
            feature_component_relationship2 = Value.alloc(bag1).create();

            // Same guard as elsewhere: an aggregate whose actual Java type is 11 is not iterated,
            // and the stage result is unset instead.
            if (bag1.getActualJavaType() != 11)
                for (int shape_aspect_relationship1 = 1; shape_aspect_relationship1 <= bag1
                        .getMemberCount(); shape_aspect_relationship1++) {
                    Value shape_aspect_relationship2 = bag1
                            .getByIndex(shape_aspect_relationship1);

                    // First filter: the relationship's description equals 'rib top usage' AND
                    // FEATURE_COMPONENT_RELATIONSHIP is among its type names; it passes only when
                    // getLogical returns 2.
                    if (Value
                            .alloc(ExpressTypes.LOGICAL_TYPE)
                            .AND(
                                    rib_top_floorContext,
                                    Value
                                            .alloc(ExpressTypes.LOGICAL_TYPE)
                                            .equal(
                                                    rib_top_floorContext,
                                                    shape_aspect_relationship2
                                                            .getAttribute(
                                                                    "description",
                                                                    rib_top_floorContext),
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.STRING_TYPE)
                                                            .set(
                                                                    rib_top_floorContext,
                                                                    "rib top usage")),
                                    Value
                                            .alloc(
                                                    ExpressTypes.LOGICAL_TYPE)
                                            .IN(
                                                    rib_top_floorContext,
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.STRING_TYPE)
                                                            .set(
                                                                    rib_top_floorContext,
                                                                    "*.FEATURE_COMPONENT_RELATIONSHIP",
                                                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                    shape_aspect_relationship2
                                                            .typeOfV(rib_top_floorContext))).
                            getLogical() == 2)
                        feature_component_relationship2
                                .addMember(rib_top_floorContext,
                                        shape_aspect_relationship2);
                    else if (bag1.getDeclaredType() instanceof EArray_type) {
                        // Rejected relationships become unset placeholders only when bag1 is
                        // declared as an array.
                        shape_aspect_relationship2.unset();
                        feature_component_relationship2.addMember(
                                rib_top_floorContext,
                                shape_aspect_relationship2);
                    }
                }
            else
                feature_component_relationship2.unset();
        }
        {
            Value feature_component_relationship3;

            // Alias of the first stage, iterated directly by the second filter.
            feature_component_relationship3 = feature_component_relationship2;
            // Collects relationships passing the second filter. It starts empty, so when none pass
            // its size is 0 and the rule fails.
            composite_feature_component_usage1 = Value.alloc(
                    feature_component_relationship3).create();

            if (feature_component_relationship3.getActualJavaType() != 11)
                for (int feature_component_relationship4 = 1; feature_component_relationship4 <= feature_component_relationship3
                        .getMemberCount(); feature_component_relationship4++) {
                    Value feature_component_relationship5 = feature_component_relationship3
                            .getByIndex(feature_component_relationship4);

                    // Second filter of three tests, the first two in a nested AND. The related
                    // aspect's description must be 'rib top condition occurrence', RIB_TOP must be
                    // among the type names of related_shape_aspect.of_shape.definition, and
                    // RIB_TOP_FLOOR must be among the type names of relating_shape_aspect. The
                    // first stage already made relating_shape_aspect refer to this instance, so
                    // the third test checks this instance's own type names.
                    if (Value
                            .alloc(ExpressTypes.LOGICAL_TYPE)
                            .AND(
                                    rib_top_floorContext,
                                    Value
                                            .alloc(ExpressTypes.LOGICAL_TYPE)
                                            .AND(
                                                    rib_top_floorContext,
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .equal(
                                                                    rib_top_floorContext,
                                                                    feature_component_relationship5
                                                                            .getAttribute(
                                                                                    "related_shape_aspect",
                                                                                    rib_top_floorContext)
                                                                            .getAttribute(
                                                                                    "description",
                                                                                    rib_top_floorContext),
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.STRING_TYPE)
                                                                            .set(
                                                                                    rib_top_floorContext,
                                                                                    "rib top condition occurrence")),
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .IN(
                                                                    rib_top_floorContext,
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.STRING_TYPE)
                                                                            .set(
                                                                                    rib_top_floorContext,
                                                                                    "*.RIB_TOP",
                                                                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                    feature_component_relationship5
                                                                            .getAttribute(
                                                                                    "related_shape_aspect",
                                                                                    rib_top_floorContext)
                                                                            .getAttribute(
                                                                                    "of_shape",
                                                                                    rib_top_floorContext)
                                                                            .getAttribute(
                                                                                    "definition",
                                                                                    rib_top_floorContext)
                                                                            .typeOfV(rib_top_floorContext))),
                                    Value
                                            .alloc(
                                                    ExpressTypes.LOGICAL_TYPE)
                                            .IN(
                                                    rib_top_floorContext,
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.STRING_TYPE)
                                                            .set(
                                                                    rib_top_floorContext,
                                                                    "*.RIB_TOP_FLOOR",
                                                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                    feature_component_relationship5
                                                            .getAttribute(
                                                                    "relating_shape_aspect",
                                                                    rib_top_floorContext)
                                                            .typeOfV(rib_top_floorContext))).
                            getLogical() == 2)
                        composite_feature_component_usage1.addMember(
                                rib_top_floorContext,
                                feature_component_relationship5);
                    else if (feature_component_relationship3
                            .getDeclaredType() instanceof EArray_type) {
                        // Rejected relationships are kept as unset placeholders only when the
                        // first stage is declared as an array.
                        feature_component_relationship5.unset();
                        composite_feature_component_usage1
                                .addMember(
                                        rib_top_floorContext,
                                        feature_component_relationship5);
                    }
                }
            else
                composite_feature_component_usage1.unset();
        }
        // Passes when at least one relationship survives both stages, with gequal comparing the
        // size against 1. Example: two survivors give SIZEOF 2, and 2 >= 1 holds; none gives 0 and
        // the rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
                rib_top_floorContext,
                Value
                        .alloc(
                                ExpressTypes.LOGICAL_TYPE)
                        .gequal(
                                rib_top_floorContext,
                                Value
                                        .alloc(
                                                ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(
                                                composite_feature_component_usage1),
                                Value.alloc(
                                        ExpressTypes.INTEGER_TYPE).set(
                                        rib_top_floorContext, 1)))
                .getLogical();
    }

    /**
     * Checks that this instance's of_shape, followed to that shape's definition, is typed
     * FEATURE_COMPONENT_DEFINITION. Attributes are reached through the attribute objects from
     * CShape_aspect.attributeOf_shape and CProperty_definition.attributeDefinition instead of by
     * name strings, and no aggregate is built.
     */
    public int rRib_top_floorWr1(SdaiContext rib_top_floorContext)
            throws SdaiException
        {
            // Navigation runs this, then of_shape, then definition; typeOfV lists that
            // definition's type names, and IN checks whether FEATURE_COMPONENT_DEFINITION,
            // qualified with the schema name, is among them.
            return Value
                    .alloc(ExpressTypes.LOGICAL_TYPE)
                    .set(
                            rib_top_floorContext,
                            Value
                                    .alloc(ExpressTypes.LOGICAL_TYPE)
                                    .IN(
                                            rib_top_floorContext,
                                            Value
                                                    .alloc(
                                                            ExpressTypes.STRING_TYPE)
                                                    .set(
                                                            rib_top_floorContext,
                                                            "*.FEATURE_COMPONENT_DEFINITION",
                                                            "DIMENSIONAL_INSPECTION_SCHEMA"),
                                            Value
                                                    .alloc(definition)
                                                    .set(
                                                            rib_top_floorContext,
                                                            this)
                                                    .getAttribute(
                                                            CShape_aspect
                                                                    .attributeOf_shape(null),
                                                            rib_top_floorContext)
                                                    .getAttribute(
                                                            CProperty_definition
                                                                    .attributeDefinition(null),
                                                            rib_top_floorContext)
                                                    .typeOfV(rib_top_floorContext)))
                    .getLogical();
        }

    /**
     * Counterpart of rRib_top_floorWr5 for the 'complex' case. When description is 'complex',
     * every property definition referring to this instance must have exactly one representation
     * link whose used_representation is typed FACE_SHAPE_REPRESENTATION and named 'rib top face'.
     * Offenders collect in shape_aspect4, and the method returns NOT(description = 'complex') OR
     * SIZEOF(shape_aspect4) = 0. A 'planar' instance therefore passes this rule and is checked by
     * rRib_top_floorWr5 instead.
     */
    public int rRib_top_floorWr4(SdaiContext rib_top_floorContext)
            throws SdaiException
        {
            // Property definitions that do not have exactly one matching face representation link.
            Value shape_aspect4;

            {
                Value bag1;

                {
                    Value tmp7;

                    tmp7 = Value.alloc(definition)
                            .set(rib_top_floorContext, this);
                    // Same inverse lookup as rRib_top_floorWr5: property definitions whose
                    // definition attribute refers to this instance.
                    bag1 = Value
                            .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(
                                    tmp7,
                                    Value
                                            .alloc(ExpressTypes.STRING_TYPE)
                                            .set(rib_top_floorContext,
                                                    "*.PROPERTY_DEFINITION.DEFINITION",
                                                    "DIMENSIONAL_INSPECTION_SCHEMA"));
                }
                // Empty aggregate shaped after bag1 that receives offenders; it stays empty when
                // no property definition refers to this instance, so the rule then passes.
                shape_aspect4 = Value.alloc(bag1).create();

                if (bag1.getActualJavaType() != 11)
                    for (int shape_aspect1 = 1; shape_aspect1 <= bag1
                            .getMemberCount(); shape_aspect1++) {
                        Value shape_aspect_element1 = bag1
                                .getByIndex(shape_aspect1);
                        Value property_definition_representation3;

                        {
                            Value bag2;

                            {
                                Value tmp8;

                                // The role is assembled from a schema-tagged '*.' prefix and the
                                // text PROPERTY_DEFINITION_REPRESENTATION.DEFINITION, exactly as
                                // in rRib_top_floorWr5.
                                tmp8 = Value.alloc(
                                        ExpressTypes.STRING_TYPE).set(
                                        rib_top_floorContext,
                                        "*.",
                                        "DIMENSIONAL_INSPECTION_SCHEMA");
                                bag2 = Value
                                        .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                        .usedIn(
                                                shape_aspect_element1,
                                                Value
                                                        .alloc()
                                                        .addOrUnionOrConcatenate(
                                                                rib_top_floorContext,
                                                                tmp8,
                                                                Value
                                                                        .alloc(
                                                                                ExpressTypes.STRING_TYPE)
                                                                        .set(
                                                                                rib_top_floorContext,
                                                                                "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                            }
                            // Rebuilt for each property definition, so that matching links are
                            // counted per element.
                            property_definition_representation3 = Value.alloc(bag2).create();

                            if (bag2.getActualJavaType() != 11)
                                for (int property_definition_representation2 = 1; property_definition_representation2 <= bag2
                                        .getMemberCount(); property_definition_representation2++) {
                                    Value property_definition_representation1 = bag2
                                            .getByIndex(property_definition_representation2);

                                    // Differs from rRib_top_floorWr5 only in the required type:
                                    // FACE_SHAPE_REPRESENTATION must be among the
                                    // used_representation's type names, and the representation
                                    // must also be named 'rib top face'.
                                    if (Value
                                            .alloc(ExpressTypes.LOGICAL_TYPE)
                                            .AND(
                                                    rib_top_floorContext,
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .IN(
                                                                    rib_top_floorContext,
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.STRING_TYPE)
                                                                            .set(
                                                                                    rib_top_floorContext,
                                                                                    "*.FACE_SHAPE_REPRESENTATION",
                                                                                    "DIMENSIONAL_INSPECTION_SCHEMA"),
                                                                    property_definition_representation1
                                                                            .getAttribute(
                                                                                    "used_representation",
                                                                                    rib_top_floorContext)
                                                                            .typeOfV(
                                                                                    rib_top_floorContext)),
                                                    Value
                                                            .alloc(
                                                                    ExpressTypes.LOGICAL_TYPE)
                                                            .equal(
                                                                    rib_top_floorContext,
                                                                    property_definition_representation1
                                                                            .getAttribute(
                                                                                    "used_representation",
                                                                                    rib_top_floorContext)
                                                                            .getAttribute(
                                                                                    "name",
                                                                                    rib_top_floorContext),
                                                                    Value
                                                                            .alloc(
                                                                                    ExpressTypes.STRING_TYPE)
                                                                            .set(
                                                                                    rib_top_floorContext,
                                                                                    "rib top face"))).
                                            getLogical() == 2)
                                        property_definition_representation3
                                                .addMember(
                                                        rib_top_floorContext,
                                                        property_definition_representation1);
                                    else if (bag2.getDeclaredType() instanceof EArray_type) {
                                        // Rejected links become unset placeholders only when bag2
                                        // is declared as an array.
                                        property_definition_representation1
                                                .unset();
                                        property_definition_representation3
                                                .addMember(
                                                        rib_top_floorContext,
                                                        property_definition_representation1);
                                    }
                                }
                            else
                                property_definition_representation3.unset();
                        }
                        // Offender test: the count of matching links is not exactly 1. For
                        // example, a property definition with one face link named 'rib top face'
                        // and another link named otherwise has a count of 1 and is not an
                        // offender.
                        if (Value
                                .alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(
                                        Value
                                                .alloc(
                                                        ExpressTypes.LOGICAL_TYPE)
                                                .equal(
                                                        rib_top_floorContext,
                                                        Value
                                                                .alloc(
                                                                        ExpressTypes.INTEGER_TYPE)
                                                                .sizeOf(
                                                                        property_definition_representation3),
                                                        Value
                                                                .alloc(
                                                                        ExpressTypes.INTEGER_TYPE)
                                                                .set(
                                                                        rib_top_floorContext,
                                                                        1))).
                                getLogical() == 2)
                            shape_aspect4
                                    .addMember(rib_top_floorContext,
                                            shape_aspect_element1);
                        else if (bag1.getDeclaredType() instanceof EArray_type) {
                            // Non-offending property definitions are dropped, or kept as unset
                            // placeholders when bag1 is declared as an array.
                            shape_aspect_element1.unset();
                            shape_aspect4
                                    .addMember(rib_top_floorContext,
                                            shape_aspect_element1);
                        }
                    }
                else
                    shape_aspect4.unset();
            }
            // Returns NOT(description = 'complex') OR SIZEOF(shape_aspect4) = 0, with description
            // read through CShape_aspect.attributeDescription and the logical converted with
            // getLogical.
            return Value
                    .alloc(ExpressTypes.LOGICAL_TYPE)
                    .set(
                            rib_top_floorContext,
                            Value
                                    .alloc(ExpressTypes.LOGICAL_TYPE)
                                    .OR(
                                            rib_top_floorContext,
                                            Value
                                                    .alloc(
                                                            ExpressTypes.LOGICAL_TYPE)
                                                    .NOT(
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.LOGICAL_TYPE)
                                                                    .equal(
                                                                            rib_top_floorContext,
                                                                            Value
                                                                                    .alloc(
                                                                                            definition)
                                                                                    .set(
                                                                                            rib_top_floorContext,
                                                                                            this)
                                                                                    .getAttribute(
                                                                                            CShape_aspect
                                                                                                    .attributeDescription(null),
                                                                                            rib_top_floorContext),
                                                                            Value
                                                                                    .alloc(
                                                                                            ExpressTypes.STRING_TYPE)
                                                                                    .set(
                                                                                            rib_top_floorContext,
                                                                                            "complex"))),
                                            Value
                                                    .alloc(ExpressTypes.LOGICAL_TYPE)
                                                    .equal(
                                                            rib_top_floorContext,
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.INTEGER_TYPE)
                                                                    .sizeOf(
                                                                            shape_aspect4),
                                                            Value
                                                                    .alloc(
                                                                            ExpressTypes.INTEGER_TYPE)
                                                                    .set(
                                                                            rib_top_floorContext,
                                                                            0)))).
                    getLogical();
        }

    static {
        // Resolves the Class object for this type and builds the shared definition from it. The
        // steps run once, when the class is initialised, and before any other member can be used.
        Class tmpClass;

        tmpClass = class$quarafen$SDimensional_inspection_schema$CRib_top_floor;
        // The cached field is consulted first; on first initialisation it is null, so the lookup
        // below runs.
        if (tmpClass == null) {
            try {
                // Looks the class up by its fully qualified name; this is the class being
                // initialised, so the name must stay in step with the package and class
                // declaration.
                tmpClass = Class.forName("quarafen.SDimensional_inspection_schema.CRib_top_floor");
            } catch (ClassNotFoundException e) {
                // A ClassNotFoundException is converted to NoClassDefFoundError carrying the same
                // message, because a static initializer cannot throw checked exceptions.
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Stores the result so that later reads of the field skip the Class.forName lookup.
            class$quarafen$SDimensional_inspection_schema$CRib_top_floor = tmpClass;
        }
        // Creates the definition from the resolved class and SDimensional_inspection_schema.ss.
        // After this assignment, getInstanceType, usedinOf_shape, getId and every rule can rely on
        // definition being set.
        definition = initEntityDefinition(tmpClass, SDimensional_inspection_schema.ss);
    }
}
