package quarafen.lang;

public class SdaiException extends Exception {
	/** Value not set: an unset attribute or value was read. */
	public static final int VA_NSET = 430;
	/** Value of the wrong type for where it is used. */
	public static final int VT_NVLD = 440;
	/** Function value not available: a derived attribute has no stored value to test. */
	public static final int FN_NAVL = 500;

	private final int errorId;

	public SdaiException(int errorId) {
		super("SDAI error " + errorId);
		this.errorId = errorId;
	}

	public int getErrorId() {
		return errorId;
	}
}
