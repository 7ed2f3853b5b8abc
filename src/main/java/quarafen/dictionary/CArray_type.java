package quarafen.dictionary;

/** ARRAY [lower:?] OF element. */
public class CArray_type extends CData_type implements EArray_type {
	/**
	 * Name and kind are fixed as ARRAY; lower is the array's lower index.
	 */
	public CArray_type(int lower, EData_type element, Class<?> javaClass) {
		super("ARRAY", ARRAY, lower, element, javaClass);
	}
}
