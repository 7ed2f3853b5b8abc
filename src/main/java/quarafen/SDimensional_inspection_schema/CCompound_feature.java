/*
 * Binds a compound-feature entity of the dimensional inspection schema to its entity definition,
 * copies its two string attributes to and from a ComplexEntityValue, and evaluates six
 * where-rules. Each rule method follows one pattern. It gathers the instances that refer to this
 * one through property_definition.definition, keeps those that are product_definition_shape
 * instances with exactly one shape aspect passing a rule-specific filter, and reports whether
 * exactly one such instance remains. The rules differ only in which shape aspects count: from any
 * composite aspect up to composite aspects whose component relationships pass further tests. The
 * rules share no mutable state, since each rebuilds its collections from the context on every
 * call, so they can be called in any order.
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
 * Entity class whose where-rules are public int methods taking an SdaiContext; each returns the
 * integer code of a LOGICAL result rather than a Java boolean.
 */
public class CCompound_feature extends CFeature_definition implements ECompound_feature {

    /**
     * One entity definition per class, built once at class load from this class and the schema's
     * ss object; getInstanceType and every rule that wraps this instance in a Value depend on it.
     */
    public static final CEntity_definition definition = initEntityDefinition(CCompound_feature.class,SDimensional_inspection_schema.ss);

    /**
     * Returns the static definition, so all instances of this class report the same entity type.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Adds no references of its own, so replacing an instance relies entirely on the superclass's
     * handling.
     */
    protected void changeReferences(InverseEntity old,InverseEntity replacement) throws SdaiException {
        super.changeReferences(old,replacement);
    }

    /**
     * Loads the two string attributes from slots 0 and 1 of the first entity value; a null value
     * clears both to null instead of reading anything.
     */
    protected void setAll(ComplexEntityValue v) throws SdaiException {
        if (v == null) {
            a0 = null;
            a1 = null;
        } else {
            a0 = v.entityValues[0].getString(0);
            a1 = v.entityValues[0].getString(1);
        }
    }

    /**
     * Counterpart of setAll that writes a0 and a1 back into slots 0 and 1 of the first entity
     * value; unlike setAll it has no null branch, so v must be non-null.
     */
    protected void getAll(ComplexEntityValue v) throws SdaiException {
        v.entityValues[0].setString(0,a0);
        v.entityValues[0].setString(1,a1);
    }

    // getLogical() returns 2 for TRUE
    public int rCompound_featureWr2(SdaiContext _context) throws SdaiException {
        // Builds a bag of the instances that refer to this entity through the role named in the
        // string, qualified with the schema name; each member is a candidate checked in the loop
        // below.
        Value WRfeat_defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(_context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
        // Empty result collection created from the source bag; it receives only the candidates
        // that pass the tests further down.
        Value nCompDefs = Value.alloc(WRfeat_defs).create();
        // The loop runs only when the source's actual Java type code differs from 11; otherwise
        // the result is unset rather than left empty, and the final size check works on that unset
        // value.
        boolean accept_1_2 = (WRfeat_defs.getActualJavaType() != 11);
        if (accept_1_2) {
            int bk_feat_defs = 1;
            // Members are indexed from 1 to getMemberCount inclusive, so an empty bag skips the
            // loop and leaves nCompDefs empty, which makes the rule fail.
            for (;  bk_feat_defs <= WRfeat_defs.getMemberCount();  bk_feat_defs++) {
                Value a_feat_defs = WRfeat_defs.getByIndex(bk_feat_defs);
                // Second lookup, per candidate: the shape aspects whose of_shape role points at
                // that candidate.
                Value WRanytpl = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(a_feat_defs,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
                Value nMSet = Value.alloc(WRanytpl).create();
                boolean accept_1_2_1 = (WRanytpl.getActualJavaType() != 11);
                if (accept_1_2_1) {
                    int bk_anytpl = 1;
                    for (;  bk_anytpl <= WRanytpl.getMemberCount();  bk_anytpl++) {
                        Value a_anytpl = WRanytpl.getByIndex(bk_anytpl);
                        // Filter for this rule: a shape aspect counts only when its type set
                        // includes composite_shape_aspect.
                        Value AND3_4_1_2_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.COMPOSITE_SHAPE_ASPECT","DIMENSIONAL_INSPECTION_SCHEMA"),a_anytpl.typeOfV(_context));
                        // Only a TRUE logical, code 2, adds the member; every other logical code
                        // is treated as a rejection.
                        if (AND3_4_1_2_1.getLogical() == 2) {
                            nMSet.addMember(_context,a_anytpl);
                        } else {
                            // For an array source a rejected element is unset and still added, so
                            // each source position keeps one entry; for a bag or set it is simply
                            // dropped.
                            if (WRanytpl.getDeclaredType() instanceof EArray_type) {
                                a_anytpl.unset();
                                nMSet.addMember(_context,a_anytpl);
                            }
                        }
                    }
                } else {
                    // Same unset fallback as for the outer collection, applied per candidate.
                    nMSet.unset();
                }
                // The candidate itself must be a product_definition_shape.
                Value AND3_4_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"),a_feat_defs.typeOfV(_context));
                // It must also carry exactly one qualifying shape aspect; zero, two or more make
                // this equality fail.
                Value AND3_5_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
                // Three-valued AND of the two tests; the candidate is kept only when the combined
                // value is TRUE.
                Value AND3_6_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,AND3_4_1_2,AND3_5_1_2);
                if (AND3_6_1_2.getLogical() == 2) {
                    nCompDefs.addMember(_context,a_feat_defs);
                } else {
                    if (WRfeat_defs.getDeclaredType() instanceof EArray_type) {
                        a_feat_defs.unset();
                        nCompDefs.addMember(_context,a_feat_defs);
                    }
                }
            }
        } else {
            nCompDefs.unset();
        }
        // Example: if two instances use this feature, one a product_definition_shape with a single
        // composite aspect and the other a plain property_definition, nCompDefs holds one member,
        // the equality with 1 is TRUE and the method returns 2; if both qualified, the size would
        // be 2 and the result would not be TRUE.
        Value s1_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,nCompDefs);
        Value s2_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1);
        // The comparison is wrapped into a fresh LOGICAL value and its integer code returned, so
        // callers receive the three-valued outcome.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,s1_5,s2_5)).getLogical();
    }

    /**
     * Same outer structure as rCompound_featureWr2, but a composite shape aspect qualifies only
     * when none of its component_relationships links to a compound feature with a different name.
     */
    public int rCompound_featureWr6(SdaiContext _context) throws SdaiException {
        Value WRfeat_defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(_context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
        Value nCompDefs = Value.alloc(WRfeat_defs).create();
        boolean accept_1_2 = (WRfeat_defs.getActualJavaType() != 11);
        if (accept_1_2) {
            int bk_feat_defs = 1;
            for (;  bk_feat_defs <= WRfeat_defs.getMemberCount();  bk_feat_defs++) {
                Value a_feat_defs = WRfeat_defs.getByIndex(bk_feat_defs);
                Value WRanytpl = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(a_feat_defs,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
                Value nMSet = Value.alloc(WRanytpl).create();
                boolean accept_1_2_1 = (WRanytpl.getActualJavaType() != 11);
                if (accept_1_2_1) {
                    int bk_anytpl = 1;
                    for (;  bk_anytpl <= WRanytpl.getMemberCount();  bk_anytpl++) {
                        Value a_anytpl = WRanytpl.getByIndex(bk_anytpl);
                        // Reads the aspect's component_relationships attribute; the inner loop
                        // collects the relationships that break the rule.
                        Value WRanygrp = a_anytpl.getAttribute("component_relationships",_context);
                        // nMset, with a lowercase s, holds the offending relationships of one
                        // aspect; it is distinct from nMSet, which holds the qualifying aspects of
                        // one candidate, and swapping the two changes the rule.
                        Value nMset = Value.alloc(WRanygrp).create();
                        boolean accept_1_2_1_1 = (WRanygrp.getActualJavaType() != 11);
                        if (accept_1_2_1_1) {
                            int bk_anygrp = 1;
                            for (;  bk_anygrp <= WRanygrp.getMemberCount();  bk_anygrp++) {
                                Value a_anygrp = WRanygrp.getByIndex(bk_anygrp);
                                // First half of the offence: the relationship's related shape
                                // aspect is a compound_feature.
                                Value AND2_4_1_2_1_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.COMPOUND_FEATURE","DIMENSIONAL_INSPECTION_SCHEMA"),a_anygrp.getAttribute("related_shape_aspect",_context).typeOfV(_context));
                                // Second half: its name differs from this feature's name, both
                                // read after groupReference to the CCharacterized_object view.
                                // Example: if this feature is named A, a link to compound feature
                                // B is offending, while a link to another compound feature named A
                                // is not.
                                Value AND2_5_1_2_1_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,a_anygrp.getAttribute("related_shape_aspect",_context).groupReference(_context,CCharacterized_object.class).getAttribute("name", _context),Value.alloc(definition).set(_context,this).groupReference(_context,CCharacterized_object.class).getAttribute("name", _context));
                                Value AND2_6_1_2_1_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,AND2_4_1_2_1_1,AND2_5_1_2_1_1);
                                // Only relationships that meet both halves with a TRUE result are
                                // recorded.
                                if (AND2_6_1_2_1_1.getLogical() == 2) {
                                    nMset.addMember(_context,a_anygrp);
                                } else {
                                    if (WRanygrp.getDeclaredType() instanceof EArray_type) {
                                        a_anygrp.unset();
                                        nMset.addMember(_context,a_anygrp);
                                    }
                                }
                            }
                        } else {
                            nMset.unset();
                        }
                        // The aspect qualifies when it is a composite_shape_aspect and its list of
                        // offending relationships has size 0.
                        Value AND3_4_1_2_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.COMPOSITE_SHAPE_ASPECT","DIMENSIONAL_INSPECTION_SCHEMA"),a_anytpl.typeOfV(_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMset),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0)));
                        if (AND3_4_1_2_1.getLogical() == 2) {
                            nMSet.addMember(_context,a_anytpl);
                        } else {
                            if (WRanytpl.getDeclaredType() instanceof EArray_type) {
                                a_anytpl.unset();
                                nMSet.addMember(_context,a_anytpl);
                            }
                        }
                    }
                } else {
                    nMSet.unset();
                }
                // From here the candidate test is the shared one: a product_definition_shape with
                // exactly one qualifying aspect.
                Value AND3_4_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"),a_feat_defs.typeOfV(_context));
                Value AND3_5_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
                Value AND3_6_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,AND3_4_1_2,AND3_5_1_2);
                if (AND3_6_1_2.getLogical() == 2) {
                    nCompDefs.addMember(_context,a_feat_defs);
                } else {
                    if (WRfeat_defs.getDeclaredType() instanceof EArray_type) {
                        a_feat_defs.unset();
                        nCompDefs.addMember(_context,a_feat_defs);
                    }
                }
            }
        } else {
            nCompDefs.unset();
        }
        // Passes only when exactly one candidate survived both nested filters.
        Value s1_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,nCompDefs);
        Value s2_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,s1_5,s2_5)).getLogical();
    }

    /**
     * Variant whose aspect filter also requires the name attribute to equal the literal string
     * below, together with composite_shape_aspect membership; no relationship checks are made.
     */
    public int rCompound_featureWr1(SdaiContext _context) throws SdaiException {
        Value WRfeat_defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(_context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
        Value nCompDefs = Value.alloc(WRfeat_defs).create();
        boolean accept_1_2 = (WRfeat_defs.getActualJavaType() != 11);
        if (accept_1_2) {
            int bk_feat_defs = 1;
            for (;  bk_feat_defs <= WRfeat_defs.getMemberCount();  bk_feat_defs++) {
                Value a_feat_defs = WRfeat_defs.getByIndex(bk_feat_defs);
                Value WRanytpl = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(a_feat_defs,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
                Value nMSet = Value.alloc(WRanytpl).create();
                boolean accept_1_2_1 = (WRanytpl.getActualJavaType() != 11);
                if (accept_1_2_1) {
                    int bk_anytpl = 1;
                    for (;  bk_anytpl <= WRanytpl.getMemberCount();  bk_anytpl++) {
                        Value a_anytpl = WRanytpl.getByIndex(bk_anytpl);
                        // Plain string equality, so case and spacing must match the literal
                        // exactly.
                        Value AND2_4_1_2_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,a_anytpl.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"compound feature in solid"));
                        Value AND2_5_1_2_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.COMPOSITE_SHAPE_ASPECT","DIMENSIONAL_INSPECTION_SCHEMA"),a_anytpl.typeOfV(_context));
                        // Both conditions must be TRUE for the aspect to count toward the
                        // single-aspect test.
                        Value AND2_6_1_2_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,AND2_4_1_2_1,AND2_5_1_2_1);
                        if (AND2_6_1_2_1.getLogical() == 2) {
                            nMSet.addMember(_context,a_anytpl);
                        } else {
                            if (WRanytpl.getDeclaredType() instanceof EArray_type) {
                                a_anytpl.unset();
                                nMSet.addMember(_context,a_anytpl);
                            }
                        }
                    }
                } else {
                    nMSet.unset();
                }
                // The candidate is kept when it is a product_definition_shape with exactly one
                // such named composite aspect.
                Value AND3_4_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"),a_feat_defs.typeOfV(_context));
                Value AND3_5_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
                Value AND3_6_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,AND3_4_1_2,AND3_5_1_2);
                if (AND3_6_1_2.getLogical() == 2) {
                    nCompDefs.addMember(_context,a_feat_defs);
                } else {
                    if (WRfeat_defs.getDeclaredType() instanceof EArray_type) {
                        a_feat_defs.unset();
                        nCompDefs.addMember(_context,a_feat_defs);
                    }
                }
            }
        } else {
            nCompDefs.unset();
        }
        // Example: one candidate with one matching aspect and a second candidate with two matching
        // aspects leave one member here, so the rule yields TRUE.
        Value s1_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,nCompDefs);
        Value s2_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,s1_5,s2_5)).getLogical();
    }

    /**
     * Variant in which a composite aspect qualifies only when none of its component relationships
     * has a thread as its related shape aspect.
     */
    public int rCompound_featureWr5(SdaiContext _context) throws SdaiException {
        Value WRfeat_defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(_context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
        Value nCompDefs = Value.alloc(WRfeat_defs).create();
        boolean accept_1_2 = (WRfeat_defs.getActualJavaType() != 11);
        if (accept_1_2) {
            int bk_feat_defs = 1;
            for (;  bk_feat_defs <= WRfeat_defs.getMemberCount();  bk_feat_defs++) {
                Value a_feat_defs = WRfeat_defs.getByIndex(bk_feat_defs);
                Value WRanytpl = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(a_feat_defs,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
                Value nMSet = Value.alloc(WRanytpl).create();
                boolean accept_1_2_1 = (WRanytpl.getActualJavaType() != 11);
                if (accept_1_2_1) {
                    int bk_anytpl = 1;
                    for (;  bk_anytpl <= WRanytpl.getMemberCount();  bk_anytpl++) {
                        Value a_anytpl = WRanytpl.getByIndex(bk_anytpl);
                        // Component relationships of the current aspect, scanned for links to
                        // threads.
                        Value WRanygrp = a_anytpl.getAttribute("component_relationships",_context);
                        // Per-aspect list of thread links; it is kept apart from nMSet, which
                        // collects the qualifying aspects.
                        Value nMset = Value.alloc(WRanygrp).create();
                        boolean accept_1_2_1_1 = (WRanygrp.getActualJavaType() != 11);
                        if (accept_1_2_1_1) {
                            int bk_anygrp = 1;
                            for (;  bk_anygrp <= WRanygrp.getMemberCount();  bk_anygrp++) {
                                Value a_anygrp = WRanygrp.getByIndex(bk_anygrp);
                                // A relationship is recorded when the type set of its related
                                // shape aspect includes thread.
                                Value AND2_4_1_2_1_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.THREAD","DIMENSIONAL_INSPECTION_SCHEMA"),a_anygrp.getAttribute("related_shape_aspect",_context).typeOfV(_context));
                                if (AND2_4_1_2_1_1.getLogical() == 2) {
                                    nMset.addMember(_context,a_anygrp);
                                } else {
                                    if (WRanygrp.getDeclaredType() instanceof EArray_type) {
                                        a_anygrp.unset();
                                        nMset.addMember(_context,a_anygrp);
                                    }
                                }
                            }
                        } else {
                            nMset.unset();
                        }
                        // Example: a composite aspect with two relationships, one to a thread,
                        // leaves one entry in nMset, so its size is 1 rather than 0 and the aspect
                        // is rejected.
                        Value AND3_4_1_2_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.COMPOSITE_SHAPE_ASPECT","DIMENSIONAL_INSPECTION_SCHEMA"),a_anytpl.typeOfV(_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMset),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0)));
                        if (AND3_4_1_2_1.getLogical() == 2) {
                            nMSet.addMember(_context,a_anytpl);
                        } else {
                            if (WRanytpl.getDeclaredType() instanceof EArray_type) {
                                a_anytpl.unset();
                                nMSet.addMember(_context,a_anytpl);
                            }
                        }
                    }
                } else {
                    nMSet.unset();
                }
                // Candidate test as in the other rules: product_definition_shape with exactly one
                // qualifying aspect.
                Value AND3_4_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"),a_feat_defs.typeOfV(_context));
                Value AND3_5_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
                Value AND3_6_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,AND3_4_1_2,AND3_5_1_2);
                if (AND3_6_1_2.getLogical() == 2) {
                    nCompDefs.addMember(_context,a_feat_defs);
                } else {
                    if (WRfeat_defs.getDeclaredType() instanceof EArray_type) {
                        a_feat_defs.unset();
                        nCompDefs.addMember(_context,a_feat_defs);
                    }
                }
            }
        } else {
            nCompDefs.unset();
        }
        // Final count of surviving candidates compared with 1.
        Value s1_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,nCompDefs);
        Value s2_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,s1_5,s2_5)).getLogical();
    }

    /**
     * Variant whose aspect filter is composite_shape_aspect membership alone, the same test that
     * rCompound_featureWr2 applies; the candidate and final counts work as in the other rules.
     */
    public int rCompound_featureWr4(SdaiContext _context) throws SdaiException {
        Value WRfeat_defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(_context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
        Value nCompDefs = Value.alloc(WRfeat_defs).create();
        boolean accept_1_2 = (WRfeat_defs.getActualJavaType() != 11);
        if (accept_1_2) {
            int bk_feat_defs = 1;
            for (;  bk_feat_defs <= WRfeat_defs.getMemberCount();  bk_feat_defs++) {
                Value a_feat_defs = WRfeat_defs.getByIndex(bk_feat_defs);
                Value WRanytpl = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(a_feat_defs,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
                Value nMSet = Value.alloc(WRanytpl).create();
                boolean accept_1_2_1 = (WRanytpl.getActualJavaType() != 11);
                if (accept_1_2_1) {
                    int bk_anytpl = 1;
                    for (;  bk_anytpl <= WRanytpl.getMemberCount();  bk_anytpl++) {
                        Value a_anytpl = WRanytpl.getByIndex(bk_anytpl);
                        // The only condition on an aspect: its type set includes
                        // composite_shape_aspect.
                        Value AND2_4_1_2_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.COMPOSITE_SHAPE_ASPECT","DIMENSIONAL_INSPECTION_SCHEMA"),a_anytpl.typeOfV(_context));
                        if (AND2_4_1_2_1.getLogical() == 2) {
                            nMSet.addMember(_context,a_anytpl);
                        } else {
                            if (WRanytpl.getDeclaredType() instanceof EArray_type) {
                                a_anytpl.unset();
                                nMSet.addMember(_context,a_anytpl);
                            }
                        }
                    }
                } else {
                    nMSet.unset();
                }
                // Candidate type check, then the exactly-one-aspect count on the next line.
                Value AND3_4_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"),a_feat_defs.typeOfV(_context));
                Value AND3_5_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
                Value AND3_6_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,AND3_4_1_2,AND3_5_1_2);
                if (AND3_6_1_2.getLogical() == 2) {
                    nCompDefs.addMember(_context,a_feat_defs);
                } else {
                    if (WRfeat_defs.getDeclaredType() instanceof EArray_type) {
                        a_feat_defs.unset();
                        nCompDefs.addMember(_context,a_feat_defs);
                    }
                }
            }
        } else {
            nCompDefs.unset();
        }
        // TRUE only when exactly one referencing product_definition_shape has exactly one
        // composite aspect.
        Value s1_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,nCompDefs);
        Value s2_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,s1_5,s2_5)).getLogical();
    }

    /**
     * Variant in which a composite aspect qualifies only when every one of its component
     * relationships is a feature_component_relationship.
     */
    public int rCompound_featureWr3(SdaiContext _context) throws SdaiException {
        Value WRfeat_defs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(_context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PROPERTY_DEFINITION.DEFINITION","DIMENSIONAL_INSPECTION_SCHEMA"));
        Value nCompDefs = Value.alloc(WRfeat_defs).create();
        boolean accept_1_2 = (WRfeat_defs.getActualJavaType() != 11);
        if (accept_1_2) {
            int bk_feat_defs = 1;
            for (;  bk_feat_defs <= WRfeat_defs.getMemberCount();  bk_feat_defs++) {
                Value a_feat_defs = WRfeat_defs.getByIndex(bk_feat_defs);
                Value WRanytpl = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(a_feat_defs,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.SHAPE_ASPECT.OF_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"));
                Value nMSet = Value.alloc(WRanytpl).create();
                boolean accept_1_2_1 = (WRanytpl.getActualJavaType() != 11);
                if (accept_1_2_1) {
                    int bk_anytpl = 1;
                    for (;  bk_anytpl <= WRanytpl.getMemberCount();  bk_anytpl++) {
                        Value a_anytpl = WRanytpl.getByIndex(bk_anytpl);
                        // Component relationships of the current aspect; each one is tested by its
                        // own type.
                        Value WRanygrp = a_anytpl.getAttribute("component_relationships",_context);
                        Value nMset = Value.alloc(WRanygrp).create();
                        boolean accept_1_2_1_1 = (WRanygrp.getActualJavaType() != 11);
                        if (accept_1_2_1_1) {
                            int bk_anygrp = 1;
                            for (;  bk_anygrp <= WRanygrp.getMemberCount();  bk_anygrp++) {
                                Value a_anygrp = WRanygrp.getByIndex(bk_anygrp);
                                // Type test on the relationship itself, not on its related shape
                                // aspect as in the other nested rules.
                                Value ABS1_4_1_2_1_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.FEATURE_COMPONENT_RELATIONSHIP","DIMENSIONAL_INSPECTION_SCHEMA"),a_anygrp.typeOfV(_context));
                                // Negated, so the inner list gathers the relationships that are
                                // not feature_component_relationship; an aspect passes only when
                                // that list is empty.
                                Value NOT2_5_1_2_1_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(ABS1_4_1_2_1_1);
                                if (NOT2_5_1_2_1_1.getLogical() == 2) {
                                    nMset.addMember(_context,a_anygrp);
                                } else {
                                    if (WRanygrp.getDeclaredType() instanceof EArray_type) {
                                        a_anygrp.unset();
                                        nMset.addMember(_context,a_anygrp);
                                    }
                                }
                            }
                        } else {
                            nMset.unset();
                        }
                        // Example: an aspect with three relationships, two of them
                        // feature_component_relationship and one of another type, leaves one entry
                        // in nMset, so the size is 1 rather than 0 and the aspect is rejected.
                        Value AND3_4_1_2_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.COMPOSITE_SHAPE_ASPECT","DIMENSIONAL_INSPECTION_SCHEMA"),a_anytpl.typeOfV(_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMset),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0)));
                        if (AND3_4_1_2_1.getLogical() == 2) {
                            nMSet.addMember(_context,a_anytpl);
                        } else {
                            if (WRanytpl.getDeclaredType() instanceof EArray_type) {
                                a_anytpl.unset();
                                nMSet.addMember(_context,a_anytpl);
                            }
                        }
                    }
                } else {
                    nMSet.unset();
                }
                // With the aspects filtered, the candidate test is again product_definition_shape
                // with exactly one qualifying aspect.
                Value AND3_4_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PRODUCT_DEFINITION_SHAPE","DIMENSIONAL_INSPECTION_SCHEMA"),a_feat_defs.typeOfV(_context));
                Value AND3_5_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nMSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1));
                Value AND3_6_1_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,AND3_4_1_2,AND3_5_1_2);
                if (AND3_6_1_2.getLogical() == 2) {
                    nCompDefs.addMember(_context,a_feat_defs);
                } else {
                    if (WRfeat_defs.getDeclaredType() instanceof EArray_type) {
                        a_feat_defs.unset();
                        nCompDefs.addMember(_context,a_feat_defs);
                    }
                }
            }
        } else {
            nCompDefs.unset();
        }
        // Outcome as in every rule here: the size of the surviving candidates must equal 1 for a
        // TRUE result.
        Value s1_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,nCompDefs);
        Value s2_5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,s1_5,s2_5)).getLogical();
    }
}
