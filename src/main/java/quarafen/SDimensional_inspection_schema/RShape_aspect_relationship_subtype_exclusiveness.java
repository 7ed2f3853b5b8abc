/*
 * Checks that shape aspect relationship instances in the context's domain don't carry too many of
 * four listed subtype names. rWr1 intersects each instance's type names with the list and collects
 * each instance whose overlap is above two. It returns whether nothing was collected. run calls
 * rWr1 once and records "wr1" when the result is 1. The state is a one-shot init flag plus a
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

public class RShape_aspect_relationship_subtype_exclusiveness {
    /**
     * Set by the first init call and never cleared, so later init calls on this object do nothing.
     */
    boolean _already_initialized=false;

    public  void init(SdaiContext context)
                    throws SdaiException {
        if( _already_initialized)   	{
            return;
        }
        _already_initialized=true;
    }

    static Class cShape_aspect_relationship;

    /**
     * Loads the entity class by name on first use and caches it in the static field. A missing
     * class becomes NoClassDefFoundError with the original message.
     */
    static Class getCShape_aspect_relationship () {
        try {
            return cShape_aspect_relationship ==  null ?
                    cShape_aspect_relationship = Class.forName("quarafen.SDimensional_inspection_schema.CShape_aspect_relationship") :
                    cShape_aspect_relationship ;
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int rWr1(SdaiContext context)    throws SdaiException {
        init(context);
        // Counts the instances whose type set matches more of the listed subtypes than allowed.
        ASdaiModel domain = context.domain;
        // All domain instances of the entity class, wrapped as a generic set and read by 1-based
        // index in the loop below.
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(getCShape_aspect_relationship()));
        Value selected = Value.alloc(instances).create();
        // When the actual Java type reads 11, the loop is skipped and selected is unset instead of
        // filled, which leaves the final count to sizeOfExt0 on an unset value.
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                // Rebuilt for every instance with the same four strings; each string is set
                // together with the schema name.
                Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DIMENSIONAL_LOCATION","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.GEOMETRIC_TOLERANCE_RELATIONSHIP","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FEATURE_COMPONENT_RELATIONSHIP","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_DEFINING_RELATIONSHIP","DIMENSIONAL_INSPECTION_SCHEMA"));
                // Takes the size of the intersection of typeOfV with the list and tests NOT(size
                // <= 2). An instance matching three of the four names gives 3, fails the bound,
                // and is collected; one matching two or fewer is not.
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
        // Compares the collected count with 0, so a single collected instance makes the equality
        // fail and run sees 1.
        return
                Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    public int run(SdaiContext context, A_string violatedRules)
                    throws SdaiException {
        int result = rWr1(context);
        // Only a result of 1 adds "wr1"; any other value is passed back unchanged.
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }
        return result;
    }
}
