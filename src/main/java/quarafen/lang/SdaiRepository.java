package quarafen.lang;

public class SdaiRepository {
	private final SdaiSession session;
	private final String name;

	SdaiRepository(SdaiSession session, String name) {
		this.session = session;
		this.name = name;
	}

	public SdaiSession getSession() {
		return session;
	}

	public String getName() {
		return name;
	}

	public SdaiModel createSdaiModel(String name) {
		SdaiModel model = new SdaiModel(this, name);
		session.models.addUnordered(model);
		return model;
	}
}
