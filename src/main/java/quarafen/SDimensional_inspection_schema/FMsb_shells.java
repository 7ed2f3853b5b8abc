/*
 * Reads outer first, then tests the instance's type names for BREP_WITH_VOIDS to choose between a
 * one-member set and a union.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** The shells of a manifold_solid_brep: its outer shell, and the voids of a brep_with_voids. */
public class FMsb_shells {

	public FMsb_shells() {
	}

	public Value run(SdaiContext context, Value brep) throws SdaiException {
		Value outer = brep.getAttribute("outer", context);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.BREP_WITH_VOIDS",
				"DIMENSIONAL_INSPECTION_SCHEMA"), brep.typeOfV(context)).getLogical() == 2) {
			// groupReference gives the brep_with_voids view of the instance, and voids is read
			// through that view before the union with outer.
			return Value.alloc(ExpressTypes.SET_GENERIC_TYPE).addOrUnionOrConcatenate(context,
					brep.groupReference(context, CBrep_with_voids.class).getAttribute("voids", context), outer);
		}
		return Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create().addMember(context, outer);
	}
}
