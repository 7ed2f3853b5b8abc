package quarafen.lang;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import quarafen.dictionary.CArray_type;
import quarafen.dictionary.CData_type;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EData_type;

/**
 * A value of an EXPRESS expression: indeterminate (?), a number, string, logical, entity
 * instance, aggregate or entity constructor. The operations follow ISO 10303-11: LOGICAL codes
 * are 1 FALSE, 2 TRUE, 3 UNKNOWN; a comparison with an indeterminate operand is UNKNOWN;
 * aggregates index from 1. An operation sets this value to its result and returns it.
 */
public class Value {
	static final int INTEGER = 1, REAL = 2, STRING = 3, LOGICAL = 4, ENTITY = 5, AGGREGATE = 6, ENTITY_VALUE = 7,
			UNSET = 11;
	static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;
	private static final EData_type ARRAY_TYPE = new CArray_type(1, ExpressTypes.GENERIC_TYPE, null);

	/** The members of an aggregate value. */
	private static final class Agg {
		int kind;
		int lower = 1;
		final List<Value> members;

		Agg(int kind, List<Value> members) {
			this.kind = kind;
			this.members = members;
		}

		Agg copy() {
			Agg a = new Agg(kind, new ArrayList<>(members));
			a.lower = lower;
			return a;
		}
	}

	/** An entity constructor: its definition and attribute values. */
	private static final class Constructor {
		final CEntity_definition definition;
		final List<Value> parameters;

		Constructor(CEntity_definition definition, List<Value> parameters) {
			this.definition = definition;
			this.parameters = parameters;
		}
	}

	private EData_type declared;
	/** The defined type the content carries (for TYPEOF), if any. */
	private CData_type named;
	private int type = UNSET;
	private Object content;
	/** The entity class whose attributes a group reference reads. */
	private Class<?> group;
	private int templateKind = -1;
	private int templateLower = 1;

	private Value() {
	}

	/** An entity constructor of definition; its attribute values are added with addParameter. */
	public Value(CEntity_definition definition) {
		declared = definition;
		type = ENTITY_VALUE;
		content = new Constructor(definition, new ArrayList<>());
	}

	public static Value alloc() {
		return new Value();
	}

	public static Value alloc(EData_type declaredType) {
		Value v = new Value();
		v.declared = declaredType;
		return v;
	}

	/** A value of the same declared type (and aggregate kind) as template. */
	public static Value alloc(Value template) {
		Value v = new Value();
		v.declared = template.declared;
		if (template.type == AGGREGATE) {
			v.templateKind = ((Agg) template.content).kind;
			v.templateLower = ((Agg) template.content).lower;
		} else {
			v.templateKind = template.templateKind;
			v.templateLower = template.templateLower;
		}
		return v;
	}

	// ---- conversion between Java objects and values

	private static Value of(int type, Object content) {
		Value v = new Value();
		v.type = type;
		v.content = content;
		return v;
	}

	/** The value of a Java object: null, Value, String, Integer, Double, Boolean, entity or aggregate. */
	static Value from(Object o) {
		if (o == null) {
			return new Value();
		}
		if (o instanceof Value) {
			return ((Value) o).copy();
		}
		if (o instanceof String) {
			return of(STRING, o);
		}
		if (o instanceof Integer) {
			return of(INTEGER, o);
		}
		if (o instanceof Number) {
			double d = ((Number) o).doubleValue();
			return Double.isNaN(d) ? new Value() : of(REAL, d);
		}
		if (o instanceof Boolean) {
			return of(LOGICAL, (Boolean) o ? TRUE : FALSE);
		}
		if (o instanceof CEntity) {
			return of(ENTITY, o);
		}
		if (o instanceof CAggregate) {
			CAggregate a = (CAggregate) o;
			List<Value> members = new ArrayList<>();
			for (Object m : a.members) {
				members.add(from(m));
			}
			return of(AGGREGATE, new Agg(a.kind, members));
		}
		throw new IllegalArgumentException(o.getClass().getName());
	}

	private Value copy() {
		Value v = new Value();
		v.declared = declared;
		v.named = named;
		v.type = type;
		v.content = content instanceof Agg ? ((Agg) content).copy() : content;
		v.templateKind = templateKind;
		v.templateLower = templateLower;
		return v;
	}

	/** Takes the content of v, as the declared type of this value admits it. */
	private Value assign(Value v) {
		group = null;
		if (v == null || v.type == UNSET) {
			return unset();
		}
		type = v.type;
		content = v.content instanceof Agg ? ((Agg) v.content).copy() : v.content;
		named = v.declared instanceof CData_type && ((CData_type) v.declared).kind == CData_type.DEFINED
				? (CData_type) v.declared : v.named;
		CData_type d = simple(declared);
		if (declared instanceof CData_type && ((CData_type) declared).kind == CData_type.DEFINED) {
			named = (CData_type) declared;
		}
		if (d != null) {
			int kind = aggregateKind(d);
			if (type == AGGREGATE && kind >= 0 && kind != ((Agg) content).kind) {
				Agg a = (Agg) content;
				a.kind = kind;
				if (kind == CAggregate.ARRAY) {
					a.lower = d.lower;
				} else if (kind == CAggregate.SET) {
					List<Value> unique = new ArrayList<>();
					for (Value m : a.members) {
						if (indexOf(unique, m) < 0) {
							unique.add(m);
						}
					}
					a.members.clear();
					a.members.addAll(unique);
				}
			} else if (type == INTEGER && (d.kind == CData_type.LOGICAL || d.kind == CData_type.BOOLEAN)) {
				type = LOGICAL;
			}
		}
		return this;
	}

	/** The underlying simple or aggregate type of t, through defined types; null for others. */
	private static CData_type simple(EData_type t) {
		while (t instanceof CData_type && ((CData_type) t).kind == CData_type.DEFINED) {
			t = ((CData_type) t).element;
		}
		return t instanceof CData_type ? (CData_type) t : null;
	}

	private static int aggregateKind(CData_type t) {
		if (t == null) {
			return -1;
		}
		switch (t.kind) {
		case CData_type.SET:
			return CAggregate.SET;
		case CData_type.BAG:
			return CAggregate.BAG;
		case CData_type.LIST:
			return CAggregate.LIST;
		case CData_type.ARRAY:
			return CAggregate.ARRAY;
		default:
			return -1;
		}
	}

	// ---- setting

	public Value set(SdaiContext context, Value v) {
		return assign(v);
	}

	public Value set(Value v) {
		return assign(v);
	}

	/** Takes a Java object: null, Value, String, Integer, Double, Boolean, entity or aggregate. */
	public Value set(SdaiContext context, Object o) {
		return assign(from(o));
	}

	public Value set(SdaiContext context, String s) {
		return assign(of(STRING, s));
	}

	/** A name such as "*.SHAPE_ASPECT"; the * stands for the schema name. */
	public Value set(SdaiContext context, String s, String schema) {
		return assign(of(STRING, s.startsWith("*") ? schema + s.substring(1) : s));
	}

	public Value set(SdaiContext context, int i) {
		return assign(of(INTEGER, i));
	}

	public Value set(SdaiContext context, double d) {
		return assign(of(REAL, d));
	}

	/** A LOGICAL or BOOLEAN by its code: 1 FALSE, 2 TRUE, 3 UNKNOWN. */
	public Value setLB(SdaiContext context, int code) {
		return assign(of(LOGICAL, code));
	}

	/** A set of the instances of the aggregate. */
	public Value setInstancesAggregate(SdaiContext context, AEntity instances) {
		Value v = from(instances);
		((Agg) v.content).kind = CAggregate.SET;
		return assign(v);
	}

	/** Makes this an empty aggregate of its declared (or template) aggregate type. */
	public Value create() {
		int kind = aggregateKind(simple(declared));
		Agg a = new Agg(kind >= 0 ? kind : templateKind >= 0 ? templateKind : CAggregate.BAG, new ArrayList<>());
		a.lower = kind == CAggregate.ARRAY ? simple(declared).lower : templateLower;
		type = AGGREGATE;
		content = a;
		return this;
	}

	public Value unset() {
		type = UNSET;
		content = null;
		return this;
	}

	/** Appends a member; a set keeps each member once. */
	public Value addMember(SdaiContext context, Value member) {
		if (type != AGGREGATE) {
			create();
		}
		Agg a = (Agg) content;
		if (a.kind != CAggregate.SET || indexOf(a.members, member) < 0) {
			a.members.add(member.copy());
		}
		return this;
	}

	/** Adds an attribute value to an entity constructor. */
	public Value addParameter(Value parameter) {
		((Constructor) content).parameters.add(parameter.copy());
		return this;
	}

	/** Adds step to this number. */
	public Value inc(Value step) {
		return assign(arithmetic(this, step, '+'));
	}

	// ---- reading

	/** The kind of content; 11 for an indeterminate value. */
	public int getActualJavaType() {
		return type;
	}

	public EData_type getDeclaredType() {
		if (type == AGGREGATE && ((Agg) content).kind == CAggregate.ARRAY
				&& aggregateKind(simple(declared)) != CAggregate.ARRAY) {
			return ARRAY_TYPE;
		}
		return declared;
	}

	/** The LOGICAL code: 1 FALSE, 2 TRUE, 3 UNKNOWN (also for an indeterminate value). */
	public int getLogical() {
		if ((type == LOGICAL || type == INTEGER) && content instanceof Integer) {
			int code = (Integer) content;
			if (code >= FALSE && code <= UNKNOWN) {
				return code;
			}
		}
		return UNKNOWN;
	}

	public int getInteger() throws SdaiException {
		if (type == INTEGER || type == REAL || type == LOGICAL) {
			return ((Number) content).intValue();
		}
		throw new SdaiException(type == UNSET ? SdaiException.VA_NSET : SdaiException.VT_NVLD);
	}

	public String getString() throws SdaiException {
		if (type == STRING) {
			return (String) content;
		}
		throw new SdaiException(type == UNSET ? SdaiException.VA_NSET : SdaiException.VT_NVLD);
	}

	public Object getInstance() throws SdaiException {
		if (type == ENTITY) {
			return content;
		}
		throw new SdaiException(type == UNSET ? SdaiException.VA_NSET : SdaiException.VT_NVLD);
	}

	/** The aggregate as a Java aggregate: entities, nested aggregates and simple values. */
	public CAggregate getInstanceAggregate(CEntity owner) throws SdaiException {
		if (type != AGGREGATE) {
			throw new SdaiException(type == UNSET ? SdaiException.VA_NSET : SdaiException.VT_NVLD);
		}
		return toAggregate(this, simple(declared));
	}

	private static CAggregate toAggregate(Value v, CData_type t) {
		CAggregate result;
		try {
			result = t != null && t.javaClass != null
					? (CAggregate) t.javaClass.getDeclaredConstructor().newInstance() : new AEntity();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Agg a = (Agg) v.content;
		result.kind = a.kind;
		for (Value m : a.members) {
			result.members.add(m.type == AGGREGATE ? toAggregate(m, t == null ? null : simple(t.element))
					: m.type == UNSET ? null : m.content);
		}
		return result;
	}

	public int getMemberCount() {
		return type == AGGREGATE ? ((Agg) content).members.size() : 0;
	}

	/** The member at position index, counted from 1 whatever the bounds; indeterminate if none. */
	public Value getByIndex(int index) {
		if (type == AGGREGATE) {
			List<Value> m = ((Agg) content).members;
			if (index >= 1 && index <= m.size()) {
				return m.get(index - 1).copy();
			}
		}
		return new Value();
	}

	/** agg[index]: by the aggregate's own index range. */
	public Value indexing(Value index, Value upper) {
		if (type != AGGREGATE || index.type != INTEGER && index.type != REAL) {
			return new Value();
		}
		Agg a = (Agg) content;
		int i = ((Number) index.content).intValue() - (a.kind == CAggregate.ARRAY ? a.lower : 1);
		return i >= 0 && i < a.members.size() ? a.members.get(i).copy() : new Value();
	}

	/** How often the entity occurs in this value. */
	int occurrences(Object entity) {
		if (type == ENTITY) {
			return content == entity ? 1 : 0;
		}
		int n = 0;
		if (type == AGGREGATE) {
			for (Value m : ((Agg) content).members) {
				n += m.occurrences(entity);
			}
		}
		return n;
	}

	// ---- attributes and types

	/** The same instance, whose attributes are read as those of entity class c (\c). */
	public Value groupReference(SdaiContext context, Class<?> c) {
		Value v = copy();
		v.group = c;
		return v;
	}

	/**
	 * The value of the attribute of this entity instance, or of this entity constructor's explicit
	 * attribute by its place (root first); indeterminate when it has none.
	 */
	public Value getAttribute(String name, SdaiContext context) throws SdaiException {
		if (type == ENTITY_VALUE) {
			Constructor c = (Constructor) content;
			CExplicit_attribute a = Attributes.explicitAttribute(group != null ? group : c.definition.getJavaClass(),
					name);
			return a != null && a.getIndex() < c.parameters.size() ? c.parameters.get(a.getIndex()).copy()
					: new Value();
		}
		if (type != ENTITY || group != null && !group.isInstance(content)) {
			return new Value();
		}
		CEntity e = (CEntity) content;
		return from(Attributes.read(e, group != null ? group : e.getClass(), name, context));
	}

	public Value getAttribute(EAttribute attribute, SdaiContext context) throws SdaiException {
		return attribute.getName() == null ? new Value() : getAttribute(attribute.getName(), context);
	}

	/**
	 * TYPEOF: the upper-case names of all types the value belongs to (for an entity also the select
	 * types its schema declares that hold it); empty for ?.
	 */
	public Value typeOfV(SdaiContext context) {
		Set<String> names = new LinkedHashSet<>();
		CEntity_definition d = type == ENTITY ? (CEntity_definition) ((CEntity) content).getInstanceType()
				: type == ENTITY_VALUE ? ((Constructor) content).definition : null;
		if (d != null) {
			for (String n : d.getTypeClosure()) {
				names.add(d.getSchema().getName() + "." + n.toUpperCase());
			}
			for (String n : d.getSchema().selectsOf(d.getTypeClosure())) {
				names.add(d.getSchema().getName() + "." + n.toUpperCase());
			}
		}
		if (named != null) {
			names.add(named.name.toUpperCase());
		}
		switch (type) {
		case INTEGER:
			names.add("INTEGER");
			// fall through
		case REAL:
			names.add("REAL");
			names.add("NUMBER");
			break;
		case STRING:
			names.add("STRING");
			break;
		case LOGICAL:
			if (simple(declared) != null && simple(declared).kind == CData_type.BOOLEAN) {
				names.add("BOOLEAN");
			}
			names.add("LOGICAL");
			break;
		case AGGREGATE:
			names.add(new String[] { "SET", "BAG", "LIST", "ARRAY" }[((Agg) content).kind]);
			names.add("AGGREGATE");
			break;
		default:
		}
		List<Value> members = new ArrayList<>();
		for (String n : names) {
			members.add(of(STRING, n));
		}
		return of(AGGREGATE, new Agg(CAggregate.SET, members));
	}

	/**
	 * USEDIN(instance, role): the bag of instances of the instance's session that refer to it
	 * through attribute role (SCHEMA.ENTITY.ATTRIBUTE), or through any attribute when role is
	 * empty.
	 */
	public Value usedIn(Value instance, Value role) throws SdaiException {
		if (instance.type != ENTITY || role.type != STRING) {
			return unset();
		}
		CEntity target = (CEntity) instance.content;
		String r = (String) role.content;
		List<CEntity> users = new ArrayList<>();
		if (target.owner != null) {
			List<Object> models = target.owner.getRepository().getSession().models.members;
			if (r.isEmpty()) {
				users = Attributes.users(target, models, null, null);
			} else {
				String[] parts = r.split("\\.");
				SchemaData schema = parts.length == 3 ? SchemaData.forName(parts[0]) : null;
				Class<?> kind = schema == null ? null : schema.entityInterface(parts[1]);
				if (kind != null) {
					users = Attributes.users(target, models, kind, parts[2].toLowerCase());
				}
			}
		}
		List<Value> members = new ArrayList<>();
		for (CEntity u : users) {
			members.add(of(ENTITY, u));
		}
		return assign(of(AGGREGATE, new Agg(CAggregate.BAG, members)));
	}

	/** The set of the distinct members of the bag. */
	public Value bagToSet(SdaiContext context, Value bag) {
		if (bag.type != AGGREGATE) {
			return unset();
		}
		List<Value> unique = new ArrayList<>();
		for (Value m : ((Agg) bag.content).members) {
			if (indexOf(unique, m) < 0) {
				unique.add(m);
			}
		}
		return assign(of(AGGREGATE, new Agg(CAggregate.SET, unique)));
	}

	/**
	 * Checks that the value belongs to type t and returns it; throws VT_NVLD if it does not. An
	 * indeterminate value belongs to every type.
	 */
	public Value check(SdaiContext context, EData_type t) throws SdaiException {
		if (!conforms(this, t)) {
			throw new SdaiException(SdaiException.VT_NVLD);
		}
		return this;
	}

	private static boolean conforms(Value v, Object t) {
		if (v.type == UNSET || t == null) {
			return true;
		}
		if (t instanceof String || t instanceof CEntity_definition) {
			String n = t instanceof String ? (String) t : ((CEntity_definition) t).getName();
			return v.type == ENTITY && ((CEntity_definition) ((CEntity) v.content).getInstanceType()).isKindOf(n)
					|| v.type == ENTITY_VALUE && ((Constructor) v.content).definition.isKindOf(n);
		}
		CData_type d = (CData_type) t;
		switch (d.kind) {
		case CData_type.INTEGER:
			return v.type == INTEGER;
		case CData_type.REAL:
		case CData_type.NUMBER:
			return v.type == INTEGER || v.type == REAL;
		case CData_type.STRING:
			return v.type == STRING;
		case CData_type.LOGICAL:
			return v.type == LOGICAL;
		case CData_type.BOOLEAN:
			return v.type == LOGICAL && v.getLogical() != UNKNOWN;
		case CData_type.DEFINED:
			return conforms(v, d.element);
		case CData_type.SELECT:
			for (Object s : d.selections) {
				if (conforms(v, s)) {
					return true;
				}
			}
			return false;
		case CData_type.GENERIC:
			return true;
		default:
			if (v.type != AGGREGATE) {
				return false;
			}
			Agg a = (Agg) v.content;
			int kind = aggregateKind(d);
			if (kind >= 0 && kind != a.kind || kind != CAggregate.ARRAY && a.members.size() < d.lower) {
				return false;
			}
			for (Value m : a.members) {
				if (!conforms(m, d.element)) {
					return false;
				}
			}
			return true;
		}
	}

	// ---- logical operators

	private Value logical(int code) {
		type = LOGICAL;
		content = code;
		named = null;
		return this;
	}

	public Value AND(SdaiContext context, Value a, Value b) {
		int x = a.getLogical(), y = b.getLogical();
		return logical(x == FALSE || y == FALSE ? FALSE : x == TRUE && y == TRUE ? TRUE : UNKNOWN);
	}

	public Value OR(SdaiContext context, Value a, Value b) {
		int x = a.getLogical(), y = b.getLogical();
		return logical(x == TRUE || y == TRUE ? TRUE : x == FALSE && y == FALSE ? FALSE : UNKNOWN);
	}

	public Value NOT(Value a) {
		int x = a.getLogical();
		return logical(x == TRUE ? FALSE : x == FALSE ? TRUE : UNKNOWN);
	}

	// ---- comparisons

	private static int code(boolean b) {
		return b ? TRUE : FALSE;
	}

	private static int not(int code) {
		return code == TRUE ? FALSE : code == FALSE ? TRUE : UNKNOWN;
	}

	private static boolean numeric(Value v) {
		return v.type == INTEGER || v.type == REAL;
	}

	/** a = b (value equality) or, with instance set, a :=: b; a LOGICAL code. */
	private static int equality(Value a, Value b, boolean instance) {
		if (a.type == UNSET || b.type == UNSET) {
			return UNKNOWN;
		}
		if (numeric(a) && numeric(b)) {
			return code(((Number) a.content).doubleValue() == ((Number) b.content).doubleValue());
		}
		if ((a.type == LOGICAL || a.type == INTEGER) && (b.type == LOGICAL || b.type == INTEGER)) {
			return code(a.content.equals(b.content));
		}
		if (a.type == ENTITY && b.type == ENTITY) {
			return a.content == b.content ? TRUE
					: instance ? FALSE : entityEquality((CEntity) a.content, (CEntity) b.content, 0);
		}
		if ((a.type == ENTITY || a.type == ENTITY_VALUE) && (b.type == ENTITY || b.type == ENTITY_VALUE)) {
			return listEquality(attributeValues(a), attributeValues(b), instance);
		}
		if (a.type == AGGREGATE && b.type == AGGREGATE) {
			Agg x = (Agg) a.content, y = (Agg) b.content;
			if (x.kind == CAggregate.LIST || x.kind == CAggregate.ARRAY) {
				return listEquality(x.members, y.members, instance);
			}
			if (x.members.size() != y.members.size()) {
				return FALSE;
			}
			List<Value> rest = new ArrayList<>(y.members);
			for (Value m : x.members) {
				int i = indexOf(rest, m, instance);
				if (i < 0) {
					return FALSE;
				}
				rest.remove(i);
			}
			return TRUE;
		}
		return code(a.type == b.type && a.content.equals(b.content));
	}

	private static int listEquality(List<Value> x, List<Value> y, boolean instance) {
		if (x == null || y == null || x.size() != y.size()) {
			return FALSE;
		}
		int result = TRUE;
		for (int i = 0; i < x.size(); i++) {
			int c = x.get(i).type == UNSET && y.get(i).type == UNSET ? TRUE
					: equality(x.get(i), y.get(i), instance);
			if (c == FALSE) {
				return FALSE;
			}
			if (c == UNKNOWN) {
				result = UNKNOWN;
			}
		}
		return result;
	}

	/** The attribute values of a constructor, or of an instance of a single entity, in order. */
	private static List<Value> attributeValues(Value v) {
		if (v.type == ENTITY_VALUE) {
			return ((Constructor) v.content).parameters;
		}
		try {
			ComplexEntityValue c = SdaiModel.valuesOf((CEntity) v.content);
			if (c.entityValues.length != 1) {
				return null;
			}
			return slots(c.entityValues[0]);
		} catch (SdaiException e) {
			return null;
		}
	}

	private static List<Value> slots(EntityValue e) {
		List<Value> result = new ArrayList<>();
		for (Object o : e.values) {
			result.add(from(o));
		}
		return result;
	}

	/** Two instances of one entity are equal when all their attribute values are equal. */
	private static int entityEquality(CEntity a, CEntity b, int depth) {
		if (a.getClass() != b.getClass() || depth > 8) {
			return FALSE;
		}
		try {
			ComplexEntityValue x = SdaiModel.valuesOf(a), y = SdaiModel.valuesOf(b);
			int result = TRUE;
			for (int k = 0; k < x.entityValues.length; k++) {
				List<Value> p = slots(x.entityValues[k]), q = slots(y.entityValues[k]);
				if (p.size() != q.size()) {
					return FALSE;
				}
				for (int i = 0; i < p.size(); i++) {
					Value m = p.get(i), n = q.get(i);
					int c = m.type == UNSET || n.type == UNSET ? code(m.type == n.type)
							: m.type == ENTITY && n.type == ENTITY && m.content != n.content
									? entityEquality((CEntity) m.content, (CEntity) n.content, depth + 1)
									: equality(m, n, false);
					if (c == FALSE) {
						return FALSE;
					}
					if (c == UNKNOWN) {
						result = UNKNOWN;
					}
				}
			}
			return result;
		} catch (SdaiException e) {
			return UNKNOWN;
		}
	}

	private static int indexOf(List<Value> list, Value v) {
		return indexOf(list, v, true);
	}

	private static int indexOf(List<Value> list, Value v, boolean instance) {
		for (int i = 0; i < list.size(); i++) {
			if (equality(list.get(i), v, instance) == TRUE) {
				return i;
			}
		}
		return -1;
	}

	/** The order of a and b: negative, 0 or positive; null when they are not ordered. */
	private static Integer order(Value a, Value b) {
		if (numeric(a) && numeric(b)) {
			return Double.compare(((Number) a.content).doubleValue(), ((Number) b.content).doubleValue());
		}
		if (a.type == STRING && b.type == STRING) {
			return ((String) a.content).compareTo((String) b.content);
		}
		if (a.type == LOGICAL && b.type == LOGICAL) {
			// FALSE < UNKNOWN < TRUE
			int[] rank = { 0, 0, 2, 1 };
			return rank[a.getLogical()] - rank[b.getLogical()];
		}
		return null;
	}

	private Value ordered(Value a, Value b, int less, int same, int more) {
		if (a.type == UNSET || b.type == UNSET) {
			return logical(UNKNOWN);
		}
		Integer o = order(a, b);
		return logical(o == null ? UNKNOWN : o < 0 ? less : o == 0 ? same : more);
	}

	public Value equal(SdaiContext context, Value a, Value b) {
		return logical(equality(a, b, false));
	}

	public Value nequal(SdaiContext context, Value a, Value b) {
		return logical(not(equality(a, b, false)));
	}

	public Value instanceEqual(SdaiContext context, Value a, Value b) {
		return logical(equality(a, b, true));
	}

	public Value instanceNotEqual(SdaiContext context, Value a, Value b) {
		return logical(not(equality(a, b, true)));
	}

	public Value lequal(SdaiContext context, Value a, Value b) {
		return ordered(a, b, TRUE, TRUE, FALSE);
	}

	public Value gequal(SdaiContext context, Value a, Value b) {
		return ordered(a, b, FALSE, TRUE, TRUE);
	}

	public Value greater(SdaiContext context, Value a, Value b) {
		return ordered(a, b, FALSE, FALSE, TRUE);
	}

	/** e IN agg: TRUE when a member is instance-equal to e, UNKNOWN when e or a member is ?. */
	public Value IN(SdaiContext context, Value e, Value agg) {
		if (e.type == UNSET || agg.type != AGGREGATE) {
			return logical(UNKNOWN);
		}
		int result = FALSE;
		for (Value m : ((Agg) agg.content).members) {
			int c = equality(e, m, true);
			if (c == TRUE) {
				return logical(TRUE);
			}
			if (c == UNKNOWN) {
				result = UNKNOWN;
			}
		}
		return logical(result);
	}

	// ---- arithmetic and aggregate operators

	private static Value arithmetic(Value a, Value b, char op) {
		if (!numeric(a) || !numeric(b)) {
			return new Value();
		}
		if (a.type == INTEGER && b.type == INTEGER) {
			int x = (Integer) a.content, y = (Integer) b.content;
			return of(INTEGER, op == '+' ? x + y : op == '-' ? x - y : x * y);
		}
		double x = ((Number) a.content).doubleValue(), y = ((Number) b.content).doubleValue();
		return of(REAL, op == '+' ? x + y : op == '-' ? x - y : x * y);
	}

	private Value aggregate(int kind, List<Value> members, int lower) {
		Agg a = new Agg(kind, members);
		a.lower = lower;
		type = AGGREGATE;
		content = a;
		named = null;
		return this;
	}

	/** a + b: sum, string concatenation, or union (set), bag union, list concatenation. */
	public Value addOrUnionOrConcatenate(SdaiContext context, Value a, Value b) {
		if (a.type == UNSET || b.type == UNSET) {
			return unset();
		}
		if (a.type == STRING && b.type == STRING) {
			return assign(of(STRING, (String) a.content + b.content));
		}
		if (a.type != AGGREGATE && b.type != AGGREGATE) {
			return assign(arithmetic(a, b, '+'));
		}
		Agg x = a.type == AGGREGATE ? (Agg) a.content : null;
		Agg y = b.type == AGGREGATE ? (Agg) b.content : null;
		int kind = x != null ? x.kind : y.kind;
		List<Value> result = new ArrayList<>(x != null ? x.members : List.of(a));
		for (Value m : y != null ? y.members : List.of(b)) {
			if (kind != CAggregate.SET || indexOf(result, m) < 0) {
				result.add(m);
			}
		}
		return aggregate(kind, result, x != null ? x.lower : y.lower);
	}

	/** a * b: product, or the members of a that are in b. */
	public Value mulOrIntersect(SdaiContext context, Value a, Value b) {
		if (a.type == UNSET || b.type == UNSET) {
			return unset();
		}
		if (a.type != AGGREGATE || b.type != AGGREGATE) {
			return assign(arithmetic(a, b, '*'));
		}
		Agg x = (Agg) a.content, y = (Agg) b.content;
		List<Value> rest = new ArrayList<>(y.members);
		List<Value> result = new ArrayList<>();
		for (Value m : x.members) {
			int i = indexOf(rest, m);
			if (i >= 0) {
				result.add(m);
				rest.remove(i);
			}
		}
		return aggregate(x.kind == CAggregate.SET || y.kind == CAggregate.SET ? CAggregate.SET : x.kind, result,
				x.lower);
	}

	/** a - b: difference, or a without the members (or the member) b. */
	public Value substractOrDifference(SdaiContext context, Value a, Value b) {
		if (a.type == UNSET || b.type == UNSET) {
			return unset();
		}
		if (a.type != AGGREGATE) {
			return assign(arithmetic(a, b, '-'));
		}
		Agg x = (Agg) a.content;
		List<Value> result = new ArrayList<>(x.members);
		for (Value m : b.type == AGGREGATE ? ((Agg) b.content).members : List.of(b)) {
			int i = indexOf(result, m);
			if (i >= 0) {
				result.remove(i);
			}
		}
		return aggregate(x.kind, result, x.lower);
	}

	/** SIZEOF(agg): the number of members; ? for ?. */
	public Value sizeOf(Value agg) {
		return agg.type == AGGREGATE ? assign(of(INTEGER, ((Agg) agg.content).members.size())) : unset();
	}

	/** SIZEOF of a query result: the members that are not ?, which array results keep as place holders. */
	public Value sizeOfExt(SdaiContext context, Value agg) {
		if (agg.type != AGGREGATE) {
			return unset();
		}
		int n = 0;
		for (Value m : ((Agg) agg.content).members) {
			if (m.type != UNSET) {
				n++;
			}
		}
		return assign(of(INTEGER, n));
	}

	/** As sizeOfExt. */
	public Value sizeOfExt0(SdaiContext context, Value agg) {
		return sizeOfExt(context, agg);
	}

	/** HIINDEX(agg): the upper index, the member count but for an array. */
	public Value hiIndex(Value agg) {
		if (agg.type != AGGREGATE) {
			return unset();
		}
		Agg a = (Agg) agg.content;
		return assign(of(INTEGER, a.members.size() + (a.kind == CAggregate.ARRAY ? a.lower - 1 : 0)));
	}

	public String toString() {
		switch (type) {
		case UNSET:
			return "?";
		case STRING:
			return "'" + content + "'";
		case LOGICAL:
			return new String[] { "", "FALSE", "TRUE", "UNKNOWN" }[getLogical()];
		case AGGREGATE:
			return ((Agg) content).members.toString();
		case ENTITY_VALUE:
			return ((Constructor) content).definition + "(" + ((Constructor) content).parameters + ")";
		default:
			return String.valueOf(content);
		}
	}
}
