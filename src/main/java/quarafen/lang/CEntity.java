package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;

/**
 * The base of every entity class: its model, the helpers its accessors use for stored values,
 * usedin queries and deletion. An unset string or reference is null, an unset integer
 * Integer.MIN_VALUE, an unset real NaN, an unset logical 0; reading an unset value throws VA_NSET.
 */
public abstract class CEntity implements EEntity, InverseEntity {
	SdaiModel owner;

	public static CEntity_definition initEntityDefinition(Class<?> c, SchemaData schema) {
		return schema.definition(c);
	}

	public static CExplicit_attribute initExplicitAttribute(CEntity_definition definition, int index) {
		return new CExplicit_attribute(definition, index);
	}

	public static CDerived_attribute initDerivedAttribute(CEntity_definition definition, int index) {
		return new CDerived_attribute(definition, index);
	}

	public static CInverse_attribute initInverseAttribute(CEntity_definition definition, int index) {
		return new CInverse_attribute(definition, index);
	}

	public abstract EEntity_definition getInstanceType();

	/** Replaces every reference to oldEntity by newEntity; null unsets it. */
	protected abstract void changeReferences(InverseEntity oldEntity, InverseEntity newEntity)
			throws SdaiException;

	/** Sets every attribute from the value; null unsets them all. */
	protected abstract void setAll(ComplexEntityValue value) throws SdaiException;

	/** Writes every attribute into the value. */
	protected abstract void getAll(ComplexEntityValue value) throws SdaiException;

	public SdaiModel findEntityInstanceSdaiModel() {
		return owner;
	}

	/** The models searched for users of this instance: domain, or else its session's models. */
	private List<Object> models(ASdaiModel domain) {
		if (domain != null) {
			return domain.members;
		}
		return owner == null ? List.of() : owner.getRepository().getSession().models.members;
	}

	/**
	 * Adds to result, when it is given, the instances of definition and its subtypes that refer to
	 * this instance through attribute, and returns the number of these usages.
	 */
	public int makeUsedin(CEntity_definition definition, CExplicit_attribute attribute, ASdaiModel domain,
			AEntity result) throws SdaiException {
		List<CEntity> users = Attributes.users(this, models(domain),
				CEntity_definition.entityInterface(definition.getJavaClass()), attribute.getName());
		if (result != null) {
			users.forEach(result::addUnordered);
		}
		return users.size();
	}

	/**
	 * The value of an attribute: the stored object of an explicit one (null when unset), the Value
	 * of a derived one, the aggregate of an inverse one.
	 */
	public Object get(EAttribute attribute) throws SdaiException {
		SdaiContext context = owner == null ? null : owner.getRepository().getSession().getSdaiContext();
		if (attribute instanceof CExplicit_attribute) {
			return Attributes.readExplicit(this, getClass(), attribute.getName());
		}
		return Attributes.read(this, getClass(), attribute.getName(), context);
	}

	/** A new empty aggregate of the class the inverse attribute's accessor returns. */
	protected AEntity get_inverse_aggregate(CInverse_attribute attribute) throws SdaiException {
		java.lang.reflect.Method m = Attributes.find(getClass(), "get" + Attributes.suffix(attribute.getName()),
				ASdaiModel.class);
		if (m == null) {
			return new AEntity();
		}
		try {
			return (AEntity) m.getReturnType().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Removes this instance from its model: every instance of the session that refers to it has
	 * that reference unset, then its own attributes are unset.
	 */
	public void deleteApplicationInstance() throws SdaiException {
		for (Object m : models(null)) {
			for (CEntity e : new ArrayList<>(((SdaiModel) m).instances)) {
				if (e != this) {
					e.changeReferences(this, null);
				}
			}
		}
		setAll(null);
		if (owner != null) {
			owner.instances.remove(this);
			owner = null;
		}
	}

	// Helpers of the attribute accessors.

	protected boolean test_string(String value) {
		return value != null;
	}

	protected String get_string(String value) throws SdaiException {
		if (value == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected String set_string(String value) {
		return value;
	}

	protected String unset_string() {
		return null;
	}

	protected boolean test_integer(int value) {
		return value != Integer.MIN_VALUE;
	}

	protected int get_integer(int value) throws SdaiException {
		if (value == Integer.MIN_VALUE) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected int set_integer(int value) {
		return value;
	}

	protected int unset_integer() {
		return Integer.MIN_VALUE;
	}

	protected boolean test_logical(int value) {
		return value != 0;
	}

	protected int get_logical(int value) throws SdaiException {
		if (value == 0) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected int set_logical(int value) {
		return value;
	}

	protected int unset_logical() {
		return 0;
	}

	protected boolean test_double(double value) {
		return !Double.isNaN(value);
	}

	protected double get_double(double value) throws SdaiException {
		if (Double.isNaN(value)) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected double set_double(double value) {
		return value;
	}

	protected double unset_double() {
		return Double.NaN;
	}

	protected boolean test_instance(Object value) {
		return value != null;
	}

	protected Object get_instance(Object value) throws SdaiException {
		if (value == null) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return value;
	}

	protected EEntity get_instance_select(Object value) throws SdaiException {
		return (EEntity) get_instance(value);
	}

	protected Object set_instance(Object oldValue, Object value) {
		return value;
	}

	protected Object unset_instance(Object oldValue) {
		return null;
	}

	protected Object unset_select(Object oldValue) {
		return null;
	}

	protected boolean test_aggregate(CAggregate value) {
		return value != null;
	}

	protected void unset_aggregate(CAggregate value) {
		if (value != null) {
			value.unsetAll();
		}
	}

	/** A new empty aggregate of class c, replacing oldValue. */
	protected CAggregate create_aggregate_class(CAggregate oldValue, CExplicit_attribute attribute, Class<?> c,
			int selectNumber) throws SdaiException {
		unset_aggregate(oldValue);
		try {
			return (CAggregate) c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Replaces oldEntity by newEntity in the aggregate; with newEntity null the member is removed. */
	protected void changeReferencesAggregate(CAggregate value, InverseEntity oldEntity, InverseEntity newEntity) {
		if (value == null) {
			return;
		}
		for (int i = value.members.size() - 1; i >= 0; i--) {
			Object m = value.members.get(i);
			if (m == oldEntity) {
				if (newEntity == null) {
					value.members.remove(i);
				} else {
					value.members.set(i, newEntity);
				}
			} else if (m instanceof CAggregate) {
				changeReferencesAggregate((CAggregate) m, oldEntity, newEntity);
			}
		}
	}
}
