/*
 * Runtime class for a CRepresentation entity whose Id and Description are computed on demand
 * through FGet_id_value and FGet_description_value instead of being stored, so their test methods
 * always throw. setAll and getAll copy the three inherited slots to and from the second entry of a
 * ComplexEntityValue, using the same positions in both directions. Each of the two rule methods
 * filters the inherited items aggregate with a type test and an exact name string, then compares
 * the size of the result with a fixed bound. The static initializer sets definition, which
 * getInstanceType, the usedin methods, the getters and both rules read.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDm_parameter_value_limits extends CRepresentation
    implements EDm_parameter_value_limits
{

    /**
     * Dictionary record for this entity, set once by the static initializer and used both as the
     * instance type and to wrap this instance as a Value.
     */
    public static final CEntity_definition definition;
    /**
     * Holds the Class object that the static initializer looks up by name while this field is
     * still null.
     */
    static Class class$quarafen$SDimensional_inspection_schema$CDm_parameter_value_limits;

    public CDm_parameter_value_limits()
    {
    }

    public EEntity_definition getInstanceType()
    {
        return definition;
    }

    protected void changeReferences(InverseEntity inverseentity, InverseEntity inverseentity1)
        throws SdaiException
    {
        super.changeReferences(inverseentity, inverseentity1);
    }

    /**
     * Delegates to makeUsedin on the referenced item, passing this entity's definition, the model
     * list and the result aggregate; the int comes from that call.
     */
    public static int usedinItems(ERepresentation erepresentation, ERepresentation_item erepresentation_item, ASdaiModel asdaimodel, AEntity aentity)
        throws SdaiException
    {
        return ((CEntity)erepresentation_item).makeUsedin(definition, a1$, asdaimodel, aentity);
    }

    public static int usedinContext_of_items(ERepresentation erepresentation, ERepresentation_context erepresentation_context, ASdaiModel asdaimodel, AEntity aentity)
        throws SdaiException
    {
        return ((CEntity)erepresentation_context).makeUsedin(definition, a2$, asdaimodel, aentity);
    }

    // Id is derived in this entity, so it cannot be tested.
    public boolean testId(ERepresentation erepresentation)
        throws SdaiException
    {
        throw new SdaiException(500);
    }

    /**
     * Wraps this instance as a Value of this entity type and hands it to FGet_id_value, so the
     * result depends only on this instance and the context.
     */
    public Value getId(ERepresentation erepresentation, SdaiContext sdaicontext)
        throws SdaiException
    {
        return new FGet_id_value().run(sdaicontext, Value.alloc(definition).set(sdaicontext, this));
    }

    /**
     * Finds the context through this instance's model, repository and session, so the instance
     * must belong to a model; the computed Value is then read as a String.
     */
    public String getId(ERepresentation erepresentation)
        throws SdaiException
    {
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    /**
     * Static accessor whose result does not depend on its argument.
     */
    public static EAttribute attributeId(ERepresentation erepresentation)
        throws SdaiException
    {
        return d0$;
    }

    // Description is derived in this entity, so it cannot be tested.
    public boolean testDescription(ERepresentation erepresentation)
        throws SdaiException
    {
        throw new SdaiException(500);
    }

    /**
     * Works like getId, but FGet_description_value computes the value.
     */
    public Value getDescription(ERepresentation erepresentation, SdaiContext sdaicontext)
        throws SdaiException
    {
        return new FGet_description_value().run(sdaicontext, Value.alloc(definition).set(sdaicontext, this));
    }

    public String getDescription(ERepresentation erepresentation)
        throws SdaiException
    {
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    public static EAttribute attributeDescription(ERepresentation erepresentation)
        throws SdaiException
    {
        return d1$;
    }

    protected void setAll(ComplexEntityValue complexentityvalue)
        throws SdaiException
    {
        // A null value clears the instance: the string slot is nulled, an existing aggregate is
        // emptied before its reference is dropped, and the instance reference goes through
        // unset_instance.
        if(complexentityvalue == null)
        {
            a0 = null;
            if(a1 instanceof CAggregate)
                a1.unsetAll();
            a1 = null;
            a2 = unset_instance(a2);
            return;
        } else
        {
            // Reads positions 0, 1 and 2 of entityValues[1] as a string, an item aggregate and an
            // instance; getAll writes the same positions, so the two methods must change together.
            a0 = complexentityvalue.entityValues[1].getString(0);
            a1 = (ARepresentation_item)complexentityvalue.entityValues[1].getInstanceAggregate(1, a1$, this);
            a2 = complexentityvalue.entityValues[1].getInstance(2, this, a2$);
            return;
        }
    }

    protected void getAll(ComplexEntityValue complexentityvalue)
        throws SdaiException
    {
        complexentityvalue.entityValues[1].setString(0, a0);
        complexentityvalue.entityValues[1].setInstanceAggregate(1, a1);
        complexentityvalue.entityValues[1].setInstance(2, a2);
    }

    public int rDm_parameter_value_limitsWr1(SdaiContext sdaicontext)
        throws SdaiException
    {
        // Reads the items attribute through the generic Value interface, with this instance
        // wrapped as a Value of this entity type.
        Value value = Value.alloc(definition).set(sdaicontext, this).getAttribute(CRepresentation.attributeItems(null), sdaicontext);
        // Empty aggregate of the same type as items, which collects the matching members.
        Value value1 = Value.alloc(value).create();
        // If the actual Java type is 11, the filter is skipped and the result stays unset.
        if(value.getActualJavaType() != 11)
        {
            // Members are indexed from 1 up to and including getMemberCount.
            for(int i = 1; i <= value.getMemberCount(); i++)
            {
                Value value2 = value.getByIndex(i);
                // An item is kept only when its type names include DESCRIPTIVE_REPRESENTATION_ITEM
                // of this schema and its name equals "limits method"; the combined logical must be
                // 2.
                if((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.DESCRIPTIVE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"), value2.typeOfV(sdaicontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, value2.getAttribute("name", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "limits method")))).getLogical() == 2)
                    value1.addMember(sdaicontext, value2);
                else
                if(value.getDeclaredType() instanceof EArray_type)
                {
                    // When items is array-typed, a non-matching member is added unset, so the
                    // result keeps one slot for each source position.
                    value2.unset();
                    value1.addMember(sdaicontext, value2);
                }
            }

        } else
        {
            value1.unset();
        }
        // Example: one descriptive item named "limits method" and one measure item give a result
        // of size 1, so the equality with 1 holds; zero or two such items make it fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaicontext, value1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical();
    }

    public int rDm_parameter_value_limitsWr2(SdaiContext sdaicontext)
        throws SdaiException
    {
        // Uses the same filter scheme as Wr1, with a different member test and bound.
        Value value = Value.alloc(definition).set(sdaicontext, this).getAttribute(CRepresentation.attributeItems(null), sdaicontext);
        Value value1 = Value.alloc(value).create();
        if(value.getActualJavaType() != 11)
        {
            for(int i = 1; i <= value.getMemberCount(); i++)
            {
                Value value2 = value.getByIndex(i);
                // One-element aggregate holding the MEASURE_REPRESENTATION_ITEM type name, which
                // is intersected with each item's type set below.
                Value value3 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                value3.addMember(sdaicontext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // A member matches when that intersection has exactly one element and its name is
                // "calculated limits".
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaicontext, value3, value2.typeOfV(sdaicontext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, value2.getAttribute("name", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "calculated limits"))).getLogical() == 2)
                    value1.addMember(sdaicontext, value2);
                else
                if(value.getDeclaredType() instanceof EArray_type)
                {
                    value2.unset();
                    value1.addMember(sdaicontext, value2);
                }
            }

        } else
        {
            value1.unset();
        }
        // At least two matches are needed: three "calculated limits" measure items give size 3 and
        // pass, while one gives size 1 and fails. This bound uses sizeOf, where Wr1 uses
        // sizeOfExt.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 2))).getLogical();
    }

    static 
    {
        // Resolves the Class object by name, turns a ClassNotFoundException into
        // NoClassDefFoundError, and then registers the class with the schema to get definition.
        Class class1 = class$quarafen$SDimensional_inspection_schema$CDm_parameter_value_limits;
        if(class1 == null)
        {
            try
            {
                class1 = Class.forName("quarafen.SDimensional_inspection_schema.CDm_parameter_value_limits");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            class$quarafen$SDimensional_inspection_schema$CDm_parameter_value_limits = class1;
        }
        definition = initEntityDefinition(class1, SDimensional_inspection_schema.ss);
    }
}
