/*
 * Finds the representations that hold a given item in their ITEMS attribute, either directly or
 * through items that use it transitively. Direct holders come from usedIn on the item itself.
 * FUsing_items then supplies the transitive users, and usedIn is repeated for each of them. All
 * holders are unioned into one set, so a representation reached several ways appears once, and the
 * set is type-checked before return.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUsing_representations {

	/**
	 * Working values of a single call; run reassigns all of them at its start.
	 */
	Value itemSelect;
	Value results;
	Value intermediateItems;
	Value resultBag;

	public FUsing_representations() {
	}

	// getLogical() == 2 means TRUE
	public Value run(SdaiContext context, Value item) throws SdaiException {

		itemSelect = Value.alloc(SDimensional_inspection_schema._st_founded_item_select).set(item);
		results = Value.alloc(SDimensional_inspection_schema._st_generalset_0_representation);
		intermediateItems = Value.alloc(SDimensional_inspection_schema._st_generalset_0_founded_item_select);
		resultBag = Value.alloc(SDimensional_inspection_schema._st_generalbag_0_representation);
		results.create();
		// First pass: representations whose ITEMS attribute refers to the item itself, collected
		// before any indirect users are looked at.
		resultBag.set(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(itemSelect,
				Value
						.alloc(ExpressTypes.STRING_TYPE)
						.set(context, "*.REPRESENTATION.ITEMS", "DIMENSIONAL_INSPECTION_SCHEMA")));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(resultBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			Value bagUpper = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(resultBag));
			Value bagStep = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			Value bagIndex = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, bagIndex, bagUpper).getLogical() == 2) {
				// Set union drops repeats, so a representation that occurs twice in the bag is
				// held once in results.
				results.set(context,
						Value.alloc().addOrUnionOrConcatenate(context, results, resultBag.indexing(bagIndex, null)));
				bagIndex.inc(bagStep);
			}
		}
		// The checked set starts empty, so FUsing_items excludes only the item itself and the
		// items already met on the current path.
		intermediateItems.set(context, new FUsing_items().run(context, itemSelect,
				Value.alloc(SDimensional_inspection_schema._st_generalset_0_founded_item_select).create()));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(intermediateItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			Value itemUpper = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(intermediateItems));
			Value itemStep = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			Value itemIndex = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, itemIndex, itemUpper).getLogical() == 2) {
				// resultBag is reused as scratch: each user's holders replace the previous bag,
				// and the inner bound is recomputed from this new bag.
				resultBag.set(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
						intermediateItems.indexing(itemIndex, null), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.ITEMS", "DIMENSIONAL_INSPECTION_SCHEMA")));
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(resultBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
					Value innerUpper = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(resultBag));
					Value innerStep = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
					Value innerIndex = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
					while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, innerIndex, innerUpper).getLogical() == 2) {
						// Example: if R1 holds item X in ITEMS, and X is used by Y which R2 holds,
						// results is {R1} after the first pass and becomes {R1, R2} here.
						results.set(context, Value.alloc().addOrUnionOrConcatenate(context,
								results, resultBag.indexing(innerIndex, null)));
						innerIndex.inc(innerStep);
					}
				}
				itemIndex.inc(itemStep);
			}
		}
		return Value.alloc(SDimensional_inspection_schema._st_generalset_0_representation).set(context, results).check(context,
				SDimensional_inspection_schema._st_generalset_0_representation);
	}

}
