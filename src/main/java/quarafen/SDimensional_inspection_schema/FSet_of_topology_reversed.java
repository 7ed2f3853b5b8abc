/*
 * Reverses each member of a set through FTopology_reversed and unions the results into a fresh
 * set, counting i from 1 up to the set's size.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** The set of the reverses (FTopology_reversed) of the members of a set; ? if one has none. */
public class FSet_of_topology_reversed {

	public FSet_of_topology_reversed() {
	}

	public Value run(SdaiContext context, Value aSet) throws SdaiException {
		Value reverse = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		Value size = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aSet);
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, i, size).getLogical() == 2; i.inc(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))) {
			// Unlike the list version, order does not matter here: each reverse is unioned in
			// after the ones already gathered.
			reverse.addOrUnionOrConcatenate(context, reverse, new FTopology_reversed().run(context, aSet.indexing(i, null)));
		}
		return reverse;
	}
}
