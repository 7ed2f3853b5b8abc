/*
 * Checks one rule over every chamfer in the context's domain. rWr1 works through three nested
 * levels: each CChamfer, then the property definitions whose DEFINITION points at it, then the
 * property definition representations that point at each of those. Each level filters into its own
 * result aggregate. That aggregate's size decides whether the enclosing member is kept. run calls
 * rWr1 and adds the label "wr1" to the caller's string aggregate when the code is 1. The CChamfer
 * class object is loaded once and cached in a static field that all instances share.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RChamfer_requires_faces 
{
    /**
     * Set by init on its first call, so later calls from rWr1 return at once; init does nothing
     * else.
     */
    boolean _already_initialized = false;
    /**
     * Filled lazily with the CChamfer class the first time rWr1 needs it; because it is static,
     * every instance of this rule reuses it.
     */
    static Class chamferClassRef;
    
    public RChamfer_requires_faces()
    {
    }
    
    public void init(SdaiContext StpC)
        throws SdaiException
    {
        if(_already_initialized)
            return;
        _already_initialized = true;
        
    }
    
    /**
     * Returns the int logical code of the final size-equals-zero test, so the result depends only
     * on how many chamfers end up in _lv1.
     */
    public int rWr1(SdaiContext StpContext)
        throws SdaiException
    {
        init(StpContext);
        
        // all CHAMFER instances in the domain
        Value _lv0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // The ternary loads and caches the class on first use, so getInstances gathers only
        // CChamfer instances of the domain.
        _lv0 = _lv0.setInstancesAggregate(StpContext, StpContext.domain.getInstances((chamferClassRef != null ? chamferClassRef : (chamferClassRef = getClassRef("quarafen.SDimensional_inspection_schema.CChamfer")))));
        Value _lv1 = Value.alloc(_lv0).create();
        // For this actual type code the collector is unset and the loop is skipped entirely.
        if(_lv0.getActualJavaType() == 11)
        {
            _lv1.unset();
        } else
        {
            // Members are read by 1-based index up to getMemberCount; an empty domain leaves _lv1
            // without members and the final test compares 0 with 0.
            for(int _ei0 = 1; _ei0 <= _lv0.getMemberCount(); _ei0++)
            {
                Value _var0 = _lv0.getByIndex(_ei0);
                
                // property definitions referencing the chamfer
                Value _lv2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                _lv2 = _lv2.usedIn(_var0, Value.alloc(ExpressTypes.STRING_TYPE).set(StpContext, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
                // Rebuilt for each chamfer, so counts of qualifying property definitions never
                // carry over between chamfers.
                Value _lv3 = Value.alloc(_lv2).create();
                if(_lv2.getActualJavaType() == 11)
                {
                    _lv3.unset();
                } else
                {
                    for(int _ei1 = 1; _ei1 <= _lv2.getMemberCount(); _ei1++)
                    {
                        Value _var1 = _lv2.getByIndex(_ei1);
                        
                        // property definition representations referencing the property definition
                        Value _lv4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                        // The role string is concatenated at run time into
                        // *.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION, so usedIn returns the
                        // representations pointing at this property definition.
                        _lv4 = _lv4.usedIn(_var1, Value.alloc().addOrUnionOrConcatenate(StpContext, Value.alloc(ExpressTypes.STRING_TYPE).set(StpContext, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"), Value.alloc(ExpressTypes.STRING_TYPE).set(StpContext, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
                        Value _lv5 = Value.alloc(_lv4).create();
                        if(_lv4.getActualJavaType() == 11)
                        {
                            _lv5.unset();
                        } else
                        {
                            for(int _ei2 = 1; _ei2 <= _lv4.getMemberCount(); _ei2++)
                            {
                                Value _var2 = _lv4.getByIndex(_ei2);
                                
                                //('FACE_SHAPE_REPRESENTATION' IN TYPEOF(used_representation)) AND (used_representation.name = 'chamfer face')
                                Value _lv7 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(StpContext, Value.alloc(ExpressTypes.STRING_TYPE).set(StpContext, "*.FACE_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"), _var2.getAttribute("used_representation", StpContext).typeOfV(StpContext));
                                Value _lv8 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(StpContext, _var2.getAttribute("used_representation", StpContext).getAttribute("name", StpContext), Value.alloc(ExpressTypes.STRING_TYPE).set(StpContext, "chamfer face"));
                                // Only a combined code of 2 keeps the representation; any other
                                // code drops it.
                                int _lv9 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(StpContext, _lv7, _lv8).getLogical();
                                if(_lv9 == 2)
                                {
                                    _lv5.addMember(StpContext, _var2);
                                } else
                                {
                                    // For an array source a failing element is still added, unset,
                                    // so the result has an entry for every source position;
                                    // otherwise it is skipped.
                                    if(_lv4.getDeclaredType() instanceof EArray_type)
                                    {
                                        _var2.unset();
                                        _lv5.addMember(StpContext, _var2);
                                    }
                                }
                            }
                        }
                        
                        //NOT((SIZEOF(property_definition_representations) = 1))
                        Value _lv11 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_lv5);
                        Value _lv12 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 1);
                        Value _lv13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(StpContext, _lv11, _lv12);
                        int _lv14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(_lv13).getLogical();
                        // Example: two chamfer-face representations give size 2, 2 = 1 is false,
                        // NOT turns it true, and the property definition is collected; exactly one
                        // keeps it out.
                        if(_lv14 == 2)
                        {
                            _lv3.addMember(StpContext, _var1);
                        } else
                        {
                            if(_lv2.getDeclaredType() instanceof EArray_type)
                            {
                                _var1.unset();
                                _lv3.addMember(StpContext, _var1);
                            }
                        }
                    }
                }
                
                //(SIZEOF(property_definitions) = 1)
                Value _lv16 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_lv3);
                Value _lv17 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 1);
                int _lv18 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(StpContext, _lv16, _lv17).getLogical();
                // Example: among three property definitions, if exactly one was collected, the
                // size is 1, the equality holds and the chamfer joins _lv1; zero or two keep it
                // out.
                if(_lv18 == 2)
                {
                    _lv1.addMember(StpContext, _var0);
                } else
                {
                    if(_lv0.getDeclaredType() instanceof EArray_type)
                    {
                        _var0.unset();
                        _lv1.addMember(StpContext, _var0);
                    }
                }
            }
        }
        
        //(SIZEOF(violating chamfers) = 0)
        Value _lv20 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(StpContext, _lv1);
        Value _lv21 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 0);
        Value _lv22 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(StpContext, _lv20, _lv21);
        // The comparison is copied into a fresh logical value to get its int code; any chamfer in
        // _lv1 makes the equality false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(StpContext, _lv22).getLogical();
    }
    
    /**
     * Appends "wr1" to StpWR only when rWr1 returns 1, and returns the raw code either way, so
     * callers also see the other codes.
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
     * Loads a class by fully qualified name; ClassNotFoundException is rethrown as the unchecked
     * NoClassDefFoundError, which ends the rule evaluation.
     */
    private static Class getClassRef(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
