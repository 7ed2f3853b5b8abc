package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of a face bound: a face_bound value with the same bound and the opposite
 * orientation. The parameters follow the entity from its root: name (''), bound, orientation. The
 * schema keeps a face_outer_bound an outer bound; face_outer_bound has no class here, so every
 * bound takes this one branch.
 */
public class FFace_bound_reversed {

	public FFace_bound_reversed() {
	}

	public Value run(SdaiContext context, Value aFaceBound) throws SdaiException {
		return new Value(CFace_bound.definition).addParameter(Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))
				.addParameter(aFaceBound.getAttribute("bound", context))
				.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).NOT(aFaceBound.getAttribute("orientation", context)));
	}
}
