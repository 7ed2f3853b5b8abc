/*
 * Reverses a reversible topology value by dispatching on its runtime type. The set of type names
 * from typeOfV is tested in turn for the schema-qualified EDGE, PATH, FACE_BOUND, FACE and SHELL
 * entities, then for the SET and LIST aggregate kinds. The first match hands the value to the
 * matching reversal function. That function's result is wrapped as a reversible_topology value and
 * type-checked before return, and when nothing matches an unset value is returned.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FTopology_reversed {

	/**
	 * Holds the argument converted to the reversible_topology type; each call to run overwrites
	 * it, and every branch tests and passes on this value.
	 */
	Value anItem;

	public FTopology_reversed() {
	}

	// getLogical() == 2 means TRUE
	public Value run(SdaiContext context, Value value) throws SdaiException {

		anItem = Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(value);

		// The tests run in this order and the first TRUE one wins, so a value whose type names
		// match several entries goes to the earliest; a FALSE or UNKNOWN result moves on to the
		// next test.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE", "DIMENSIONAL_INSPECTION_SCHEMA"), anItem.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(context,
					new FEdge_reversed().run(context, anItem)).check(context, SDimensional_inspection_schema._st_reversible_topology);
		} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PATH", "DIMENSIONAL_INSPECTION_SCHEMA"), anItem.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(context,
					new FPath_reversed().run(context, anItem)).check(context, SDimensional_inspection_schema._st_reversible_topology);
		} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BOUND", "DIMENSIONAL_INSPECTION_SCHEMA"), anItem.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(context,
					new FFace_bound_reversed().run(context, anItem)).check(context, SDimensional_inspection_schema._st_reversible_topology);
		} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE", "DIMENSIONAL_INSPECTION_SCHEMA"), anItem.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(context,
					new FFace_reversed().run(context, anItem)).check(context, SDimensional_inspection_schema._st_reversible_topology);
		} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHELL", "DIMENSIONAL_INSPECTION_SCHEMA"), anItem.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(context,
					new FShell_reversed().run(context, anItem)).check(context, SDimensional_inspection_schema._st_reversible_topology);
		} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SET"), anItem.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(context,
					new FSet_of_topology_reversed().run(context, anItem)).check(context, SDimensional_inspection_schema._st_reversible_topology);
		} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LIST"), anItem.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(context,
					new FList_of_topology_reversed().run(context, anItem)).check(context, SDimensional_inspection_schema._st_reversible_topology);
		} else {
			// Fallback when no test is TRUE: an unset generic value is wrapped and checked, so the
			// caller receives an unset result instead of a reversed one.
			return Value.alloc(SDimensional_inspection_schema._st_reversible_topology).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, SDimensional_inspection_schema._st_reversible_topology);
		}
	}
}
