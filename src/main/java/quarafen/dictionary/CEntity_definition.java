package quarafen.dictionary;

import java.util.ArrayList;
import java.util.List;

import quarafen.lang.SchemaData;

/**
 * The definition of an entity, made from its Java class: entity x_y is class CX_y implementing
 * EX_y, whose super-interfaces are the E interfaces of the entity's supertypes.
 */
public class CEntity_definition implements EEntity_definition {
	private final Class<?> javaClass;
	private final SchemaData schema;
	private final String name;
	private List<String> closure;

	public CEntity_definition(Class<?> javaClass, SchemaData schema) {
		this.javaClass = javaClass;
		this.schema = schema;
		this.name = javaClass.getSimpleName().substring(1).toLowerCase();
	}

	/** The lower-case entity name. */
	public String getName() {
		return name;
	}

	public Class<?> getJavaClass() {
		return javaClass;
	}

	public SchemaData getSchema() {
		return schema;
	}

	/**
	 * The entity and all its supertypes, by lower-case name, sorted by their upper-case names: the
	 * order of ComplexEntityValue.entityValues.
	 */
	public synchronized List<String> getTypeClosure() {
		if (closure == null) {
			List<String> names = new ArrayList<>();
			collect(ownInterface(javaClass), names);
			if (names.isEmpty()) {
				names.add(name);
			}
			names.sort((a, b) -> a.toUpperCase().compareTo(b.toUpperCase()));
			closure = names;
		}
		return closure;
	}

	/** True when this entity is entityName or one of its subtypes. */
	public boolean isKindOf(String entityName) {
		return getTypeClosure().contains(entityName.toLowerCase());
	}

	/** The E interface of entity class c, which the instances of all its subtypes implement; else c. */
	public static Class<?> entityInterface(Class<?> c) {
		Class<?> i = ownInterface(c);
		return i != null ? i : c;
	}

	private static Class<?> ownInterface(Class<?> c) {
		for (; c != null; c = c.getSuperclass()) {
			for (Class<?> i : c.getInterfaces()) {
				if (i.getSimpleName().equals("E" + c.getSimpleName().substring(1))) {
					return i;
				}
			}
		}
		return null;
	}

	private void collect(Class<?> e, List<String> names) {
		if (e == null || !e.getPackage().equals(javaClass.getPackage())) {
			return;
		}
		String n = e.getSimpleName().substring(1).toLowerCase();
		if (!names.contains(n)) {
			names.add(n);
			for (Class<?> s : e.getInterfaces()) {
				collect(s, names);
			}
		}
	}

	public String toString() {
		return name;
	}
}
