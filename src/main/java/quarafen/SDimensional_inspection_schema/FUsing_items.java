/*
 * Collects, recursively, the items that use a given item. Users found by usedIn are kept when
 * their type names include REPRESENTATION_ITEM or FOUNDED_ITEM. Each kept user not yet seen is
 * added to the result together with its own users. A checked-items set is carried down each call
 * and extended by the current item, which stops the walk from revisiting items on a reference
 * cycle. The result is a set, so an item reached by several paths appears once.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUsing_items {
	
	/**
	 * Per-call working values that each call of run overwrites; recursion therefore uses a new
	 * instance, since nextItems and newCheckItems are still read after the recursive call returns.
	 */
	Value itemSelect;
	Value checkedItemSet;
	Value nextItems;
	Value newCheckItems;
	Value resultItems;

	public FUsing_items() {
	}

	// getLogical() == 2 means TRUE
	public Value run(SdaiContext context, Value item, Value checkedItems) throws SdaiException {

		itemSelect = Value.alloc(SDimensional_inspection_schema._st_founded_item_select).set(item);
		checkedItemSet = Value.alloc(SDimensional_inspection_schema._st_generalset_0_founded_item_select).set(checkedItems);
		nextItems = Value.alloc(SDimensional_inspection_schema._st_generalset_0_founded_item_select);
		newCheckItems = Value.alloc(SDimensional_inspection_schema._st_generalset_0_founded_item_select);
		resultItems = Value.alloc(SDimensional_inspection_schema._st_generalset_0_founded_item_select);
		resultItems.create();
		// Adding the current item before recursing means a cycle back to it is skipped: if A is
		// used by B and B by A, run(A, {}) visits B with {A}, and B's user A is then found in the
		// check set.
		newCheckItems.set(context, Value.alloc().addOrUnionOrConcatenate(context, checkedItemSet, itemSelect));
		// bagToSet turns the bag of users into a set so each user is examined once.
		Value usersSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(itemSelect, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "")));
		Value filtered = Value.alloc(usersSet).create();
		// 11 is the actual Java type of an unset value
		if (usersSet.getActualJavaType() != 11) {
			for (int i = 1; i <= usersSet.getMemberCount(); i++) {
				Value member = usersSet.getByIndex(i);
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.OR(
								context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												context,
												Value.alloc(ExpressTypes.STRING_TYPE).set(context,
														"*.REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
												member.typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												context,
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FOUNDED_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"),
												member.typeOfV(context))).getLogical() == 2) {
					filtered.addMember(context, member);
				} else if (usersSet.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(context, member);
				}
			}
		} else {
			filtered.unset();
		}
		nextItems.set(context, filtered);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nextItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			Value upper = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(nextItems));
			Value step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			Value index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			// Indices run from 1 to hiIndex inclusive, so with three users index takes 1, 2 and 3.
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, index, upper).getLogical() == 2) {
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, nextItems.indexing(index, null),
										newCheckItems)).getLogical() == 2) {
					// Result becomes result union {user} union the users of that user; for A used
					// by B and B used by C, run(A, {}) gives {B} union run(B, {A}), which is {B}
					// union {C}, so {B, C}.
					resultItems
							.set(
									context,
									Value
											.alloc()
											.addOrUnionOrConcatenate(
													context,
													Value
															.alloc()
															.addOrUnionOrConcatenate(context, resultItems,
																	nextItems.indexing(index, null)),
													new FUsing_items().run(context, nextItems.indexing(index, null), newCheckItems)));
				}
				index.inc(step);
			}
		}
		return Value.alloc(SDimensional_inspection_schema._st_generalset_0_founded_item_select).set(context, resultItems).check(context,
				SDimensional_inspection_schema._st_generalset_0_founded_item_select);
	}
}
