package quarafen.lang;

import java.util.HashMap;
import java.util.Map;

import quarafen.dictionary.CEntity_definition;

/**
 * A schema: its name, the Java package of its entity classes and the entity definitions made so
 * far.
 */
public class SchemaData {
	private static final Map<String, SchemaData> schemas = new HashMap<>();

	private final String name;
	private final String packageName;
	private final Map<Class<?>, CEntity_definition> definitions = new HashMap<>();

	public SchemaData(String name, String packageName) {
		this.name = name;
		this.packageName = packageName;
		synchronized (schemas) {
			schemas.put(name, this);
		}
	}

	public String getName() {
		return name;
	}

	static SchemaData forName(String name) {
		synchronized (schemas) {
			return schemas.get(name);
		}
	}

	synchronized CEntity_definition definition(Class<?> c) {
		return definitions.computeIfAbsent(c, k -> new CEntity_definition(k, this));
	}

	/** The entity interface E<Name> of an entity of this schema, or null if there is none. */
	Class<?> entityInterface(String entity) {
		try {
			return Class.forName(packageName + ".E" + Character.toUpperCase(entity.charAt(0))
					+ entity.substring(1).toLowerCase());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
