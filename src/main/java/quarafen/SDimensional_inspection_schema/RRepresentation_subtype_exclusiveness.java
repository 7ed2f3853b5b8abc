/*
 * Checks that no representation in the domain has more than two of seven listed shape and
 * definitional representation types in its type set. For each representation, rWr1 builds a fresh
 * aggregate of the seven qualified type names and intersects it with the result of typeOfV on the
 * instance. It flags the representation when the intersection has more than two members. The rule
 * holds when no representation is flagged, and run adds "wr1" to the message list when it returns
 * 1.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRepresentation_subtype_exclusiveness {
	boolean _already_initialized = false;
	/**
	 * Static class cache, filled on the first rWr1 call and shared by all instances of this rule
	 * class.
	 */
	static Class class_CRepresentation;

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
		Class property_class = class_CRepresentation;
		
		if (property_class == null) {
			try {
				property_class = Class.forName("quarafen.SDimensional_inspection_schema.CRepresentation");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			class_CRepresentation = property_class;
		}
		Value v = x.setInstancesAggregate(sdai_context, domain.getInstances(property_class));
		Value bindings = Value.alloc(v).create();
		// Type code 11 skips the scan and leaves bindings unset instead of filled.
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value a1 = v.getByIndex(i1);
				// The seven names do not depend on a1; each iteration builds its own aggregate.
				Value x1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				// The second argument to set supplies the schema name used with each entity name.
				x1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"));
				x1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DEFINITIONAL_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"));
				x1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.DIRECTION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"));
				x1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.FACE_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"));
				x1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"));
				x1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.LOCATION_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"));
				x1.addMember(sdai_context, Value.alloc(ExpressTypes.STRING_TYPE).set(sdai_context, "*.PATH_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"));
				// mulOrIntersect acts on the two aggregates as an intersection. Example: a
				// representation whose type set includes three of the seven names gives SIZEOF 3;
				// 3 <= 2 is false, and the negation keeps it as a violator, while two or fewer
				// pass.
				result = (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdai_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdai_context, a1.typeOfV(sdai_context), x1)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdai_context, 2)))).getLogical();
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
