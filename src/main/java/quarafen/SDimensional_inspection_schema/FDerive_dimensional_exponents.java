package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The dimensional exponents of a unit: those of a named unit are its dimensions. A derived unit
 * has no class in this binding, so no unit takes that branch of the schema function.
 */
public class FDerive_dimensional_exponents {

	public FDerive_dimensional_exponents() {
	}

	public Value run(SdaiContext context, Value unit) throws SdaiException {
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NAMED_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"),
				unit.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(CDimensional_exponents.definition).set(context,
					unit.groupReference(context, CNamed_unit.class).getAttribute("dimensions", context));
		}
		return Value.alloc(CDimensional_exponents.definition).unset();
	}
}
