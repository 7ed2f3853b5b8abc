/*
 * Checks one rule over every instanced feature in the context's domain and reports whether it
 * holds. rWr1 loads the entity class once into a static cache and gathers its instances. It keeps
 * as violators those whose of_shape, definition, frame_of_reference, life_cycle_stage chain does
 * not equal "manufacturing planning", and yields the logical of "no violators". run calls rWr1 and
 * records "wr1" in the caller's message list when that logical is 1.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RMachining_feature_life_cycle {
	/**
	 * Set by the first init call; init does no other work, so the repeated calls from rWr1 cost
	 * only this check.
	 */
	boolean _already_initialized = false;
	/**
	 * Static, so the class resolved by Class.forName is shared by every instance of this rule
	 * class; null means not yet loaded.
	 */
	static Class class_CInstanced_feature;

	public void init(SdaiContext sdai_context)
		throws SdaiException {
		if (this._already_initialized) {
			return;
		}
		this._already_initialized = true;
	}

	public int rWr1(SdaiContext sdai_context)
		throws SdaiException {
		init(sdai_context);
		int result;
		Value x = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = sdai_context.domain;
		Class property_class = class_CInstanced_feature;
		
		if (property_class == null) {
			try {
				property_class = Class.forName("quarafen.SDimensional_inspection_schema.CInstanced_feature");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class_CInstanced_feature = property_class;
		}
		Value v = x.setInstancesAggregate(sdai_context, domain.getInstances(property_class));
		Value bindings = Value.alloc(v).create();
		
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value a1 = v.getByIndex(i1);
				result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, a1.getAttribute("of_shape", sdai_context).getAttribute("definition", sdai_context).getAttribute("frame_of_reference", sdai_context).getAttribute("life_cycle_stage", sdai_context), Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "manufacturing planning")))).getLogical();
				// Only code 2 keeps the feature as a violator.
				if (result == 2) {
					bindings.addMember(sdai_context, a1);
				}
				else {
					if (v.getDeclaredType() instanceof EArray_type) {
						a1.unset();
						bindings.addMember(sdai_context, a1);
					}
				}
			}
		}
		else {
			bindings.unset();
		}
		// Example: three features, one with a stage other than "manufacturing planning", give one
		// binding; 1 = 0 is false, and run reports wr1.
		result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdai_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdai_context, bindings), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 0)))).getLogical();
		return result;
	}

	public int run(SdaiContext sdai_context, A_string msg)
		throws SdaiException {
		int result = 0;

		int wr1P = rWr1(sdai_context);
		// a false result names the violated rule
		if (wr1P == 1) {
			msg.addUnordered("wr1");
		}
		result = wr1P;
		return result;
	}
}
