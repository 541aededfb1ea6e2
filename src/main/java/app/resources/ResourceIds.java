/*
 * Defines fixed int data and nothing that runs logic: scalar INDEX_ constants holding small
 * positions from 0 to 71, and STYLEABLE_ arrays holding lists of int identifiers. No field refers
 * to another in code, and the class reads no input and keeps no state beyond these values. The
 * scalars are compile-time constants, while the arrays are built once, when the class is first
 * initialized. Array contents overlap heavily: the same value often sits at different positions in
 * different arrays. So a position is only meaningful together with the array it is applied to.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state of its own, since every member is
 * static.
 */
public final class ResourceIds {
    /**
     * Each INDEX_ field is a constant variable, so the compiler copies its value into every class
     * that reads it. Editing a value here therefore has no effect on readers until they are
     * recompiled. Reading one of these fields also does not trigger initialization of this class.
     */
    public static final int INDEX_A = 3;
    public static final int INDEX_A0 = 11;
    public static final int INDEX_A2 = 10;
    public static final int INDEX_A4 = 4;
    /**
     * Values are not unique across the scalars: INDEX_A5, INDEX_B3, INDEX_E1, INDEX_F3 and many
     * others all equal 0. A value alone cannot tell which constant produced it. Using two such
     * constants as case labels in one switch is a duplicate-label compile error.
     */
    public static final int INDEX_A5 = 0;
    /**
     * Used as an array position, 52 needs an array of at least 53 elements. STYLEABLE_v has 127
     * elements and STYLEABLE_a only 29, so the same position is valid for one and throws
     * ArrayIndexOutOfBoundsException for the other.
     */
    public static final int INDEX_A6 = 52;
    public static final int INDEX_B = 4;
    public static final int INDEX_B0 = 12;
    public static final int INDEX_B2 = 11;
    public static final int INDEX_B3 = 0;
    public static final int INDEX_B4 = 5;
    public static final int INDEX_B5 = 1;
    public static final int INDEX_B6 = 53;
    public static final int INDEX_C = 5;
    public static final int INDEX_C0 = 13;
    public static final int INDEX_C2 = 12;
    public static final int INDEX_C3 = 1;
    public static final int INDEX_C4 = 6;
    public static final int INDEX_C5 = 2;
    public static final int INDEX_C6 = 54;
    public static final int INDEX_D = 6;
    public static final int INDEX_D0 = 14;
    public static final int INDEX_D2 = 13;
    public static final int INDEX_D4 = 7;
    public static final int INDEX_D5 = 3;
    public static final int INDEX_D6 = 55;
    public static final int INDEX_E = 7;
    public static final int INDEX_E0 = 15;
    public static final int INDEX_E1 = 0;
    public static final int INDEX_E2 = 14;
    public static final int INDEX_E4 = 8;
    public static final int INDEX_E5 = 4;
    public static final int INDEX_E6 = 56;
    public static final int INDEX_F = 8;
    public static final int INDEX_F0 = 16;
    public static final int INDEX_F1 = 1;
    public static final int INDEX_F2 = 15;
    public static final int INDEX_F3 = 0;
    public static final int INDEX_F4 = 9;
    public static final int INDEX_F5 = 5;
    public static final int INDEX_F6 = 57;
    public static final int INDEX_G = 9;
    public static final int INDEX_G0 = 17;
    public static final int INDEX_G2 = 16;
    public static final int INDEX_G3 = 1;
    public static final int INDEX_G5 = 6;
    public static final int INDEX_G6 = 58;
    public static final int INDEX_H = 10;
    public static final int INDEX_H0 = 18;
    /**
     * INDEX_H2 is 19 while INDEX_G2 is 16, so values sharing a name suffix are not consecutive in
     * letter order, and no value can be derived from a neighbouring name.
     */
    public static final int INDEX_H2 = 19;
    public static final int INDEX_H3 = 2;
    public static final int INDEX_H5 = 7;
    public static final int INDEX_H6 = 59;
    public static final int INDEX_I = 11;
    public static final int INDEX_I0 = 19;
    public static final int INDEX_I1 = 0;
    public static final int INDEX_I2 = 20;
    public static final int INDEX_I4 = 2;
    public static final int INDEX_I5 = 8;
    /**
     * INDEX_I6 is 62 while INDEX_H6 is 59; the values 60 and 61 belong to no constant with this
     * suffix.
     */
    public static final int INDEX_I6 = 62;
    public static final int INDEX_J0 = 20;
    public static final int INDEX_J2 = 21;
    public static final int INDEX_J3 = 0;
    public static final int INDEX_J4 = 3;
    public static final int INDEX_J5 = 9;
    public static final int INDEX_J6 = 63;
    public static final int INDEX_K0 = 21;
    public static final int INDEX_K3 = 1;
    public static final int INDEX_K4 = 4;
    public static final int INDEX_K5 = 10;
    public static final int INDEX_K6 = 64;
    public static final int INDEX_L0 = 22;
    public static final int INDEX_L2 = 0;
    public static final int INDEX_L3 = 2;
    public static final int INDEX_L4 = 5;
    public static final int INDEX_L5 = 11;
    public static final int INDEX_L6 = 65;
    public static final int INDEX_M0 = 23;
    public static final int INDEX_M2 = 1;
    public static final int INDEX_M4 = 6;
    public static final int INDEX_M5 = 12;
    public static final int INDEX_M6 = 66;
    public static final int INDEX_N = 0;
    public static final int INDEX_N0 = 24;
    public static final int INDEX_N1 = 0;
    public static final int INDEX_N2 = 2;
    public static final int INDEX_N5 = 13;
    public static final int INDEX_N6 = 67;
    public static final int INDEX_O = 1;
    public static final int INDEX_O0 = 25;
    public static final int INDEX_O1 = 1;
    public static final int INDEX_O2 = 3;
    public static final int INDEX_O3 = 0;
    public static final int INDEX_O5 = 14;
    public static final int INDEX_O6 = 68;
    public static final int INDEX_P = 2;
    public static final int INDEX_P0 = 26;
    public static final int INDEX_P1 = 2;
    public static final int INDEX_P3 = 1;
    public static final int INDEX_P5 = 15;
    public static final int INDEX_P6 = 69;
    public static final int INDEX_Q = 3;
    public static final int INDEX_Q0 = 27;
    public static final int INDEX_Q2 = 1;
    public static final int INDEX_Q3 = 2;
    public static final int INDEX_Q4 = 0;
    public static final int INDEX_Q5 = 16;
    public static final int INDEX_Q6 = 70;
    public static final int INDEX_R = 4;
    public static final int INDEX_R0 = 28;
    public static final int INDEX_R2 = 2;
    public static final int INDEX_R3 = 3;
    public static final int INDEX_R4 = 1;
    public static final int INDEX_R5 = 17;
    /**
     * 71 is the largest value among all scalar constants here, so any array it indexes needs at
     * least 72 elements. STYLEABLE_v, with 127, is one array here long enough.
     */
    public static final int INDEX_R6 = 71;
    public static final int INDEX_S = 5;
    public static final int INDEX_S0 = 29;
    public static final int INDEX_S2 = 3;
    public static final int INDEX_S3 = 4;
    public static final int INDEX_S4 = 2;
    public static final int INDEX_S5 = 18;
    public static final int INDEX_T = 6;
    public static final int INDEX_T0 = 30;
    public static final int INDEX_T2 = 4;
    public static final int INDEX_T4 = 3;
    public static final int INDEX_T5 = 19;
    /**
     * The suffix-6 names do not form one run. A6 to R6 cover 52 to 71, a6 to z6 cover 26 to 51,
     * and T6, U6, V6, Y6 and Z6 restart at 0, 1, 2, 0 and 1, so letter order does not give value
     * order.
     */
    public static final int INDEX_T6 = 0;
    public static final int INDEX_U = 7;
    public static final int INDEX_U0 = 31;
    public static final int INDEX_U2 = 6;
    public static final int INDEX_U4 = 4;
    public static final int INDEX_U5 = 20;
    public static final int INDEX_U6 = 1;
    public static final int INDEX_V = 8;
    public static final int INDEX_V0 = 32;
    public static final int INDEX_V2 = 7;
    public static final int INDEX_V4 = 5;
    public static final int INDEX_V5 = 21;
    public static final int INDEX_V6 = 2;
    public static final int INDEX_W = 9;
    public static final int INDEX_W0 = 33;
    public static final int INDEX_W2 = 8;
    public static final int INDEX_W4 = 6;
    public static final int INDEX_W5 = 22;
    public static final int INDEX_X = 10;
    public static final int INDEX_X0 = 34;
    public static final int INDEX_X2 = 9;
    public static final int INDEX_X4 = 7;
    public static final int INDEX_X5 = 23;
    public static final int INDEX_Y = 11;
    public static final int INDEX_Y0 = 35;
    public static final int INDEX_Y4 = 8;
    public static final int INDEX_Y5 = 24;
    public static final int INDEX_Y6 = 0;
    public static final int INDEX_Z = 12;
    public static final int INDEX_Z0 = 36;
    public static final int INDEX_Z2 = 0;
    public static final int INDEX_Z4 = 9;
    public static final int INDEX_Z5 = 25;
    public static final int INDEX_Z6 = 1;
    public static final int INDEX_a0 = 13;
    /**
     * INDEX_a1 is 37 while INDEX_b1 is 39, another gap: a position must be taken from its own
     * constant, not computed from a neighbour.
     */
    public static final int INDEX_a1 = 37;
    public static final int INDEX_a3 = 1;
    public static final int INDEX_a6 = 26;
    public static final int INDEX_a7 = 2;
    public static final int INDEX_b0 = 14;
    public static final int INDEX_b1 = 39;
    public static final int INDEX_b3 = 2;
    public static final int INDEX_b6 = 27;
    public static final int INDEX_b7 = 3;
    public static final int INDEX_c0 = 15;
    public static final int INDEX_c1 = 40;
    public static final int INDEX_c3 = 3;
    public static final int INDEX_c6 = 28;
    public static final int INDEX_c7 = 4;
    public static final int INDEX_d0 = 16;
    public static final int INDEX_d1 = 41;
    public static final int INDEX_d3 = 4;
    public static final int INDEX_d6 = 29;
    public static final int INDEX_d7 = 5;
    public static final int INDEX_e0 = 17;
    public static final int INDEX_e3 = 5;
    public static final int INDEX_e6 = 30;
    public static final int INDEX_e7 = 6;
    public static final int INDEX_f0 = 18;
    public static final int INDEX_f3 = 6;
    public static final int INDEX_f6 = 31;
    public static final int INDEX_f7 = 7;
    public static final int INDEX_g0 = 19;
    public static final int INDEX_g3 = 7;
    public static final int INDEX_g6 = 32;
    public static final int INDEX_h0 = 20;
    public static final int INDEX_h1 = 0;
    public static final int INDEX_h3 = 8;
    public static final int INDEX_h6 = 33;
    public static final int INDEX_i0 = 21;
    public static final int INDEX_i1 = 1;
    public static final int INDEX_i3 = 9;
    public static final int INDEX_i6 = 34;
    /**
     * INDEX_j0 is 23 while INDEX_i0 is 21, so 22 is skipped in this run.
     */
    public static final int INDEX_j0 = 23;
    public static final int INDEX_j2 = 0;
    public static final int INDEX_j6 = 35;
    public static final int INDEX_k1 = 0;
    public static final int INDEX_k2 = 1;
    public static final int INDEX_k5 = 0;
    public static final int INDEX_k6 = 36;
    public static final int INDEX_l1 = 1;
    public static final int INDEX_l2 = 2;
    public static final int INDEX_l3 = 0;
    public static final int INDEX_l5 = 1;
    public static final int INDEX_l6 = 37;
    public static final int INDEX_m1 = 2;
    public static final int INDEX_m2 = 3;
    public static final int INDEX_m3 = 1;
    public static final int INDEX_m4 = 0;
    public static final int INDEX_m5 = 2;
    public static final int INDEX_m6 = 38;
    /**
     * INDEX_n, INDEX_o and INDEX_p hold 0, 1 and 2, the same values as INDEX_x, INDEX_y and
     * INDEX_z further down, so these names are interchangeable only by value.
     */
    public static final int INDEX_n = 0;
    public static final int INDEX_n2 = 4;
    public static final int INDEX_n3 = 2;
    public static final int INDEX_n5 = 3;
    public static final int INDEX_n6 = 39;
    public static final int INDEX_o = 1;
    public static final int INDEX_o2 = 5;
    public static final int INDEX_o3 = 3;
    public static final int INDEX_o5 = 4;
    public static final int INDEX_o6 = 40;
    public static final int INDEX_p = 2;
    public static final int INDEX_p0 = 0;
    public static final int INDEX_p1 = 0;
    public static final int INDEX_p3 = 4;
    public static final int INDEX_p5 = 5;
    public static final int INDEX_p6 = 41;
    public static final int INDEX_q0 = 1;
    public static final int INDEX_q1 = 1;
    public static final int INDEX_q2 = 0;
    public static final int INDEX_q3 = 6;
    public static final int INDEX_q5 = 6;
    public static final int INDEX_q6 = 42;
    public static final int INDEX_r0 = 2;
    public static final int INDEX_r2 = 1;
    public static final int INDEX_r3 = 7;
    public static final int INDEX_r5 = 7;
    public static final int INDEX_r6 = 43;
    public static final int INDEX_s0 = 3;
    public static final int INDEX_s2 = 2;
    public static final int INDEX_s3 = 8;
    public static final int INDEX_s4 = 0;
    public static final int INDEX_s5 = 8;
    public static final int INDEX_s6 = 44;
    public static final int INDEX_t0 = 4;
    public static final int INDEX_t2 = 3;
    public static final int INDEX_t3 = 9;
    public static final int INDEX_t5 = 9;
    public static final int INDEX_t6 = 45;
    public static final int INDEX_u0 = 5;
    public static final int INDEX_u2 = 4;
    public static final int INDEX_u3 = 10;
    public static final int INDEX_u5 = 10;
    public static final int INDEX_u6 = 46;
    public static final int INDEX_v0 = 6;
    public static final int INDEX_v2 = 5;
    /**
     * INDEX_v5 is 12 and INDEX_w5 is 14 after INDEX_u5 is 10, so the odd positions 11 and 13 have
     * no lowercase-5 constant.
     */
    public static final int INDEX_v5 = 12;
    public static final int INDEX_v6 = 47;
    public static final int INDEX_w0 = 7;
    public static final int INDEX_w2 = 6;
    public static final int INDEX_w4 = 0;
    public static final int INDEX_w5 = 14;
    public static final int INDEX_w6 = 48;
    public static final int INDEX_x = 0;
    public static final int INDEX_x0 = 8;
    public static final int INDEX_x2 = 7;
    public static final int INDEX_x4 = 1;
    public static final int INDEX_x6 = 49;
    public static final int INDEX_y = 1;
    public static final int INDEX_y0 = 9;
    public static final int INDEX_y2 = 8;
    public static final int INDEX_y3 = 0;
    public static final int INDEX_y4 = 2;
    public static final int INDEX_y5 = 0;
    public static final int INDEX_y6 = 50;
    public static final int INDEX_z = 2;
    public static final int INDEX_z0 = 10;
    public static final int INDEX_z2 = 9;
    public static final int INDEX_z3 = 1;
    public static final int INDEX_z4 = 3;
    public static final int INDEX_z6 = 51;
    /**
     * Unlike the scalars, the STYLEABLE_ arrays are built when the class initializes, and reading
     * any of them triggers that initialization. The final modifier fixes only the reference, so a
     * write into an element changes it for every reader in the process. This array has 29
     * elements, valid positions 0 to 28; 2130903423 sits at position 12.
     */
    public static final int[] STYLEABLE_a = new int[]{2130903112, 2130903119, 2130903120, 2130903328, 2130903329,
            2130903330, 2130903331, 2130903332, 2130903333, 2130903372, 2130903391, 2130903392, 2130903423, 2130903543,
            2130903551, 2130903557, 2130903558, 2130903562, 2130903581, 2130903603, 2130903726, 2130903854, 2130903904,
            2130903912, 2130903913, 2130904047, 2130904051, 2130904182, 2130904196};
    /**
     * A one-element array, so only position 0 is valid. Its value, 16842931, also opens
     * STYLEABLE_y1, STYLEABLE_d2 and STYLEABLE_f4, at position 0 in each.
     */
    public static final int[] STYLEABLE_b = new int[]{16842931};
    public static final int[] STYLEABLE_c = new int[]{16843071};
    /**
     * A zero-length array: a loop over it runs zero times, and reading any position, including 0,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_d = new int[0];
    /**
     * Six elements; five of them (2130903112, 2130903119, 2130903543, 2130904051, 2130904196) also
     * occur in STYLEABLE_a, but at different positions. For example, 2130903543 is at position 3
     * here and position 13 there.
     */
    public static final int[] STYLEABLE_e = new int[]{2130903112, 2130903119, 2130903262, 2130903543, 2130904051,
            2130904196};
    public static final int[] STYLEABLE_f = new int[]{2130903450, 2130903587};
    public static final int[] STYLEABLE_g = new int[]{16842994, 2130903176, 2130903179, 2130903715, 2130903716,
            2130903850, 2130903985, 2130903993};
    /**
     * Same six values in the same order as STYLEABLE_c5, but the two are distinct objects. So ==
     * between them is false while java.util.Arrays.equals is true, and writing into one leaves the
     * other unchanged.
     */
    public static final int[] STYLEABLE_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_i = new int[]{16842960, 16843161};
    /**
     * Begins with 16843161, which is also the last value of STYLEABLE_i and the only value of
     * STYLEABLE_d5, so that value is at position 0 here, 1 there and 0 in the third.
     */
    public static final int[] STYLEABLE_j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_k = new int[]{16842964, 16843919, 16844096, 2130903423, 2130903451,
            2130903704, 2130903705, 2130903706, 2130904036};
    public static final int[] STYLEABLE_l = new int[]{2130904027, 2130904028, 2130904032, 2130904033};
    public static final int[] STYLEABLE_m = new int[]{2130903700, 2130903701, 2130903702};
    /**
     * Also zero-length, like STYLEABLE_d; the two are separate objects, so == between them is
     * false even though both are empty.
     */
    public static final int[] STYLEABLE_q = new int[0];
    public static final int[] STYLEABLE_r = new int[]{16843033, 2130904016, 2130904179, 2130904180};
    public static final int[] STYLEABLE_s = new int[]{16843074, 2130904174, 2130904175, 2130904176};
    public static final int[] STYLEABLE_t = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static final int[] STYLEABLE_u = new int[]{16842804, 2130903106, 2130903107, 2130903108, 2130903109,
            2130903110, 2130903404, 2130903405, 2130903406, 2130903407, 2130903409, 2130903410, 2130903411, 2130903412,
            2130903427, 2130903485, 2130903521, 2130903530, 2130903629, 2130903708, 2130904093, 2130904148};
    /**
     * 127 elements, positions 0 to 126, and the values rise strictly from first to last, so
     * java.util.Arrays.binarySearch can locate a value in it. The run from 2130903042 to
     * 2130903074 skips 2130903055, so past that point a value's offset from the first value no
     * longer equals its position.
     */
    public static final int[] STYLEABLE_v = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044,
            2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053,
            2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
            2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
            2130903073, 2130903074, 2130903079, 2130903082, 2130903083, 2130903084, 2130903085, 2130903104, 2130903149,
            2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903181, 2130903182, 2130903208, 2130903219,
            2130903275, 2130903276, 2130903277, 2130903279, 2130903280, 2130903281, 2130903282, 2130903301, 2130903303,
            2130903314, 2130903343, 2130903388, 2130903389, 2130903390, 2130903394, 2130903399, 2130903416, 2130903417,
            2130903420, 2130903421, 2130903422, 2130903557, 2130903575, 2130903711, 2130903712, 2130903713, 2130903714,
            2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725,
            2130903880, 2130903881, 2130903882, 2130903903, 2130903905, 2130903924, 2130903926, 2130903927, 2130903928,
            2130903956, 2130903959, 2130903960, 2130903961, 2130904003, 2130904004, 2130904058, 2130904116, 2130904118,
            2130904119, 2130904120, 2130904122, 2130904123, 2130904124, 2130904125, 2130904136, 2130904137, 2130904199,
            2130904200, 2130904202, 2130904203, 2130904239, 2130904253, 2130904254, 2130904255, 2130904256, 2130904257,
            2130904258, 2130904259, 2130904260, 2130904261, 2130904262};
    public static final int[] STYLEABLE_w = new int[]{2130903113, 2130903123, 2130903124, 2130903126, 2130903127,
            2130903128, 2130903559, 2130903560, 2130903782, 2130903860, 2130904237, 2130904238};
    public static final int[] STYLEABLE_J = new int[]{16843065, 2130903548, 2130903582, 2130903794, 2130903978,
            2130903980, 2130904211, 2130904214, 2130904219};
    public static final int[] STYLEABLE_K = new int[]{2130903081, 2130903121, 2130903423, 2130903469, 2130903470,
            2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903552, 2130903790, 2130903853, 2130903872,
            2130903874, 2130903875, 2130903941};
    public static final int[] STYLEABLE_L = new int[]{16843072, 2130903318, 2130903597};
    /**
     * 24 elements. Its positions 14 to 20 hold exactly the seven values of STYLEABLE_V1, so
     * 2130903731 is at position 14 here but position 0 in STYLEABLE_V1.
     */
    public static final int[] STYLEABLE_M = new int[]{16843039, 16843040, 16843840, 2130903121, 2130903135,
            2130903136, 2130903137, 2130903138, 2130903139, 2130903141, 2130903142, 2130903143, 2130903144, 2130903537,
            2130903731, 2130903732, 2130903733, 2130903872, 2130903874, 2130903875, 2130903878, 2130903965, 2130903973,
            2130903977};
    public static final int[] STYLEABLE_k0 = new int[]{2130903086};
    public static final int[] STYLEABLE_l0 = new int[]{2130903922, 2130903976};
    /**
     * 13 elements. It opens with 16843071 and 16843072, the single values of STYLEABLE_c and
     * STYLEABLE_L's first entry, so those values are at positions 0 and 1 here.
     */
    public static final int[] STYLEABLE_m0 = new int[]{16843071, 16843072, 2130903185, 2130903186, 2130903187,
            2130903189, 2130903190, 2130903191, 2130903334, 2130903335, 2130903337, 2130903338, 2130903340};
    public static final int[] STYLEABLE_n0 = new int[]{16843016, 2130903205, 2130903206, 2130903207};
    /**
     * 42 elements, positions 0 to 41. It ends with values also found in STYLEABLE_j3 and
     * STYLEABLE_G1 (2130903943, 2130903965, 2130903973, 2130903982), at different positions in
     * each.
     */
    public static final int[] STYLEABLE_o0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130903211, 2130903212, 2130903216, 2130903217, 2130903220, 2130903221, 2130903222, 2130903224,
            2130903225, 2130903226, 2130903227, 2130903228, 2130903229, 2130903230, 2130903235, 2130903236, 2130903237,
            2130903239, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903439,
            2130903549, 2130903563, 2130903567, 2130903943, 2130903965, 2130903973, 2130903982, 2130904138,
            2130904153};
    public static final int[] STYLEABLE_e1 = new int[]{2130903210, 2130903231, 2130903232, 2130903233, 2130903962,
            2130903994, 2130903995};
    public static final int[] STYLEABLE_f1 = new int[]{2130903583, 2130903585, 2130903586};
    public static final int[] STYLEABLE_g1 = new int[]{2130903251, 2130903254};
    public static final int[] STYLEABLE_j1 = new int[]{2130903252, 2130903762, 2130903963};
    public static final int[] STYLEABLE_n1 = new int[]{2130903266, 2130903267, 2130903268, 2130903341, 2130903453,
            2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903468, 2130903532,
            2130903785, 2130903950, 2130903952, 2130904037, 2130904182, 2130904184, 2130904185, 2130904192, 2130904195,
            2130904198};
    public static final int[] STYLEABLE_o1 = new int[]{2130903638, 2130903639};
    public static final int[] STYLEABLE_r1 = new int[]{16843173, 16843551, 16844359, 2130903087, 2130903625};
    public static final int[] STYLEABLE_s1 = new int[]{16843015, 2130903173, 2130903183, 2130903184};
    /**
     * Shares its first 13 values with STYLEABLE_w1. At position 13 this array has 16843551, where
     * STYLEABLE_w1 inserts 16843189 and 16843190, pushing 16843551 to position 15 there. Any
     * position from 13 on is therefore not interchangeable between the two.
     */
    public static final int[] STYLEABLE_t1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130903091, 2130903094, 2130903130, 2130903131, 2130903132, 2130903204, 2130903323, 2130903324,
            2130903403, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508,
            2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903515, 2130903516, 2130903517, 2130903518,
            2130903519, 2130903539, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646,
            2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655,
            2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664,
            2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673,
            2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682,
            2130903683, 2130903684, 2130903685, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692,
            2130903693, 2130903694, 2130903695, 2130903698, 2130903703, 2130903844, 2130903845, 2130903888, 2130903895,
            2130903901, 2130903917, 2130903918, 2130903919, 2130904222, 2130904224, 2130904226, 2130904244};
    /**
     * Starts with 16842948 like STYLEABLE_t1 and STYLEABLE_w1, but its second value is 16842965
     * instead of 16842960, so it diverges from both at position 1.
     */
    public static final int[] STYLEABLE_u1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903130,
            2130903131, 2130903132, 2130903204, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903320,
            2130903323, 2130903324, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507,
            2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903515, 2130903516, 2130903517,
            2130903518, 2130903519, 2130903539, 2130903632, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644,
            2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653,
            2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662,
            2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671,
            2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680,
            2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903687, 2130903688, 2130903689, 2130903690,
            2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903698, 2130903699, 2130903703};
    public static final int[] STYLEABLE_v1 = new int[]{2130903326, 2130903900};
    /**
     * Apart from the two inserted values at positions 13 and 14, it runs parallel to STYLEABLE_t1
     * for a long stretch. The ends differ, though: for example, it omits 2130903658 and
     * 2130903681, which STYLEABLE_t1 contains.
     */
    public static final int[] STYLEABLE_w1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130903091, 2130903094, 2130903130, 2130903131, 2130903132, 2130903204,
            2130903319, 2130903323, 2130903324, 2130903387, 2130903403, 2130903501, 2130903502, 2130903503, 2130903504,
            2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513,
            2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903539, 2130903640, 2130903641, 2130903642,
            2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651,
            2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903659, 2130903660, 2130903661,
            2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670,
            2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679,
            2130903680, 2130903682, 2130903683, 2130903684, 2130903685, 2130903687, 2130903688, 2130903689, 2130903690,
            2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903698, 2130903703, 2130903844, 2130903845,
            2130903888, 2130903895, 2130903901, 2130903919, 2130904224, 2130904226};
    public static final int[] STYLEABLE_x1 = new int[]{2130903624, 2130904035};
    public static final int[] STYLEABLE_y1 = new int[]{16842931, 2130903635, 2130903636, 2130903637, 2130903686,
            2130903696, 2130903697};
    public static final int[] STYLEABLE_z1 = new int[]{2130903102, 2130903366, 2130903367, 2130903368, 2130903369,
            2130903370, 2130903371, 2130903373, 2130903374, 2130903375, 2130903792};
    public static final int[] STYLEABLE_A1 = new int[]{2130903099, 2130903100, 2130903129, 2130903274, 2130903408,
            2130903536, 2130904002, 2130904159};
    /**
     * Holds only 2130903423, a value that also appears in STYLEABLE_a at position 12, STYLEABLE_C1
     * at position 1 and several other arrays here, so its position depends entirely on which array
     * is read.
     */
    public static final int[] STYLEABLE_B1 = new int[]{2130903423};
    public static final int[] STYLEABLE_C1 = new int[]{2130903265, 2130903423, 2130903461, 2130903462, 2130903549,
            2130903982, 2130903986};
    /**
     * Its first value, 2130903133, is the only value of STYLEABLE_H1, so position 0 matches in
     * both, while position 1 exists only here.
     */
    public static final int[] STYLEABLE_D1 = new int[]{2130903133, 2130903134};
    public static final int[] STYLEABLE_G1 = new int[]{16842766, 2130903121, 2130903122, 2130903148, 2130903423,
            2130903439, 2130903476, 2130903477, 2130903549, 2130903561, 2130903784, 2130903910, 2130903943, 2130903965,
            2130903973, 2130903982, 2130904233};
    public static final int[] STYLEABLE_H1 = new int[]{2130903133};
    public static final int[] STYLEABLE_J1 = new int[]{2130903614, 2130903709};
    public static final int[] STYLEABLE_K1 = new int[]{2130903522, 2130903523, 2130903524, 2130903525, 2130903526,
            2130903527, 2130903528};
    public static final int[] STYLEABLE_L1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903520,
            2130903529, 2130903530, 2130903531, 2130904231};
    public static final int[] STYLEABLE_M1 = new int[]{16843017, 16843264, 2130903534};
    /**
     * Three elements; STYLEABLE_R1 is this list without 16842960, so 16842961 is at position 2
     * here but position 1 there.
     */
    public static final int[] STYLEABLE_Q1 = new int[]{16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_R1 = new int[]{16842755, 16842961};
    public static final int[] STYLEABLE_S1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_T1 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_U1 = new int[]{2130903089, 2130903145, 2130903167, 2130903342, 2130903363,
            2130903576, 2130903577, 2130903578, 2130903579, 2130903870, 2130903945, 2130903946, 2130903947,
            2130904246};
    /**
     * Seven values identical to positions 14 to 20 of STYLEABLE_M, in the same order; a position
     * valid here must be offset by 14 to reach the same value there.
     */
    public static final int[] STYLEABLE_V1 = new int[]{2130903731, 2130903732, 2130903733, 2130903872, 2130903874,
            2130903875, 2130903878};
    /**
     * 19 elements; its first ten values also open STYLEABLE_g7's neighbourhood of values, but
     * STYLEABLE_g7 starts at 16843552, so matching values sit one position earlier there.
     */
    public static final int[] STYLEABLE_W1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903365, 2130903535, 2130903844, 2130903846,
            2130904222, 2130904224, 2130904226};
    /**
     * Both this array and STYLEABLE_Z1 have 21 elements with the same first 16 values. After that,
     * this one holds 2130904248 to 2130904252 and STYLEABLE_Z1 holds 2130904247 to 2130904251. So
     * 2130904248 is at position 16 here and 17 there, and position 20 holds different values in
     * the two.
     */
    public static final int[] STYLEABLE_X1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130903365, 2130903535, 2130903844, 2130903846, 2130904224,
            2130904226, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252};
    public static final int[] STYLEABLE_Y1 = new int[]{2130903365, 2130903403, 2130903535, 2130903622, 2130903846,
            2130903888, 2130903890, 2130903891, 2130903892, 2130903893, 2130903996, 2130904224};
    public static final int[] STYLEABLE_Z1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130903365, 2130903535, 2130903844, 2130903846, 2130904224,
            2130904226, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251};
    public static final int[] STYLEABLE_a2 = new int[]{2130903535, 2130903846, 2130903847, 2130903848, 2130903862,
            2130903864, 2130903865, 2130904228, 2130904229, 2130904230, 2130904241, 2130904242, 2130904243};
    /**
     * Its nine values below 2130903130 all also appear in STYLEABLE_t1, but STYLEABLE_t1 has more
     * values in between. For example, 16842996 is at position 1 here and position 3 there.
     */
    public static final int[] STYLEABLE_b2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130903130, 2130903131, 2130903132, 2130903204, 2130903323, 2130903324,
            2130903539, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647,
            2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656,
            2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665,
            2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903675,
            2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684,
            2130903685, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694,
            2130903695, 2130903698, 2130903703, 2130903783, 2130903787, 2130903793, 2130903797};
    public static final int[] STYLEABLE_c2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903392,
            2130903397, 2130903788, 2130903981};
    public static final int[] STYLEABLE_d2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_e2 = new int[]{2130903580, 2130903584};
    public static final int[] STYLEABLE_f2 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_g2 = new int[]{2130903114, 2130903115, 2130903116, 2130903117};
    public static final int[] STYLEABLE_h2 = new int[]{2130903734, 2130903735, 2130903736, 2130903737, 2130903738,
            2130903739};
    public static final int[] STYLEABLE_i2 = new int[]{16843296, 16843916, 2130903989, 2130903990, 2130903991,
            2130903992};
    /**
     * 22 elements. Its second to fifth values (16843191 to 16843194) also open STYLEABLE_Y2, at
     * positions 0 to 3 there instead of 1 to 4 here.
     */
    public static final int[] STYLEABLE_p2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130903121, 2130903122, 2130903351, 2130903423, 2130903562, 2130903564, 2130903565, 2130903566, 2130903568,
            2130903569, 2130903943, 2130903965, 2130903973, 2130904038, 2130904039, 2130904197};
    public static final int[] STYLEABLE_K2 = new int[]{16842766, 2130903209, 2130903962, 2130903995};
    public static final int[] STYLEABLE_P2 = new int[]{16843277, 2130903376, 2130903377, 2130903378, 2130903379,
            2130903859, 2130903925, 2130904263, 2130904264, 2130904265};
    public static final int[] STYLEABLE_Y2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903595,
            2130903607, 2130903608, 2130903615, 2130903616, 2130903620};
    public static final int[] STYLEABLE_j3 = new int[]{16843237, 2130903188, 2130903211, 2130903213, 2130903214,
            2130903215, 2130903216, 2130903943, 2130903965, 2130903973, 2130904029, 2130904038, 2130904039};
    public static final int[] STYLEABLE_k3 = new int[]{16843015, 2130903173, 2130903175, 2130903177, 2130903178,
            2130903183, 2130903203, 2130903218, 2130903440, 2130903447, 2130904235};
    public static final int[] STYLEABLE_v3 = new int[]{2130904030, 2130904031};
    public static final int[] STYLEABLE_w3 = new int[]{2130903393, 2130903395, 2130903396, 2130903398, 2130903630};
    /**
     * Both values also occur in STYLEABLE_k3, at positions 5 and 10, and 2130904235 is the only
     * value of STYLEABLE_g5, so the same value is at position 1 here, 10 in STYLEABLE_k3 and 0 in
     * STYLEABLE_g5.
     */
    public static final int[] STYLEABLE_x3 = new int[]{2130903183, 2130904235};
    /**
     * This two-value pair, 2130903965 followed by 2130903973, recurs inside STYLEABLE_M,
     * STYLEABLE_o0, STYLEABLE_G1, STYLEABLE_p2, STYLEABLE_j3, STYLEABLE_f4, STYLEABLE_G4,
     * STYLEABLE_H4, STYLEABLE_P4 and STYLEABLE_z5, each time at its own positions.
     */
    public static final int[] STYLEABLE_A3 = new int[]{2130903965, 2130903973};
    public static final int[] STYLEABLE_D3 = new int[]{2130904162, 2130904163, 2130904164, 2130904215, 2130904216,
            2130904217};
    /**
     * Differs from STYLEABLE_I3 only at position 0 (16843958 here, 16842804 there); positions 1
     * and 2 hold the same values in both.
     */
    public static final int[] STYLEABLE_E3 = new int[]{16843958, 16844159, 2130903708};
    public static final int[] STYLEABLE_I3 = new int[]{16842804, 16844159, 2130903708};
    public static final int[] STYLEABLE_M3 = new int[]{2130903253, 2130903623};
    public static final int[] STYLEABLE_N3 = new int[]{2130903727, 2130903729, 2130903853, 2130904048, 2130904183};
    public static final int[] STYLEABLE_T3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Contains five of STYLEABLE_T3's six values, but its extra leading 16842754 shifts them. For
     * example, 16842766 is at position 0 in STYLEABLE_T3 and position 1 here.
     */
    public static final int[] STYLEABLE_U3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077,
            2130903088, 2130903327, 2130903568, 2130903569, 2130903861, 2130903979, 2130904205};
    public static final int[] STYLEABLE_V3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130903909, 2130904041};
    public static final int[] STYLEABLE_W3 = new int[]{2130903798, 2130903799, 2130903800, 2130903801, 2130903802,
            2130903803};
    public static final int[] STYLEABLE_X3 = new int[]{2130903091, 2130903094, 2130903403, 2130903843, 2130903845,
            2130903888, 2130903917, 2130903918, 2130903919, 2130904224};
    public static final int[] STYLEABLE_Y3 = new int[]{2130903863, 2130903866};
    public static final int[] STYLEABLE_Z3 = new int[]{2130903097, 2130903364, 2130903632, 2130903804, 2130903844,
            2130903983};
    public static final int[] STYLEABLE_a4 = new int[]{2130903380, 2130903633};
    public static final int[] STYLEABLE_b4 = new int[]{2130904090, 2130904091, 2130904092};
    public static final int[] STYLEABLE_c4 = new int[]{16843093, 16843097, 16843173, 2130903730, 2130903965};
    public static final int[] STYLEABLE_d4 = new int[]{2130903121, 2130903423, 2130903593, 2130903594, 2130903599,
            2130903600, 2130903604, 2130903605, 2130903606, 2130903618, 2130903619, 2130903620, 2130903628,
            2130903789};
    public static final int[] STYLEABLE_e4 = new int[]{2130903542, 2130903602, 2130903791, 2130903872, 2130903878};
    /**
     * 35 elements, positions 0 to 34. It shares its first value, 16842931, with STYLEABLE_b and
     * STYLEABLE_y1, and many of its later values with STYLEABLE_d4, at other positions.
     */
    public static final int[] STYLEABLE_f4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903151,
            2130903395, 2130903396, 2130903414, 2130903423, 2130903542, 2130903594, 2130903596, 2130903598, 2130903599,
            2130903600, 2130903601, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612,
            2130903613, 2130903617, 2130903620, 2130903621, 2130903789, 2130903965, 2130903973, 2130904042, 2130904043,
            2130904044, 2130904045, 2130904206};
    public static final int[] STYLEABLE_g4 = new int[]{2130903250, 2130904089};
    public static final int[] STYLEABLE_h4 = new int[]{2130903103, 2130903400, 2130903401, 2130903402, 2130903707,
            2130903779, 2130903786, 2130903849, 2130903857, 2130903868, 2130903944, 2130904010, 2130904011, 2130904012,
            2130904013, 2130904014, 2130904207, 2130904208, 2130904209};
    public static final int[] STYLEABLE_i4 = new int[]{16843126, 16843465, 2130903869};
    public static final int[] STYLEABLE_j4 = new int[]{2130904026};
    public static final int[] STYLEABLE_k4 = new int[]{16842972, 16843551, 2130903674, 2130903844, 2130904244};
    public static final int[] STYLEABLE_l4 = new int[]{2130903762};
    public static final int[] STYLEABLE_n4 = new int[]{2130903795, 2130904236};
    public static final int[] STYLEABLE_o4 = new int[]{2130903871, 2130903877};
    public static final int[] STYLEABLE_p4 = new int[]{16842948, 16842987, 16842993, 2130903478, 2130903479,
            2130903480, 2130903481, 2130903482, 2130903634, 2130903942, 2130904001, 2130904017};
    public static final int[] STYLEABLE_q4 = new int[]{2130903588};
    public static final int[] STYLEABLE_r4 = new int[]{2130903140};
    public static final int[] STYLEABLE_t4 = new int[]{16842804, 16843087, 16843088, 2130903381, 2130903383,
            2130903423, 2130903533, 2130903550, 2130903853, 2130904038, 2130904039, 2130904181};
    public static final int[] STYLEABLE_u4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130903092, 2130903093, 2130903105, 2130903255, 2130903317, 2130903382, 2130903538, 2130903542,
            2130903550, 2130903570, 2130903631, 2130903920, 2130903921, 2130903953, 2130903954, 2130903955, 2130904046,
            2130904055, 2130904234, 2130904245};
    public static final int[] STYLEABLE_v4 = new int[]{2130903346, 2130903347, 2130903348, 2130903349, 2130903350,
            2130903352, 2130903353, 2130903354, 2130903355, 2130903356};
    public static final int[] STYLEABLE_G4 = new int[]{2130903334, 2130903335, 2130903336, 2130903337, 2130903338,
            2130903339, 2130903340, 2130903965, 2130903973, 2130904038, 2130904039};
    public static final int[] STYLEABLE_H4 = new int[]{16843039, 16843040, 16843840, 2130903121, 2130903135,
            2130903345, 2130903965, 2130903973};
    public static final int[] STYLEABLE_N4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903540,
            2130903541, 2130903626, 2130903627, 2130903796, 2130904160, 2130904161, 2130904165, 2130904166, 2130904167,
            2130904171, 2130904172, 2130904173, 2130904177, 2130904211, 2130904212, 2130904213, 2130904218};
    public static final int[] STYLEABLE_O4 = new int[]{2130903998, 2130903999, 2130904000};
    public static final int[] STYLEABLE_P4 = new int[]{16843039, 2130903076, 2130903095, 2130903118, 2130903121,
            2130903122, 2130903423, 2130903780, 2130903965, 2130903973};
    public static final int[] STYLEABLE_a5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903904};
    public static final int[] STYLEABLE_b5 = new int[]{16842960, 2130903325};
    /**
     * Identical in content to STYLEABLE_h but a separate object, so changes to either stay local
     * to it.
     */
    public static final int[] STYLEABLE_c5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_d5 = new int[]{16843161};
    public static final int[] STYLEABLE_e5 = new int[]{2130903384};
    public static final int[] STYLEABLE_f5 = new int[]{16843044, 16843045, 16843074, 2130903984, 2130904009,
            2130904056, 2130904057, 2130904059, 2130904168, 2130904169, 2130904170, 2130904210, 2130904220,
            2130904221};
    public static final int[] STYLEABLE_g5 = new int[]{2130904235};
    public static final int[] STYLEABLE_h5 = new int[]{16842754, 16842994, 16843087};
    /**
     * 27 values drawn from 2130904060 to 2130904088, skipping 2130904082 and 2130904085. So
     * position equals value minus 2130904060 only up to position 21. For example, 2130904083 is at
     * position 22, not 23, and 2130904088 is at position 26.
     */
    public static final int[] STYLEABLE_i5 = new int[]{2130904060, 2130904061, 2130904062, 2130904063, 2130904064,
            2130904065, 2130904066, 2130904067, 2130904068, 2130904069, 2130904070, 2130904071, 2130904072, 2130904073,
            2130904074, 2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904083,
            2130904084, 2130904086, 2130904087, 2130904088};
    public static final int[] STYLEABLE_j5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903521, 2130903530, 2130904093,
            2130904148};
    public static final int[] STYLEABLE_x5 = new int[]{2130904143};
    /**
     * A long list that includes the pair 2130903965 and 2130903973 near its end; lookups of a
     * value here cannot reuse positions computed for any other array.
     */
    public static final int[] STYLEABLE_z5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163,
            2130903164, 2130903165, 2130903166, 2130903357, 2130903358, 2130903359, 2130903360, 2130903361, 2130903362,
            2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903441,
            2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449, 2130903452, 2130903544,
            2130903545, 2130903546, 2130903547, 2130903553, 2130903554, 2130903555, 2130903556, 2130903883, 2130903884,
            2130903885, 2130903886, 2130903887, 2130903897, 2130903898, 2130903899, 2130903906, 2130903907, 2130903908,
            2130903965, 2130903973, 2130904019, 2130904020, 2130904021, 2130904022, 2130904023, 2130904024, 2130904025,
            2130904052, 2130904053, 2130904054};
    public static final int[] STYLEABLE_S6 = new int[]{16842804, 2130903437, 2130903438};
    /**
     * 30 elements. Its positions 5 to 10 hold 2130903328 to 2130903333, the same run that sits at
     * positions 3 to 8 of STYLEABLE_a, so the offset between the two is 2.
     */
    public static final int[] STYLEABLE_W6 = new int[]{16842927, 16843072, 2130903174, 2130903263, 2130903264,
            2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903726, 2130903728, 2130903781,
            2130903789, 2130903851, 2130903852, 2130903904, 2130904047, 2130904049, 2130904050, 2130904182, 2130904186,
            2130904187, 2130904188, 2130904189, 2130904190, 2130904191, 2130904193, 2130904194};
    public static final int[] STYLEABLE_X6 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130903121};
    public static final int[] STYLEABLE_g7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130904222};
    /**
     * Begins with 16842960, which also opens STYLEABLE_b5 and STYLEABLE_m7 at position 0, while
     * STYLEABLE_Q1 holds it at position 1.
     */
    public static final int[] STYLEABLE_h7 = new int[]{16842960, 2130903111, 2130903321, 2130903322, 2130903418,
            2130903633, 2130903841, 2130903888, 2130904018, 2130904223, 2130904225};
    public static final int[] STYLEABLE_i7 = new int[]{2130903325, 2130903937, 2130903938, 2130903939, 2130903940};
    public static final int[] STYLEABLE_j7 = new int[]{16842752, 16842970, 2130903873, 2130903876, 2130904158};
    public static final int[] STYLEABLE_k7 = new int[]{16842964, 2130903121, 2130903122};
    /**
     * Holds only 16842948, the first value of STYLEABLE_t1, STYLEABLE_u1, STYLEABLE_w1,
     * STYLEABLE_b2 and STYLEABLE_p4, so position 0 reads the same value in all six.
     */
    public static final int[] STYLEABLE_l7 = new int[]{16842948};
    /**
     * Three elements, valid positions 0 to 2; reading position 3 or higher throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_m7 = new int[]{16842960, 16842994, 16842995};
}
