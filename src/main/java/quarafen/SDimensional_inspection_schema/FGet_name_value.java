package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The name of an item: the attribute_value of the one name_attribute whose named_item is the
 * item; indeterminate when there is none or more than one.
 */
public class FGet_name_value {

	public FGet_name_value() {
	}

	public Value run(SdaiContext context, Value item) throws SdaiException {
		Value bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAME_ATTRIBUTE.NAMED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bag),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return Value.alloc(ExpressTypes.STRING_TYPE).set(context, bag.getByIndex(1).getAttribute("attribute_value", context));
		}
		return Value.alloc(ExpressTypes.STRING_TYPE).unset();
	}
}
