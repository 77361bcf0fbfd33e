/*
 * Applies one fixed Boolean circuit to the numbered word slots of a shared CipherState. It is a
 * single straight run of assignments built from XOR, AND, AND-NOT and OR, so each bit position of
 * the slots is computed apart from every other bit position. The constructor that takes a byte
 * ties a RoundFunction to the caller's state. transform then reads slots left there by earlier
 * code, uses many slots as scratch, and merges results into slots by XOR with their previous
 * contents. Slots such as v49, v87 and v44 are rewritten partway through, so statement order is
 * part of the behaviour.
 */
package unnamed;

/**
 * One bitsliced mixing step: rewrites the word slots of the shared
 * {@link CipherState} in place. The byte array arguments are not read.
 */
final class RoundFunction
  implements BlockTransform
{
  /**
   * The only data the step holds. All reads and writes go through this object, so any other holder
   * of the same CipherState sees the rewritten slots as soon as transform returns.
   */
  private CipherState state;
  
  /**
   * Stores the reference it is given and nothing else. state is not reassigned anywhere in this
   * class, so an instance stays bound to one CipherState. A null argument is accepted here, but
   * the first slot access in transform then throws NullPointerException.
   */
  private RoundFunction(CipherState paramCipherState)
  {
    this.state = paramCipherState;
  }
  
  /**
   * Only the state reference is stored, so transform writes into the caller's CipherState
   * rather than into a separate object.
   */
  RoundFunction(CipherState paramCipherState, byte paramByte)
  {
    // Delegates to the private constructor and drops the byte argument, so instances built with
    // different byte values behave identically in transform.
    this(paramCipherState);
  }
  
  /**
   * Each assignment reads current slot values and overwrites one slot, so the outcome depends on
   * what the CipherState held on entry and on the exact statement order. Neither array parameter
   * is dereferenced, so null arrays or arrays of any length give the same result. Slots v3, v6,
   * v7, v8, v80, v98, v153 and v154 are read but never assigned here, so they act as fixed inputs
   * for the whole call.
   */
  @Override
  public final void transform(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    // Opening mix: v1 becomes v4 ^ (v3 & ~(v1 ^ v2)), and that word is XORed into v5. Worked on
    // four bits: v1 0011 and v2 0101 give 0110; with v3 1111 the AND-NOT gives 1001; with v4 0000,
    // v1 is 1001, and v5 has those bits flipped. The updated v5 is the selector for the block that
    // follows.
    this.state.v1 = (this.state.v2 ^ this.state.v1);
    this.state.v1 = (this.state.v3 & ~this.state.v1);
    this.state.v1 = (this.state.v4 ^ this.state.v1);
    this.state.v5 = (this.state.v1 ^ this.state.v5);
    // v1 is reused as scratch holding v6 | v5, with the updated v5. Nothing writes v1 again until
    // v16 is XORed into it far below, so reassigning v1 anywhere in between would change that
    // later result.
    this.state.v1 = (this.state.v6 | this.state.v5);
    this.state.v4 = (this.state.v7 | this.state.v5);
    // v2 is scratch here. v5 & v7 is read once for v9 and once when v4 is rebuilt below. v2 is
    // then overwritten with v5 & v6, a value that stays parked until v67 masks it.
    this.state.v2 = (this.state.v5 & this.state.v7);
    this.state.v9 = (this.state.v8 & this.state.v2);
    this.state.v10 = (this.state.v7 ^ this.state.v5);
    this.state.v11 = (this.state.v8 & ~this.state.v10);
    this.state.v11 = (this.state.v4 ^ this.state.v11);
    // Because a ^ (a & b) equals a & ~b, v12 ends up as v10 & ~v8. Example: v10 1100 and v8 1010
    // give v8 & v10 = 1000, and the XOR with v10 gives 0100.
    this.state.v12 = (this.state.v8 & this.state.v10);
    this.state.v12 = (this.state.v10 ^ this.state.v12);
    this.state.v13 = (this.state.v8 & ~this.state.v10);
    this.state.v14 = (this.state.v10 ^ this.state.v8);
    this.state.v15 = (this.state.v8 & ~this.state.v5);
    this.state.v16 = (this.state.v8 & this.state.v5);
    // The entry value of v4 was consumed by the opening mix, so from the assignment of v7 | v5
    // onward v4 is scratch. v16 captures (v7 | v5) ^ (v8 & v5) before v4 is replaced by (v5 & v7)
    // ^ (v8 & v5).
    this.state.v16 = (this.state.v4 ^ this.state.v16);
    this.state.v4 = (this.state.v8 & this.state.v5);
    this.state.v4 = (this.state.v2 ^ this.state.v4);
    this.state.v2 = (this.state.v5 & this.state.v6);
    this.state.v17 = (this.state.v7 & ~this.state.v5);
    this.state.v18 = (this.state.v8 & ~this.state.v17);
    // v17 is v7 & ~v5, so v17 | v5 reduces to v7 | v5. With v7 1010 and v5 1100, v17 is 0010 and
    // v19 is 1110. v21 then takes v19 by XOR on top of its entry bits, and the v123 block reads
    // that folded v21.
    this.state.v19 = (this.state.v17 | this.state.v5);
    this.state.v20 = (this.state.v8 & this.state.v19);
    this.state.v20 = (this.state.v17 ^ this.state.v20);
    this.state.v21 = (this.state.v19 ^ this.state.v21);
    this.state.v19 = (this.state.v8 & this.state.v19);
    this.state.v19 = (this.state.v10 ^ this.state.v19);
    this.state.v17 = (this.state.v8 & ~this.state.v17);
    this.state.v10 = (this.state.v8 & this.state.v5);
    this.state.v10 = (this.state.v7 ^ this.state.v10);
    this.state.v22 = (this.state.v8 & ~this.state.v5);
    // v23 is v5 & ~v7, so v5 & ~v23 is v5 & v7. With v5 1100 and v7 1010, v23 is 0100 and v24 is
    // 1000. v25 then takes its entry value XOR v24; that word is later complemented under v72
    // before v17 is mixed in.
    this.state.v23 = (this.state.v5 & ~this.state.v7);
    this.state.v24 = (this.state.v5 & ~this.state.v23);
    this.state.v18 = (this.state.v24 ^ this.state.v18);
    this.state.v25 = (this.state.v24 ^ this.state.v25);
    this.state.v24 = (this.state.v8 & ~this.state.v23);
    this.state.v24 = (this.state.v23 ^ this.state.v24);
    this.state.v22 = (this.state.v23 ^ this.state.v22);
    this.state.v26 = (this.state.v8 & ~this.state.v23);
    this.state.v26 = (this.state.v5 ^ this.state.v26);
    this.state.v27 = (this.state.v23 ^ this.state.v8);
    // Entry slots from v28 to v41 are combined here. v29 and v39 are read with their entry values,
    // which matters because both are rewritten by XOR much later, and the reads after those
    // rewrites see the new words. The results are folded into v35, v36 and v42.
    this.state.v28 = (this.state.v29 ^ this.state.v28);
    this.state.v30 = (this.state.v28 & this.state.v31);
    this.state.v30 = (this.state.v32 ^ this.state.v30);
    this.state.v30 = (this.state.v33 & ~this.state.v30);
    this.state.v30 = (this.state.v34 ^ this.state.v30);
    this.state.v35 = (this.state.v30 ^ this.state.v35);
    // v36 takes the freshly folded v35 and is then paired with v67 to build the masks below. v42
    // is likewise used later as a gate, through AND or AND-NOT, on many terms.
    this.state.v36 = (this.state.v35 ^ this.state.v36);
    this.state.v37 = (this.state.v28 ^ this.state.v37);
    this.state.v37 = (this.state.v33 & ~this.state.v37);
    this.state.v37 = (this.state.v38 ^ this.state.v37);
    this.state.v37 = (this.state.v37 & ~this.state.v39);
    this.state.v40 = (this.state.v28 ^ this.state.v40);
    this.state.v41 = (this.state.v40 ^ this.state.v41);
    this.state.v37 = (this.state.v41 ^ this.state.v37);
    this.state.v42 = (this.state.v37 ^ this.state.v42);
    // v43 keeps only the bits that are clear in the entry value of v44. This line must stay ahead
    // of the XOR that rewrites v44 below. v43 is read with this value several more times before
    // being overwritten as scratch in the v135 block.
    this.state.v43 = (this.state.v43 & ~this.state.v44);
    this.state.v45 = (this.state.v43 ^ this.state.v45);
    this.state.v46 = (this.state.v45 ^ this.state.v46);
    this.state.v46 = (this.state.v47 & ~this.state.v46);
    this.state.v46 = (this.state.v48 ^ this.state.v46);
    // v49 is folded here and becomes the selector for the run below. The terms first take v49 & x
    // or v49 & ~x and XOR a partner slot. They often gate the word with the entry value of v54,
    // and some then OR in v60. v49 is folded a second time much later, so reads here and reads
    // after that second fold see different words.
    this.state.v49 = (this.state.v46 ^ this.state.v49);
    this.state.v46 = (this.state.v50 ^ this.state.v49);
    this.state.v51 = (this.state.v49 & ~this.state.v51);
    this.state.v52 = (this.state.v49 & this.state.v52);
    this.state.v52 = (this.state.v53 ^ this.state.v52);
    this.state.v52 = (this.state.v54 & ~this.state.v52);
    this.state.v53 = (this.state.v49 & ~this.state.v55);
    this.state.v53 = (this.state.v56 ^ this.state.v53);
    this.state.v53 = (this.state.v54 & this.state.v53);
    this.state.v56 = (this.state.v49 & this.state.v57);
    this.state.v56 = (this.state.v58 ^ this.state.v56);
    this.state.v59 = (this.state.v49 & this.state.v59);
    this.state.v59 = (this.state.v54 & this.state.v59);
    this.state.v59 = (this.state.v51 ^ this.state.v59);
    // OR with v60 forces a 1 wherever v60 has one: v60 0011 and v59 0100 give 0111. v60 is still
    // its entry value here. The v123 block replaces it, and the later ORs and AND-NOTs with v60
    // use the replacement.
    this.state.v59 = (this.state.v60 | this.state.v59);
    this.state.v61 = (this.state.v49 & this.state.v61);
    this.state.v61 = (this.state.v62 ^ this.state.v61);
    this.state.v63 = (this.state.v49 & this.state.v63);
    this.state.v63 = (this.state.v54 & ~this.state.v63);
    this.state.v64 = (this.state.v49 & ~this.state.v64);
    this.state.v64 = (this.state.v50 ^ this.state.v64);
    this.state.v64 = (this.state.v54 & ~this.state.v64);
    this.state.v64 = (this.state.v61 ^ this.state.v64);
    this.state.v64 = (this.state.v60 | this.state.v64);
    this.state.v65 = (this.state.v49 & ~this.state.v65);
    this.state.v65 = (this.state.v66 ^ this.state.v65);
    // v52 and v65 feed v64, which is folded into v67. From here on v67 is the updated word, and
    // the masks built next pair it with v36.
    this.state.v52 = (this.state.v65 ^ this.state.v52);
    this.state.v64 = (this.state.v52 ^ this.state.v64);
    this.state.v67 = (this.state.v64 ^ this.state.v67);
    // v2 still holds v5 & v6 from the opening block. Keeping only its complement under v67 parks
    // another value, which stays untouched until v1 is XORed into it in the v146 block.
    this.state.v2 = (this.state.v67 & ~this.state.v2);
    // The four basic combinations of v67 and v36 are taken here. v65 is (v36 | v67) & ~v36, which
    // equals v67 & ~v36, the same word as v64. With v36 0011 and v67 0101, v52 is 0111 and both
    // v64 and v65 are 0100. Both keep that value until the v129 and v181 blocks rewrite them.
    this.state.v64 = (this.state.v67 & ~this.state.v36);
    this.state.v52 = (this.state.v36 | this.state.v67);
    this.state.v65 = (this.state.v52 & ~this.state.v36);
    this.state.v66 = (this.state.v67 & this.state.v36);
    this.state.v61 = (this.state.v36 & ~this.state.v67);
    // v68 and v70 go through the same select, XOR and gate pattern. v53 is ORed with v60 before
    // v70 is XORed in, and the sum is folded into v72, which later gates the v123 terms.
    this.state.v68 = (this.state.v49 & this.state.v68);
    this.state.v68 = (this.state.v69 ^ this.state.v68);
    this.state.v53 = (this.state.v68 ^ this.state.v53);
    this.state.v53 = (this.state.v60 | this.state.v53);
    this.state.v70 = (this.state.v49 & ~this.state.v70);
    this.state.v70 = (this.state.v71 ^ this.state.v70);
    this.state.v70 = (this.state.v54 & this.state.v70);
    this.state.v70 = (this.state.v56 ^ this.state.v70);
    this.state.v53 = (this.state.v70 ^ this.state.v53);
    this.state.v72 = (this.state.v53 ^ this.state.v72);
    // v25 is complemented and ANDed with v72: v72 1100 and v25 1010 give 0100. v17 is XORed into
    // this word later.
    this.state.v25 = (this.state.v72 & ~this.state.v25);
    // v73, v75 and v77 combine into v79. v77 is then reused as v79 | v80 and left untouched until
    // v21 is XORed into it in the v84 block, so v77 must not serve as scratch in between.
    this.state.v73 = (this.state.v49 & this.state.v73);
    this.state.v73 = (this.state.v74 ^ this.state.v73);
    this.state.v73 = (this.state.v54 & this.state.v73);
    this.state.v73 = (this.state.v46 ^ this.state.v73);
    this.state.v75 = (this.state.v49 & ~this.state.v75);
    this.state.v75 = (this.state.v76 ^ this.state.v75);
    this.state.v77 = (this.state.v49 & ~this.state.v77);
    this.state.v77 = (this.state.v78 ^ this.state.v77);
    this.state.v77 = (this.state.v54 & ~this.state.v77);
    this.state.v77 = (this.state.v75 ^ this.state.v77);
    this.state.v77 = (this.state.v77 & ~this.state.v60);
    this.state.v77 = (this.state.v73 ^ this.state.v77);
    this.state.v79 = (this.state.v77 ^ this.state.v79);
    this.state.v77 = (this.state.v79 | this.state.v80);
    // Here the entry bits of v81 are kept where v49 is clear, the reverse of the v49 & x selection
    // above. The chain ends by folding into v82.
    this.state.v81 = (this.state.v81 & ~this.state.v49);
    this.state.v81 = (this.state.v62 ^ this.state.v81);
    this.state.v63 = (this.state.v81 ^ this.state.v63);
    this.state.v59 = (this.state.v63 ^ this.state.v59);
    this.state.v82 = (this.state.v59 ^ this.state.v82);
    // v83 is cleared where v43 is set, then inverted under the entry value of v84 and XORed with
    // v85. v84 is folded only much later, so this read sees its entry value. The result is merged
    // into v86 and then into v87.
    this.state.v83 = (this.state.v83 & ~this.state.v43);
    this.state.v83 = (this.state.v84 & ~this.state.v83);
    this.state.v83 = (this.state.v85 ^ this.state.v83);
    this.state.v86 = (this.state.v83 ^ this.state.v86);
    // v87 is folded here, and for the long stretch that follows it is the selector, appearing as
    // v87 & x, v87 & ~x or x | v87 in many lines. v87 is folded again by the v171 chain lower
    // down; reads before that second fold use this word.
    this.state.v87 = (this.state.v86 ^ this.state.v87);
    this.state.v86 = (this.state.v87 & ~this.state.v88);
    this.state.v86 = (this.state.v89 ^ this.state.v86);
    // v86 and v83 split one word by v90. v83 keeps the bits where v90 is clear, and v86 has the
    // bits of v90 forced on. v90 is its entry value here; it is folded later in the v146 block.
    this.state.v83 = (this.state.v86 & ~this.state.v90);
    this.state.v86 = (this.state.v90 | this.state.v86);
    this.state.v85 = (this.state.v91 ^ this.state.v87);
    this.state.v59 = (this.state.v85 & ~this.state.v90);
    this.state.v92 = (this.state.v85 ^ this.state.v92);
    this.state.v63 = (this.state.v93 ^ this.state.v87);
    this.state.v63 = (this.state.v63 & ~this.state.v90);
    // Several slots are built from v87 & v3 or v87 & ~v3, among them v81, v97, v94 and v85. v3
    // does not change during the call, so these terms split the bits of v87 on the same mask each
    // time.
    this.state.v81 = (this.state.v87 & this.state.v3);
    this.state.v81 = (this.state.v89 ^ this.state.v81);
    // v94, v96, v101 and v99 are read before being written, so these ORs with v87 start from the
    // words the state held on entry. v96 and v99 then pick up v98 by OR.
    this.state.v94 = (this.state.v94 | this.state.v87);
    this.state.v94 = (this.state.v95 ^ this.state.v94);
    this.state.v96 = (this.state.v87 | this.state.v96);
    this.state.v96 = (this.state.v97 ^ this.state.v96);
    this.state.v96 = (this.state.v98 | this.state.v96);
    this.state.v97 = (this.state.v99 ^ this.state.v87);
    this.state.v100 = (this.state.v97 ^ this.state.v100);
    this.state.v97 = (this.state.v87 & ~this.state.v3);
    this.state.v97 = (this.state.v91 ^ this.state.v97);
    this.state.v101 = (this.state.v101 | this.state.v87);
    this.state.v101 = (this.state.v102 ^ this.state.v101);
    this.state.v95 = (this.state.v103 | this.state.v87);
    this.state.v95 = (this.state.v98 | this.state.v95);
    this.state.v62 = (this.state.v87 & this.state.v89);
    this.state.v73 = (this.state.v62 & ~this.state.v90);
    // v75 ends as v104 ^ (v87 & v104), which is v104 & ~v87. With v104 1100 and v87 1010, this
    // gives 1000 and then 0100. That word is XORed into v59, which already held v85 & ~v90.
    this.state.v75 = (this.state.v87 & this.state.v104);
    this.state.v75 = (this.state.v104 ^ this.state.v75);
    this.state.v59 = (this.state.v75 ^ this.state.v59);
    this.state.v75 = (this.state.v87 & ~this.state.v105);
    this.state.v75 = (this.state.v89 ^ this.state.v75);
    this.state.v83 = (this.state.v75 ^ this.state.v83);
    this.state.v83 = (this.state.v106 | this.state.v83);
    this.state.v107 = (this.state.v87 & this.state.v107);
    this.state.v107 = (this.state.v108 ^ this.state.v107);
    // The v109 chain gates with v98 and v112 and ends in v113, which is folded here and used
    // afterwards as a gate. v112 still has its entry value at this point. It becomes scratch in
    // the v84 block, so moving these lines below that point changes the result.
    this.state.v75 = (this.state.v109 & ~this.state.v87);
    this.state.v75 = (this.state.v110 ^ this.state.v75);
    this.state.v75 = (this.state.v75 & ~this.state.v98);
    this.state.v75 = (this.state.v111 ^ this.state.v75);
    this.state.v75 = (this.state.v112 & ~this.state.v75);
    this.state.v75 = (this.state.v100 ^ this.state.v75);
    this.state.v113 = (this.state.v75 ^ this.state.v113);
    this.state.v75 = (this.state.v87 & this.state.v104);
    this.state.v75 = (this.state.v75 & ~this.state.v90);
    this.state.v100 = (this.state.v87 & ~this.state.v104);
    this.state.v100 = (this.state.v89 ^ this.state.v100);
    this.state.v100 = (this.state.v100 & ~this.state.v90);
    this.state.v100 = (this.state.v97 ^ this.state.v100);
    this.state.v100 = (this.state.v100 & ~this.state.v106);
    this.state.v100 = (this.state.v81 ^ this.state.v100);
    // ORing with v114 sets bits wherever v114 is set. The v100 built this way is later XORed with
    // v83 before folding into v122.
    this.state.v100 = (this.state.v114 | this.state.v100);
    this.state.v81 = (this.state.v87 & this.state.v108);
    this.state.v95 = (this.state.v81 ^ this.state.v95);
    this.state.v95 = (this.state.v112 & this.state.v95);
    this.state.v81 = (this.state.v87 & ~this.state.v3);
    this.state.v81 = (this.state.v115 ^ this.state.v81);
    this.state.v97 = (this.state.v90 | this.state.v81);
    this.state.v75 = (this.state.v81 ^ this.state.v75);
    this.state.v116 = (this.state.v116 | this.state.v87);
    this.state.v116 = (this.state.v117 ^ this.state.v116);
    this.state.v116 = (this.state.v116 & ~this.state.v98);
    this.state.v116 = (this.state.v94 ^ this.state.v116);
    this.state.v94 = (this.state.v87 & this.state.v3);
    this.state.v94 = (this.state.v115 ^ this.state.v94);
    // v63 collects v94 ^ ((v93 ^ v87) & ~v90). It is then ORed with v106, XORed with v59 and ORed
    // with v114. Later it is XORed with v86 and folded into v129.
    this.state.v63 = (this.state.v94 ^ this.state.v63);
    this.state.v63 = (this.state.v106 | this.state.v63);
    this.state.v63 = (this.state.v59 ^ this.state.v63);
    this.state.v63 = (this.state.v63 | this.state.v114);
    this.state.v59 = (this.state.v87 & this.state.v91);
    this.state.v59 = (this.state.v115 ^ this.state.v59);
    this.state.v118 = (this.state.v87 & this.state.v118);
    this.state.v118 = (this.state.v119 ^ this.state.v118);
    this.state.v96 = (this.state.v118 ^ this.state.v96);
    this.state.v118 = (this.state.v87 & ~this.state.v115);
    this.state.v118 = (this.state.v91 ^ this.state.v118);
    this.state.v120 = (this.state.v118 ^ this.state.v120);
    this.state.v73 = (this.state.v118 ^ this.state.v73);
    this.state.v73 = (this.state.v73 & ~this.state.v106);
    // v99 enters as its entry value ORed with v87. It then runs through v98, v101, v112 and v96
    // before folding into v121.
    this.state.v99 = (this.state.v99 | this.state.v87);
    this.state.v99 = (this.state.v119 ^ this.state.v99);
    this.state.v99 = (this.state.v98 | this.state.v99);
    this.state.v99 = (this.state.v101 ^ this.state.v99);
    this.state.v99 = (this.state.v112 & this.state.v99);
    this.state.v99 = (this.state.v96 ^ this.state.v99);
    this.state.v121 = (this.state.v99 ^ this.state.v121);
    // v99 is reset to v105 ^ (v87 & v104), and its complement under v90 starts v105. v99 itself is
    // ORed with v90 and XORed with v62 and v120. It ends with its bits cleared where v114 is set,
    // and the v44 fold below takes it in.
    this.state.v99 = (this.state.v87 & this.state.v104);
    this.state.v99 = (this.state.v105 ^ this.state.v99);
    this.state.v105 = (this.state.v90 & ~this.state.v99);
    this.state.v105 = (this.state.v118 ^ this.state.v105);
    this.state.v105 = (this.state.v105 & ~this.state.v106);
    this.state.v105 = (this.state.v75 ^ this.state.v105);
    this.state.v105 = (this.state.v114 | this.state.v105);
    this.state.v99 = (this.state.v90 | this.state.v99);
    this.state.v99 = (this.state.v62 ^ this.state.v99);
    this.state.v99 = (this.state.v106 | this.state.v99);
    this.state.v99 = (this.state.v120 ^ this.state.v99);
    this.state.v99 = (this.state.v99 & ~this.state.v114);
    this.state.v120 = (this.state.v87 & ~this.state.v88);
    this.state.v120 = (this.state.v90 | this.state.v120);
    this.state.v120 = (this.state.v59 ^ this.state.v120);
    this.state.v83 = (this.state.v120 ^ this.state.v83);
    this.state.v100 = (this.state.v83 ^ this.state.v100);
    // v122 is folded from v100, and the next lines take its combinations with v80 and v7. v120 and
    // v62 start as the same word, v80 & ~v122, then follow different paths.
    this.state.v122 = (this.state.v100 ^ this.state.v122);
    this.state.v100 = (this.state.v122 ^ this.state.v80);
    this.state.v83 = (this.state.v100 & ~this.state.v7);
    this.state.v120 = (this.state.v80 & ~this.state.v122);
    this.state.v59 = (this.state.v120 & this.state.v7);
    this.state.v62 = (this.state.v80 & ~this.state.v122);
    // v75 becomes v122 ^ (v80 & v122), that is v122 & ~v80. With v122 1010 and v80 0110, this
    // gives 0010 and then 1000. v83 becomes that word XOR (v100 & ~v7) and is then kept only where
    // v42 is set and the word is clear.
    this.state.v75 = (this.state.v80 & this.state.v122);
    this.state.v75 = (this.state.v122 ^ this.state.v75);
    this.state.v83 = (this.state.v75 ^ this.state.v83);
    this.state.v83 = (this.state.v42 & ~this.state.v83);
    this.state.v109 = (this.state.v87 & ~this.state.v109);
    this.state.v109 = (this.state.v108 ^ this.state.v109);
    this.state.v109 = (this.state.v98 | this.state.v109);
    this.state.v109 = (this.state.v107 ^ this.state.v109);
    this.state.v109 = (this.state.v112 & ~this.state.v109);
    this.state.v109 = (this.state.v116 ^ this.state.v109);
    // v123 is folded from the v109 chain and drives the next block. Terms are built as v123 & x,
    // v123 & ~x or v123 | x, gated by v72 and v42, and summed into v182, v125 and v60. v4, v9,
    // v15, v16, v17 and v23 start here from words left by the opening block.
    this.state.v123 = (this.state.v109 ^ this.state.v123);
    this.state.v4 = (this.state.v4 & this.state.v123);
    this.state.v4 = (this.state.v11 ^ this.state.v4);
    this.state.v4 = (this.state.v72 & ~this.state.v4);
    this.state.v17 = (this.state.v123 | this.state.v17);
    this.state.v17 = (this.state.v11 ^ this.state.v17);
    this.state.v25 = (this.state.v17 ^ this.state.v25);
    this.state.v15 = (this.state.v15 & ~this.state.v123);
    this.state.v15 = (this.state.v21 ^ this.state.v15);
    this.state.v15 = (this.state.v72 & this.state.v15);
    this.state.v17 = (this.state.v18 & this.state.v123);
    this.state.v17 = (this.state.v13 ^ this.state.v17);
    this.state.v4 = (this.state.v17 ^ this.state.v4);
    this.state.v4 = (this.state.v42 & ~this.state.v4);
    this.state.v4 = (this.state.v25 ^ this.state.v4);
    // v182 is folded here. Further down it gates the v29 terms through AND and AND-NOT.
    this.state.v182 = (this.state.v4 ^ this.state.v182);
    this.state.v4 = (this.state.v123 & this.state.v21);
    this.state.v4 = (this.state.v7 ^ this.state.v4);
    this.state.v27 = (this.state.v123 & ~this.state.v27);
    this.state.v27 = (this.state.v124 ^ this.state.v27);
    this.state.v27 = (this.state.v72 & ~this.state.v27);
    this.state.v23 = (this.state.v23 & this.state.v123);
    this.state.v23 = (this.state.v20 ^ this.state.v23);
    this.state.v23 = (this.state.v72 & ~this.state.v23);
    this.state.v23 = (this.state.v4 ^ this.state.v23);
    this.state.v4 = (this.state.v22 & this.state.v123);
    this.state.v4 = (this.state.v24 ^ this.state.v4);
    this.state.v4 = (this.state.v72 & this.state.v4);
    this.state.v24 = (this.state.v123 | this.state.v7);
    this.state.v24 = (this.state.v14 ^ this.state.v24);
    this.state.v20 = (this.state.v123 & ~this.state.v14);
    this.state.v20 = (this.state.v10 ^ this.state.v20);
    this.state.v20 = (this.state.v72 & this.state.v20);
    this.state.v20 = (this.state.v24 ^ this.state.v20);
    this.state.v26 = (this.state.v26 & ~this.state.v123);
    this.state.v26 = (this.state.v21 ^ this.state.v26);
    this.state.v18 = (this.state.v123 & ~this.state.v18);
    this.state.v18 = (this.state.v7 ^ this.state.v18);
    this.state.v27 = (this.state.v18 ^ this.state.v27);
    this.state.v27 = (this.state.v42 & ~this.state.v27);
    this.state.v27 = (this.state.v20 ^ this.state.v27);
    // v27 is XORed with v112, which still has its entry value here. The resulting v27 is combined
    // with v152 and later with v165, so this fold must stay ahead of both.
    this.state.v27 = (this.state.v27 ^ this.state.v112);
    this.state.v16 = (this.state.v123 & ~this.state.v16);
    this.state.v16 = (this.state.v14 ^ this.state.v16);
    this.state.v15 = (this.state.v16 ^ this.state.v15);
    this.state.v9 = (this.state.v9 & this.state.v123);
    this.state.v9 = (this.state.v12 ^ this.state.v9);
    this.state.v4 = (this.state.v9 ^ this.state.v4);
    this.state.v4 = (this.state.v42 & ~this.state.v4);
    this.state.v4 = (this.state.v23 ^ this.state.v4);
    this.state.v125 = (this.state.v4 ^ this.state.v125);
    this.state.v22 = (this.state.v22 & this.state.v123);
    this.state.v22 = (this.state.v19 ^ this.state.v22);
    this.state.v22 = (this.state.v72 & ~this.state.v22);
    this.state.v22 = (this.state.v26 ^ this.state.v22);
    this.state.v22 = (this.state.v42 & this.state.v22);
    this.state.v22 = (this.state.v15 ^ this.state.v22);
    // v60 is folded with v22 here, and the entry value used by the earlier ORs is gone. The v49
    // and v54 blocks near the end read this new word.
    this.state.v60 = (this.state.v22 ^ this.state.v60);
    // v102 and v103 are read at their entry values before being overwritten. v102, masked by ~v98,
    // then waits until v66 is XORed into it in the v129 block.
    this.state.v102 = (this.state.v87 & ~this.state.v102);
    this.state.v102 = (this.state.v103 ^ this.state.v102);
    this.state.v102 = (this.state.v102 & ~this.state.v98);
    this.state.v103 = (this.state.v87 & ~this.state.v104);
    this.state.v103 = (this.state.v115 ^ this.state.v103);
    this.state.v103 = (this.state.v103 & this.state.v90);
    this.state.v103 = (this.state.v85 ^ this.state.v103);
    this.state.v85 = (this.state.v87 & ~this.state.v3);
    this.state.v85 = (this.state.v93 ^ this.state.v85);
    this.state.v97 = (this.state.v85 ^ this.state.v97);
    this.state.v73 = (this.state.v97 ^ this.state.v73);
    this.state.v99 = (this.state.v73 ^ this.state.v99);
    // v44 is folded here. The earlier AND-NOT that cleared v43 used the entry value, while reads
    // in the v84 block use this one.
    this.state.v44 = (this.state.v99 ^ this.state.v44);
    this.state.v93 = (this.state.v87 & this.state.v93);
    this.state.v93 = (this.state.v104 ^ this.state.v93);
    this.state.v93 = (this.state.v90 | this.state.v93);
    this.state.v93 = (this.state.v81 ^ this.state.v93);
    this.state.v93 = (this.state.v93 & ~this.state.v106);
    this.state.v93 = (this.state.v103 ^ this.state.v93);
    this.state.v105 = (this.state.v93 ^ this.state.v105);
    this.state.v126 = (this.state.v105 ^ this.state.v126);
    this.state.v105 = (this.state.v126 | this.state.v127);
    this.state.v93 = (this.state.v128 & ~this.state.v126);
    // v88 takes v87 & ~v88 from the entry value of v88, then XORs in v130 at its entry value. v130
    // is overwritten just below, so this line must stay first. The sum flows through v86 into v63
    // and then v129.
    this.state.v88 = (this.state.v87 & ~this.state.v88);
    this.state.v88 = (this.state.v130 ^ this.state.v88);
    this.state.v86 = (this.state.v88 ^ this.state.v86);
    this.state.v86 = (this.state.v106 | this.state.v86);
    this.state.v86 = (this.state.v92 ^ this.state.v86);
    this.state.v63 = (this.state.v86 ^ this.state.v63);
    // v129 is folded here and paired with v67, v36, v66, v61, v5 and v6. Several lines start from
    // the same product: v129 & v67 begins v86, v88, v12 and v24, and v129 & ~v67 begins v63 and
    // v99. Those slots differ only in what, if anything, is XORed in afterwards.
    this.state.v129 = (this.state.v63 ^ this.state.v129);
    this.state.v63 = (this.state.v129 & ~this.state.v67);
    this.state.v86 = (this.state.v129 & this.state.v67);
    this.state.v86 = (this.state.v36 ^ this.state.v86);
    this.state.v92 = (this.state.v129 & this.state.v66);
    this.state.v88 = (this.state.v129 & this.state.v67);
    this.state.v88 = (this.state.v52 ^ this.state.v88);
    this.state.v130 = (this.state.v5 & ~this.state.v129);
    this.state.v103 = (this.state.v129 & ~this.state.v6);
    this.state.v81 = (this.state.v129 & this.state.v61);
    this.state.v81 = (this.state.v66 ^ this.state.v81);
    this.state.v99 = (this.state.v129 & ~this.state.v67);
    this.state.v99 = (this.state.v66 ^ this.state.v99);
    this.state.v73 = (this.state.v129 & ~this.state.v36);
    this.state.v73 = (this.state.v52 ^ this.state.v73);
    this.state.v97 = (this.state.v65 ^ this.state.v129);
    // v85 is v129 | v5, so v85 & ~v5 is v129 & ~v5. With v129 0110 and v5 0011, v85 is 0111 and
    // v115 is 0100. v26 is v129 & v5, and v19 is v5 with those bits cleared, so v19 equals v5 &
    // ~v129, here 0001.
    this.state.v85 = (this.state.v129 | this.state.v5);
    this.state.v115 = (this.state.v85 & ~this.state.v5);
    this.state.v22 = (this.state.v6 | this.state.v85);
    this.state.v15 = (this.state.v85 & ~this.state.v6);
    this.state.v26 = (this.state.v129 & this.state.v5);
    this.state.v19 = (this.state.v5 & ~this.state.v26);
    this.state.v4 = (this.state.v19 & ~this.state.v6);
    this.state.v23 = (this.state.v6 | this.state.v19);
    this.state.v9 = (this.state.v52 ^ this.state.v129);
    this.state.v12 = (this.state.v129 & this.state.v67);
    this.state.v16 = (this.state.v129 ^ this.state.v5);
    this.state.v14 = (this.state.v129 & ~this.state.v66);
    this.state.v14 = (this.state.v67 ^ this.state.v14);
    this.state.v65 = (this.state.v129 & ~this.state.v65);
    this.state.v65 = (this.state.v36 ^ this.state.v65);
    this.state.v20 = (this.state.v129 & this.state.v61);
    this.state.v20 = (this.state.v67 ^ this.state.v20);
    this.state.v18 = (this.state.v129 & ~this.state.v5);
    this.state.v18 = (this.state.v18 & ~this.state.v6);
    this.state.v21 = (this.state.v129 & this.state.v64);
    this.state.v21 = (this.state.v66 ^ this.state.v21);
    this.state.v24 = (this.state.v129 & this.state.v67);
    this.state.v24 = (this.state.v66 ^ this.state.v24);
    // v66 is reset from v87 & ~v104 and v111. It closes the parked v102 and then v95, which is
    // folded into v181; v181 drives the block below.
    this.state.v66 = (this.state.v87 & ~this.state.v104);
    this.state.v66 = (this.state.v111 ^ this.state.v66);
    this.state.v102 = (this.state.v66 ^ this.state.v102);
    this.state.v95 = (this.state.v102 ^ this.state.v95);
    this.state.v181 = (this.state.v95 ^ this.state.v181);
    // Each term here is built from v181. It then either has bits cleared where v151 is set
    // (AND-NOT) or forced on where v151 is set (OR), and is gated by v150 before summing. Example:
    // the word 0110 with v151 0011 gives 0100 after AND-NOT and 0111 after OR.
    this.state.v95 = (this.state.v181 & ~this.state.v67);
    this.state.v95 = (this.state.v86 ^ this.state.v95);
    this.state.v20 = (this.state.v20 & ~this.state.v181);
    this.state.v20 = (this.state.v9 ^ this.state.v20);
    this.state.v9 = (this.state.v92 & ~this.state.v181);
    this.state.v9 = (this.state.v36 ^ this.state.v9);
    this.state.v9 = (this.state.v9 & ~this.state.v151);
    this.state.v21 = (this.state.v21 & ~this.state.v181);
    this.state.v21 = (this.state.v12 ^ this.state.v21);
    this.state.v52 = (this.state.v52 | this.state.v181);
    this.state.v52 = (this.state.v88 ^ this.state.v52);
    this.state.v52 = (this.state.v52 & ~this.state.v151);
    this.state.v88 = (this.state.v24 & ~this.state.v181);
    this.state.v88 = (this.state.v61 ^ this.state.v88);
    this.state.v88 = (this.state.v88 & ~this.state.v151);
    this.state.v61 = (this.state.v64 & ~this.state.v181);
    this.state.v61 = (this.state.v24 ^ this.state.v61);
    this.state.v61 = (this.state.v61 & ~this.state.v151);
    this.state.v61 = (this.state.v21 ^ this.state.v61);
    this.state.v61 = (this.state.v150 & ~this.state.v61);
    this.state.v21 = (this.state.v181 & ~this.state.v67);
    this.state.v21 = (this.state.v64 ^ this.state.v21);
    this.state.v64 = (this.state.v81 & ~this.state.v181);
    this.state.v64 = (this.state.v65 ^ this.state.v64);
    this.state.v88 = (this.state.v64 ^ this.state.v88);
    this.state.v88 = (this.state.v150 & ~this.state.v88);
    this.state.v64 = (this.state.v82 & ~this.state.v181);
    this.state.v65 = (this.state.v181 | this.state.v97);
    this.state.v65 = (this.state.v65 & ~this.state.v151);
    this.state.v73 = (this.state.v73 | this.state.v181);
    this.state.v73 = (this.state.v99 ^ this.state.v73);
    this.state.v73 = (this.state.v151 | this.state.v73);
    this.state.v73 = (this.state.v95 ^ this.state.v73);
    this.state.v61 = (this.state.v73 ^ this.state.v61);
    // Partial sums are folded into v148, v149, v147 and v152 in that order. v61, v63, v88 and v52
    // are reused as accumulators between the folds, so the order of these chains is fixed.
    this.state.v148 = (this.state.v61 ^ this.state.v148);
    this.state.v61 = (this.state.v181 & this.state.v63);
    this.state.v61 = (this.state.v61 & ~this.state.v151);
    this.state.v61 = (this.state.v21 ^ this.state.v61);
    this.state.v61 = (this.state.v150 & ~this.state.v61);
    this.state.v21 = (this.state.v14 & ~this.state.v181);
    this.state.v21 = (this.state.v86 ^ this.state.v21);
    this.state.v65 = (this.state.v21 ^ this.state.v65);
    this.state.v88 = (this.state.v65 ^ this.state.v88);
    this.state.v149 = (this.state.v88 ^ this.state.v149);
    this.state.v92 = (this.state.v181 & ~this.state.v92);
    this.state.v92 = (this.state.v14 ^ this.state.v92);
    this.state.v9 = (this.state.v92 ^ this.state.v9);
    this.state.v97 = (this.state.v181 & ~this.state.v97);
    this.state.v97 = (this.state.v86 ^ this.state.v97);
    this.state.v52 = (this.state.v97 ^ this.state.v52);
    this.state.v52 = (this.state.v150 & ~this.state.v52);
    this.state.v52 = (this.state.v9 ^ this.state.v52);
    this.state.v147 = (this.state.v52 ^ this.state.v147);
    this.state.v63 = (this.state.v181 & this.state.v63);
    this.state.v63 = (this.state.v81 ^ this.state.v63);
    this.state.v63 = (this.state.v151 | this.state.v63);
    this.state.v63 = (this.state.v20 ^ this.state.v63);
    this.state.v61 = (this.state.v63 ^ this.state.v61);
    this.state.v152 = (this.state.v61 ^ this.state.v152);
    // The masks of v27 and v152 are built here. v81 is (v27 & ~v152) | v152, equal to v61, and v9
    // is v152 & ~(v152 & ~v27), equal to v97. With v27 1100 and v152 1010: v61 and v81 are 1110,
    // v63 is 0110, v20 is 0100, v52 is 0010, and v9 and v97 are 1000.
    this.state.v61 = (this.state.v27 | this.state.v152);
    this.state.v63 = (this.state.v27 ^ this.state.v152);
    this.state.v20 = (this.state.v27 & ~this.state.v152);
    this.state.v81 = (this.state.v20 | this.state.v152);
    this.state.v52 = (this.state.v152 & ~this.state.v27);
    this.state.v9 = (this.state.v152 & ~this.state.v52);
    this.state.v97 = (this.state.v152 & this.state.v27);
    // This block starts from v43 as last set by the AND-NOT with the entry value of v44, and from
    // v84 at its entry value. v135 is folded from it and then combined with v98, v136, v112, v138
    // and v140.
    this.state.v131 = (this.state.v43 ^ this.state.v131);
    this.state.v132 = (this.state.v131 ^ this.state.v132);
    this.state.v132 = (this.state.v84 & ~this.state.v132);
    this.state.v132 = (this.state.v133 ^ this.state.v132);
    this.state.v134 = (this.state.v132 ^ this.state.v134);
    this.state.v135 = (this.state.v134 ^ this.state.v135);
    this.state.v134 = (this.state.v135 & ~this.state.v98);
    // v132 and v134 both become (v135 & ~v98) & ~v136, so right after these two lines they hold
    // the same word. v134 is then XORed with v133 and diverges.
    this.state.v132 = (this.state.v134 & ~this.state.v136);
    this.state.v134 = (this.state.v134 & ~this.state.v136);
    this.state.v133 = (this.state.v98 | this.state.v135);
    // (v136 | v133) ^ v133 reduces to v136 & ~v133. With v136 0101 and v133 0011, the OR is 0111
    // and the result is 0100.
    this.state.v131 = (this.state.v136 | this.state.v133);
    this.state.v131 = (this.state.v133 ^ this.state.v131);
    this.state.v137 = (this.state.v131 ^ this.state.v137);
    // The ORs with v138 and v140 force ones where those entry values are set; for example, 0100 |
    // 0011 is 0111. v138 is folded later in the v84 block, after its reads in this block.
    this.state.v137 = (this.state.v138 | this.state.v137);
    this.state.v131 = (this.state.v133 & ~this.state.v98);
    this.state.v131 = (this.state.v136 | this.state.v131);
    this.state.v134 = (this.state.v133 ^ this.state.v134);
    this.state.v134 = (this.state.v112 & ~this.state.v134);
    this.state.v134 = (this.state.v98 ^ this.state.v134);
    this.state.v139 = (this.state.v134 ^ this.state.v139);
    this.state.v139 = (this.state.v140 | this.state.v139);
    this.state.v134 = (this.state.v98 & ~this.state.v135);
    this.state.v141 = (this.state.v134 ^ this.state.v141);
    this.state.v141 = (this.state.v112 & this.state.v141);
    this.state.v137 = (this.state.v141 ^ this.state.v137);
    this.state.v137 = (this.state.v137 & ~this.state.v140);
    this.state.v141 = (this.state.v134 & ~this.state.v136);
    this.state.v141 = (this.state.v141 & ~this.state.v112);
    this.state.v141 = (this.state.v138 | this.state.v141);
    this.state.v134 = (this.state.v134 & ~this.state.v136);
    this.state.v134 = (this.state.v133 ^ this.state.v134);
    this.state.v142 = (this.state.v134 ^ this.state.v142);
    this.state.v142 = (this.state.v138 | this.state.v142);
    // v134 is reset to v135 ^ v98, and v43 is rebuilt from it, overwriting the value read at the
    // start of this block. This v43 is read again by the later OR with v112 that completes v131.
    this.state.v134 = (this.state.v135 ^ this.state.v98);
    this.state.v43 = (this.state.v136 | this.state.v134);
    this.state.v43 = (this.state.v133 ^ this.state.v43);
    this.state.v86 = (this.state.v112 & ~this.state.v43);
    this.state.v132 = (this.state.v134 ^ this.state.v132);
    this.state.v132 = (this.state.v112 | this.state.v132);
    // v92 is v135 & v98 and starts several terms. v14 and v65 use it with v136, and v88 becomes
    // v136 & ~v92 after the OR and XOR. v144 and v143 take it by XOR. v92 is later ORed with v112
    // for the v84 fold.
    this.state.v92 = (this.state.v135 & this.state.v98);
    this.state.v143 = (this.state.v92 ^ this.state.v143);
    this.state.v143 = (this.state.v138 | this.state.v143);
    this.state.v14 = (this.state.v92 & ~this.state.v136);
    this.state.v14 = (this.state.v133 ^ this.state.v14);
    this.state.v14 = (this.state.v138 | this.state.v14);
    this.state.v88 = (this.state.v136 | this.state.v92);
    this.state.v88 = (this.state.v92 ^ this.state.v88);
    this.state.v144 = (this.state.v88 ^ this.state.v144);
    this.state.v144 = (this.state.v138 | this.state.v144);
    this.state.v88 = (this.state.v92 & this.state.v112);
    this.state.v65 = (this.state.v136 | this.state.v92);
    this.state.v65 = (this.state.v134 ^ this.state.v65);
    this.state.v88 = (this.state.v65 ^ this.state.v88);
    this.state.v141 = (this.state.v88 ^ this.state.v141);
    this.state.v88 = (this.state.v98 & ~this.state.v92);
    this.state.v65 = (this.state.v136 | this.state.v88);
    this.state.v65 = (this.state.v112 & ~this.state.v65);
    this.state.v21 = (this.state.v136 | this.state.v88);
    this.state.v21 = (this.state.v133 ^ this.state.v21);
    this.state.v65 = (this.state.v21 ^ this.state.v65);
    this.state.v14 = (this.state.v65 ^ this.state.v14);
    this.state.v14 = (this.state.v14 & ~this.state.v140);
    this.state.v131 = (this.state.v88 ^ this.state.v131);
    // v145, v143 and v139 sum into v146, which is folded here. v146 then selects among the v129,
    // v85, v26 and v16 masks built earlier, with v67 and v8 as gates.
    this.state.v145 = (this.state.v131 ^ this.state.v145);
    this.state.v143 = (this.state.v145 ^ this.state.v143);
    this.state.v139 = (this.state.v143 ^ this.state.v139);
    this.state.v146 = (this.state.v139 ^ this.state.v146);
    // v139 is v115 ^ v146, with v115 still v129 & ~v5 from the v129 block. v143 and v145 split it
    // by v6. v145 reduces to v139 & ~v6 before its complement is taken under v67.
    this.state.v139 = (this.state.v115 ^ this.state.v146);
    this.state.v143 = (this.state.v6 | this.state.v139);
    this.state.v145 = (this.state.v139 & this.state.v6);
    this.state.v145 = (this.state.v139 ^ this.state.v145);
    this.state.v145 = (this.state.v67 & ~this.state.v145);
    // v139 is then reused as (v146 & ~v26) ^ v85. It is kept until it is XORed with v6 | v16 just
    // before the v90 fold.
    this.state.v139 = (this.state.v146 & ~this.state.v26);
    this.state.v139 = (this.state.v85 ^ this.state.v139);
    this.state.v103 = (this.state.v139 ^ this.state.v103);
    this.state.v103 = (this.state.v67 & ~this.state.v103);
    this.state.v88 = (this.state.v146 & this.state.v16);
    this.state.v88 = (this.state.v85 ^ this.state.v88);
    this.state.v88 = (this.state.v6 | this.state.v88);
    this.state.v65 = (this.state.v146 & ~this.state.v85);
    this.state.v65 = (this.state.v130 ^ this.state.v65);
    this.state.v143 = (this.state.v65 ^ this.state.v143);
    this.state.v143 = (this.state.v67 & ~this.state.v143);
    this.state.v65 = (this.state.v146 & this.state.v129);
    this.state.v88 = (this.state.v65 ^ this.state.v88);
    this.state.v143 = (this.state.v88 ^ this.state.v143);
    this.state.v143 = (this.state.v8 & this.state.v143);
    this.state.v88 = (this.state.v146 & ~this.state.v26);
    this.state.v88 = (this.state.v130 ^ this.state.v88);
    this.state.v18 = (this.state.v88 ^ this.state.v18);
    this.state.v103 = (this.state.v18 ^ this.state.v103);
    this.state.v103 = (this.state.v8 & this.state.v103);
    this.state.v18 = (this.state.v146 & this.state.v129);
    this.state.v18 = (this.state.v5 ^ this.state.v18);
    this.state.v4 = (this.state.v18 ^ this.state.v4);
    this.state.v4 = (this.state.v67 & this.state.v4);
    this.state.v18 = (this.state.v146 & ~this.state.v85);
    this.state.v18 = (this.state.v115 ^ this.state.v18);
    this.state.v4 = (this.state.v18 ^ this.state.v4);
    this.state.v4 = (this.state.v8 & ~this.state.v4);
    this.state.v16 = (this.state.v146 & ~this.state.v16);
    this.state.v16 = (this.state.v26 ^ this.state.v16);
    this.state.v15 = (this.state.v16 ^ this.state.v15);
    this.state.v16 = (this.state.v146 & this.state.v85);
    this.state.v16 = (this.state.v19 ^ this.state.v16);
    this.state.v23 = (this.state.v16 ^ this.state.v23);
    this.state.v23 = (this.state.v67 & this.state.v23);
    // The two words parked since the opening block are consumed here. v1, which held v6 | v5,
    // takes v16 ^ v1, and v2 takes v1 ^ v2. The sum then moves into v4, with v136 XORed in at its
    // entry value.
    this.state.v1 = (this.state.v16 ^ this.state.v1);
    this.state.v2 = (this.state.v1 ^ this.state.v2);
    this.state.v4 = (this.state.v2 ^ this.state.v4);
    this.state.v4 = (this.state.v4 ^ this.state.v136);
    // v2 is rebuilt as v129 ^ (v146 & v129), which is v129 & ~v146. It is then ANDed with v6 and
    // complemented under v67. Example: v129 1100 and v146 1010 give 1000 and then 0100.
    this.state.v2 = (this.state.v146 & this.state.v129);
    this.state.v2 = (this.state.v129 ^ this.state.v2);
    this.state.v2 = (this.state.v2 & this.state.v6);
    this.state.v2 = (this.state.v67 & ~this.state.v2);
    this.state.v2 = (this.state.v15 ^ this.state.v2);
    this.state.v15 = (this.state.v146 & ~this.state.v85);
    this.state.v15 = (this.state.v85 ^ this.state.v15);
    this.state.v22 = (this.state.v15 ^ this.state.v22);
    this.state.v22 = (this.state.v67 & this.state.v22);
    this.state.v22 = (this.state.v8 & ~this.state.v22);
    this.state.v22 = (this.state.v2 ^ this.state.v22);
    // v39 is folded here; the AND-NOT with its entry value near the start is its only earlier
    // read. v22, v2 and v15 all start as v39 & ~v149 and are later reworked apart. v85 becomes
    // (v149 | v39) ^ v39, that is v149 & ~v39; with v149 0110 and v39 0011 this is 0100. v1
    // becomes v149 | v39.
    this.state.v39 = (this.state.v22 ^ this.state.v39);
    this.state.v22 = (this.state.v39 & ~this.state.v149);
    this.state.v2 = (this.state.v39 & ~this.state.v149);
    this.state.v15 = (this.state.v39 & ~this.state.v149);
    this.state.v85 = (this.state.v149 | this.state.v39);
    this.state.v85 = (this.state.v39 ^ this.state.v85);
    this.state.v1 = (this.state.v149 | this.state.v39);
    this.state.v16 = (this.state.v146 & ~this.state.v129);
    this.state.v16 = (this.state.v115 ^ this.state.v16);
    this.state.v115 = (this.state.v16 ^ this.state.v6);
    this.state.v23 = (this.state.v115 ^ this.state.v23);
    this.state.v103 = (this.state.v23 ^ this.state.v103);
    // v57 is folded here from the v23, v115 and v103 terms, and the masks of v57 with v147 follow.
    // v26 equals v23, and v88 equals v103. With v57 1100 and v147 1010: v103 and v88 are 1110, v23
    // and v26 are 1000, v115 is 0110, v19 is 0010 and v18 is 0100.
    this.state.v57 = (this.state.v103 ^ this.state.v57);
    this.state.v103 = (this.state.v147 | this.state.v57);
    this.state.v23 = (this.state.v57 & this.state.v147);
    this.state.v115 = (this.state.v57 ^ this.state.v147);
    this.state.v19 = (this.state.v147 & ~this.state.v57);
    this.state.v26 = (this.state.v147 & ~this.state.v19);
    this.state.v18 = (this.state.v57 & ~this.state.v147);
    this.state.v88 = (this.state.v147 | this.state.v18);
    this.state.v16 = (this.state.v6 | this.state.v16);
    this.state.v16 = (this.state.v139 ^ this.state.v16);
    this.state.v145 = (this.state.v16 ^ this.state.v145);
    this.state.v143 = (this.state.v145 ^ this.state.v143);
    // v90 is folded here, so the many reads of v90 in the v87 block used its entry value.
    this.state.v90 = (this.state.v143 ^ this.state.v90);
    // v131 and v92 are completed with v112, which still has its entry value. The result reaches
    // v84 by XOR. From this fold on, reads of v84 see the new word, while the v83 and v132 chains
    // before it saw the entry value.
    this.state.v131 = (this.state.v112 | this.state.v131);
    this.state.v131 = (this.state.v43 ^ this.state.v131);
    this.state.v131 = (this.state.v131 & ~this.state.v138);
    this.state.v92 = (this.state.v112 | this.state.v92);
    this.state.v144 = (this.state.v92 ^ this.state.v144);
    this.state.v144 = (this.state.v140 | this.state.v144);
    this.state.v144 = (this.state.v141 ^ this.state.v144);
    this.state.v84 = (this.state.v144 ^ this.state.v84);
    // The v84 block combines v84 with v80. It gates with v153 and v154, which are not assigned
    // during the call, and with v79 as folded earlier. Some masks are taken more than once: v112
    // and v43 both start as v144 & ~v79, and v65, v21 and v95 all start as v158 & ~v153.
    this.state.v144 = (this.state.v84 & ~this.state.v80);
    this.state.v141 = (this.state.v144 & ~this.state.v153);
    this.state.v141 = (this.state.v84 ^ this.state.v141);
    this.state.v92 = (this.state.v79 | this.state.v141);
    this.state.v92 = (this.state.v84 ^ this.state.v92);
    this.state.v92 = (this.state.v154 | this.state.v92);
    this.state.v112 = (this.state.v144 & ~this.state.v79);
    this.state.v43 = (this.state.v144 & ~this.state.v79);
    // v155 and v158 are read at their entry values before being reused as scratch. The first v155
    // result feeds v156 through v44, and feeds v143.
    this.state.v155 = (this.state.v84 & ~this.state.v155);
    this.state.v155 = (this.state.v156 ^ this.state.v155);
    this.state.v156 = (this.state.v44 & this.state.v155);
    this.state.v143 = (this.state.v84 | this.state.v157);
    this.state.v143 = (this.state.v143 & ~this.state.v44);
    this.state.v143 = (this.state.v155 ^ this.state.v143);
    this.state.v155 = (this.state.v80 & ~this.state.v84);
    this.state.v145 = (this.state.v155 & ~this.state.v153);
    this.state.v16 = (this.state.v145 & ~this.state.v79);
    this.state.v145 = (this.state.v79 | this.state.v145);
    this.state.v158 = (this.state.v84 | this.state.v158);
    this.state.v158 = (this.state.v159 ^ this.state.v158);
    this.state.v156 = (this.state.v158 ^ this.state.v156);
    this.state.v158 = (this.state.v80 | this.state.v84);
    this.state.v139 = (this.state.v153 | this.state.v158);
    this.state.v130 = (this.state.v79 | this.state.v158);
    this.state.v130 = (this.state.v158 ^ this.state.v130);
    this.state.v65 = (this.state.v158 & ~this.state.v153);
    this.state.v65 = (this.state.v80 ^ this.state.v65);
    this.state.v43 = (this.state.v65 ^ this.state.v43);
    this.state.v43 = (this.state.v154 | this.state.v43);
    this.state.v65 = (this.state.v158 & ~this.state.v153);
    this.state.v21 = (this.state.v158 & ~this.state.v153);
    this.state.v133 = (this.state.v158 & ~this.state.v84);
    this.state.v73 = (this.state.v153 | this.state.v133);
    this.state.v73 = (this.state.v144 ^ this.state.v73);
    this.state.v95 = (this.state.v158 & ~this.state.v153);
    this.state.v95 = (this.state.v79 | this.state.v95);
    this.state.v160 = (this.state.v84 & this.state.v160);
    this.state.v160 = (this.state.v44 & ~this.state.v160);
    // v99 is v80 & v84, and v102 is v84 & ~v99, which equals v84 & ~v80. With v84 1100 and v80
    // 1010, v99 is 1000 and v102 is 0100.
    this.state.v99 = (this.state.v80 & this.state.v84);
    this.state.v24 = (this.state.v99 & ~this.state.v153);
    this.state.v24 = (this.state.v84 ^ this.state.v24);
    this.state.v12 = (this.state.v79 | this.state.v24);
    this.state.v24 = (this.state.v24 & this.state.v79);
    this.state.v24 = (this.state.v84 ^ this.state.v24);
    this.state.v24 = (this.state.v154 | this.state.v24);
    this.state.v102 = (this.state.v84 & ~this.state.v99);
    this.state.v66 = (this.state.v153 | this.state.v102);
    this.state.v66 = (this.state.v158 ^ this.state.v66);
    this.state.v145 = (this.state.v66 ^ this.state.v145);
    this.state.v92 = (this.state.v145 ^ this.state.v92);
    this.state.v21 = (this.state.v102 ^ this.state.v21);
    // v77, parked as v79 | v80, is consumed here. v21 is XORed in, bits set in v154 are cleared,
    // v130 is XORed in, and the complement is gated by v113. The word is then summed with v43 into
    // v165.
    this.state.v77 = (this.state.v21 ^ this.state.v77);
    this.state.v77 = (this.state.v77 & ~this.state.v154);
    this.state.v77 = (this.state.v130 ^ this.state.v77);
    this.state.v77 = (this.state.v113 & ~this.state.v77);
    this.state.v16 = (this.state.v99 ^ this.state.v16);
    this.state.v130 = (this.state.v99 & ~this.state.v153);
    this.state.v130 = (this.state.v155 ^ this.state.v130);
    this.state.v155 = (this.state.v153 | this.state.v84);
    this.state.v155 = (this.state.v158 ^ this.state.v155);
    this.state.v155 = (this.state.v79 & ~this.state.v155);
    this.state.v155 = (this.state.v84 ^ this.state.v155);
    this.state.v155 = (this.state.v155 & ~this.state.v154);
    this.state.v161 = (this.state.v161 & ~this.state.v84);
    this.state.v162 = (this.state.v84 & this.state.v162);
    this.state.v162 = (this.state.v163 ^ this.state.v162);
    this.state.v162 = (this.state.v44 & this.state.v162);
    this.state.v162 = (this.state.v164 ^ this.state.v162);
    this.state.v162 = (this.state.v79 | this.state.v162);
    this.state.v162 = (this.state.v156 ^ this.state.v162);
    // v49 is folded a second time here, from the v162 chain. The v49 & x terms near the top used
    // the previous word, and the v54 block at the end uses this one.
    this.state.v49 = (this.state.v162 ^ this.state.v49);
    // v162 is reset right after the fold and kept, ORed with v60, until the final line XORs v156
    // into it.
    this.state.v162 = (this.state.v49 & ~this.state.v26);
    this.state.v162 = (this.state.v57 ^ this.state.v162);
    this.state.v162 = (this.state.v60 | this.state.v162);
    this.state.v156 = (this.state.v49 & ~this.state.v18);
    // v164 is v80 ^ v84. Together with v153, v79 and v154 it completes v24, v166 and v138 below.
    this.state.v164 = (this.state.v80 ^ this.state.v84);
    this.state.v163 = (this.state.v164 & ~this.state.v153);
    this.state.v163 = (this.state.v99 ^ this.state.v163);
    this.state.v12 = (this.state.v163 ^ this.state.v12);
    this.state.v24 = (this.state.v12 ^ this.state.v24);
    this.state.v139 = (this.state.v164 ^ this.state.v139);
    this.state.v95 = (this.state.v139 ^ this.state.v95);
    this.state.v43 = (this.state.v95 ^ this.state.v43);
    this.state.v77 = (this.state.v43 ^ this.state.v77);
    this.state.v165 = (this.state.v77 ^ this.state.v165);
    // v165 is folded and combined with the v27 and v152 masks. v77 is reused as v27 ^ (v165 &
    // v27), which is v27 & ~v165; its parked value was already consumed just above. Several lines
    // repeat v165 & v27 or v165 & ~v27 and differ only in the word XORed in.
    this.state.v77 = (this.state.v165 & this.state.v27);
    this.state.v77 = (this.state.v27 ^ this.state.v77);
    this.state.v43 = (this.state.v61 ^ this.state.v165);
    this.state.v95 = (this.state.v165 & this.state.v27);
    this.state.v95 = (this.state.v152 ^ this.state.v95);
    this.state.v139 = (this.state.v165 & this.state.v52);
    this.state.v12 = (this.state.v165 & ~this.state.v27);
    this.state.v12 = (this.state.v27 ^ this.state.v12);
    this.state.v163 = (this.state.v165 & this.state.v152);
    this.state.v163 = (this.state.v52 ^ this.state.v163);
    this.state.v99 = (this.state.v165 & this.state.v20);
    this.state.v99 = (this.state.v81 ^ this.state.v99);
    this.state.v81 = (this.state.v165 & this.state.v81);
    this.state.v81 = (this.state.v97 ^ this.state.v81);
    this.state.v158 = (this.state.v165 & ~this.state.v63);
    this.state.v158 = (this.state.v52 ^ this.state.v158);
    this.state.v21 = (this.state.v165 & ~this.state.v27);
    this.state.v21 = (this.state.v152 ^ this.state.v21);
    this.state.v102 = (this.state.v165 & ~this.state.v27);
    this.state.v102 = (this.state.v20 ^ this.state.v102);
    this.state.v145 = (this.state.v165 & this.state.v63);
    this.state.v145 = (this.state.v63 ^ this.state.v145);
    this.state.v66 = (this.state.v165 & ~this.state.v61);
    this.state.v66 = (this.state.v97 ^ this.state.v66);
    this.state.v97 = (this.state.v165 & this.state.v27);
    this.state.v97 = (this.state.v20 ^ this.state.v97);
    this.state.v20 = (this.state.v164 & ~this.state.v153);
    this.state.v20 = (this.state.v144 ^ this.state.v20);
    this.state.v112 = (this.state.v20 ^ this.state.v112);
    this.state.v112 = (this.state.v112 & ~this.state.v154);
    this.state.v112 = (this.state.v113 & ~this.state.v112);
    this.state.v20 = (this.state.v79 | this.state.v164);
    this.state.v20 = (this.state.v141 ^ this.state.v20);
    this.state.v20 = (this.state.v20 & ~this.state.v154);
    this.state.v20 = (this.state.v16 ^ this.state.v20);
    this.state.v20 = (this.state.v113 & this.state.v20);
    this.state.v20 = (this.state.v92 ^ this.state.v20);
    // v166 and then v138 are folded here. The entry value of v138 was used by the ORs in the v135
    // block.
    this.state.v166 = (this.state.v20 ^ this.state.v166);
    this.state.v65 = (this.state.v164 ^ this.state.v65);
    this.state.v65 = (this.state.v79 | this.state.v65);
    this.state.v65 = (this.state.v73 ^ this.state.v65);
    this.state.v155 = (this.state.v65 ^ this.state.v155);
    this.state.v112 = (this.state.v155 ^ this.state.v112);
    this.state.v138 = (this.state.v112 ^ this.state.v138);
    // v167, v168, v169, v171 and v173 start from their entry values under v84 and v44. v87
    // receives its second fold from the v171 chain, after all reads of v87 in this method.
    this.state.v167 = (this.state.v167 & ~this.state.v84);
    this.state.v168 = (this.state.v84 & this.state.v168);
    this.state.v168 = (this.state.v44 & this.state.v168);
    this.state.v169 = (this.state.v84 & ~this.state.v169);
    this.state.v169 = (this.state.v170 ^ this.state.v169);
    this.state.v169 = (this.state.v44 & this.state.v169);
    this.state.v169 = (this.state.v161 ^ this.state.v169);
    this.state.v169 = (this.state.v79 | this.state.v169);
    this.state.v171 = (this.state.v84 & this.state.v171);
    this.state.v171 = (this.state.v172 ^ this.state.v171);
    this.state.v171 = (this.state.v44 & this.state.v171);
    this.state.v171 = (this.state.v167 ^ this.state.v171);
    this.state.v171 = (this.state.v79 | this.state.v171);
    this.state.v171 = (this.state.v143 ^ this.state.v171);
    this.state.v87 = (this.state.v171 ^ this.state.v87);
    this.state.v171 = (this.state.v79 | this.state.v84);
    this.state.v171 = (this.state.v130 ^ this.state.v171);
    this.state.v171 = (this.state.v154 | this.state.v171);
    this.state.v173 = (this.state.v84 & ~this.state.v173);
    this.state.v173 = (this.state.v174 ^ this.state.v173);
    this.state.v174 = (this.state.v153 | this.state.v84);
    this.state.v174 = (this.state.v79 | this.state.v174);
    this.state.v174 = (this.state.v133 ^ this.state.v174);
    this.state.v171 = (this.state.v174 ^ this.state.v171);
    this.state.v171 = (this.state.v113 & ~this.state.v171);
    this.state.v171 = (this.state.v24 ^ this.state.v171);
    // v106 is folded here; its entry value gated the v87 terms above. The masks of v106 with v39
    // and v149 follow. v22 and v15, which started as v39 & ~v149, now have v167 and v170 XORed in.
    this.state.v106 = (this.state.v171 ^ this.state.v106);
    // v171 is v39 | v106. v24 and v171 then both become v149 | v39 | v106, before v171 alone has
    // v106 XORed in.
    this.state.v171 = (this.state.v39 | this.state.v106);
    this.state.v24 = (this.state.v149 | this.state.v171);
    this.state.v171 = (this.state.v149 | this.state.v171);
    this.state.v171 = (this.state.v106 ^ this.state.v171);
    this.state.v174 = (this.state.v106 ^ this.state.v39);
    this.state.v133 = (this.state.v149 | this.state.v174);
    this.state.v130 = (this.state.v174 & ~this.state.v149);
    this.state.v143 = (this.state.v174 ^ this.state.v149);
    this.state.v167 = (this.state.v39 & ~this.state.v106);
    this.state.v172 = (this.state.v39 & ~this.state.v167);
    this.state.v172 = (this.state.v149 | this.state.v172);
    this.state.v172 = (this.state.v167 ^ this.state.v172);
    this.state.v22 = (this.state.v167 ^ this.state.v22);
    this.state.v130 = (this.state.v167 ^ this.state.v130);
    this.state.v161 = (this.state.v106 & this.state.v39);
    this.state.v161 = (this.state.v161 ^ this.state.v149);
    this.state.v170 = (this.state.v106 & ~this.state.v39);
    this.state.v112 = (this.state.v39 | this.state.v170);
    this.state.v133 = (this.state.v112 ^ this.state.v133);
    this.state.v112 = (this.state.v112 & ~this.state.v149);
    this.state.v112 = (this.state.v106 ^ this.state.v112);
    this.state.v155 = (this.state.v149 | this.state.v170);
    this.state.v155 = (this.state.v174 ^ this.state.v155);
    this.state.v174 = (this.state.v170 & ~this.state.v149);
    this.state.v15 = (this.state.v170 ^ this.state.v15);
    // v175 completes v169, which folds into v29. From here v29 is the selector for the next run,
    // paired with v182 as gate; its entry value was read only by the early v28 term.
    this.state.v175 = (this.state.v84 & ~this.state.v175);
    this.state.v175 = (this.state.v128 ^ this.state.v175);
    this.state.v175 = (this.state.v44 & ~this.state.v175);
    this.state.v175 = (this.state.v173 ^ this.state.v175);
    this.state.v169 = (this.state.v175 ^ this.state.v169);
    this.state.v29 = (this.state.v169 ^ this.state.v29);
    this.state.v171 = (this.state.v171 & ~this.state.v29);
    this.state.v171 = (this.state.v143 ^ this.state.v171);
    // v169 and v85 both start from v85 & v29, where v85 is still v149 & ~v39. They differ in what
    // is XORed in and meet again when v85 is XORed into v169.
    this.state.v169 = (this.state.v85 & this.state.v29);
    this.state.v169 = (this.state.v1 ^ this.state.v169);
    this.state.v169 = (this.state.v182 & ~this.state.v169);
    this.state.v112 = (this.state.v29 | this.state.v112);
    this.state.v2 = (this.state.v29 & ~this.state.v2);
    this.state.v2 = (this.state.v133 ^ this.state.v2);
    this.state.v85 = (this.state.v85 & this.state.v29);
    this.state.v85 = (this.state.v24 ^ this.state.v85);
    this.state.v169 = (this.state.v85 ^ this.state.v169);
    this.state.v85 = (this.state.v167 & ~this.state.v29);
    this.state.v85 = (this.state.v167 ^ this.state.v85);
    this.state.v85 = (this.state.v182 & ~this.state.v85);
    this.state.v85 = (this.state.v2 ^ this.state.v85);
    this.state.v155 = (this.state.v29 & ~this.state.v155);
    this.state.v155 = (this.state.v143 ^ this.state.v155);
    this.state.v1 = (this.state.v29 & ~this.state.v1);
    this.state.v1 = (this.state.v130 ^ this.state.v1);
    this.state.v1 = (this.state.v182 & ~this.state.v1);
    this.state.v1 = (this.state.v112 ^ this.state.v1);
    this.state.v167 = (this.state.v29 & ~this.state.v167);
    this.state.v167 = (this.state.v106 ^ this.state.v167);
    this.state.v167 = (this.state.v182 & ~this.state.v167);
    this.state.v167 = (this.state.v171 ^ this.state.v167);
    this.state.v172 = (this.state.v172 ^ this.state.v29);
    this.state.v171 = (this.state.v29 & ~this.state.v161);
    this.state.v171 = (this.state.v106 ^ this.state.v171);
    this.state.v171 = (this.state.v171 & this.state.v182);
    this.state.v171 = (this.state.v172 ^ this.state.v171);
    this.state.v161 = (this.state.v29 | this.state.v161);
    this.state.v161 = (this.state.v143 ^ this.state.v161);
    this.state.v161 = (this.state.v182 & ~this.state.v161);
    this.state.v143 = (this.state.v39 | this.state.v29);
    this.state.v15 = (this.state.v15 & this.state.v29);
    this.state.v15 = (this.state.v22 ^ this.state.v15);
    this.state.v15 = (this.state.v182 & ~this.state.v15);
    this.state.v15 = (this.state.v155 ^ this.state.v15);
    // v155 and v174 both come out as v29 & ~v39. v174 gets this value after its previous word has
    // been consumed by the v161 sum just above.
    this.state.v155 = (this.state.v29 & ~this.state.v39);
    this.state.v174 = (this.state.v174 & this.state.v29);
    this.state.v174 = (this.state.v39 ^ this.state.v174);
    this.state.v161 = (this.state.v174 ^ this.state.v161);
    this.state.v174 = (this.state.v29 & ~this.state.v39);
    // v176 and v159 are read at their entry values and combined with v84 and v44. v168 ends XORed
    // with v135 as folded in the v135 block.
    this.state.v176 = (this.state.v84 & this.state.v176);
    this.state.v176 = (this.state.v177 ^ this.state.v176);
    this.state.v168 = (this.state.v176 ^ this.state.v168);
    this.state.v168 = (this.state.v168 & ~this.state.v79);
    this.state.v159 = (this.state.v84 & ~this.state.v159);
    this.state.v159 = (this.state.v178 ^ this.state.v159);
    this.state.v160 = (this.state.v159 ^ this.state.v160);
    this.state.v168 = (this.state.v160 ^ this.state.v168);
    this.state.v168 = (this.state.v168 ^ this.state.v135);
    // v136 is rewritten here for the first time, so all earlier reads used its entry value. The
    // new v136 flows through v132, v131 and v14 into v179.
    this.state.v136 = (this.state.v135 & ~this.state.v136);
    this.state.v136 = (this.state.v134 ^ this.state.v136);
    this.state.v132 = (this.state.v136 ^ this.state.v132);
    this.state.v131 = (this.state.v132 ^ this.state.v131);
    this.state.v14 = (this.state.v131 ^ this.state.v14);
    this.state.v179 = (this.state.v14 ^ this.state.v179);
    // v179 is combined with v122, v80 and v7, and gated by v42 and v113. v14 and v120 both reach
    // v7 | (v122 ^ (v80 & ~v131)), where v131 is v179 ^ v122, and split afterwards.
    this.state.v14 = (this.state.v122 & ~this.state.v179);
    this.state.v131 = (this.state.v80 & this.state.v14);
    this.state.v132 = (this.state.v179 & this.state.v122);
    this.state.v134 = (this.state.v80 & this.state.v132);
    this.state.v134 = (this.state.v14 ^ this.state.v134);
    this.state.v134 = (this.state.v7 | this.state.v134);
    this.state.v14 = (this.state.v122 | this.state.v179);
    this.state.v14 = (this.state.v80 & ~this.state.v14);
    this.state.v14 = (this.state.v14 & this.state.v7);
    this.state.v14 = (this.state.v100 ^ this.state.v14);
    this.state.v100 = (this.state.v179 & ~this.state.v122);
    this.state.v135 = (this.state.v80 & this.state.v100);
    this.state.v135 = (this.state.v100 ^ this.state.v135);
    this.state.v135 = (this.state.v135 & this.state.v7);
    this.state.v131 = (this.state.v100 ^ this.state.v131);
    this.state.v160 = (this.state.v7 | this.state.v131);
    this.state.v131 = (this.state.v131 & this.state.v7);
    this.state.v100 = (this.state.v122 | this.state.v100);
    this.state.v159 = (this.state.v80 & this.state.v100);
    this.state.v159 = (this.state.v132 ^ this.state.v159);
    this.state.v131 = (this.state.v159 ^ this.state.v131);
    this.state.v100 = (this.state.v100 ^ this.state.v80);
    this.state.v100 = (this.state.v7 & this.state.v100);
    this.state.v100 = (this.state.v75 ^ this.state.v100);
    this.state.v100 = (this.state.v42 & ~this.state.v100);
    this.state.v75 = (this.state.v179 & ~this.state.v7);
    this.state.v75 = (this.state.v120 ^ this.state.v75);
    this.state.v75 = (this.state.v42 & ~this.state.v75);
    this.state.v75 = (this.state.v131 ^ this.state.v75);
    // AND-NOT with v113 keeps bits where v113 is clear, and the OR with v113 further on sets them
    // instead. For example, 0110 & ~0011 is 0100 and 0110 | 0011 is 0111.
    this.state.v75 = (this.state.v75 & ~this.state.v113);
    this.state.v131 = (this.state.v179 ^ this.state.v122);
    this.state.v59 = (this.state.v131 ^ this.state.v59);
    this.state.v59 = (this.state.v42 & this.state.v59);
    this.state.v59 = (this.state.v14 ^ this.state.v59);
    this.state.v14 = (this.state.v80 & ~this.state.v131);
    this.state.v14 = (this.state.v122 ^ this.state.v14);
    this.state.v120 = (this.state.v7 | this.state.v14);
    this.state.v14 = (this.state.v7 | this.state.v14);
    this.state.v159 = (this.state.v80 & ~this.state.v131);
    this.state.v159 = (this.state.v179 ^ this.state.v159);
    this.state.v14 = (this.state.v159 ^ this.state.v14);
    this.state.v14 = (this.state.v42 & ~this.state.v14);
    this.state.v14 = (this.state.v160 ^ this.state.v14);
    this.state.v14 = (this.state.v14 & ~this.state.v113);
    this.state.v160 = (this.state.v80 & ~this.state.v131);
    this.state.v160 = (this.state.v7 | this.state.v160);
    this.state.v132 = (this.state.v80 & ~this.state.v179);
    this.state.v132 = (this.state.v131 ^ this.state.v132);
    this.state.v132 = (this.state.v132 ^ this.state.v7);
    this.state.v62 = (this.state.v179 ^ this.state.v62);
    this.state.v134 = (this.state.v62 ^ this.state.v134);
    this.state.v83 = (this.state.v134 ^ this.state.v83);
    this.state.v14 = (this.state.v83 ^ this.state.v14);
    // v104 is folded here. v95, built from the v165 masks, keeps only its bits where the new v104
    // is clear; the v87 block before used the entry value of v104.
    this.state.v104 = (this.state.v14 ^ this.state.v104);
    this.state.v95 = (this.state.v95 & ~this.state.v104);
    this.state.v14 = (this.state.v42 & this.state.v62);
    this.state.v14 = (this.state.v132 ^ this.state.v14);
    this.state.v75 = (this.state.v14 ^ this.state.v75);
    // v33 is folded and paired with v29 and v39. v83 and v134 both start as (v33 & ~v29) & ~v39.
    // v178 is v29 | (v33 & ~v29), that is v29 | v33: with v29 1010 and v33 0110, v132 is 0100 and
    // v178 is 1110. v176 and v177 both start as v178 & ~v39.
    this.state.v33 = (this.state.v75 ^ this.state.v33);
    this.state.v75 = (this.state.v33 ^ this.state.v29);
    this.state.v14 = (this.state.v39 | this.state.v33);
    this.state.v14 = (this.state.v75 ^ this.state.v14);
    this.state.v132 = (this.state.v33 & ~this.state.v29);
    this.state.v83 = (this.state.v132 & ~this.state.v39);
    this.state.v134 = (this.state.v132 & ~this.state.v39);
    this.state.v178 = (this.state.v29 | this.state.v132);
    this.state.v176 = (this.state.v178 & ~this.state.v39);
    this.state.v177 = (this.state.v178 & ~this.state.v39);
    this.state.v177 = (this.state.v29 ^ this.state.v177);
    this.state.v174 = (this.state.v132 ^ this.state.v174);
    this.state.v22 = (this.state.v132 & ~this.state.v39);
    this.state.v22 = (this.state.v29 ^ this.state.v22);
    this.state.v172 = (this.state.v33 | this.state.v29);
    this.state.v143 = (this.state.v172 ^ this.state.v143);
    this.state.v172 = (this.state.v33 & ~this.state.v39);
    // v112 is v29 & ~v33, and v130 is v29 & ~v112, which is v29 & v33. With v29 1010 and v33 0110,
    // v112 is 1000 and v130 is 0010.
    this.state.v112 = (this.state.v29 & ~this.state.v33);
    this.state.v134 = (this.state.v112 ^ this.state.v134);
    this.state.v130 = (this.state.v29 & ~this.state.v112);
    this.state.v176 = (this.state.v130 ^ this.state.v176);
    this.state.v2 = (this.state.v39 | this.state.v130);
    this.state.v2 = (this.state.v112 ^ this.state.v2);
    this.state.v24 = (this.state.v112 & ~this.state.v39);
    this.state.v24 = (this.state.v178 ^ this.state.v24);
    this.state.v178 = (this.state.v112 ^ this.state.v39);
    this.state.v133 = (this.state.v33 & ~this.state.v39);
    this.state.v133 = (this.state.v33 ^ this.state.v133);
    this.state.v175 = (this.state.v33 & this.state.v29);
    this.state.v175 = (this.state.v175 & ~this.state.v39);
    this.state.v175 = (this.state.v130 ^ this.state.v175);
    this.state.v120 = (this.state.v62 ^ this.state.v120);
    this.state.v120 = (this.state.v42 & this.state.v120);
    this.state.v160 = (this.state.v62 ^ this.state.v160);
    this.state.v120 = (this.state.v160 ^ this.state.v120);
    this.state.v120 = (this.state.v120 | this.state.v113);
    this.state.v120 = (this.state.v59 ^ this.state.v120);
    // v180 is folded from v120, which sums the v62, v160 and v59 terms with v42 and v113 as gates.
    this.state.v180 = (this.state.v120 ^ this.state.v180);
    this.state.v120 = (this.state.v80 & this.state.v179);
    this.state.v120 = (this.state.v131 ^ this.state.v120);
    this.state.v131 = (this.state.v7 & this.state.v120);
    this.state.v131 = (this.state.v62 ^ this.state.v131);
    this.state.v100 = (this.state.v131 ^ this.state.v100);
    this.state.v120 = (this.state.v7 & ~this.state.v120);
    this.state.v120 = (this.state.v159 ^ this.state.v120);
    this.state.v120 = (this.state.v42 & this.state.v120);
    this.state.v120 = (this.state.v135 ^ this.state.v120);
    this.state.v120 = (this.state.v113 | this.state.v120);
    this.state.v120 = (this.state.v100 ^ this.state.v120);
    // v54 is folded here; its entry value gated the v49 terms near the top. The last block pairs
    // the new v54 with v147 and its masks, selects by v49 as folded the second time, and uses v60
    // from the v123 block.
    this.state.v54 = (this.state.v120 ^ this.state.v54);
    // v120 is v147 ^ (v54 & v147), that is v147 & ~v54, and then its complement is taken under
    // v49. Example: v147 1100 and v54 1010 give 1000 and then 0100.
    this.state.v120 = (this.state.v54 & this.state.v147);
    this.state.v120 = (this.state.v147 ^ this.state.v120);
    this.state.v120 = (this.state.v49 & ~this.state.v120);
    this.state.v100 = (this.state.v54 & this.state.v18);
    this.state.v100 = (this.state.v147 ^ this.state.v100);
    // v135 and v100 receive the same word, v49 & ~(v147 ^ (v54 & v18)). v62, v59 and v173 follow
    // the same AND, XOR and AND-NOT pattern with other masks of v147 and v57.
    this.state.v135 = (this.state.v49 & ~this.state.v100);
    this.state.v100 = (this.state.v49 & ~this.state.v100);
    this.state.v159 = (this.state.v147 ^ this.state.v54);
    this.state.v159 = (this.state.v49 & ~this.state.v159);
    this.state.v131 = (this.state.v54 & this.state.v115);
    this.state.v131 = (this.state.v115 ^ this.state.v131);
    this.state.v62 = (this.state.v49 & ~this.state.v54);
    this.state.v59 = (this.state.v54 & this.state.v147);
    this.state.v59 = (this.state.v26 ^ this.state.v59);
    this.state.v59 = (this.state.v49 & ~this.state.v59);
    this.state.v160 = (this.state.v54 & ~this.state.v18);
    this.state.v160 = (this.state.v19 ^ this.state.v160);
    this.state.v62 = (this.state.v160 ^ this.state.v62);
    this.state.v120 = (this.state.v160 ^ this.state.v120);
    this.state.v120 = (this.state.v120 & ~this.state.v60);
    this.state.v160 = (this.state.v54 & ~this.state.v147);
    this.state.v160 = (this.state.v19 ^ this.state.v160);
    this.state.v160 = (this.state.v49 & this.state.v160);
    this.state.v130 = (this.state.v54 & this.state.v19);
    this.state.v130 = (this.state.v19 ^ this.state.v130);
    this.state.v173 = (this.state.v54 & ~this.state.v19);
    this.state.v173 = (this.state.v57 ^ this.state.v173);
    this.state.v159 = (this.state.v173 ^ this.state.v159);
    this.state.v159 = (this.state.v159 & ~this.state.v60);
    // v103 is v147 | v57 at this point. The lines below keep the bits of v54 outside it, drop
    // those set in v49, OR in v60 and then XOR v62.
    this.state.v103 = (this.state.v54 & ~this.state.v103);
    this.state.v103 = (this.state.v103 & ~this.state.v49);
    this.state.v103 = (this.state.v60 | this.state.v103);
    this.state.v103 = (this.state.v62 ^ this.state.v103);
    this.state.v62 = (this.state.v54 & this.state.v57);
    this.state.v62 = (this.state.v26 ^ this.state.v62);
    this.state.v62 = (this.state.v49 & ~this.state.v62);
    this.state.v173 = (this.state.v54 & this.state.v147);
    this.state.v173 = (this.state.v49 & ~this.state.v173);
    this.state.v173 = (this.state.v131 ^ this.state.v173);
    this.state.v173 = (this.state.v173 & ~this.state.v60);
    // v170 is reset to v147 ^ (v54 & ~v19) and merged into v156. v156 closes the call by being
    // XORed into v162, which has been parked since the second v49 fold.
    this.state.v170 = (this.state.v54 & ~this.state.v19);
    this.state.v170 = (this.state.v147 ^ this.state.v170);
    this.state.v156 = (this.state.v170 ^ this.state.v156);
    this.state.v162 = (this.state.v156 ^ this.state.v162);
  }
}
