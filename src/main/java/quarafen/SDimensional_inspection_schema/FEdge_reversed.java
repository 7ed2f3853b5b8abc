package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of an edge: an oriented_edge value whose edge_start and edge_end are the edge's end
 * and start. An oriented_edge gives its edge_element with the opposite orientation, any other edge
 * itself with orientation FALSE. The parameters follow the entity from its root: name (''),
 * edge_start, edge_end, edge_element, orientation.
 */
public class FEdge_reversed {

	public FEdge_reversed() {
	}

	public Value run(SdaiContext context, Value anEdge) throws SdaiException {
		Value element = anEdge;
		Value orientation = Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_EDGE",
				"DIMENSIONAL_INSPECTION_SCHEMA"), anEdge.typeOfV(context)).getLogical() == 2) {
			element = anEdge.getAttribute("edge_element", context);
			orientation.NOT(anEdge.getAttribute("orientation", context));
		}
		return new Value(COriented_edge.definition).addParameter(Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))
				.addParameter(anEdge.getAttribute("edge_end", context)).addParameter(anEdge.getAttribute("edge_start", context))
				.addParameter(element).addParameter(orientation);
	}
}
