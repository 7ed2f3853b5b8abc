package quarafen.dictionary;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * An attribute handle. Its name is found when first needed: the public static attribute<Name>
 * method of the definition's class or a superclass that returns this handle.
 */
public abstract class CAttribute implements EAttribute {
	private final CEntity_definition definition;
	private final int index;
	private String name;

	protected CAttribute(CEntity_definition definition, int index) {
		this.definition = definition;
		this.index = index;
	}

	/** The attribute's place among the entity's attributes of its kind, counted from the root, from 0. */
	public int getIndex() {
		return index;
	}

	public synchronized String getName() {
		if (name == null) {
			for (Class<?> c = definition.getJavaClass(); c != null && name == null; c = c.getSuperclass()) {
				for (Method m : c.getDeclaredMethods()) {
					if (m.getName().startsWith("attribute") && m.getParameterCount() == 1
							&& Modifier.isStatic(m.getModifiers()) && Modifier.isPublic(m.getModifiers())) {
						try {
							if (m.invoke(null, (Object) null) == this) {
								name = m.getName().substring(9).toLowerCase();
								break;
							}
						} catch (ReflectiveOperationException e) {
							// not this attribute
						}
					}
				}
			}
		}
		return name;
	}

	public String toString() {
		return definition.getName() + "." + getName();
	}
}
