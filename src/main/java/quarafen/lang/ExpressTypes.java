/*
 * Shared EXPRESS type descriptors: one constant per simple type, plus SET, BAG and generic
 * AGGREGATE types whose element type is GENERIC. Value checks conformance against types like
 * these, and a GENERIC type accepts any value.
 */
package quarafen.lang;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.EData_type;

/** The EXPRESS simple and generic aggregate types. */
public final class ExpressTypes {
	public static final EData_type GENERIC_TYPE = new CData_type("GENERIC", CData_type.GENERIC);
	public static final EData_type INTEGER_TYPE = new CData_type("INTEGER", CData_type.INTEGER);
	public static final EData_type REAL_TYPE = new CData_type("REAL", CData_type.REAL);
	public static final EData_type NUMBER_TYPE = new CData_type("NUMBER", CData_type.NUMBER);
	public static final EData_type STRING_TYPE = new CData_type("STRING", CData_type.STRING);
	public static final EData_type LOGICAL_TYPE = new CData_type("LOGICAL", CData_type.LOGICAL);
	public static final EData_type BOOLEAN_TYPE = new CData_type("BOOLEAN", CData_type.BOOLEAN);
	/**
	 * GENERIC_TYPE must stay declared above these aggregate types, because static fields are
	 * initialized in textual order and a later declaration would leave their element type null.
	 */
	public static final EData_type SET_GENERIC_TYPE = new CData_type("SET", CData_type.SET, 0, GENERIC_TYPE);
	public static final EData_type BAG_GENERIC_TYPE = new CData_type("BAG", CData_type.BAG, 0, GENERIC_TYPE);
	public static final EData_type AGGREGATE_GENERIC_TYPE = new CData_type("AGGREGATE", CData_type.AGGREGATE, 0,
			GENERIC_TYPE);

	private ExpressTypes() {
	}
}
