/*
 * Maps a closed shell entity between its Java fields and the partial values of a complex entity
 * value. setAll loads the face aggregate a1 and the string a0, and getAll writes them back to the
 * same slots, so the two methods must stay in step. A static usedin helper finds closed shells
 * whose a1$ attribute refers to a given face.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CClosed_shell extends CConnected_face_set implements EClosed_shell
{
  public static final CEntity_definition definition = initEntityDefinition(
    quarafen.SDimensional_inspection_schema.CClosed_shell.class, 
    SDimensional_inspection_schema.ss);

  public EEntity_definition getInstanceType()
  {
    return definition;
  }

  protected void changeReferences(InverseEntity origin, InverseEntity target) throws SdaiException
  {
    super.changeReferences(origin, target);
  }

  public static int usedinCfs_faces(EConnected_face_set type, EFace instance, ASdaiModel domain, AEntity result)
    throws SdaiException
  {
    // Runs makeUsedin on the face with this class's definition, so only closed shell instances in
    // domain that list the face in a1$ are added to result; the int comes straight from
    // makeUsedin.
    return ((CEntity)instance).makeUsedin(definition, a1$, domain, result);
  }

  protected void setAll(ComplexEntityValue complex)
    throws SdaiException
  {
    // A null complex resets the instance, and the face aggregate is emptied with unsetAll before
    // its reference is dropped.
    if (complex == null) {
      if ((this.a1 instanceof CAggregate)) this.a1.unsetAll();
      this.a1 = null;
      this.a0 = null;
      return;
    }
    this.a1 = ((AFace)complex.entityValues[1].getInstanceAggregate(0, a1$, this));

    this.a0 = complex.entityValues[2].getString(0);
  }

  protected void getAll(ComplexEntityValue complex) throws SdaiException
  {
    complex.entityValues[1].setInstanceAggregate(0, this.a1);

    complex.entityValues[2].setString(0, this.a0);
  }
}
