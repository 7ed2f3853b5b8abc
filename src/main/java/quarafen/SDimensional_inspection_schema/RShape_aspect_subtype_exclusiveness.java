/*
 * Checks how many of 27 listed subtype names each shape aspect instance in the context's domain
 * carries. rWr1 walks every instance of the entity class and intersects its type names from
 * typeOfV with the list. It collects an instance when that intersection has more than two members,
 * then reports whether nothing was collected. run calls rWr1 once and adds "wr1" to the caller's
 * list when the result is 1. Shared state is only a one-shot init flag and a static cache of the
 * entity class, loaded by name on first use.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RShape_aspect_subtype_exclusiveness {
    /**
     * Becomes true on the first init call and stays true, so init does its (empty) work only once
     * per object.
     */
    boolean _already_initialized=false;

    public  void init(SdaiContext context)
                    throws SdaiException {
        if( _already_initialized)   	{
            return;
        }
        _already_initialized=true;
    }

    static Class cShape_aspect;

    /**
     * Lazily loads the entity class and stores it in the static field. Later calls reuse the
     * cached Class, and a ClassNotFoundException is rethrown as NoClassDefFoundError with the same
     * message.
     */
    static Class getCShape_aspect () {
        try {
            return cShape_aspect ==  null ?
                    cShape_aspect = Class.forName("quarafen.SDimensional_inspection_schema.CShape_aspect") :
                    cShape_aspect ;
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int rWr1(SdaiContext context)    throws SdaiException {
        init(context);
        // Counts the instances whose type set matches more of the listed subtypes than allowed.
        ASdaiModel domain = context.domain;
        // Every domain instance of the entity class, including subtype instances if getInstances
        // returns them, wrapped as a generic set for indexed access.
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(getCShape_aspect()));
        // Receives the offending instances; it is allocated from instances, and its size decides
        // the rule's result.
        Value selected = Value.alloc(instances).create();
        // When the actual Java type reads 11, no instance is examined and selected is unset, so
        // sizeOfExt0 works on an unset value instead of a filled one.
        if (instances.getActualJavaType() != 11) {
            // 1-based walk; getMemberCount is read again on each pass.
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                // The 27-name list is rebuilt on every pass, though its content never depends on
                // the instance. With 100 instances, that is 2700 addMember calls before any
                // comparison. Each string is set together with the schema name.
                Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PATH_FEATURE_COMPONENT","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SLOT_END","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.POCKET_BOTTOM","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PROFILE_FLOOR","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.RIB_TOP_FLOOR","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.BOSS_TOP","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.HOLE_BOTTOM","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.APPLIED_AREA","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TAPER","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CHAMFER_OFFSET","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CIRCULAR_CLOSED_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NGON_CLOSED_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CLOSED_PATH_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SQUARE_U_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.LINEAR_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEE_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.VEE_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.RECTANGULAR_CLOSED_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PARTIAL_CIRCULAR_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ROUNDED_U_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.OPEN_PATH_PROFILE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.INSTANCED_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.REPLICATE_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TRANSITION_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DATUM","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DATUM_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DATUM_TARGET","DIMENSIONAL_INSPECTION_SCHEMA"));
                // Computes NOT(SIZEOF(typeOfV ∩ names) <= 2). An instance typed as DATUM and
                // DATUM_FEATURE gives 2 and passes. Adding TAPER gives 3, which breaks the bound
                // and collects the instance. Raising the 2 below lets instances carry more of the
                // listed subtypes before the rule fails.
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
        // Wraps "collected count = 0" as a logical and returns its integer form. Three collected
        // instances give size 3, the equality fails, and run sees 1.
        return
                Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    /**
     * Single entry point for the check; callers get rWr1's raw logical value back.
     */
    public int run(SdaiContext context, A_string violatedRules)
                    throws SdaiException {
        int result = rWr1(context);
        // "wr1" is added only for result 1; other values leave violatedRules as it was.
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }
        return result;
    }
}
