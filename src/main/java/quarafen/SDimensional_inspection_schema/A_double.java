package quarafen.SDimensional_inspection_schema;

import quarafen.lang.CAggregate;

/** A list of REAL values, held as Doubles: the coordinates of a point, the ratios of a direction. */
public class A_double extends CAggregate {
	public A_double() {
		super(LIST);
	}
}
