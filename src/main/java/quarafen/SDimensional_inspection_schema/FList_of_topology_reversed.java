/*
 * Reverses a list of topology items: each member goes through FTopology_reversed and is put in
 * front of the reverses already gathered.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.EData_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The list of the reverses (FTopology_reversed) of the members of a list, in the opposite order;
 * ? if one has none.
 */
public class FList_of_topology_reversed {
	private static final EData_type LIST = new CData_type("LIST", CData_type.LIST, 0, ExpressTypes.GENERIC_TYPE);

	public FList_of_topology_reversed() {
	}

	public Value run(SdaiContext context, Value aList) throws SdaiException {
		Value reverse = Value.alloc(LIST).create();
		Value size = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aList);
		// The loop runs only while i <= size is TRUE, so an unknown comparison ends it.
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, i, size).getLogical() == 2; i.inc(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))) {
			// The new reverse comes first in the concatenation, so [a, b, c] grows as [a'], then
			// [b', a'], then [c', b', a'].
			reverse.addOrUnionOrConcatenate(context, new FTopology_reversed().run(context, aList.indexing(i, null)), reverse);
		}
		return reverse;
	}
}
