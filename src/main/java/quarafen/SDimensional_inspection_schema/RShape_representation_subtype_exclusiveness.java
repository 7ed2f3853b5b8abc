/*
 * Checks that shape representation instances in the context's domain don't carry more than two of
 * three listed subtype names. rWr1 intersects each instance's type names with the list and
 * collects each instance whose overlap is above two. It returns whether nothing was collected. run
 * calls rWr1 once and records "wr1" when the result is 1. State is a one-shot init flag and a
 * static, lazily loaded entity class.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RShape_representation_subtype_exclusiveness {
    /**
     * Set on the first init call and never reset, so later calls return immediately.
     */
    boolean _already_initialized=false;

    public  void init(SdaiContext context)
                    throws SdaiException {
        if( _already_initialized)   	{
            return;
        }
        _already_initialized=true;
    }

    static Class cShape_representation;

    /**
     * Loads the entity class by name on first use and keeps it in the static field. A missing
     * class is rethrown as NoClassDefFoundError.
     */
    static Class getCShape_representation () {
        try {
            return cShape_representation ==  null ?
                    cShape_representation = Class.forName("quarafen.SDimensional_inspection_schema.CShape_representation") :
                    cShape_representation ;
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int rWr1(SdaiContext context)    throws SdaiException {
        init(context);
        // Counts the instances whose type set matches more of the listed subtypes than allowed.
        ASdaiModel domain = context.domain;
        // All domain instances of the entity class as a generic set, read by 1-based index below.
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(getCShape_representation()));
        Value selected = Value.alloc(instances).create();
        // When the actual Java type reads 11, the loop is skipped and selected is unset, leaving
        // the final count to sizeOfExt0 on an unset value.
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                // The same three strings are rebuilt for each instance, each set together with the
                // schema name.
                Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ADVANCED_BREP_SHAPE_REPRESENTATION","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_REPRESENTATION_WITH_PARAMETERS","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_DIMENSION_REPRESENTATION","DIMENSIONAL_INSPECTION_SCHEMA"));
                // NOT(SIZEOF(typeOfV ∩ names) <= 2). With only three names in the list, the
                // intersection can exceed 2 only when an instance carries all three, so only such
                // an instance is collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                        Value.alloc().mulOrIntersect(context,
                                                instance.typeOfV(context),
                                                typeNames
                                        )
                                ),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2)
                        )).getLogical() == 2) {
                    selected.addMember(context, instance);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    selected.addMember(context, instance);
                }
            }
        } else {
            selected.unset();
        }
        // Compares the collected count with 0; any collected instance makes the equality fail,
        // which run sees as 1.
        return
                Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    public int run(SdaiContext context, A_string violatedRules)
                    throws SdaiException {
        int result = rWr1(context);
        // Only result 1 records "wr1"; other values are returned untouched.
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }
        return result;
    }
}
