package quarafen.lang;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import quarafen.dictionary.CExplicit_attribute;

/**
 * Reads attribute values through the public accessors of the entity classes: test<Name>(E) then
 * get<Name>(E) for explicit attributes, get<Name>(E, SdaiContext) for derived ones and
 * get<Name>(E, ASdaiModel) for inverse ones.
 */
final class Attributes {
	private static final Map<String, Method> methods = new ConcurrentHashMap<>();
	private static final Map<Class<?>, List<String>> explicitNames = new ConcurrentHashMap<>();
	private static final Method NONE;
	static {
		try {
			NONE = Object.class.getMethod("hashCode");
		} catch (NoSuchMethodException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private Attributes() {
	}

	static String suffix(String name) {
		return Character.toUpperCase(name.charAt(0)) + name.substring(1).toLowerCase();
	}

	/** The public instance method name(E) or name(E, second) of c, or null. */
	static Method find(Class<?> c, String name, Class<?> second) {
		Method found = methods.computeIfAbsent(c.getName() + "#" + name + "#" + second, k -> {
			for (Method m : c.getMethods()) {
				if (m.getName().equals(name) && !Modifier.isStatic(m.getModifiers())
						&& m.getParameterCount() == (second == null ? 1 : 2)
						&& (second == null || m.getParameterTypes()[1] == second)) {
					return m;
				}
			}
			return NONE;
		});
		return found == NONE ? null : found;
	}

	private static Object invoke(Method m, Object target, Object second) throws SdaiException {
		try {
			return m.getParameterCount() == 1 ? m.invoke(target, (Object) null) : m.invoke(target, null, second);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof SdaiException) {
				throw (SdaiException) e.getCause();
			}
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The value of attribute name of e, read through the accessors of class view: a Value for a
	 * derived attribute, an aggregate for an inverse one, the stored object for an explicit one,
	 * null when it is unset or view has no such attribute.
	 */
	static Object read(CEntity e, Class<?> view, String name, SdaiContext context) throws SdaiException {
		String s = suffix(name);
		Method m = find(view, "get" + s, SdaiContext.class);
		if (m != null) {
			return invoke(m, e, context);
		}
		m = find(view, "get" + s, ASdaiModel.class);
		if (m != null) {
			return invoke(m, e, context == null ? null : context.domain);
		}
		return readExplicit(e, view, name);
	}

	/** The stored value of explicit attribute name, or null when it is unset or missing. */
	static Object readExplicit(CEntity e, Class<?> view, String name) throws SdaiException {
		String s = suffix(name);
		Method get = find(view, "get" + s, null);
		Method test = find(view, "test" + s, null);
		if (get == null || test != null && !(Boolean) invoke(test, e, null)) {
			return null;
		}
		return invoke(get, e, null);
	}

	/** The names of the explicit attributes that class c exposes through attribute<Name>. */
	static List<String> explicitAttributes(Class<?> c) {
		return explicitNames.computeIfAbsent(c, k -> {
			List<String> names = new ArrayList<>();
			for (Method m : k.getMethods()) {
				if (handle(m) instanceof CExplicit_attribute && !names.contains(m.getName().substring(9).toLowerCase())) {
					names.add(m.getName().substring(9).toLowerCase());
				}
			}
			return names;
		});
	}

	/** The explicit attribute name that class c exposes through attribute<Name>, or null. */
	static CExplicit_attribute explicitAttribute(Class<?> c, String name) {
		for (Method m : c.getMethods()) {
			Object h = m.getName().equalsIgnoreCase("attribute" + name) ? handle(m) : null;
			if (h instanceof CExplicit_attribute) {
				return (CExplicit_attribute) h;
			}
		}
		return null;
	}

	/** The attribute handle that the static method attribute<Name>(E) returns, or null. */
	private static Object handle(Method m) {
		if (!m.getName().startsWith("attribute") || !Modifier.isStatic(m.getModifiers())
				|| m.getParameterCount() != 1) {
			return null;
		}
		try {
			return m.invoke(null, (Object) null);
		} catch (ReflectiveOperationException e) {
			return null; // not an attribute handle
		}
	}

	/** How often target occurs in value: the value itself, or members of (nested) aggregates. */
	static int occurrences(Object value, Object target) {
		if (value == target) {
			return 1;
		}
		int n = 0;
		if (value instanceof CAggregate) {
			for (Object m : ((CAggregate) value).members) {
				n += occurrences(m, target);
			}
		} else if (value instanceof Value) {
			n = ((Value) value).occurrences(target);
		}
		return n;
	}

	/**
	 * The instances of models that refer to target through attribute name of entity interface
	 * kind (through any explicit attribute when name is null), each as often as it refers.
	 */
	static List<CEntity> users(CEntity target, Iterable<Object> models, Class<?> kind, String name)
			throws SdaiException {
		List<CEntity> result = new ArrayList<>();
		for (Object model : models) {
			for (CEntity e : new ArrayList<>(((SdaiModel) model).instances)) {
				if (kind != null && !kind.isInstance(e)) {
					continue;
				}
				for (String n : name != null ? List.of(name) : explicitAttributes(e.getClass())) {
					Object v;
					try {
						v = readExplicit(e, e.getClass(), n);
					} catch (SdaiException x) {
						continue; // redeclared as derived: nothing stored
					}
					for (int i = occurrences(v, target); i > 0; i--) {
						result.add(e);
					}
				}
			}
		}
		return result;
	}
}
