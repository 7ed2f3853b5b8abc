package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of a path: an oriented_path value whose edge_list is the path's edge list reversed
 * (FList_of_topology_reversed). An oriented_path gives its path_element with the opposite
 * orientation, any other path itself with orientation FALSE. The parameters follow the entity from
 * its root: name (''), edge_list, path_element, orientation.
 */
public class FPath_reversed {

	public FPath_reversed() {
	}

	public Value run(SdaiContext context, Value aPath) throws SdaiException {
		Value element = aPath;
		Value orientation = Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_PATH",
				"DIMENSIONAL_INSPECTION_SCHEMA"), aPath.typeOfV(context)).getLogical() == 2) {
			element = aPath.getAttribute("path_element", context);
			orientation.NOT(aPath.getAttribute("orientation", context));
		}
		return new Value(COriented_path.definition).addParameter(Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))
				.addParameter(new FList_of_topology_reversed().run(context, aPath.getAttribute("edge_list", context)))
				.addParameter(element).addParameter(orientation);
	}
}
