/*
 * Checks one rule over CDate instances. Each date for which usedIn, given the empty role string,
 * returns one or more members is left out. Every other date is collected, and the rule reports
 * whether that collection has no members. run calls rWr1 once and adds "wr1" to the caller's
 * string aggregate when the code is 1. The CDate class object is loaded on first use and cached in
 * a static field.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDependent_instantiable_date 
{
    /**
     * Marks that init has run; init does nothing else, so the flag only makes repeat calls return
     * early.
     */
    boolean _already_initialized = false;
    /**
     * Cached CDate class, shared by all instances of this rule once loaded.
     */
    static Class dateClassRef;
    
    public RDependent_instantiable_date()
    {
    }
    
    public void init(SdaiContext StpC)
        throws SdaiException
    {
        if(_already_initialized)
            return;
        _already_initialized = true;
        
    }
    
    public int rWr1(SdaiContext StpContext)
        throws SdaiException
    {
        init(StpContext);
        
        // all DATE instances in the domain
        Value _lv0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // The class is loaded and cached on first use, so getInstances gathers only CDate
        // instances of the domain.
        _lv0 = _lv0.setInstancesAggregate(StpContext, StpContext.domain.getInstances((dateClassRef != null ? dateClassRef : (dateClassRef = getClassRef("quarafen.SDimensional_inspection_schema.CDate")))));
        Value _lv1 = Value.alloc(_lv0).create();
        // For this actual type code the collector is unset and no date is examined.
        if(_lv0.getActualJavaType() == 11)
        {
            _lv1.unset();
        } else
        {
            for(int _ei0 = 1; _ei0 <= _lv0.getMemberCount(); _ei0++)
            {
                Value _var0 = _lv0.getByIndex(_ei0);
                
                //NOT(SIZEOF(USEDIN(SELF,'')) >= 1)
                Value _lv3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_var0, Value.alloc(ExpressTypes.STRING_TYPE).set(StpContext, ""));
                Value _lv4 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_lv3);
                Value _lv5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 1);
                Value _lv6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(StpContext, _lv4, _lv5);
                int _lv7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(_lv6).getLogical();
                // Example: usedIn returning two members gives size 2, 2 >= 1 holds and NOT makes
                // it false, so the date stays out; size 0 makes NOT true and collects it.
                if(_lv7 == 2)
                {
                    _lv1.addMember(StpContext, _var0);
                } else
                {
                    // For an array source a non-collected date is still added, unset, so positions
                    // line up with the source.
                    if(_lv0.getDeclaredType() instanceof EArray_type)
                    {
                        _var0.unset();
                        _lv1.addMember(StpContext, _var0);
                    }
                }
            }
        }
        
        //(SIZEOF(unreferenced dates) = 0)
        Value _lv9 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(StpContext, _lv1);
        Value _lv10 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 0);
        Value _lv11 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(StpContext, _lv9, _lv10);
        // Any collected date makes the count nonzero, so the equality turns false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(StpContext, _lv11).getLogical();
    }
    
    /**
     * Records "wr1" in StpWR only for code 1 and returns the code unchanged.
     */
    public int run(SdaiContext StpContext, A_string StpWR)
        throws SdaiException
    {
        //WHERE wr1
        int value = rWr1(StpContext);
        if (value == 1) {
            StpWR.addUnordered("wr1");
        }
        
        return value;
    }
    
    /**
     * Loads a class by name, turning ClassNotFoundException into the unchecked
     * NoClassDefFoundError.
     */
    private static Class getClassRef(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
