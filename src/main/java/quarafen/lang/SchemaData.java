package quarafen.lang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quarafen.dictionary.CData_type;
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
	private final List<CData_type> selects = new ArrayList<>();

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

	/** Declares select types of the schema: TYPEOF names each one that holds the value. */
	public synchronized void addSelects(CData_type... types) {
		selects.addAll(List.of(types));
	}

	/** The declared select types that hold one of the named types, directly or through another select. */
	synchronized List<String> selectsOf(List<String> names) {
		List<String> found = new ArrayList<>();
		for (boolean more = true; more;) {
			more = false;
			for (CData_type s : selects) {
				for (Object o : s.selections) {
					String n = o instanceof CData_type ? ((CData_type) o).name : (String) o;
					if (!found.contains(s.name) && (names.contains(n) || found.contains(n))) {
						found.add(s.name);
						more = true;
					}
				}
			}
		}
		return found;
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
