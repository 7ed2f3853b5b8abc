/*
 * Tests the where rules of inspection program entities. program() builds one fixture into shared
 * fields, the rule methods are evaluated directly on the instances, and the tests then break one
 * fact at a time. resource and resourceProperty attach new instances to the run and program fields
 * that program() sets, so they need it called first. The last test checks that copies share their
 * referenced instances, and that deleting the run empties or unsets whatever pointed to it.
 */
package quarafen.SDimensional_inspection_schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiException;

/** Inspection programs: identification, run, execution input and result, measurement. */
class InspectionProgramTest extends ModelTest {
	/**
	 * UNKNOWN is returned when a rule reads an unset attribute, as with the measurement name
	 * below.
	 */
	static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;

	CDm_program_run run;
	CDm_program_identification program;
	CDm_execution_input input;
	CDm_execution_result result;
	CDm_execution_result_measurement measurement;

	/** A program run, its identification, input and result, and a measurement with parameters and points. */
	void program() throws SdaiException {
		run = create(CDm_program_run.class);
		run.setName(null, "run 1");
		// The run's wr6 accepts exactly one identification operating the run; a second one makes
		// it fail.
		program = identify(run);
		input = create(CDm_execution_input.class);
		input.setChosen_method(null, run);
		result = create(CDm_execution_result.class);
		result.setChosen_method(null, run);
		// Relating the input to the result gives the input the single execution result that its
		// wr2 asks for.
		relate(input, result);
		measurement = create(CDm_execution_result_measurement.class);
		// Measurement wr6 accepts "TRUE" but fails on "true" later, so the case of the name
		// matters.
		measurement.setName(null, "TRUE");
		measurement.setDefinition(null, result);
		represent(measurement, create(CDm_dimension_parameter.class));
		CDm_point points = create(CDm_point.class);
		points.setName(null, "measurement points");
		// Measurement wr4 needs a dm_point with this exact name; a dm_point named otherwise fails
		// it.
		represent(measurement, points);
	}

	CDm_program_identification identify(CDm_program_run run) throws SdaiException {
		CDm_program_identification p = create(CDm_program_identification.class);
		// Each call makes a new kind and a new identification, so calling it again on the same run
		// adds a second operator of that run.
		p.setKind(null, create(CResource_requirement_type.class));
		p.createOperations(null).addUnordered(run);
		return p;
	}

	void relate(CAction relating, CAction related) throws SdaiException {
		CAction_relationship r = create(CAction_relationship.class);
		r.setRelating_action(null, relating);
		r.setRelated_action(null, related);
	}

	CAction_property_representation represent(CAction_property p, CRepresentation r) throws SdaiException {
		CAction_property_representation a = create(CAction_property_representation.class);
		a.setProperty(null, p);
		a.setRepresentation(null, r);
		return a;
	}

	/**
	 * Resources are counted by name in the run rules, so repeating a name here creates a
	 * duplicate.
	 */
	void resource(String name) throws SdaiException {
		CAction_resource r = create(CAction_resource.class);
		r.setName(null, name);
		r.createUsage(null).addUnordered(run);
	}

	/**
	 * Identification rules wr1 to wr3 each accept no property or one property of a given dml name,
	 * and fail with two.
	 */
	void resourceProperty(String name) throws SdaiException {
		CResource_property p = create(CResource_property.class);
		p.setName(null, name);
		p.setResource(null, program);
	}

	@Test
	void aWellFormedProgramSatisfiesItsRulesAndOneBrokenFactFailsThem() throws Exception {
		program();
		// Twenty rules hold on the fixture; the i in the failure message is the position in this
		// array.
		int[] good = { run.rDm_program_runWr4(context), run.rDm_program_runWr5(context), run.rDm_program_runWr6(context),
				run.rDm_program_runWr8(context), run.rDm_program_runWr9(context), run.rDm_program_runWr10(context),
				program.rDm_program_identificationWr1(context), program.rDm_program_identificationWr2(context),
				program.rDm_program_identificationWr3(context), program.rDm_program_identificationWr4(context),
				input.rDm_execution_inputWr1(context), input.rDm_execution_inputWr2(context),
				result.rDm_execution_resultWr1(context), result.rDm_execution_resultWr2(context),
				measurement.rDm_execution_result_measurementWr1(context), measurement.rDm_execution_result_measurementWr2(context),
				measurement.rDm_execution_result_measurementWr3(context), measurement.rDm_execution_result_measurementWr4(context),
				measurement.rDm_execution_result_measurementWr5(context), measurement.rDm_execution_result_measurementWr6(context) };
		for (int i = 0; i < good.length; i++) {
			assertEquals(TRUE, good[i], "rule " + i);
		}
		// From here on, each step breaks one more fact and checks only the rule that reads it.
		// Earlier breaks stay in place.
		input.setChosen_method(null, create(CAction_method.class));
		assertEquals(FALSE, input.rDm_execution_inputWr1(context), "the chosen method is no program run");
		relate(input, create(CDm_execution_result.class));
		assertEquals(FALSE, input.rDm_execution_inputWr2(context), "two execution results");
		measurement.setName(null, "true");
		assertEquals(FALSE, measurement.rDm_execution_result_measurementWr6(context));
		identify(run);
		assertEquals(FALSE, run.rDm_program_runWr6(context), "two identifications operate the run");
	}

	@Test
	void programRunRulesCountItsResourcesAndPropertyRepresentations() throws Exception {
		program();
		assertEquals(FALSE, run.rDm_program_runWr2(context), "no property of the run");
		CAction_property conditions = create(CAction_property.class);
		conditions.setDefinition(null, run);
		assertEquals(FALSE, run.rDm_program_runWr2(context), "a property without representation");
		CRepresentation environment = create(CRepresentation.class);
		CRepresentation_item temperature = create(CRepresentation_item.class);
		temperature.setName(null, "measurement temperature");
		environment.createItems(null).addUnordered(temperature);
		represent(conditions, environment);
		assertEquals(FALSE, run.rDm_program_runWr2(context), "no workpiece temperature item");
		assertEquals(FALSE, run.rDm_program_runWr1(context), "a plain item is no measure and qualified item");
		assertEquals(FALSE, run.rDm_program_runWr3(context));

		// With one url and one part inspection status resource, wr5 and wr4 hold. A second
		// resource with either name fails the matching rule.
		resource("url");
		resource("part inspection status");
		resource("fixture");
		assertEquals(TRUE, run.rDm_program_runWr5(context));
		assertEquals(TRUE, run.rDm_program_runWr4(context));
		resource("url");
		assertEquals(FALSE, run.rDm_program_runWr5(context));
		resource("part inspection status");
		assertEquals(FALSE, run.rDm_program_runWr4(context));

		// This run has no identification. wr6 needs an operator that is a program identification,
		// not just any resource requirement.
		CDm_program_run other = create(CDm_program_run.class);
		assertEquals(FALSE, other.rDm_program_runWr6(context), "no identification operates it");
		CAction_resource_requirement plain = create(CAction_resource_requirement.class);
		plain.createOperations(null).addUnordered(other);
		assertEquals(FALSE, other.rDm_program_runWr6(context), "a plain requirement is no identification");
	}

	@Test
	void identificationAllowsOneResourcePropertyOfEachName() throws Exception {
		program();
		// "angular units" lacks the dml suffix, so it does not count as a second "angular units
		// dml".
		resourceProperty("angular units dml");
		resourceProperty("linear units dml");
		resourceProperty("tolerance standard dml");
		resourceProperty("angular units");
		assertEquals(TRUE, program.rDm_program_identificationWr1(context));
		assertEquals(TRUE, program.rDm_program_identificationWr2(context));
		assertEquals(TRUE, program.rDm_program_identificationWr3(context));
		// A second property for each of the three dml names breaks all three rules.
		resourceProperty("angular units dml");
		resourceProperty("linear units dml");
		resourceProperty("tolerance standard dml");
		assertEquals(FALSE, program.rDm_program_identificationWr1(context));
		assertEquals(FALSE, program.rDm_program_identificationWr2(context));
		assertEquals(FALSE, program.rDm_program_identificationWr3(context));
	}

	@Test
	void resultAndMeasurementRulesFollowTheirPropertyRepresentations() throws Exception {
		CDm_execution_result lone = create(CDm_execution_result.class);
		assertEquals(FALSE, lone.rDm_execution_resultWr1(context), "unset chosen method");
		CAction_property plain = create(CAction_property.class);
		plain.setDefinition(null, lone);
		assertEquals(FALSE, lone.rDm_execution_resultWr2(context), "a plain property is no measurement");

		CDm_execution_result_measurement m = create(CDm_execution_result_measurement.class);
		assertEquals(UNKNOWN, m.rDm_execution_result_measurementWr6(context), "unset name");
		assertEquals(FALSE, m.rDm_execution_result_measurementWr4(context), "no representation");
		assertEquals(FALSE, m.rDm_execution_result_measurementWr5(context));
		CDm_point points = create(CDm_point.class);
		points.setName(null, "measured points");
		represent(m, points);
		// This representation has the expected name but is not a dm_point. Together with the
		// misnamed dm_point this shows that wr4 needs both the type and the name.
		CRepresentation named = create(CRepresentation.class);
		named.setName(null, "measurement points");
		represent(m, named);
		assertEquals(FALSE, m.rDm_execution_result_measurementWr4(context), "a misnamed dm_point and a plain representation");
		// wr5 counts the measurement's result parameters: one vector parameter holds, and adding a
		// point parameter makes two and fails.
		represent(m, create(CDm_vector_parameter.class));
		assertEquals(TRUE, m.rDm_execution_result_measurementWr5(context));
		represent(m, create(CDm_point_parameter.class));
		assertEquals(FALSE, m.rDm_execution_result_measurementWr5(context), "two result parameters");

		CDm_parameter_analysis_dml analysis = create(CDm_parameter_analysis_dml.class);
		// One mode and one dofs representation satisfy all three analysis rules. wr2 limits modes
		// to one and wr3 limits dofs to one, as the duplicates below show.
		represent(analysis, create(CDm_tolerance_analysis_mode_dml.class));
		represent(analysis, create(CDm_analysis_dofs_dml.class));
		assertEquals(TRUE, analysis.rDm_parameter_analysis_dmlWr1(context));
		assertEquals(TRUE, analysis.rDm_parameter_analysis_dmlWr2(context));
		assertEquals(TRUE, analysis.rDm_parameter_analysis_dmlWr3(context));
		represent(analysis, create(CDm_tolerance_analysis_mode_dml.class));
		assertEquals(FALSE, analysis.rDm_parameter_analysis_dmlWr2(context));
		assertEquals(TRUE, analysis.rDm_parameter_analysis_dmlWr3(context));
		represent(analysis, create(CDm_analysis_dofs_dml.class));
		assertEquals(FALSE, analysis.rDm_parameter_analysis_dmlWr3(context));
	}

	@Test
	void copiesKeepTheInheritedSlotsAndDeletionLeavesTheOperations() throws Exception {
		program();
		program.setName(null, "cmm program");
		// The copy refers to the same kind instance and the same run as the source; it does not
		// duplicate them.
		CDm_program_identification copy = (CDm_program_identification) model.copyApplicationInstance(program);
		assertEquals("cmm program", copy.getName(null));
		assertSame(program.getKind(null), copy.getKind(null));
		assertSame(run, copy.getOperations(null).getByIndex(1));
		// Through the copy the run now has two identifications, which fails wr6 just as a second
		// identify(run) does.
		assertEquals(FALSE, run.rDm_program_runWr6(context), "the copy operates the run too");
		CDm_execution_input input2 = (CDm_execution_input) model.copyApplicationInstance(input);
		assertSame(run, input2.getChosen_method(null));
		CDm_parameter_analysis_dml analysis = create(CDm_parameter_analysis_dml.class);
		analysis.setName(null, "analysis");
		analysis.setDefinition(null, run);
		assertEquals("analysis", ((CAction_property) model.copyApplicationInstance(analysis)).getName(null));
		// Deleting the run empties the aggregate that held it and unsets the single reference to
		// it. Both holders stay in the model.
		run.deleteApplicationInstance();
		assertEquals(0, program.getOperations(null).getMemberCount());
		assertFalse(input.testChosen_method(null));
	}
}
