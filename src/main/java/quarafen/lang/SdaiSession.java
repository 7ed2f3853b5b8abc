package quarafen.lang;

/** A session: its repositories and the context whose domain is all their models. */
public class SdaiSession {
	final ASdaiModel models = new ASdaiModel();
	private final SdaiContext context = new SdaiContext(models);

	public static SdaiSession openSession() {
		return new SdaiSession();
	}

	public SdaiRepository createRepository(String name) {
		return new SdaiRepository(this, name);
	}

	public SdaiContext getSdaiContext() {
		return context;
	}
}
