/*
 * A bare mutable record of int fields with no methods, shared by reference between the classes
 * that work on it. Every field starts at 0 when an instance is created and is package-private, so
 * only code in this package reads or writes it. The order of those reads and writes is set
 * entirely by that code, since nothing here checks or links the values.
 */
package unnamed;

/**
 * Plain holder of the word slots that RoundFunction and BitslicedTransform rewrite.
 */
final class CipherState {
    /**
     * The slice fields; their numbers are labels only, some numbers are skipped, and no field here
     * is tied to another or checked.
     */
    int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice8, slice9, slice10, slice11,
        slice12, slice13, slice14, slice16, slice17, slice18, slice20, slice21, slice22, slice23,
        slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33,
        slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43,
        slice44, slice45, slice46, slice47, slice49, slice50, slice51, slice52, slice53, slice54,
        slice55, slice56, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65,
        slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75,
        slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice84, slice85,
        slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95,
        slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104,
        slice105, slice106, slice107, slice108, slice109, slice110, slice111, slice112, slice113,
        slice114, slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122,
        slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131,
        slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140,
        slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149,
        slice150, slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158,
        slice159, slice160, slice161, slice162, slice163, slice164;
    /**
     * The v fields, numbered 1 through 182 with no gaps; like the slices they accept any int
     * value, and arithmetic on them wraps on overflow as Java int arithmetic does.
     */
    int v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20,
        v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34, v35, v36, v37, v38,
        v39, v40, v41, v42, v43, v44, v45, v46, v47, v48, v49, v50, v51, v52, v53, v54, v55, v56,
        v57, v58, v59, v60, v61, v62, v63, v64, v65, v66, v67, v68, v69, v70, v71, v72, v73, v74,
        v75, v76, v77, v78, v79, v80, v81, v82, v83, v84, v85, v86, v87, v88, v89, v90, v91, v92,
        v93, v94, v95, v96, v97, v98, v99, v100, v101, v102, v103, v104, v105, v106, v107, v108,
        v109, v110, v111, v112, v113, v114, v115, v116, v117, v118, v119, v120, v121, v122, v123,
        v124, v125, v126, v127, v128, v129, v130, v131, v132, v133, v134, v135, v136, v137, v138,
        v139, v140, v141, v142, v143, v144, v145, v146, v147, v148, v149, v150, v151, v152, v153,
        v154, v155, v156, v157, v158, v159, v160, v161, v162, v163, v164, v165, v166, v167, v168,
        v169, v170, v171, v172, v173, v174, v175, v176, v177, v178, v179, v180, v181, v182;
}
