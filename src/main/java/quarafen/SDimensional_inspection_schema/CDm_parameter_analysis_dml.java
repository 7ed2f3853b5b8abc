/*
 * Holds one Dm_parameter_analysis_dml instance, which adds no attribute fields of its own: its
 * three values, the inherited a0, a1 and a2, travel in slot 0 of a ComplexEntityValue through
 * setAll and getAll. Its three rule methods share one pattern. Each gathers the
 * ACTION_PROPERTY_REPRESENTATION instances whose PROPERTY is this entity, keeps those whose
 * representation's type list contains a given entity name, and returns TRUE when at most one is
 * kept. The static initializer only sets definition; the DEFINITION handle a2$ is inherited.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDm_parameter_analysis_dml extends CAction_property implements EDm_parameter_analysis_dml {
	public static final CEntity_definition definition;
	public CDm_parameter_analysis_dml() {}

  /** @return the metadata for this entity Dm_parameter_analysis_dml. */
  public EEntity_definition getInstanceType() {
    return definition;
  }

  /** Replaces references to iEntity with nEntity. */
  protected void changeReferences(InverseEntity iEntity, InverseEntity nEntity) throws SdaiException {
    // Only the superclass's fields can hold references, so delegating to it is all that is needed.
    super.changeReferences(iEntity, nEntity);
  }

  /** Finds instances of this entity that reference definitionEntity through DEFINITION. */
  public static int usedinDefinition(EAction_property type, EEntity definitionEntity, ASdaiModel mod, AEntity inst) throws SdaiException {
    // definitionEntity must be a CEntity for the cast to succeed. The search pairs this class's
    // definition with the inherited DEFINITION handle a2$.
    return ((CEntity)definitionEntity).makeUsedin(definition, a2$, mod, inst);
  }

  /** Sets all the attributes for the given entity within internal data structure. Values of this entity and all its subentities are expected to be passed. */
  protected void setAll(ComplexEntityValue root) throws SdaiException {
    // A null root clears the two strings and unsets a2 through unset_instance with its old value.
    // Otherwise all three values come from positions 0 to 2 of slot 0, the same layout that getAll
    // writes.
    if (root == null) {
      a0 = null;
      a1 = null;
      a2 = unset_instance(a2);
    } else {
      a0 = root.entityValues[0].getString(0);
      a1 = root.entityValues[0].getString(1);
      a2 = root.entityValues[0].getInstance(2, this, a2$);
    }
  }

  /** Gets all the attributes from this entity into runtime data structure. Data structure to store values of this entity and all its subentities is expected. */
  protected void getAll(ComplexEntityValue root) throws SdaiException {
    root.entityValues[0].setString(0, a0);
    root.entityValues[0].setString(1, a1);
    root.entityValues[0].setInstance(2, a2);
  }

  /**
   * Rule check on DM_TOLERANCE_ANALYSIS_MODE_DML representations. Example: three usages, two of
   * them with such a representation, give a selected size of 2, and 2 <= 1 is FALSE.
   */
  public int rDm_parameter_analysis_dmlWr2(SdaiContext sdaiContext)
      throws SdaiException {
    Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
        .usedIn(Value.alloc(definition).set(sdaiContext, this),
            Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(usages).create();

    // getActualJavaType() 11 marks an unset aggregate; getLogical() 2 is TRUE
    if (usages.getActualJavaType() != 11) {
      for (int i1 = 1; i1 <= usages.getMemberCount(); i1++) {
        Value usage = usages.getByIndex(i1);
        // When usages is declared as an array, non-matching members are unset but still appended,
        // which keeps positions aligned with usages.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
            .IN(sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE)
                    .set(sdaiContext, "*.DM_TOLERANCE_ANALYSIS_MODE_DML", "DIMENSIONAL_INSPECTION_SCHEMA"),
                usage.getAttribute("representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
          selected.addMember(sdaiContext, usage);
        } else if (usages.getDeclaredType() instanceof EArray_type) {
          usage.unset();
          selected.addMember(sdaiContext, usage);
        }
      }
    } else {
      // Unset usages leave selected unset, and sizeOfExt of that unset aggregate then decides the
      // result.
      selected.unset();
    }

    // Returns TRUE when the selected count is 0 or 1.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
        sdaiContext,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, selected),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  /**
   * Same check as rDm_parameter_analysis_dmlWr2, but keeps usages whose representation type list
   * contains DM_ANALYSIS_DOFS_DML, allowing at most one.
   */
  public int rDm_parameter_analysis_dmlWr3(SdaiContext sdaiContext)
      throws SdaiException {
    Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
        .usedIn(Value.alloc(definition).set(sdaiContext, this),
            Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(usages).create();

    if (usages.getActualJavaType() != 11) {
      for (int i1 = 1; i1 <= usages.getMemberCount(); i1++) {
        Value usage = usages.getByIndex(i1);
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
            .IN(sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE)
                    .set(sdaiContext, "*.DM_ANALYSIS_DOFS_DML", "DIMENSIONAL_INSPECTION_SCHEMA"),
                usage.getAttribute("representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
          selected.addMember(sdaiContext, usage);
        } else if (usages.getDeclaredType() instanceof EArray_type) {
          usage.unset();
          selected.addMember(sdaiContext, usage);
        }
      }
    } else {
      selected.unset();
    }

    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
        sdaiContext,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, selected),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  /**
   * Same check again for DM_FEATURE_ANALYSIS_MODE_DML representations; a change to the shared
   * filter or limit has to be made in all three copies.
   */
  public int rDm_parameter_analysis_dmlWr1(SdaiContext sdaiContext)
      throws SdaiException {
    Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
        .usedIn(Value.alloc(definition).set(sdaiContext, this),
            Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "DIMENSIONAL_INSPECTION_SCHEMA"));
    Value selected = Value.alloc(usages).create();

    if (usages.getActualJavaType() != 11) {
      for (int i1 = 1; i1 <= usages.getMemberCount(); i1++) {
        Value usage = usages.getByIndex(i1);
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
            .IN(sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE)
                    .set(sdaiContext, "*.DM_FEATURE_ANALYSIS_MODE_DML", "DIMENSIONAL_INSPECTION_SCHEMA"),
                usage.getAttribute("representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
          selected.addMember(sdaiContext, usage);
        } else if (usages.getDeclaredType() instanceof EArray_type) {
          usage.unset();
          selected.addMember(sdaiContext, usage);
        }
      }
    } else {
      selected.unset();
    }

    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
        sdaiContext,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, selected),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
  }

  static Class class$quarafen$SDimensional_inspection_schema$CDm_parameter_analysis_dml;
  /**
   * Returns the cached Class if there is one, otherwise loads the class by name and caches it. A
   * missing class surfaces as NoClassDefFoundError.
   */
  static Class class$(String className) {
    if (class$quarafen$SDimensional_inspection_schema$CDm_parameter_analysis_dml != null)
       return class$quarafen$SDimensional_inspection_schema$CDm_parameter_analysis_dml;
    try {
       return class$quarafen$SDimensional_inspection_schema$CDm_parameter_analysis_dml = Class.forName(className);
    } catch (ClassNotFoundException e) {
       throw new NoClassDefFoundError(e.getMessage());
    }
  } // class$

  static {
    Class entityCls = class$quarafen$SDimensional_inspection_schema$CDm_parameter_analysis_dml != null 
                      ? class$quarafen$SDimensional_inspection_schema$CDm_parameter_analysis_dml
                      : class$("quarafen.SDimensional_inspection_schema.CDm_parameter_analysis_dml"); 
    // No attribute handles are created here; usedinDefinition and the instance read in setAll rely
    // on the inherited a2$.
    definition = initEntityDefinition(entityCls, SDimensional_inspection_schema.ss);
  }
}
