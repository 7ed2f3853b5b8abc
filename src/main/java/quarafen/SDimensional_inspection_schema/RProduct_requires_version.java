/*
 * Checks that every product in the domain is the of_product of at least one product definition
 * formation. rWr1 walks all products and, for each, scans the full formation extent, keeping
 * formations whose of_product matches the product under instanceEqual; a product with none becomes
 * a violator. The rule holds when the violator count is zero. Entity classes are cached in static
 * fields on first use, and run adds "wr1" to the message list when rWr1 returns 1.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_requires_version {
	boolean _already_initialized = false;
	static Class class_CProduct;
	static Class class_CProduct_definition_formation;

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
		Class property_class = class_CProduct;
		
		// The lookup runs only while the static cache is empty; a missing class surfaces as
		// NoClassDefFoundError rather than the checked ClassNotFoundException.
		if (property_class == null) {
			try {
				property_class = Class.forName("quarafen.SDimensional_inspection_schema.CProduct");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class_CProduct = property_class;
		}
		Value v = x.setInstancesAggregate(sdai_context, domain.getInstances(property_class));
		Value bindings = Value.alloc(v).create();
		
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value a1 = v.getByIndex(i1);
				Value x1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
				domain = sdai_context.domain;
				property_class = class_CProduct_definition_formation;
				
				if (property_class == null) {
					try {
						property_class = Class.forName("quarafen.SDimensional_inspection_schema.CProduct_definition_formation");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class_CProduct_definition_formation = property_class;
				}
				Value v1 = x1.setInstancesAggregate(sdai_context, domain.getInstances(property_class));
				Value bindings1 = Value.alloc(v1).create();
				
				if (v1.getActualJavaType() != 11) {
					for (int i1_1 = 1; i1_1 <= v1.getMemberCount(); i1_1++) {
						Value a1_1 = v1.getByIndex(i1_1);
						// instanceEqual compares the product with this formation's of_product; a
						// result of 2 keeps the formation in bindings1.
						result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(sdai_context, a1, a1_1.getAttribute("of_product", sdai_context))).getLogical();
						if (result == 2) {
							bindings1.addMember(sdai_context, a1_1);
						}
						else {
							// When the formation extent is declared as an array, a non-matching
							// member is unset but still added, so bindings1 keeps one slot per
							// source element.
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
				// Example: a product with no formations gives SIZEOF 0; 0 >= 1 is false, so the
				// negation keeps it as a violator, while one or more formations clear it.
				result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindings1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 1)))).getLogical();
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
