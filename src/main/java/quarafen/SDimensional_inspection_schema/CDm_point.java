/*
 * Runtime class for a CRepresentation entity with the same storage pattern as the other
 * representation entities here: three inherited slots copied to and from entityValues[1], with Id
 * and Description computed by FGet_id_value and FGet_description_value. Its two rules check the
 * items aggregate for Cartesian points by name. Each rule collects the items that are not a
 * CARTESIAN_POINT carrying one given name and bounds how many there are, so the result counts
 * every other item, including points with other names. The static initializer must set definition
 * before either rule or the getters can wrap this instance as a Value.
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

public class CDm_point extends CRepresentation
    implements EDm_point
{

    /**
     * Dictionary record for this entity, set once in the static block and read when this instance
     * is wrapped as a Value.
     */
    public static final CEntity_definition definition;
    /**
     * Holds the Class object, which is filled by the static block when it is null.
     */
    static Class class$quarafen$SDimensional_inspection_schema$CDm_point;

    public CDm_point()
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
     * The int comes from makeUsedin on the referenced item, which is called with this entity's
     * definition.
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
     * The value is computed from this instance alone, wrapped as a Value of this entity type.
     */
    public Value getId(ERepresentation erepresentation, SdaiContext sdaicontext)
        throws SdaiException
    {
        return new FGet_id_value().run(sdaicontext, Value.alloc(definition).set(sdaicontext, this));
    }

    public String getId(ERepresentation erepresentation)
        throws SdaiException
    {
        // Gets the context through the owning model's repository and session, so the instance must
        // sit in a model.
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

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
        // A null value clears all three slots; an existing aggregate is emptied before its
        // reference is dropped.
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
            // The positions 0, 1 and 2 read here match those that getAll writes, so a change to
            // one method must be mirrored in the other.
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

    public int rDm_pointWr2(SdaiContext sdaicontext)
        throws SdaiException
    {
        // Items are read through the generic Value interface, after this instance is wrapped as a
        // Value of this entity type.
        Value value = Value.alloc(definition).set(sdaicontext, this).getAttribute(CRepresentation.attributeItems(null), sdaicontext);
        Value value1 = Value.alloc(value).create();
        // For actual Java type 11 the loop is skipped and the collector is unset.
        if(value.getActualJavaType() != 11)
        {
            for(int i = 1; i <= value.getMemberCount(); i++)
            {
                Value value2 = value.getByIndex(i);
                // NOT inverts the test, so an item is kept unless it is a CARTESIAN_POINT named
                // "expected point".
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.CARTESIAN_POINT", "DIMENSIONAL_INSPECTION_SCHEMA"), value2.typeOfV(sdaicontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, value2.getAttribute("name", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "expected point")))).getLogical() == 2)
                    value1.addMember(sdaicontext, value2);
                else
                if(value.getDeclaredType() instanceof EArray_type)
                {
                    // For an array-typed items attribute, a rejected member is still added, unset,
                    // so positions line up with the source.
                    value2.unset();
                    value1.addMember(sdaicontext, value2);
                }
            }

        } else
        {
            value1.unset();
        }
        // Example: items holding an "expected point" and a "measured point" keep only the measured
        // one, so size 1 passes the bound; adding any third item gives 2 and fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaicontext, value1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical();
    }

    public int rDm_pointWr1(SdaiContext sdaicontext)
        throws SdaiException
    {
        Value value = Value.alloc(definition).set(sdaicontext, this).getAttribute(CRepresentation.attributeItems(null), sdaicontext);
        Value value1 = Value.alloc(value).create();
        if(value.getActualJavaType() != 11)
        {
            for(int i = 1; i <= value.getMemberCount(); i++)
            {
                Value value2 = value.getByIndex(i);
                // The same inverted test as Wr2, but keyed on "measured point": every item except
                // a CARTESIAN_POINT with that name is kept.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaicontext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.CARTESIAN_POINT", "DIMENSIONAL_INSPECTION_SCHEMA"), value2.typeOfV(sdaicontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, value2.getAttribute("name", sdaicontext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "measured point")))).getLogical() == 2)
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
        // Requires exactly one kept item. With an "expected point" and a "measured point", only
        // the expected one remains, so the size is 1 and the rule holds; with the measured point
        // alone, the size is 0 and the rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaicontext, value1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical();
    }

    static 
    {
        // Looks up the Class object by name and rethrows a ClassNotFoundException as
        // NoClassDefFoundError.
        Class class1 = class$quarafen$SDimensional_inspection_schema$CDm_point;
        if(class1 == null)
        {
            try
            {
                class1 = Class.forName("quarafen.SDimensional_inspection_schema.CDm_point");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            class$quarafen$SDimensional_inspection_schema$CDm_point = class1;
        }
        // Registers this class with the schema and keeps the resulting definition.
        definition = initEntityDefinition(class1, SDimensional_inspection_schema.ss);
    }
}
