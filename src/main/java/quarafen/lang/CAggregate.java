package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/** An aggregate: its members, kept in order, indexed from 1. */
public class CAggregate {
	public static final int SET = 0, BAG = 1, LIST = 2, ARRAY = 3;

	final List<Object> members = new ArrayList<>();
	int kind;

	public CAggregate() {
		this(BAG);
	}

	protected CAggregate(int kind) {
		this.kind = kind;
	}

	/** Adds a member; a set keeps each member once. */
	public void addUnordered(Object member) {
		if (kind != SET || !members.contains(member)) {
			members.add(member);
		}
	}

	public Object getByIndex(int index) throws SdaiException {
		if (index < 1 || index > members.size()) {
			throw new SdaiException(SdaiException.VA_NSET);
		}
		return members.get(index - 1);
	}

	public int getMemberCount() {
		return members.size();
	}

	public void unsetAll() {
		members.clear();
	}

	public String toString() {
		return members.toString();
	}
}
