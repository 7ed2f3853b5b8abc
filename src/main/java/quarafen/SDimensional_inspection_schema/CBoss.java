/*
 * Holds the boss entity: a static entity definition, copying of two string values to and from a
 * complex entity value, and twelve rule methods that each evaluate one where-rule against the
 * instance graph. The rule methods share no state beyond the static definition and this instance,
 * and each rebuilds its own queries from scratch on every call. Ten of them start from
 * usedIn(self, PROPERTY_DEFINITION.DEFINITION), narrow the hits through nested filter loops
 * (property definition, shape aspect, relationship), and reduce the outcome to a size comparison.
 * Every rule method wraps its final expression in a LOGICAL value and returns the int from
 * getLogical(), leaving the reading of that code to the caller.
 */
package quarafen.SDimensional_inspection_schema;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Declares no fields of its own; a0 and a1, which setAll and getAll read and write, are inherited.
 */
public class CBoss extends CFeature_definition
		implements EBoss {

	/**
	 * Built once during class initialisation; getInstanceType returns it, and every rule method
	 * wraps this instance with it before running any query, so all instances share the one
	 * definition object.
	 */
	public static final quarafen.dictionary.CEntity_definition definition;

	static {
		// Receives the class object and the schema's ss object; the static block runs once, during
		// class initialisation.
		definition = initEntityDefinition(
				CBoss.class,
				SDimensional_inspection_schema.ss);
	}

	/**
	 * Returns the shared static definition, so every instance reports the same entity type
	 * whatever data it holds.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Adds nothing to reference replacement and delegates the whole job to the superclass.
	 */
	protected void changeReferences(InverseEntity iec, InverseEntity nec) throws SdaiException {
		super.changeReferences(iec, nec);
	}

	/**
	 * Loads both strings from the second partial value, entityValues[1]: position 0 into a0 and
	 * position 1 into a1. A null complex value clears both fields instead, so no strings from an
	 * earlier load are left behind.
	 */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		if (v == null) {
			a0 = null;
			a1 = null;
		} else {
			a0 = v.entityValues[1].getString(0);
			a1 = v.entityValues[1].getString(1);
		}
	}

	/**
	 * Mirrors setAll by writing a0 and a1 back to positions 0 and 1 of entityValues[1]. Unlike
	 * setAll it has no null branch, so v and its entityValues[1] must both be present when it is
	 * called.
	 */
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0, a0);
		v.entityValues[1].setString(1, a1);
	}

	/**
	 * Applies only when this boss's description is "complex". Each product definition shape of the
	 * boss must then have exactly one shape aspect described "enclosed boundary occurrence". That
	 * aspect must be the related side of exactly one "profile usage" shape defining relationship
	 * whose relating aspect is of exactly one of the types NGON_CLOSED_PROFILE and
	 * CLOSED_PATH_PROFILE.
	 */
	public int rBossWr9(SdaiContext c) throws SdaiException {
// Finds every instance that refers to this boss through the definition attribute of
// PROPERTY_DEFINITION; the bag may be empty, and then every later loop is skipped.
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
// Creating from pdb gives an empty aggregate of the same kind, which the filter loop below fills.
Value pds = Value.alloc(pdb).create();

// Filter pattern used throughout the file: when the source's actual Java type code is not 11, each
// member is tested, and otherwise the target is unset. A member is kept only when its test's
// getLogical() returns 2. If the source's declared type is an array, a rejected member is unset
// and still appended rather than dropped.
if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
     // Keeps the property definitions whose TYPEOF set contains PRODUCT_DEFINITION_SHAPE. Other
     // property definitions of the boss play no part in this rule.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),x.typeOfV(c))).getLogical() == 2) {
pds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pds.addMember(c, x);
       }
     }
  }
} else {
pds.unset();
} 
// pdss gathers the shapes that break the rule; the final expression needs it to be empty.
Value pdsb = pds;
Value pdss = Value.alloc(pdsb).create();

if (pdsb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdsb.getMemberCount(); i++) {
     Value x = pdsb.getByIndex(i);
// Collects the shape aspects whose of_shape attribute is the current shape x. The query is rerun
// for each shape.
Value sab = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sas = Value.alloc(sab).create();

if (sab.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sab.getMemberCount(); i1++) {
     Value y = sab.getByIndex(i1);
// The role string is joined from two parts by addOrUnionOrConcatenate and names the
// related_shape_aspect attribute of SHAPE_ASPECT_RELATIONSHIP. Each z found therefore has y as its
// related side.
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(y,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "RELATED_SHAPE_ASPECT")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sarb.getMemberCount(); i2++) {
     Value z = sarb.getByIndex(i2);
     // Keeps relationships described "profile usage" that are also SHAPE_DEFINING_RELATIONSHIP
     // instances.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "profile usage"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),z.typeOfV(c))))).getLogical() == 2) {
sars.addMember(c, z);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sars.addMember(c, z);
       }
     }
  }
} else {
sars.unset();
} 
Value srs = sars;
Value srss = Value.alloc(srs).create();

if (srs.getActualJavaType() != 11) { 
  for(int i2=1; i2<=srs.getMemberCount(); i2++) {
     Value z = srs.getByIndex(i2);
// psdb is rebuilt for each relationship. Intersecting it with TYPEOF(relating_shape_aspect) and
// requiring size 1 accepts an aspect of exactly one of the two profile types. Example: an aspect
// typed only NGON_CLOSED_PROFILE gives size 1 and is kept, while one typed as both gives size 2
// and is dropped.
Value psdb = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
psdb.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.NGON_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));
psdb.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.CLOSED_PATH_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"));

     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((Value.alloc()).mulOrIntersect(c, psdb, (z.getAttribute("relating_shape_aspect", c)).typeOfV(c))), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))).getLogical() == 2) {
srss.addMember(c, z);
     } else {
       if (srs.getDeclaredType() instanceof EArray_type) {
         z.unset();
         srss.addMember(c, z);
       }
     }
  }
} else {
srss.unset();
} 
     // An aspect qualifies only with the description "enclosed boundary occurrence" and exactly
     // one surviving relationship in srss. Zero or two such relationships reject it.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, y.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "enclosed boundary occurrence"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(srss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
sas.addMember(c, y);
     } else {
       if (sab.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sas.addMember(c, y);
       }
     }
  }
} else {
sas.unset();
} 
     // A shape is a violation when its count of qualifying aspects is not exactly 1. Example: a
     // shape with no such aspect gives SIZEOF(sas) = 0, so x lands in pdss; with one it stays out;
     // with two it lands in pdss again.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sas), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
pdss.addMember(c, x);
     } else {
       if (pdsb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pdss.addMember(c, x);
       }
     }
  }
} else {
pdss.unset();
} 
// Final value is NOT(description = "complex") OR SIZEOF(pdss) = 0. Bosses with any other
// description pass whatever their shapes hold. The description is read from the
// CCharacterized_object part of this instance through groupReference.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(((EEntity_definition) definition)).set(c, this).groupReference(c, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), c), (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "complex"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(pdss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)))));
return result.getLogical();
	}

	/**
	 * Same traversal as rBossWr9, but guarded by the description "circular". Each product
	 * definition shape needs exactly one "circular profile occurrence" aspect, related through
	 * exactly one "profile usage" shape defining relationship to a CIRCULAR_CLOSED_PROFILE.
	 */
	public int rBossWr6(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value pds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),x.typeOfV(c))).getLogical() == 2) {
pds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pds.addMember(c, x);
       }
     }
  }
} else {
pds.unset();
} 
Value pdsb = pds;
Value pdss = Value.alloc(pdsb).create();

if (pdsb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdsb.getMemberCount(); i++) {
     Value x = pdsb.getByIndex(i);
Value sab = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sas = Value.alloc(sab).create();

if (sab.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sab.getMemberCount(); i1++) {
     Value y = sab.getByIndex(i1);
// Same related_shape_aspect role as in rBossWr9, so y is the related side of each relationship
// returned.
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(y,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "RELATED_SHAPE_ASPECT")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sarb.getMemberCount(); i2++) {
     Value z = sarb.getByIndex(i2);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "profile usage"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),z.typeOfV(c))))).getLogical() == 2) {
sars.addMember(c, z);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sars.addMember(c, z);
       }
     }
  }
} else {
sars.unset();
} 
Value srs = sars;
Value srss = Value.alloc(srs).create();

if (srs.getActualJavaType() != 11) { 
  for(int i2=1; i2<=srs.getMemberCount(); i2++) {
     Value z = srs.getByIndex(i2);
     // A plain membership test, unlike the intersection-size test in rBossWr9. An aspect that is a
     // CIRCULAR_CLOSED_PROFILE together with other types still matches.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.CIRCULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),(z.getAttribute("relating_shape_aspect", c)).typeOfV(c))).getLogical() == 2) {
srss.addMember(c, z);
     } else {
       if (srs.getDeclaredType() instanceof EArray_type) {
         z.unset();
         srss.addMember(c, z);
       }
     }
  }
} else {
srss.unset();
} 
     // The aspect counts only with the description "circular profile occurrence" and exactly one
     // surviving relationship.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, y.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "circular profile occurrence"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(srss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
sas.addMember(c, y);
     } else {
       if (sab.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sas.addMember(c, y);
       }
     }
  }
} else {
sas.unset();
} 
     // Any count other than 1 marks the shape. Example: 0 or 2 qualifying aspects put x into pdss.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sas), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
pdss.addMember(c, x);
     } else {
       if (pdsb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pdss.addMember(c, x);
       }
     }
  }
} else {
pdss.unset();
} 
// Passes when the description is not "circular" or no shape was marked.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(((EEntity_definition) definition)).set(c, this).groupReference(c, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), c), (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "circular"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(pdss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)))));
return result.getLogical();
	}

	/**
	 * Checks only that this boss's description is one of "circular", "complex" or "rectangular",
	 * using an IN test against a three-string aggregate built on each call. The conditional rules
	 * in this class rely on these three values as their guards.
	 */
	public int rBossWr1(SdaiContext c) throws SdaiException {
Value caset = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
caset.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "circular"));
caset.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "complex"));
caset.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "rectangular"));
// The description comes through groupReference to the CCharacterized_object part, the same route
// the guarded rules use, so they all test the same attribute.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(((EEntity_definition) definition)).set(c, this).groupReference(c, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), c), caset));
return result.getLogical();
	}

	/**
	 * Starts from the property definition representations that
	 * FGet_property_definition_representations returns for this boss, not from usedIn. It keeps
	 * those whose used representation is a PLANAR_SHAPE_REPRESENTATION named "maximum feature
	 * limit", then compares how many were kept with 0 using gequal.
	 */
	public int rBossWr12(SdaiContext c) throws SdaiException {
// A new function object is made on each call; run receives this instance wrapped with the static
// definition.
FGet_property_definition_representations f0=new FGet_property_definition_representations();
Value prb = f0.run(c,  Value.alloc(((EEntity_definition) definition)).set(c, this));
Value prs = Value.alloc(prb).create();

if (prb.getActualJavaType() != 11) { 
  for(int i=1; i<=prb.getMemberCount(); i++) {
     Value x = prb.getByIndex(i);
     // used_representation is fetched twice, once for its type and once for its name, and both
     // tests must pass for x to be kept.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PLANAR_SHAPE_REPRESENTATION", "DIMENSIONAL_INSPECTION_SCHEMA"),(x.getAttribute("used_representation", c)).typeOfV(c))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (x.getAttribute("used_representation", c)).getAttribute("name", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "maximum feature limit"))))).getLogical() == 2) {
prs.addMember(c, x);
     } else {
       if (prb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         prs.addMember(c, x);
       }
     }
  }
} else {
prs.unset();
} 
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(prs), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)));
return result.getLogical();
	}

	/**
	 * Applies to bosses described "complex" or "rectangular". No product definition shape may have
	 * two or more "change in boundary occurrence" aspects that each relate to exactly one TAPER.
	 * That taper is reached through a "taper usage" feature component relationship, must be
	 * described "angle taper" or "directed taper", and the relationship's relating side must be a
	 * BOSS.
	 */
	public int rBossWr10(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value pds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),x.typeOfV(c))).getLogical() == 2) {
pds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pds.addMember(c, x);
       }
     }
  }
} else {
pds.unset();
} 
Value pdsb = pds;
Value pdss = Value.alloc(pdsb).create();

if (pdsb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdsb.getMemberCount(); i++) {
     Value x = pdsb.getByIndex(i);
Value sab = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sas = Value.alloc(sab).create();

if (sab.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sab.getMemberCount(); i1++) {
     Value y = sab.getByIndex(i1);
// taset is rebuilt for every aspect y. It holds the two descriptions the related taper may carry.
Value taset = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
taset.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "angle taper"));
taset.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "directed taper"));
// Unlike the profile rules, the role here is relating_shape_aspect, so y is the relating side of
// each relationship found.
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(y,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "RELATING_SHAPE_ASPECT")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sarb.getMemberCount(); i2++) {
     Value z = sarb.getByIndex(i2);
     // Keeps relationships described "taper usage" that are FEATURE_COMPONENT_RELATIONSHIP
     // instances.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "taper usage"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),z.typeOfV(c))))).getLogical() == 2) {
sars.addMember(c, z);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sars.addMember(c, z);
       }
     }
  }
} else {
sars.unset();
} 
Value srs = sars;
Value srss = Value.alloc(srs).create();

if (srs.getActualJavaType() != 11) { 
  for(int i2=1; i2<=srs.getMemberCount(); i2++) {
     Value z = srs.getByIndex(i2);
     // Three conditions joined by nested AND: the related side is typed TAPER, the relating side
     // (y) is typed BOSS, and the related side's description is in taset.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.TAPER", "DIMENSIONAL_INSPECTION_SCHEMA"),(z.getAttribute("related_shape_aspect", c)).typeOfV(c))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.BOSS", "DIMENSIONAL_INSPECTION_SCHEMA"),(z.getAttribute("relating_shape_aspect", c)).typeOfV(c))))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (z.getAttribute("related_shape_aspect", c)).getAttribute("description", c),taset)))).getLogical() == 2) {
srss.addMember(c, z);
     } else {
       if (srs.getDeclaredType() instanceof EArray_type) {
         z.unset();
         srss.addMember(c, z);
       }
     }
  }
} else {
srss.unset();
} 
     // The aspect counts only with the description "change in boundary occurrence" and exactly one
     // surviving relationship.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, y.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "change in boundary occurrence"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(srss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
sas.addMember(c, y);
     } else {
       if (sab.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sas.addMember(c, y);
       }
     }
  }
} else {
sas.unset();
} 
     // NOT(SIZEOF(sas) <= 1) marks a shape only when two or more aspects qualify, so none or one
     // is accepted. Example: counts 0 and 1 leave pdss unchanged, while a count of 2 adds x.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sas), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
pdss.addMember(c, x);
     } else {
       if (pdsb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pdss.addMember(c, x);
       }
     }
  }
} else {
pdss.unset();
} 
// caset names the descriptions that switch the rule on. The result is NOT(description IN caset) OR
// SIZEOF(pdss) = 0.
Value caset = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
caset.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "complex"));
caset.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "rectangular"));
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(((EEntity_definition) definition)).set(c, this).groupReference(c, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), c), caset)),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(pdss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)))));
return result.getLogical();
	}

	/**
	 * Applies to bosses described "circular". No product definition shape may have two or more
	 * "change in diameter occurrence" aspects that are each the related side of exactly one "taper
	 * usage" feature component relationship. In that relationship the related side must be a TAPER
	 * and the relating side a BOSS.
	 */
	public int rBossWr8(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value pds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),x.typeOfV(c))).getLogical() == 2) {
pds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pds.addMember(c, x);
       }
     }
  }
} else {
pds.unset();
} 
Value pdsb = pds;
Value pdss = Value.alloc(pdsb).create();

if (pdsb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdsb.getMemberCount(); i++) {
     Value x = pdsb.getByIndex(i);
Value sab = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sas = Value.alloc(sab).create();

if (sab.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sab.getMemberCount(); i1++) {
     Value y = sab.getByIndex(i1);
// The role is related_shape_aspect, so each z found has y as its related side, and the TAPER test
// below in effect checks y itself.
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(y,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "RELATED_SHAPE_ASPECT")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sarb.getMemberCount(); i2++) {
     Value z = sarb.getByIndex(i2);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "taper usage"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),z.typeOfV(c))))).getLogical() == 2) {
sars.addMember(c, z);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sars.addMember(c, z);
       }
     }
  }
} else {
sars.unset();
} 
Value srs = sars;
Value srss = Value.alloc(srs).create();

if (srs.getActualJavaType() != 11) { 
  for(int i2=1; i2<=srs.getMemberCount(); i2++) {
     Value z = srs.getByIndex(i2);
     // Unlike rBossWr10, there is no description check on the taper: the type tests on both sides
     // are enough.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.TAPER", "DIMENSIONAL_INSPECTION_SCHEMA"),(z.getAttribute("related_shape_aspect", c)).typeOfV(c))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.BOSS", "DIMENSIONAL_INSPECTION_SCHEMA"),(z.getAttribute("relating_shape_aspect", c)).typeOfV(c))))).getLogical() == 2) {
srss.addMember(c, z);
     } else {
       if (srs.getDeclaredType() instanceof EArray_type) {
         z.unset();
         srss.addMember(c, z);
       }
     }
  }
} else {
srss.unset();
} 
     // The aspect counts only with the description "change in diameter occurrence" and exactly one
     // surviving relationship.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, y.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "change in diameter occurrence"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(srss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
sas.addMember(c, y);
     } else {
       if (sab.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sas.addMember(c, y);
       }
     }
  }
} else {
sas.unset();
} 
     // The threshold is two or more, as in rBossWr10. A shape with zero or one qualifying aspect
     // is accepted.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sas), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
pdss.addMember(c, x);
     } else {
       if (pdsb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pdss.addMember(c, x);
       }
     }
  }
} else {
pdss.unset();
} 
// Passes when the description is not "circular" or no shape was marked.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(((EEntity_definition) definition)).set(c, this).groupReference(c, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), c), (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "circular"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(pdss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)))));
return result.getLogical();
	}

	/**
	 * Applies to every boss, without a description guard. Each product definition shape needs
	 * exactly one "boss height occurrence" aspect that is related through exactly one relationship
	 * named "boss height" to a PATH_FEATURE_COMPONENT described "linear". That relationship must
	 * be a "path feature component usage" shape defining relationship.
	 */
	public int rBossWr2(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value pds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),x.typeOfV(c))).getLogical() == 2) {
pds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pds.addMember(c, x);
       }
     }
  }
} else {
pds.unset();
} 
Value pdsb = pds;
Value pdss = Value.alloc(pdsb).create();

if (pdsb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdsb.getMemberCount(); i++) {
     Value x = pdsb.getByIndex(i);
Value sab = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sas = Value.alloc(sab).create();

if (sab.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sab.getMemberCount(); i1++) {
     Value y = sab.getByIndex(i1);
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(y,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "RELATED_SHAPE_ASPECT")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sarb.getMemberCount(); i2++) {
     Value z = sarb.getByIndex(i2);
     // The entity name for the IN test is joined from "*." (paired with the schema name) and
     // SHAPE_DEFINING_RELATIONSHIP before the TYPEOF membership check.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "path feature component usage"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "SHAPE_DEFINING_RELATIONSHIP")),z.typeOfV(c))))).getLogical() == 2) {
sars.addMember(c, z);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sars.addMember(c, z);
       }
     }
  }
} else {
sars.unset();
} 
Value srs = sars;
Value srss = Value.alloc(srs).create();

if (srs.getActualJavaType() != 11) { 
  for(int i2=1; i2<=srs.getMemberCount(); i2++) {
     Value z = srs.getByIndex(i2);
     // Three tests on each relationship: the relating side is typed PATH_FEATURE_COMPONENT, the
     // relating side is described "linear", and the relationship's own name is "boss height".
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PATH_FEATURE_COMPONENT", "DIMENSIONAL_INSPECTION_SCHEMA"),(z.getAttribute("relating_shape_aspect", c)).typeOfV(c))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (z.getAttribute("relating_shape_aspect", c)).getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "linear"))))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("name", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "boss height"))))).getLogical() == 2) {
srss.addMember(c, z);
     } else {
       if (srs.getDeclaredType() instanceof EArray_type) {
         z.unset();
         srss.addMember(c, z);
       }
     }
  }
} else {
srss.unset();
} 
     // The aspect counts only with the description "boss height occurrence" and exactly one
     // surviving relationship.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, y.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "boss height occurrence"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(srss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
sas.addMember(c, y);
     } else {
       if (sab.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sas.addMember(c, y);
       }
     }
  }
} else {
sas.unset();
} 
     // Any count other than 1 marks the shape. Example: a shape with no height aspect at all is
     // marked.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sas), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
pdss.addMember(c, x);
     } else {
       if (pdsb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pdss.addMember(c, x);
       }
     }
  }
} else {
pdss.unset();
} 
// Passes when the size of pdss, taken with sizeOfExt0, equals 0. With no guard, every boss is
// checked.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(c, pdss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)));
return result.getLogical();
	}

	/**
	 * Exactly one property definition of this boss must have exactly one representation, found
	 * through PROPERTY_DEFINITION_REPRESENTATION.DEFINITION, that is a
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS with one or two items.
	 */
	public int rBossWr3(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
// Unlike the shape-based rules, property definitions are not filtered by type first. sprds
// collects the ones that have exactly one qualifying representation.
Value sprds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
// Collects the representations whose definition attribute points at the property definition x. The
// role string is joined from two parts.
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sarb.getMemberCount(); i1++) {
     Value y = sarb.getByIndex(i1);
     // The item count is bounded on both sides, 1 <= SIZEOF(items) <= 2. Example: a representation
     // with 3 items or with none fails, while one with 2 passes.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),(y.getAttribute("used_representation", c)).typeOfV(c))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1), (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((y.getAttribute("used_representation", c)).getAttribute("items", c)))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((y.getAttribute("used_representation", c)).getAttribute("items", c)), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 2))))))).getLogical() == 2) {
sars.addMember(c, y);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sars.addMember(c, y);
       }
     }
  }
} else {
sars.unset();
} 
     // x is kept only when exactly one representation qualified. Two qualifying representations
     // exclude it just as zero do.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sars), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))).getLogical() == 2) {
sprds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         sprds.addMember(c, x);
       }
     }
  }
} else {
sprds.unset();
} 
// Needs exactly one such property definition, counted with sizeOfExt. Example: zero or two make
// the comparison with 1 fail.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt(c, sprds), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1)));
return result.getLogical();
	}

	/**
	 * No property definition of this boss may have a SHAPE_REPRESENTATION_WITH_PARAMETERS holding
	 * two or more items named "fillet radius". Such an item must be both a
	 * MEASURE_REPRESENTATION_ITEM and a LENGTH_MEASURE_WITH_UNIT.
	 */
	public int rBossWr5(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sprds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sarb.getMemberCount(); i1++) {
     Value y = sarb.getByIndex(i1);
     // The first pass keeps only representations whose used representation is a
     // SHAPE_REPRESENTATION_WITH_PARAMETERS, before any items are inspected.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),(y.getAttribute("used_representation", c)).typeOfV(c))).getLogical() == 2) {
sars.addMember(c, y);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sars.addMember(c, y);
       }
     }
  }
} else {
sars.unset();
} 
// The second pass works on the survivors and collects in sres those with too many fillet-radius
// items.
Value srb = sars;
Value sres = Value.alloc(srb).create();

if (srb.getActualJavaType() != 11) { 
  for(int i1=1; i1<=srb.getMemberCount(); i1++) {
     Value y = srb.getByIndex(i1);
// Items are read straight from the used representation, with no usedIn query.
Value sirb = (y.getAttribute("used_representation", c)).getAttribute("items", c);
Value sires = Value.alloc(sirb).create();

if (sirb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sirb.getMemberCount(); i2++) {
     Value z = sirb.getByIndex(i2);
// mem is rebuilt for every item. Requiring its intersection with TYPEOF(z) to have size 2 means z
// must be of both types. Example: an item that is only a MEASURE_REPRESENTATION_ITEM gives size 1
// and is skipped even if named "fillet radius".
Value mem = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
mem.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.MEASURE_REPRESENTATION_ITEM", "DIMENSIONAL_INSPECTION_SCHEMA"));
mem.addMember(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.LENGTH_MEASURE_WITH_UNIT", "DIMENSIONAL_INSPECTION_SCHEMA"));
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((Value.alloc()).mulOrIntersect(c, mem, z.typeOfV(c))), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 2))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("name", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "fillet radius"))))).getLogical() == 2) {
sires.addMember(c, z);
     } else {
       if (sirb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sires.addMember(c, z);
       }
     }
  }
} else {
sires.unset();
} 
     // A representation counts when two or more matching items exist, that is, when SIZEOF(sires)
     // <= 1 is not satisfied. Example: one fillet-radius item is fine, two are not.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sires), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
sres.addMember(c, y);
     } else {
       if (srb.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sres.addMember(c, y);
       }
     }
  }
} else {
sres.unset();
} 
     // A property definition is a violation as soon as one of its representations counts.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sres), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0))))).getLogical() == 2) {
sprds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         sprds.addMember(c, x);
       }
     }
  }
} else {
sprds.unset();
} 
// Passes when sprds, measured with sizeOfExt0, has size 0.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(c, sprds), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)));
return result.getLogical();
	}

	/**
	 * Exactly one property definition of this boss must have exactly one
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS representation whose items are all named "orientation"
	 * or "fillet radius".
	 */
	public int rBossWr4(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sprds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sarb.getMemberCount(); i1++) {
     Value y = sarb.getByIndex(i1);
// Items are filtered for every representation before its type is tested below, so item names are
// read from non-parametric representations too.
Value sirb = (y.getAttribute("used_representation", c)).getAttribute("items", c);
Value sires = Value.alloc(sirb).create();

if (sirb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sirb.getMemberCount(); i2++) {
     Value z = sirb.getByIndex(i2);
     // Keeps items whose name is one of the two allowed strings. Any other name leaves the item
     // out of sires.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("name", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "orientation"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("name", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "fillet radius"))))).getLogical() == 2) {
sires.addMember(c, z);
     } else {
       if (sirb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sires.addMember(c, z);
       }
     }
  }
} else {
sires.unset();
} 
     // Comparing SIZEOF(sires) with SIZEOF(items) accepts a representation only when every item
     // passed the name test. Example: items named "orientation" and "depth" give 1 against 2, so
     // the representation is rejected.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),(y.getAttribute("used_representation", c)).typeOfV(c))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sires), (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((y.getAttribute("used_representation", c)).getAttribute("items", c)))))).getLogical() == 2) {
sars.addMember(c, y);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sars.addMember(c, y);
       }
     }
  }
} else {
sars.unset();
} 
     // x is kept only when exactly one representation passed both tests.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sars), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))).getLogical() == 2) {
sprds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         sprds.addMember(c, x);
       }
     }
  }
} else {
sprds.unset();
} 
// Needs exactly one such property definition, counted with sizeOfExt, as in rBossWr3.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt(c, sprds), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1)));
return result.getLogical();
	}

	/**
	 * Applies to every boss. Each product definition shape needs exactly one "top condition
	 * occurrence" aspect that is the related side of exactly one "boss top usage" feature
	 * component relationship whose relating side is a BOSS_TOP.
	 */
	public int rBossWr7(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value pds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),x.typeOfV(c))).getLogical() == 2) {
pds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pds.addMember(c, x);
       }
     }
  }
} else {
pds.unset();
} 
Value pdsb = pds;
Value pdss = Value.alloc(pdsb).create();

if (pdsb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdsb.getMemberCount(); i++) {
     Value x = pdsb.getByIndex(i);
Value sab = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sas = Value.alloc(sab).create();

if (sab.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sab.getMemberCount(); i1++) {
     Value y = sab.getByIndex(i1);
// The role is given as one complete string rather than joined parts, and still names the
// related_shape_aspect attribute, so y is the related side.
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(y,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sarb.getMemberCount(); i2++) {
     Value z = sarb.getByIndex(i2);
     // Keeps relationships described "boss top usage" that are FEATURE_COMPONENT_RELATIONSHIP
     // instances.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "boss top usage"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.FEATURE_COMPONENT_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),z.typeOfV(c))))).getLogical() == 2) {
sars.addMember(c, z);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sars.addMember(c, z);
       }
     }
  }
} else {
sars.unset();
} 
Value srs = sars;
Value srss = Value.alloc(srs).create();

if (srs.getActualJavaType() != 11) { 
  for(int i2=1; i2<=srs.getMemberCount(); i2++) {
     Value z = srs.getByIndex(i2);
     // Only the relating side's type is tested here; membership suffices even if it has other
     // types as well.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.BOSS_TOP", "DIMENSIONAL_INSPECTION_SCHEMA"),(z.getAttribute("relating_shape_aspect", c)).typeOfV(c))).getLogical() == 2) {
srss.addMember(c, z);
     } else {
       if (srs.getDeclaredType() instanceof EArray_type) {
         z.unset();
         srss.addMember(c, z);
       }
     }
  }
} else {
srss.unset();
} 
     // The aspect counts only with the description "top condition occurrence" and exactly one
     // surviving relationship.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, y.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "top condition occurrence"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(srss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
sas.addMember(c, y);
     } else {
       if (sab.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sas.addMember(c, y);
       }
     }
  }
} else {
sas.unset();
} 
     // Any count other than 1 marks the shape. Example: two top condition aspects mark it just as
     // none would.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sas), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
pdss.addMember(c, x);
     } else {
       if (pdsb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pdss.addMember(c, x);
       }
     }
  }
} else {
pdss.unset();
} 
// Passes when pdss, measured with sizeOfExt0, has size 0; there is no description guard.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(c, pdss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)));
return result.getLogical();
	}

	/**
	 * Applies to bosses described "rectangular". Each product definition shape needs exactly one
	 * "rectangular profile occurrence" aspect, related through exactly one "profile usage" shape
	 * defining relationship to a RECTANGULAR_CLOSED_PROFILE.
	 */
	public int rBossWr11(SdaiContext c) throws SdaiException {
Value pdb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(((EEntity_definition) definition)).set(c, this),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PROPERTY_DEFINITION.DEFINITION", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value pds = Value.alloc(pdb).create();

if (pdb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdb.getMemberCount(); i++) {
     Value x = pdb.getByIndex(i);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.PRODUCT_DEFINITION_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"),x.typeOfV(c))).getLogical() == 2) {
pds.addMember(c, x);
     } else {
       if (pdb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pds.addMember(c, x);
       }
     }
  }
} else {
pds.unset();
} 
Value pdsb = pds;
Value pdss = Value.alloc(pdsb).create();

if (pdsb.getActualJavaType() != 11) { 
  for(int i=1; i<=pdsb.getMemberCount(); i++) {
     Value x = pdsb.getByIndex(i);
Value sab = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(x,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT.OF_SHAPE", "DIMENSIONAL_INSPECTION_SCHEMA"));
Value sas = Value.alloc(sab).create();

if (sab.getActualJavaType() != 11) { 
  for(int i1=1; i1<=sab.getMemberCount(); i1++) {
     Value y = sab.getByIndex(i1);
// Uses the related_shape_aspect role as in rBossWr6 and rBossWr9, so y is the related side.
Value sarb = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(y,(Value.alloc()).addOrUnionOrConcatenate(c,(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.", "DIMENSIONAL_INSPECTION_SCHEMA"),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "RELATED_SHAPE_ASPECT")));
Value sars = Value.alloc(sarb).create();

if (sarb.getActualJavaType() != 11) { 
  for(int i2=1; i2<=sarb.getMemberCount(); i2++) {
     Value z = sarb.getByIndex(i2);
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, z.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "profile usage"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.SHAPE_DEFINING_RELATIONSHIP", "DIMENSIONAL_INSPECTION_SCHEMA"),z.typeOfV(c))))).getLogical() == 2) {
sars.addMember(c, z);
     } else {
       if (sarb.getDeclaredType() instanceof EArray_type) {
         z.unset();
         sars.addMember(c, z);
       }
     }
  }
} else {
sars.unset();
} 
Value srs = sars;
Value srss = Value.alloc(srs).create();

if (srs.getActualJavaType() != 11) { 
  for(int i2=1; i2<=srs.getMemberCount(); i2++) {
     Value z = srs.getByIndex(i2);
     // A plain TYPEOF membership test on the relating side, as in rBossWr6.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "*.RECTANGULAR_CLOSED_PROFILE", "DIMENSIONAL_INSPECTION_SCHEMA"),(z.getAttribute("relating_shape_aspect", c)).typeOfV(c))).getLogical() == 2) {
srss.addMember(c, z);
     } else {
       if (srs.getDeclaredType() instanceof EArray_type) {
         z.unset();
         srss.addMember(c, z);
       }
     }
  }
} else {
srss.unset();
} 
     // The aspect counts only with the description "rectangular profile occurrence" and exactly
     // one surviving relationship.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, y.getAttribute("description", c),(Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "rectangular profile occurrence"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(srss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
sas.addMember(c, y);
     } else {
       if (sab.getDeclaredType() instanceof EArray_type) {
         y.unset();
         sas.addMember(c, y);
       }
     }
  }
} else {
sas.unset();
} 
     // Any count other than 1 marks the shape. Example: a count of 0 puts x into pdss.
     if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sas), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 1))))).getLogical() == 2) {
pdss.addMember(c, x);
     } else {
       if (pdsb.getDeclaredType() instanceof EArray_type) {
         x.unset();
         pdss.addMember(c, x);
       }
     }
  }
} else {
pdss.unset();
} 
// Passes when the description is not "rectangular" or no shape was marked. Circular and complex
// bosses skip this check and are covered by rBossWr6 and rBossWr9.
Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(((EEntity_definition) definition)).set(c, this).groupReference(c, CCharacterized_object.class).getAttribute(CCharacterized_object.attributeDescription(null), c), (Value.alloc(ExpressTypes.STRING_TYPE)).set(c, "rectangular"))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(pdss), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(c, 0)))));
return result.getLogical();
	}
}
