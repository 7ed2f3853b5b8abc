/*
 * Registers the schema data under its name and this package, adds the shell select when the class
 * loads, and holds the aggregate and select types that the schema's functions declare their values
 * with.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.EData_type;
import quarafen.lang.SchemaData;

/** The schema DIMENSIONAL_INSPECTION_SCHEMA and the aggregate and select types its functions use. */
public class SDimensional_inspection_schema {
	public static final SchemaData ss = new SchemaData("DIMENSIONAL_INSPECTION_SCHEMA",
			SDimensional_inspection_schema.class.getPackage().getName());

	static {
		// shell = SELECT (vertex_shell, wire_shell, open_shell, closed_shell): the one select type
		// that a type test of the schema names ('*.SHELL' in topology_reversed).
		ss.addSelects(CData_type.select("shell", "vertex_shell", "wire_shell", "open_shell", "closed_shell"));
	}

	/**
	 * Private: only the reversible_topology select built next names it, as a selection and as the
	 * element of its list and set types.
	 */
	private static final EData_type reversible_topology_item = CData_type.select("reversible_topology_item",
			"edge", "path", "face", "face_bound", "closed_shell", "open_shell");

	/** SELECT (reversible_topology_item, list_of_ and set_of_reversible_topology_item). */
	public static final EData_type _st_reversible_topology = CData_type.select("reversible_topology",
			reversible_topology_item,
			new CData_type("list_of_reversible_topology_item", CData_type.LIST, 0, reversible_topology_item),
			new CData_type("set_of_reversible_topology_item", CData_type.SET, 0, reversible_topology_item));

	public static final EData_type _st_founded_item_select = CData_type.select("founded_item_select",
			"founded_item", "representation_item");

	/**
	 * SET [0:?] OF founded_item_select; the third constructor argument is the lower bound.
	 */
	public static final EData_type _st_generalset_0_founded_item_select = new CData_type("SET", CData_type.SET, 0,
			_st_founded_item_select);

	/**
	 * A select whose one selection is the entity representation, used as the element of the set
	 * and bag below.
	 */
	private static final EData_type representation = CData_type.select("representation", "representation");

	public static final EData_type _st_generalset_0_representation = new CData_type("SET", CData_type.SET, 0,
			representation);

	public static final EData_type _st_generalbag_0_representation = new CData_type("BAG", CData_type.BAG, 0,
			representation);

	/**
	 * LIST [2:?] OF LIST [2:?] OF cartesian_point: both levels hold at least two members.
	 */
	public static final EData_type _st_list_2_list_2_cartesian_point = new CData_type("LIST", CData_type.LIST, 2,
			new CData_type("LIST", CData_type.LIST, 2, CData_type.select("cartesian_point", "cartesian_point")));
}
