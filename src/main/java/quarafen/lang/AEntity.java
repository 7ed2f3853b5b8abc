package quarafen.lang;

/** An aggregate of entity instances. */
public class AEntity extends CAggregate {
	public AEntity() {
		super(SET);
	}

	protected AEntity(int kind) {
		super(kind);
	}
}
