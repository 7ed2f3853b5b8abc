package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The dimension of a geometric_representation_item: the number of coordinates of a cartesian_point
 * or ratios of a direction; for any other item the coordinate_space_dimension of the context of the
 * first representation that uses it (FUsing_representations), ? when there is none or it is no
 * geometric_representation_context. (The schema also counts the ratios of a vector, which has no
 * class here.)
 */
public class FDimension_of {

	public FDimension_of() {
	}

	public Value run(SdaiContext context, Value item) throws SdaiException {
		Value dim = Value.alloc(ExpressTypes.INTEGER_TYPE);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT",
				"DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(context)).getLogical() == 2) {
			return dim.sizeOf(item.groupReference(context, CCartesian_point.class).getAttribute("coordinates", context));
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DIRECTION",
				"DIMENSIONAL_INSPECTION_SCHEMA"), item.typeOfV(context)).getLogical() == 2) {
			return dim.sizeOf(item.groupReference(context, CDirection.class).getAttribute("direction_ratios", context));
		}
		Value representations = new FUsing_representations().run(context, item);
		Value contextOfItems = representations.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)
				.getAttribute("context_of_items", context);
		return dim.set(context, contextOfItems.groupReference(context, CGeometric_representation_context.class)
				.getAttribute("coordinate_space_dimension", context));
	}
}
