package quarafen.lang;

import quarafen.dictionary.CEntity_definition;

/** An aggregate of models. */
public class ASdaiModel extends CAggregate {
	public ASdaiModel() {
		super(SET);
	}

	/** The instances of the entity of class c and of its subtypes in these models. */
	public AEntity getInstances(Class<?> c) {
		Class<?> kind = CEntity_definition.entityInterface(c);
		AEntity result = new AEntity();
		for (Object m : members) {
			for (CEntity e : ((SdaiModel) m).instances) {
				if (kind.isInstance(e)) {
					result.addUnordered(e);
				}
			}
		}
		return result;
	}
}
