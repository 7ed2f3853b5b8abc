package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * item_in_context(item, cntxt): TRUE when a representation in the context holds the item, or
 * holds a representation_item that (directly or through others) refers to it; else FALSE.
 */
public class FItem_in_context {

	public FItem_in_context() {
	}

	public Value run(SdaiContext context, Value item, Value cntxt) throws SdaiException {
		Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
		// the representations of the context: those whose context_of_items is cntxt
		Value inContext = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(cntxt,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.CONTEXT_OF_ITEMS", "DIMENSIONAL_INSPECTION_SCHEMA"));
		Value holding = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.ITEMS", "DIMENSIONAL_INSPECTION_SCHEMA"));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, holding, inContext)),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			return result.setLB(context, 2);
		}
		Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""));
		for (int i = 1; i <= users.getMemberCount(); i++) {
			Value user = users.getByIndex(i);
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
					user.typeOfV(context)).getLogical() == 2
					&& new FItem_in_context().run(context, user, cntxt).getLogical() == 2) {
				return result.setLB(context, 2);
			}
		}
		return result.setLB(context, 1);
	}
}
