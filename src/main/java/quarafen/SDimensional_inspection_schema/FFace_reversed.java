package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of a face: an oriented_face value whose bounds are the face's bounds reversed
 * (FSet_of_topology_reversed). An oriented_face gives its face_element with the opposite
 * orientation, any other face itself with orientation FALSE. The parameters follow the entity from
 * its root: name (''), bounds, face_element, orientation.
 */
public class FFace_reversed {

	public FFace_reversed() {
	}

	public Value run(SdaiContext context, Value aFace) throws SdaiException {
		Value element = aFace;
		Value orientation = Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_FACE",
				"DIMENSIONAL_INSPECTION_SCHEMA"), aFace.typeOfV(context)).getLogical() == 2) {
			element = aFace.getAttribute("face_element", context);
			orientation.NOT(aFace.getAttribute("orientation", context));
		}
		return new Value(COriented_face.definition).addParameter(Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))
				.addParameter(new FSet_of_topology_reversed().run(context, aFace.getAttribute("bounds", context)))
				.addParameter(element).addParameter(orientation);
	}
}
