package quarafen.SDimensional_inspection_schema;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of a shell. A closed shell gives an oriented_closed_shell value with the shell's
 * cfs_faces: an oriented_closed_shell its closed_shell_element with the opposite orientation, any
 * other closed shell itself with orientation FALSE. The parameters follow the entity from its
 * root: name (''), cfs_faces, closed_shell_element, orientation. Any other shell gives ?: the
 * schema reverses an open_shell too, but open_shell has no class here.
 */
public class FShell_reversed {

	public FShell_reversed() {
	}

	public Value run(SdaiContext context, Value aShell) throws SdaiException {
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CLOSED_SHELL",
				"DIMENSIONAL_INSPECTION_SCHEMA"), aShell.typeOfV(context)).getLogical() != 2) {
			return Value.alloc(ExpressTypes.GENERIC_TYPE).unset();
		}
		Value element = aShell;
		Value orientation = Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,
				"*.ORIENTED_CLOSED_SHELL", "DIMENSIONAL_INSPECTION_SCHEMA"), aShell.typeOfV(context)).getLogical() == 2) {
			element = aShell.getAttribute("closed_shell_element", context);
			orientation.NOT(aShell.getAttribute("orientation", context));
		}
		return new Value(COriented_closed_shell.definition).addParameter(Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))
				.addParameter(aShell.groupReference(context, CConnected_face_set.class).getAttribute("cfs_faces", context))
				.addParameter(element).addParameter(orientation);
	}
}
