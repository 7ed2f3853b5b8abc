/*
 * Checks that no product definition formation in the domain is listed in the items of more than
 * one applied security classification assignment. For each formation, rWr1 scans every assignment
 * instance in the domain, keeps those whose items contain the formation, and counts them; a count
 * above one makes the formation a violator. Both entity classes are resolved lazily into static
 * fields shared by all instances of this rule class. run reports "wr1" in the message list when
 * rWr1 returns 1.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_definition_formation_requires_security_classification {
	boolean _already_initialized = false;
	static Class class_CProduct_definition_formation;
	static Class class_CApplied_security_classification_assignment;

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
		Class property_class = class_CProduct_definition_formation;
		
		if (property_class == null) {
			try {
				property_class = Class.forName("quarafen.SDimensional_inspection_schema.CProduct_definition_formation");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class_CProduct_definition_formation = property_class;
		}
		Value v = x.setInstancesAggregate(sdai_context, domain.getInstances(property_class));
		Value bindings = Value.alloc(v).create();
		
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value a1 = v.getByIndex(i1);
				// The full assignment extent is fetched again for each formation, so the work
				// grows with formations times assignments.
				Value x1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
				domain = sdai_context.domain;
				// property_class is reused for the inner class; the outer extent v has already
				// been taken, so overwriting it here does not affect the outer loop.
				property_class = class_CApplied_security_classification_assignment;
				
				if (property_class == null) {
					try {
						property_class = Class.forName("quarafen.SDimensional_inspection_schema.CApplied_security_classification_assignment");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class_CApplied_security_classification_assignment = property_class;
				}
				Value v1 = x1.setInstancesAggregate(sdai_context, domain.getInstances(property_class));
				Value bindings1 = Value.alloc(v1).create();
				
				if (v1.getActualJavaType() != 11) {
					for (int i1_1 = 1; i1_1 <= v1.getMemberCount(); i1_1++) {
						Value a1_1 = v1.getByIndex(i1_1);
						// IN tests whether the current formation is a member of this assignment's
						// items aggregate; a result of 2 keeps the assignment in bindings1.
						result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdai_context, a1, a1_1.getAttribute("items", sdai_context))).getLogical();
						if (result == 2) {
							bindings1.addMember(sdai_context, a1_1);
						}
						else {
							if (v1.getDeclaredType() instanceof EArray_type) {
								a1_1.unset();
								bindings1.addMember(sdai_context, a1_1);
							}
						}
					}
				}
				else {
					bindings1.unset();
				}
				// Example: a formation found in the items of two assignments gives SIZEOF 2; 2 <=
				// 1 is false, and its negation keeps the formation as a violator, while counts of
				// zero or one do not.
				result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindings1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1)))).getLogical();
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
		// Any single violator makes this comparison with zero fail.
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
