/*
 * Checks two rules that compare an item's length with the dimension of the geometric
 * representation contexts it belongs to. rWr1 pairs every CCartesian_point with every
 * CGeometric_representation_context in the domain and measures coordinates. rWr2 does the same for
 * CDirection and measures direction_ratios. Each rule returns whether no item has a mismatching
 * context. run evaluates rWr2 and then rWr1, records each failing label in the caller's string
 * aggregate and folds both codes into one result.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RCompatible_dimension 
{
    /**
     * Set on the first init call so later calls from either rule return at once; init does no
     * other work.
     */
    boolean _already_initialized = false;
    /**
     * Cached CCartesian_point class, loaded the first time rWr1 runs and reused by every instance
     * afterwards.
     */
    static Class pointClassRef_;
    /**
     * Shared by rWr1 and rWr2: whichever runs first loads CGeometric_representation_context and
     * the other reuses it.
     */
    static Class contextClassRef_;
    /**
     * Cached CDirection class, loaded on the first rWr2 call.
     */
    static Class directionClassRef_;
    
    public RCompatible_dimension()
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
     * Work grows with points times contexts, because the full context set is fetched and scanned
     * again for each point.
     */
    public int rWr1(SdaiContext StpContext)
        throws SdaiException
    {
        init(StpContext);
        
        // all CARTESIAN_POINT instances in the domain
        Value _lv0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        _lv0 = _lv0.setInstancesAggregate(StpContext, StpContext.domain.getInstances((pointClassRef_ != null ? pointClassRef_ : (pointClassRef_ = getClassRef("quarafen.SDimensional_inspection_schema.CCartesian_point")))));
        Value _lv1 = Value.alloc(_lv0).create();
        if(_lv0.getActualJavaType() == 11)
        {
            _lv1.unset();
        } else
        {
            for(int _ei0 = 1; _ei0 <= _lv0.getMemberCount(); _ei0++)
            {
                Value _var0 = _lv0.getByIndex(_ei0);
                
                // geometric representation contexts
                Value _lv2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                // The context instances are requeried inside the point loop, once per point,
                // rather than once before it.
                _lv2 = _lv2.setInstancesAggregate(StpContext, StpContext.domain.getInstances((contextClassRef_ != null ? contextClassRef_ : (contextClassRef_ = getClassRef("quarafen.SDimensional_inspection_schema.CGeometric_representation_context")))));
                Value _lv3 = Value.alloc(_lv2).create();
                if(_lv2.getActualJavaType() == 11)
                {
                    _lv3.unset();
                } else
                {
                    for(int _ei1 = 1; _ei1 <= _lv2.getMemberCount(); _ei1++)
                    {
                        Value _var1 = _lv2.getByIndex(_ei1);
                        
                        //item_in_context(SELF, context) AND (HIINDEX(SELF.coordinates) <> context.coordinate_space_dimension)
                        Value _lv5 = new FItem_in_context().run(StpContext, _var0, _var1);
                        // Example: coordinates with two entries give HIINDEX 2; against a context
                        // whose coordinate_space_dimension is 3, the inequality holds.
                        Value _lv6 = Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_var0.getAttribute("coordinates", StpContext));
                        Value _lv8 = _var1.getAttribute("coordinate_space_dimension", StpContext);
                        Value _lv9 = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(StpContext, _lv6, _lv8);
                        int _lv10 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(StpContext, _lv5, _lv9).getLogical();
                        // Only code 2 counts the context as mismatched for this point; any other
                        // code skips it unless the source is an array.
                        if(_lv10 == 2)
                        {
                            _lv3.addMember(StpContext, _var1);
                        } else
                        {
                            // For an array source a non-matching element is unset and still added,
                            // so the result keeps an entry per source position.
                            if(_lv2.getDeclaredType() instanceof EArray_type)
                            {
                                _var1.unset();
                                _lv3.addMember(StpContext, _var1);
                            }
                        }
                    }
                }
                
                //(SIZEOF(contexts) > 0)
                Value _lv12 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_lv3);
                Value _lv13 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 0);
                int _lv14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(StpContext, _lv12, _lv13).getLogical();
                // Example: a two-coordinate point found in one 3-dimensional context gives size 1,
                // 1 > 0 holds, and the point becomes a violator.
                if(_lv14 == 2)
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
        
        //(SIZEOF(violating points) = 0)
        Value _lv16 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(StpContext, _lv1);
        Value _lv17 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 0);
        Value _lv18 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(StpContext, _lv16, _lv17);
        // Returns the int code of the size-equals-zero test; one violating point is enough to make
        // it false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(StpContext, _lv18).getLogical();
    }
    
    /**
     * Mirrors rWr1 step for step, using CDirection instead of points and direction_ratios instead
     * of coordinates.
     */
    public int rWr2(SdaiContext StpContext)
        throws SdaiException
    {
        init(StpContext);
        
        // all DIRECTION instances in the domain
        Value _lv0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        _lv0 = _lv0.setInstancesAggregate(StpContext, StpContext.domain.getInstances((directionClassRef_ != null ? directionClassRef_ : (directionClassRef_ = getClassRef("quarafen.SDimensional_inspection_schema.CDirection")))));
        Value _lv1 = Value.alloc(_lv0).create();
        if(_lv0.getActualJavaType() == 11)
        {
            _lv1.unset();
        } else
        {
            for(int _ei0 = 1; _ei0 <= _lv0.getMemberCount(); _ei0++)
            {
                Value _var0 = _lv0.getByIndex(_ei0);
                
                // geometric representation contexts
                Value _lv2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                _lv2 = _lv2.setInstancesAggregate(StpContext, StpContext.domain.getInstances((contextClassRef_ != null ? contextClassRef_ : (contextClassRef_ = getClassRef("quarafen.SDimensional_inspection_schema.CGeometric_representation_context")))));
                Value _lv3 = Value.alloc(_lv2).create();
                if(_lv2.getActualJavaType() == 11)
                {
                    _lv3.unset();
                } else
                {
                    for(int _ei1 = 1; _ei1 <= _lv2.getMemberCount(); _ei1++)
                    {
                        Value _var1 = _lv2.getByIndex(_ei1);
                        
                        //item_in_context(SELF, context) AND (HIINDEX(SELF.direction_ratios) <> context.coordinate_space_dimension)
                        Value _lv5 = new FItem_in_context().run(StpContext, _var0, _var1);
                        // Example: three direction ratios give HIINDEX 3; a context with
                        // coordinate_space_dimension 2 makes the inequality hold.
                        Value _lv6 = Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_var0.getAttribute("direction_ratios", StpContext));
                        Value _lv8 = _var1.getAttribute("coordinate_space_dimension", StpContext);
                        Value _lv9 = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(StpContext, _lv6, _lv8);
                        int _lv10 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(StpContext, _lv5, _lv9).getLogical();
                        if(_lv10 == 2)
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
                
                //(SIZEOF(contexts) > 0)
                Value _lv12 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_lv3);
                Value _lv13 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 0);
                int _lv14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(StpContext, _lv12, _lv13).getLogical();
                // A direction is a violator as soon as one context it belongs to has a different
                // dimension.
                if(_lv14 == 2)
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
        
        //(SIZEOF(violating directions) = 0)
        Value _lv16 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(StpContext, _lv1);
        Value _lv17 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(StpContext, 0);
        Value _lv18 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(StpContext, _lv16, _lv17);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(StpContext, _lv18).getLogical();
    }
    
    /**
     * Both rules are always evaluated, wr2 first, so a single call can record both labels.
     */
    public int run(SdaiContext StpContext, A_string StpWR)
        throws SdaiException
    {
        // value holds the wr2 code and then the combined result; condition holds the wr1 code.
        int value;
        int condition;
        //WHERE wr2
        value = rWr2(StpContext);
        if (value == 1) {
            StpWR.addUnordered("wr2");
        }
        
        //WHERE wr1
        condition = rWr1(StpContext);
        // combined result: FALSE if any rule fails, TRUE if both hold, otherwise UNKNOWN
        if (condition == 1) {
                StpWR.addUnordered("wr1");
                // A failed wr1 overrides whatever rWr2 returned.
                value = 1;
        } else
        	if ((value != 2 || condition != 2) && value != 1)
                value = 3;
        
        // Trace: wr2 2 with wr1 2 stays 2; wr2 2 with wr1 3 becomes 3; wr2 3 with wr1 2 becomes 3;
        // wr2 1 with wr1 3 stays 1; wr1 1 forces 1.
        return value;
    }
    
    /**
     * Loads a class by name; a missing class surfaces as NoClassDefFoundError, an unchecked error
     * that stops the rule.
     */
    private static Class getClassRef(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
