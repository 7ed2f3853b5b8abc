/*
 * Evaluates a where-rule over every CTransition_feature instance in the context's domain. rWr1
 * keeps the instances for which NOT of the product_definitional attribute is TRUE, and returns as
 * a logical code whether none were kept. run calls rWr1 and adds "wr1" to the violations aggregate
 * when the code is 1. The instance class is looked up by name once and cached in this class's own
 * static field.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RTransition_feature_on_part_boundary {
	boolean _already_initialized = false;
	
	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		
		_already_initialized = true;
	}
	
	public int rWr1(SdaiContext context) throws SdaiException {
		this.init(context);
		
		Value inst = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		
		ASdaiModel oo_8c = context.domain;
		
		// The class is loaded lazily on the first call, and a load failure surfaces as
		// NoClassDefFoundError.
		if (transitionFeatureClass == null) {
			try {
		  		transitionFeatureClass = Class.forName("quarafen.SDimensional_inspection_schema.CTransition_feature");
		  	} catch (ClassNotFoundException e) {
		  		throw new NoClassDefFoundError(e.getMessage()); 
		  	}
		}
		
		Value oo_8Nopt = inst.setInstancesAggregate(context, oo_8c.getInstances(transitionFeatureClass));
		
		// collect transition features that are not product definitional
		Value result_8opt = Value.alloc(oo_8Nopt).create();
		if (oo_8Nopt.getActualJavaType() != 11) {
			for (int i=1; i <= oo_8Nopt.getMemberCount(); i++) {
				Value transition_feature_8N = oo_8Nopt.getByIndex(i);
				Value expression = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value expression_attr = transition_feature_8N.
						getAttribute("product_definitional", context);
				
				// The attribute value serves directly as the condition: a FALSE value becomes TRUE
				// under NOT, so that member is kept.
				Value query_expression = expression_attr;
				
				Value query_result = expression.NOT(query_expression);
				
				// 2 is LOGICAL TRUE
				if (query_result.getLogical() == 2) {
					result_8opt.addMember(context, transition_feature_8N);
				} else if (oo_8Nopt.getDeclaredType() instanceof EArray_type) {
					transition_feature_8N.unset();
					result_8opt.addMember(context, transition_feature_8N);
				}
			}
		} else {
			result_8opt.unset();
		}
		
		Value result_8 = result_8opt;
		
		// Example: two features whose product_definitional is FALSE give a size of 2, so the
		// comparison with 0 is FALSE and run records "wr1".
		Value wr_result_8_expr_8aux_sizeof_8 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, result_8);
		
		Value wr_result_8_expr_8aux_query_8 = Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context,
								wr_result_8_expr_8aux_sizeof_8,
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
		
		Value wr_result_8 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, wr_result_8_expr_8aux_query_8);
		
		return wr_result_8.getLogical();
	}
	
	public int run (SdaiContext context, A_string violations) throws SdaiException {
		int ret = rWr1(context);
		// 1 is LOGICAL FALSE: the rule is violated
		if (ret == 1) {
			violations.addUnordered("wr1");
		}
		return ret;
	}
	
	static Class transitionFeatureClass;
}
