package quarafen.lang;

/**
 * The values of a whole instance: one EntityValue per entity of its type closure, sorted by
 * upper-case entity name.
 */
public class ComplexEntityValue {
	public EntityValue[] entityValues;

	public ComplexEntityValue(int entities) {
		entityValues = new EntityValue[entities];
		for (int i = 0; i < entities; i++) {
			entityValues[i] = new EntityValue();
		}
	}
}
