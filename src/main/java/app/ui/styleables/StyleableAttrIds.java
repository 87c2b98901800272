/*
 * Holds twenty-nine constant int arrays of attribute ids, attrIdsSet01 through attrIdsSet29, with
 * no methods or runtime logic. Each array lists its values in strictly ascending order without
 * repeats. Many values recur across arrays, so changing one id may mean changing it in several
 * sets. An entry's position is its index, so inserting or removing an entry shifts every later
 * index.
 */
package app.ui.styleables;

/** Attribute id arrays for styleable declarations. */
public final class StyleableAttrIds {
    public static final int[] attrIdsSet01 = {
        2130969397,
        2130969398,
        2130969399
    };

    /**
     * It has 24 entries. Its first five values are also the first five of attrIdsSet24, and its
     * pair 2130969724 and 2130969732 recurs in attrIdsSet17 and in several other sets.
     */
    public static final int[] attrIdsSet02 = {
        16843039,
        16843040,
        16843840,
        2130968673,
        2130968700,
        2130968701,
        2130968702,
        2130968703,
        2130968704,
        2130968706,
        2130968707,
        2130968708,
        2130968709,
        2130969210,
        2130969428,
        2130969429,
        2130969430,
        2130969598,
        2130969600,
        2130969601,
        2130969605,
        2130969724,
        2130969732,
        2130969737
    };

    /**
     * Eleven consecutive ids, 2130968764 through 2130968774, so index i holds 2130968764 + i; for
     * example, index 3 holds 2130968767.
     */
    public static final int[] attrIdsSet03 = {
        2130968764,
        2130968765,
        2130968766,
        2130968767,
        2130968768,
        2130968769,
        2130968770,
        2130968771,
        2130968772,
        2130968773,
        2130968774
    };

    /**
     * It has 42 entries. It starts with 16842804, the same first value as attrIdsSet19 and
     * attrIdsSet29, and it also carries the pair 2130969724 and 2130969732.
     */
    public static final int[] attrIdsSet04 = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968829,
        2130968830,
        2130968834,
        2130968835,
        2130968838,
        2130968839,
        2130968840,
        2130968842,
        2130968843,
        2130968844,
        2130968845,
        2130968846,
        2130968847,
        2130968848,
        2130968853,
        2130968854,
        2130968855,
        2130968857,
        2130968873,
        2130968874,
        2130968875,
        2130968876,
        2130968877,
        2130968878,
        2130968879,
        2130969101,
        2130969234,
        2130969250,
        2130969255,
        2130969693,
        2130969724,
        2130969732,
        2130969743,
        2130969927,
        2130969942
    };

    public static final int[] attrIdsSet05 = {
        2130968869,
        2130968872
    };

    public static final int[] attrIdsSet06 = {
        2130968870,
        2130969459,
        2130969722
    };

    public static final int[] attrIdsSet07 = {
        2130968698,
        2130968699
    };

    /**
     * Its single value equals the first entry of attrIdsSet07, so index 0 holds the same id in
     * both arrays.
     */
    public static final int[] attrIdsSet08 = {
        2130968698
    };

    public static final int[] attrIdsSet09 = {
        16843017,
        16843264,
        2130969204
    };

    public static final int[] attrIdsSet10 = {
        16843296,
        16843916,
        2130969073,
        2130969763,
        2130969764,
        2130969765,
        2130969766
    };

    /**
     * It has 22 entries. Indexes 1 to 4 hold 16843191 to 16843194, the same run that opens
     * attrIdsSet14. It also holds 2130968989, the one value missing from attrIdsSet23's otherwise
     * consecutive run.
     */
    public static final int[] attrIdsSet11 = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968673,
        2130968674,
        2130968989,
        2130969083,
        2130969249,
        2130969251,
        2130969252,
        2130969253,
        2130969256,
        2130969257,
        2130969693,
        2130969724,
        2130969732,
        2130969815,
        2130969816,
        2130969992
    };

    public static final int[] attrIdsSet12 = {
        16842766,
        2130968827,
        2130969721,
        2130969770
    };

    public static final int[] attrIdsSet13 = {
        16843277,
        2130968673,
        2130969019,
        2130969020,
        2130969021,
        2130969022,
        2130969580,
        2130969671,
        2130970073,
        2130970074,
        2130970075
    };

    /**
     * Opens with 16843191 to 16843194, matching indexes 1 to 4 of attrIdsSet11.
     */
    public static final int[] attrIdsSet14 = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969287,
        2130969299,
        2130969300,
        2130969307,
        2130969308,
        2130969313
    };

    public static final int[] attrIdsSet15 = {
        16843015,
        2130968739,
        2130968741,
        2130968743,
        2130968744,
        2130968749,
        2130968820,
        2130968836,
        2130969105,
        2130969112,
        2130970036
    };

    /**
     * Both values also occur in attrIdsSet15, at indexes 5 and 10, so the two arrays index them
     * differently.
     */
    public static final int[] attrIdsSet16 = {
        2130968749,
        2130970036
    };

    /**
     * This pair, 2130969724 and 2130969732, also appears in attrIdsSet02, 04, 11, 24, 25 and 28,
     * always side by side.
     */
    public static final int[] attrIdsSet17 = {
        2130969724,
        2130969732
    };

    /**
     * Shares its last two values with attrIdsSet19; the two arrays differ only at index 0.
     */
    public static final int[] attrIdsSet18 = {
        16843958,
        16844159,
        2130969405
    };

    public static final int[] attrIdsSet19 = {
        16842804,
        16844159,
        2130969405
    };

    public static final int[] attrIdsSet20 = {
        2130969424,
        2130969426,
        2130969573,
        2130969824,
        2130969978
    };

    /**
     * Its single value is also the middle entry, at index 1, of attrIdsSet06.
     */
    public static final int[] attrIdsSet21 = {
        2130969459
    };

    public static final int[] attrIdsSet22 = {
        2130968705
    };

    /**
     * Ten values from 2130968984 to 2130968994 in order, skipping only 2130968989.
     */
    public static final int[] attrIdsSet23 = {
        2130968984,
        2130968985,
        2130968986,
        2130968987,
        2130968988,
        2130968990,
        2130968991,
        2130968992,
        2130968993,
        2130968994
    };

    /**
     * Matches attrIdsSet02 at indexes 0 to 4, then diverges from index 5 onward.
     */
    public static final int[] attrIdsSet24 = {
        16843039,
        16843040,
        16843840,
        2130968673,
        2130968700,
        2130968983,
        2130969724,
        2130969732
    };

    public static final int[] attrIdsSet25 = {
        16843039,
        2130968613,
        2130968642,
        2130968670,
        2130968673,
        2130968674,
        2130969083,
        2130969479,
        2130969724,
        2130969732
    };

    /**
     * It has 16 entries; 16842901 and 16842904 here also appear in attrIdsSet04.
     */
    public static final int[] attrIdsSet26 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969190,
        2130969200,
        2130969882,
        2130969937
    };

    public static final int[] attrIdsSet27 = {
        2130969932
    };

    /**
     * The largest set, with 74 entries; it also includes the pair 2130969724 and 2130969732, at
     * indexes 62 and 63.
     */
    public static final int[] attrIdsSet28 = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968721,
        2130968722,
        2130968723,
        2130968724,
        2130968725,
        2130968726,
        2130968727,
        2130968728,
        2130968729,
        2130968730,
        2130968731,
        2130968995,
        2130968996,
        2130968997,
        2130968998,
        2130968999,
        2130969000,
        2130969004,
        2130969005,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969098,
        2130969106,
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969113,
        2130969114,
        2130969118,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969609,
        2130969610,
        2130969611,
        2130969612,
        2130969613,
        2130969625,
        2130969626,
        2130969627,
        2130969655,
        2130969656,
        2130969657,
        2130969724,
        2130969732,
        2130969795,
        2130969796,
        2130969797,
        2130969798,
        2130969799,
        2130969800,
        2130969801,
        2130969830,
        2130969831,
        2130969832
    };

    /**
     * Starts with 16842804, like attrIdsSet04 and attrIdsSet19, followed by two consecutive ids.
     */
    public static final int[] attrIdsSet29 = {
        16842804,
        2130969099,
        2130969100
    };
}
