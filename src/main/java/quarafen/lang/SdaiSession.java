package quarafen.lang;

/** A session: its repositories and the context whose domain is all their models. */
public class SdaiSession {
	final ASdaiModel models = new ASdaiModel();
	private final SdaiContext context = new SdaiContext(models);

	public static SdaiSession openSession() {
		return new SdaiSession();
	}

	/** A new repository; the name is the caller's label and is not kept. */
	public SdaiRepository createRepository(String name) {
		return new SdaiRepository(this);
	}

	public SdaiContext getSdaiContext() {
		return context;
	}
}
