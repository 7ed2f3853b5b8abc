package quarafen.dictionary;

/**
 * A simple type (INTEGER, REAL, NUMBER, STRING, LOGICAL, BOOLEAN, GENERIC), an aggregate type
 * (SET, BAG, LIST, ARRAY, AGGREGATE with its lower bound and element type), a select type (its
 * selections: entity names or types) or a defined type (its name and underlying type).
 */
public class CData_type implements EData_type {
	public static final int GENERIC = 0, INTEGER = 1, REAL = 2, NUMBER = 3, STRING = 4, LOGICAL = 5,
			BOOLEAN = 6, SET = 7, BAG = 8, LIST = 9, ARRAY = 10, AGGREGATE = 11, SELECT = 12, DEFINED = 13;

	public final String name;
	public final int kind;
	public final int lower;
	/** Element type of an aggregate, underlying type of a defined type. */
	public final EData_type element;
	/** Selections of a select type: entity names (String) or data types. */
	public final Object[] selections;
	/** The Java class of an aggregate type's values, if it has its own. */
	public final Class<?> javaClass;

	public CData_type(String name, int kind) {
		this(name, kind, 0, null);
	}

	public CData_type(String name, int kind, int lower, EData_type element) {
		this(name, kind, lower, element, null, null);
	}

	/** An aggregate type whose values are instances of javaClass. */
	public CData_type(String name, int kind, int lower, EData_type element, Class<?> javaClass) {
		this(name, kind, lower, element, null, javaClass);
	}

	private CData_type(String name, int kind, int lower, EData_type element, Object[] selections,
			Class<?> javaClass) {
		this.name = name;
		this.kind = kind;
		this.lower = lower;
		this.element = element;
		this.selections = selections;
		this.javaClass = javaClass;
	}

	public static CData_type select(String name, Object... selections) {
		return new CData_type(name, SELECT, 0, null, selections, null);
	}

	public static CData_type defined(String name, EData_type underlying) {
		return new CData_type(name, DEFINED, 0, underlying);
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
