package quarafen.lang;

/** What rules and functions are evaluated against: the models of the domain. */
public class SdaiContext {
	public ASdaiModel domain;

	public SdaiContext(ASdaiModel domain) {
		this.domain = domain;
	}
}
