package quarafen.dictionary;

/**
 * A data type a Value can be declared with: a simple, aggregate, select or defined type, or an
 * entity definition.
 */
public interface EData_type {
	String getName();
}
