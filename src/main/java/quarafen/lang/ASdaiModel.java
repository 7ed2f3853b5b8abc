package quarafen.lang;

/** An aggregate of models. */
public class ASdaiModel extends CAggregate {
	public ASdaiModel() {
		super(SET);
	}

	/** The instances of c and its subclasses in these models. */
	public AEntity getInstances(Class<?> c) {
		AEntity result = new AEntity();
		for (Object m : members) {
			for (CEntity e : ((SdaiModel) m).instances) {
				if (c.isInstance(e)) {
					result.addUnordered(e);
				}
			}
		}
		return result;
	}
}
