/*
 * Evaluates one rule over the CType_qualifier instances in the context's domain. rWr1 collects
 * them, keeps those whose negated USEDIN size test gives logical value 2, and returns the logical
 * result of testing that the kept set has size 0. run calls rWr1 and records "wr1" in the label
 * aggregate when the result is 1. The target class is resolved by reflection once and cached
 * statically.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDependent_instantiable_type_qualifier {
	boolean _already_initialized = false;
	static Class targetClass = null;

	public RDependent_instantiable_type_qualifier () {
	}

	public void init(SdaiContext ctx) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	public int rWr1(SdaiContext ctx) throws SdaiException {
		init(ctx);

		Value _dim_sets = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel _ei = ctx.domain;
		Class _cls = targetClass;
		if (_cls == null) {
			try {
				_cls = Class.forName("quarafen.SDimensional_inspection_schema.CType_qualifier");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			targetClass = _cls;
		}

		Value _v_all = _dim_sets.setInstancesAggregate(ctx, _ei.getInstances(_cls));
		Value _v_this = Value.alloc(_v_all).create();

		// The loop runs only when the gathered aggregate's actual Java type is not 11; otherwise
		// _v_this is unset, and that unset value is what the final size comparison receives.
		if (_v_all.getActualJavaType () != 11) {
			for (int _v_all_index = 1; _v_all_index <= _v_all.getMemberCount (); _v_all_index++) {
				Value _temp_1 =  _v_all.getByIndex (_v_all_index);

				// collect instances that are not referenced by any other entity
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE  ).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE  ).gequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE  ).sizeOf(
								Value.alloc(ExpressTypes.BAG_GENERIC_TYPE  ).usedIn(_temp_1, Value.alloc(ExpressTypes.STRING_TYPE  ).set(ctx, ""))), Value.alloc(ExpressTypes.INTEGER_TYPE  ).set(ctx, 1))).getLogical () == 2 ) {
					// Example: a qualifier with an empty USEDIN bag has size 0, the test 0 >= 1
					// fails, and its negation is the value compared with 2 above.
					_v_this.addMember(ctx, _temp_1);
				}
				else if ( _v_all.getDeclaredType () instanceof EArray_type) { _temp_1.unset(); _v_this.addMember(ctx, _temp_1);}

			}
		}
		else {
			_v_this.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE  ).set(ctx, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE  ).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE  ).sizeOfExt0(ctx, _v_this), Value.alloc(ExpressTypes.INTEGER_TYPE  ).set(ctx, 0))).getLogical ();
	}
	public int run(SdaiContext ctx, A_string _rule_label) throws SdaiException {
		int _r_OK = rWr1(ctx);
		if (_r_OK == 1) {
			_rule_label.addUnordered("wr1");
		}
		return _r_OK;
	}
}
