/*
 * Checks that each characterized object instance in the context's domain carries exactly one of
 * three listed subtype names. rWr1 intersects the list with each instance's type names and
 * collects each instance whose overlap is not exactly one. It returns whether nothing was
 * collected. run calls rWr1 once and records "wr1" when the result is 1. State is a one-shot init
 * flag and a static entity class cache.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_characterized_object {
    /**
     * Set on the first init call and never cleared, so init does nothing after that.
     */
    boolean _already_initialized=false;

    public  void init(SdaiContext context)
                    throws SdaiException {
        if( _already_initialized)   	{
            return;
        }
        _already_initialized=true;
    }

    static Class cCharacterized_object;

    /**
     * Loads the entity class by name once and caches it statically. A missing class is rethrown as
     * NoClassDefFoundError with the original message.
     */
    static Class getCCharacterized_object () {
        try {
            return cCharacterized_object ==  null ?
                    cCharacterized_object = Class.forName("quarafen.SDimensional_inspection_schema.CCharacterized_object") :
                    cCharacterized_object ;
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int rWr1(SdaiContext context)    throws SdaiException {
        init(context);
        // Every characterized object must be exactly one of the listed subtypes.
        ASdaiModel domain = context.domain;
        // All domain instances of the entity class, wrapped as a generic set for 1-based indexed
        // reads.
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(getCCharacterized_object()));
        Value selected = Value.alloc(instances).create();
        // When the actual Java type reads 11, no instance is checked and selected is unset, so
        // sizeOfExt0 sees an unset value.
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                // Rebuilt for every instance with the same three strings, each set together with
                // the schema name.
                Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.DM_FEATURE_DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FEATURE_DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
                typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FEATURE_COMPONENT_DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
                // NOT(SIZEOF(names ∩ typeOfV) = 1). An instance of none of the three gives 0 and
                // is collected. One typed as both FEATURE_DEFINITION and DM_FEATURE_DEFINITION
                // gives 2 and is collected. Only exactly one match passes.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                        Value.alloc().mulOrIntersect(context,
                                                typeNames,
                                                instance.typeOfV(context)
                                        )
                                ),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)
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
        // Compares the collected count with 0; even one instance with zero or two matches makes
        // run see 1.
        return
                Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    public int run(SdaiContext context, A_string violatedRules)
                    throws SdaiException {
        int result = rWr1(context);
        // Only result 1 adds "wr1"; any other value is returned as is.
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }
        return result;
    }
}
