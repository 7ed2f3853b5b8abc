package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CArray_type;
import quarafen.dictionary.CData_type;
import quarafen.dictionary.EData_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * A list of lists as ARRAY [low1:u1] OF ARRAY [low2:u2]: ? unless the list has u1 - low1 + 1 rows
 * of u2 - low2 + 1 members each. The arrays read as AaCartesian_point of ACartesian_point rows, the
 * aggregates of the control points of a b_spline_surface, the one use of this function here.
 */
public class FMake_array_of_array {

	public FMake_array_of_array() {
	}

	public Value run(SdaiContext context, Value lis, Value low1, Value u1, Value low2, Value u2) throws SdaiException {
		Value rows = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(lis);
		if (!sameSize(context, low1, u1, rows) || !sameSize(context, low2, u2, Value.alloc(ExpressTypes.INTEGER_TYPE)
				.sizeOf(lis.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)))) {
			return Value.alloc(ExpressTypes.GENERIC_TYPE).unset();
		}
		EData_type element = ExpressTypes.GENERIC_TYPE;
		if (lis.getDeclaredType() instanceof CData_type && ((CData_type) lis.getDeclaredType()).element instanceof CData_type) {
			element = ((CData_type) ((CData_type) lis.getDeclaredType()).element).element;
		}
		EData_type row = new CArray_type(low2.getInteger(), element, ACartesian_point.class);
		Value result = Value.alloc(new CArray_type(low1.getInteger(), row, AaCartesian_point.class)).create();
		for (int i = 1; i <= rows.getInteger(); i++) {
			Value members = lis.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, i), null);
			if (!sameSize(context, low2, u2, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(members))) {
				return Value.alloc(ExpressTypes.GENERIC_TYPE).unset();
			}
			// list_to_array(members, low2, u2)
			Value array = Value.alloc(row).create();
			for (int j = 1; j <= members.getMemberCount(); j++) {
				array.addMember(context, members.getByIndex(j));
			}
			result.addMember(context, array);
		}
		return result;
	}

	/** u - low + 1 = size, known to be TRUE. */
	private static boolean sameSize(SdaiContext context, Value low, Value u, Value size) {
		Value count = Value.alloc(ExpressTypes.INTEGER_TYPE).addOrUnionOrConcatenate(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).substractOrDifference(context, u, low), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, count, size).getLogical() == 2;
	}
}
