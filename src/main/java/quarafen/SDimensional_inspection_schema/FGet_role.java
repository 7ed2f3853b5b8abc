package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The role of an object: the role (an object_role) of the one role_association whose
 * item_with_role is the object; indeterminate when there is none or more than one.
 */
public class FGet_role {

	public FGet_role() {
	}

	public Value run(SdaiContext context, Value obj) throws SdaiException {
		Value bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(obj,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ROLE_ASSOCIATION.ITEM_WITH_ROLE", "DIMENSIONAL_INSPECTION_SCHEMA"));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bag),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return Value.alloc(CObject_role.definition).set(context, bag.getByIndex(1).getAttribute("role", context));
		}
		return Value.alloc(CObject_role.definition).unset();
	}
}
