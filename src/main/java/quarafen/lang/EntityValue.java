package quarafen.lang;

import java.util.Arrays;

import quarafen.dictionary.CExplicit_attribute;

/**
 * The values of the attributes one entity declares, by position. An unset string or reference is
 * null, an unset integer Integer.MIN_VALUE, an unset real NaN, an unset logical, boolean or enumeration 0.
 * Aggregates are copied on the way out, so the instance that reads them owns its own.
 */
public class EntityValue {
	Object[] values = new Object[0];
	private int selectNumber;

	private void put(int position, Object value) {
		if (position >= values.length) {
			values = Arrays.copyOf(values, position + 1);
		}
		values[position] = value;
	}

	private Object at(int position) {
		return position < values.length ? values[position] : null;
	}

	private int number(int position, int unset) {
		Object v = at(position);
		return v == null ? unset : (Integer) v;
	}

	public String getString(int position) {
		return (String) at(position);
	}

	public void setString(int position, String value) {
		put(position, value);
	}

	public Object getInstance(int position, CEntity owner, CExplicit_attribute attribute) {
		return at(position);
	}

	public void setInstance(int position, Object value) {
		put(position, value);
	}

	public CAggregate getInstanceAggregate(int position, CExplicit_attribute attribute, CEntity owner) {
		return copy((CAggregate) at(position));
	}

	public void setInstanceAggregate(int position, CAggregate value) {
		put(position, value);
	}

	public int getInteger(int position) {
		return number(position, Integer.MIN_VALUE);
	}

	public void setInteger(int position, int value) {
		put(position, value);
	}

	public double getDouble(int position) {
		Object v = at(position);
		return v == null ? Double.NaN : (Double) v;
	}

	public void setDouble(int position, double value) {
		put(position, value);
	}

	public int getLogical(int position) {
		return number(position, 0);
	}

	public void setLogical(int position, int value) {
		put(position, value);
	}

	public int getBoolean(int position) {
		return number(position, 0);
	}

	public void setBoolean(int position, int value) {
		put(position, value);
	}

	public int getEnumeration(int position, CExplicit_attribute attribute) {
		return number(position, 0);
	}

	public void setEnumeration(int position, int value, CExplicit_attribute attribute) {
		put(position, value);
	}

	/** A select value; its select number is then read with getSelectNumber. */
	public Object getMixed(int position, CExplicit_attribute attribute, CEntity owner) {
		Object[] pair = (Object[]) at(position);
		selectNumber = pair == null ? 0 : (Integer) pair[1];
		return pair == null ? null : pair[0] instanceof CAggregate ? copy((CAggregate) pair[0]) : pair[0];
	}

	public int getSelectNumber() {
		return selectNumber;
	}

	public void setMixed(int position, Object value, CExplicit_attribute attribute, int selectNumber) {
		put(position, value == null ? null : new Object[] { value, selectNumber });
	}

	/** A new aggregate of the same class with the same members; nested aggregates are copied too. */
	static CAggregate copy(CAggregate source) {
		if (source == null) {
			return null;
		}
		CAggregate result;
		try {
			result = source.getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (Object m : source.members) {
			result.members.add(m instanceof CAggregate ? copy((CAggregate) m) : m);
		}
		return result;
	}
}
