/*
 * Checks one rule over every security classification level instance in the context's domain. rWr1
 * builds a fixed list of six allowed level names and collects each instance whose name attribute
 * is not in that list. It then reports whether the collected aggregate is empty. run is the entry
 * point: it calls rWr1 once and records "wr1" in the caller's list when the result is 1. The only
 * state is a one-shot init flag and a static cache of the entity class, looked up by name.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_security_classification_level {
    /**
     * Set by the first init call and never cleared, so every later init call on this object
     * returns at once.
     */
    boolean _already_initialized=false;

    public  void init(SdaiContext context)
                    throws SdaiException {
        if( _already_initialized)   	{
            return;
        }
        _already_initialized=true;
    }

    static Class cSecurity_classification_level;

    /**
     * Loads the entity class by name on first use and keeps it in the static field for later
     * calls. A missing class is rethrown as NoClassDefFoundError carrying the original message.
     */
    static Class getCSecurity_classification_level () {
        try {
            return cSecurity_classification_level ==  null ?
                    cSecurity_classification_level = Class.forName("quarafen.SDimensional_inspection_schema.CSecurity_classification_level") :
                    cSecurity_classification_level ;
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int rWr1(SdaiContext context)    throws SdaiException {
        init(context);
        // No security classification level may have a name outside the listed levels.
        Value wr1_levels =
                Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        // These six strings are the only names the IN test accepts; adding or removing a level
        // here changes which instances the rule passes.
        wr1_levels.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"unclassified"));
        wr1_levels.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"classified"));
        wr1_levels.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"proprietary"));
        wr1_levels.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"confidential"));
        wr1_levels.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"secret"));
        wr1_levels.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"top_secret"));
        ASdaiModel domain = context.domain;
        // All domain instances of the entity class, wrapped as a generic set so the loop can read
        // them by index from 1 up to the member count.
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(getCSecurity_classification_level()));
        Value selected = Value.alloc(instances).create();
        // When the actual Java type reads 11, the loop is skipped and selected is unset rather
        // than filled, so the final count comes from sizeOfExt0 on an unset value.
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value instance = instances.getByIndex(i);
                // NOT(name IN levels): a name such as "restricted" is not among the six, so that
                // instance is collected; "secret" is listed, so it is skipped.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                instance.getAttribute("name", context),
                                wr1_levels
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
        // Compares the collected count with 0. With two offending instances the size is 2, the
        // equality fails, and run sees the result as 1.
        return
                Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    public int run(SdaiContext context, A_string violatedRules)
                    throws SdaiException {
        int result = rWr1(context);
        // Only a result of 1 adds "wr1"; any other value is returned without touching
        // violatedRules.
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }
        return result;
    }
}
