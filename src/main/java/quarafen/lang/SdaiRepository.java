package quarafen.lang;

/** A repository of a session: the models created in it join the session's domain. */
public class SdaiRepository {
	private final SdaiSession session;

	SdaiRepository(SdaiSession session) {
		this.session = session;
	}

	public SdaiSession getSession() {
		return session;
	}

	/** A new model; the name is the caller's label and is not kept. */
	public SdaiModel createSdaiModel(String name) {
		SdaiModel model = new SdaiModel(this);
		session.models.addUnordered(model);
		return model;
	}
}
