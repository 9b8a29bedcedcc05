/*
 * Holds two kinds of static data and no logic: int constants with small values from 0 to 66, and
 * int arrays of id numbers, all reachable without an instance. Callers read a constant or an array
 * element directly, so the rules that matter here are positional. A constant fits an array as an
 * index only when it is below that array's length. Moving, adding or removing an array entry
 * shifts every later position, and many constants share a value, so a number alone never says
 * which array it belongs to.
 */
package ui.attrs;

/**
 * Attribute id arrays for styled attributes, and the indices of single attributes within them.
 */
public final class StyleableAttrs {

    /**
     * Private, so no instance can be made from outside. Every member is static and the class is
     * final, so the class acts only as a namespace: callers write StyleableAttrs.ATTR_... or
     * StyleableAttrs.STYLEABLE_... with no object.
     */
    private StyleableAttrs() {
    }

    /**
     * Each int field here is a compile-time constant, so the Java compiler copies its value into
     * every class that reads it. After changing a value, rebuild every user. A caller compiled
     * against ATTR_A0 = 6 keeps 6 in its own bytecode if only this class is rebuilt with a new
     * number.
     */
    public static final int ATTR_A0 = 6;
    /**
     * Values are not unique: 1 is also held by ATTR_C6, ATTR_D3, ATTR_F, ATTR_I3 and many more.
     * Comparing two of these constants with == says nothing about whether they name the same
     * attribute. A switch that used several of them as case labels would fail to compile on the
     * duplicate values.
     */
    public static final int ATTR_A2 = 1;
    public static final int ATTR_A3 = 12;
    public static final int ATTR_A4 = 9;
    public static final int ATTR_A5 = 7;
    /**
     * The 7-suffixed constants hold the largest values here. ATTR_a7 to ATTR_z7 cover 25 to 50,
     * ATTR_A7 to ATTR_F7 continue with 51 to 56, and ATTR_P7, ATTR_Q7 and ATTR_R7 drop back to 0,
     * 1 and 2. Used as an index, a value of 51 needs an array with at least 52 entries, and only a
     * few arrays below are that long.
     */
    public static final int ATTR_A7 = 51;
    public static final int ATTR_B0 = 7;
    public static final int ATTR_B2 = 2;
    public static final int ATTR_B4 = 10;
    /**
     * ATTR_B6 to ATTR_Z6 step from 0 to 24, one letter at a time. The lowercase 6-suffixed names
     * restart lower: ATTR_a6 is 16 and ATTR_l6 is 0. Neighbouring names therefore do not imply
     * neighbouring values, and each run has to be read on its own.
     */
    public static final int ATTR_B6 = 0;
    public static final int ATTR_B7 = 52;
    public static final int ATTR_C0 = 8;
    public static final int ATTR_C2 = 3;
    public static final int ATTR_C3 = 0;
    public static final int ATTR_C4 = 11;
    public static final int ATTR_C6 = 1;
    public static final int ATTR_C7 = 53;
    public static final int ATTR_D0 = 9;
    public static final int ATTR_D2 = 4;
    public static final int ATTR_D3 = 1;
    public static final int ATTR_D4 = 12;
    public static final int ATTR_D6 = 2;
    public static final int ATTR_D7 = 54;
    /**
     * The unsuffixed names form several separate counts. ATTR_E to ATTR_P hold 0 to 11 in letter
     * order. New counts start at ATTR_T = 0, ATTR_W = 0, ATTR_l = 0 and ATTR_v = 0. Changing one
     * count has no effect on the others, even where two names now hold the same number.
     */
    public static final int ATTR_E = 0;
    /**
     * ATTR_A0 to ATTR_Z0 cover 6 to 31 with no gap, one value per letter. A constant in this run
     * equals 6 plus the letter's distance from A: ATTR_E0 is 6 + 4 = 10, and ATTR_Z0 is 6 + 25 =
     * 31.
     */
    public static final int ATTR_E0 = 10;
    public static final int ATTR_E2 = 5;
    public static final int ATTR_E3 = 2;
    public static final int ATTR_E4 = 13;
    public static final int ATTR_E6 = 3;
    public static final int ATTR_E7 = 55;
    public static final int ATTR_F = 1;
    public static final int ATTR_F0 = 11;
    public static final int ATTR_F2 = 6;
    public static final int ATTR_F6 = 4;
    public static final int ATTR_F7 = 56;
    public static final int ATTR_G = 2;
    public static final int ATTR_G0 = 12;
    public static final int ATTR_G2 = 7;
    public static final int ATTR_G6 = 5;
    public static final int ATTR_G7 = 59;
    public static final int ATTR_H = 3;
    public static final int ATTR_H0 = 13;
    public static final int ATTR_H2 = 8;
    public static final int ATTR_H3 = 0;
    public static final int ATTR_H6 = 6;
    public static final int ATTR_H7 = 60;
    public static final int ATTR_I = 4;
    public static final int ATTR_I0 = 14;
    public static final int ATTR_I2 = 9;
    public static final int ATTR_I3 = 1;
    public static final int ATTR_I6 = 7;
    public static final int ATTR_I7 = 61;
    public static final int ATTR_J = 5;
    public static final int ATTR_J0 = 15;
    public static final int ATTR_J2 = 10;
    public static final int ATTR_J6 = 8;
    public static final int ATTR_J7 = 62;
    public static final int ATTR_K = 6;
    public static final int ATTR_K0 = 16;
    public static final int ATTR_K2 = 11;
    public static final int ATTR_K3 = 0;
    public static final int ATTR_K5 = 0;
    public static final int ATTR_K6 = 9;
    public static final int ATTR_K7 = 63;
    public static final int ATTR_L = 7;
    public static final int ATTR_L0 = 17;
    public static final int ATTR_L2 = 12;
    public static final int ATTR_L3 = 1;
    public static final int ATTR_L5 = 1;
    public static final int ATTR_L6 = 10;
    public static final int ATTR_L7 = 64;
    public static final int ATTR_M = 8;
    public static final int ATTR_M0 = 18;
    public static final int ATTR_M2 = 13;
    public static final int ATTR_M5 = 2;
    public static final int ATTR_M6 = 11;
    public static final int ATTR_M7 = 65;
    public static final int ATTR_N = 9;
    public static final int ATTR_N0 = 19;
    public static final int ATTR_N2 = 14;
    public static final int ATTR_N3 = 0;
    /**
     * ATTR_N4, ATTR_T4, ATTR_W4, ATTR_l4 and ATTR_r4 all hold 0, and each one opens its own
     * 4-suffixed run. For example, ATTR_W4 to ATTR_a4 count 0 to 4, and ATTR_r4 to ATTR_z4 count 0
     * to 8.
     */
    public static final int ATTR_N4 = 0;
    public static final int ATTR_N5 = 3;
    public static final int ATTR_N6 = 12;
    public static final int ATTR_N7 = 66;
    public static final int ATTR_O = 10;
    public static final int ATTR_O0 = 20;
    /**
     * ATTR_O1 and ATTR_P1 form a two-step run, 0 and 1. Short runs like this one, ATTR_S1 = 0 and
     * ATTR_U1 = 0 with ATTR_V1 = 1, can only ever index the first one or two entries of an array.
     */
    public static final int ATTR_O1 = 0;
    public static final int ATTR_O2 = 15;
    public static final int ATTR_O3 = 1;
    public static final int ATTR_O5 = 4;
    public static final int ATTR_O6 = 13;
    public static final int ATTR_P = 11;
    public static final int ATTR_P0 = 21;
    public static final int ATTR_P1 = 1;
    public static final int ATTR_P2 = 16;
    public static final int ATTR_P3 = 2;
    public static final int ATTR_P5 = 5;
    public static final int ATTR_P6 = 14;
    /**
     * ATTR_P7, ATTR_Q7 and ATTR_R7 hold 0, 1 and 2, far below the other 7-suffixed values. So a
     * shared suffix does not imply a shared range.
     */
    public static final int ATTR_P7 = 0;
    public static final int ATTR_Q0 = 22;
    public static final int ATTR_Q2 = 19;
    public static final int ATTR_Q5 = 6;
    public static final int ATTR_Q6 = 15;
    public static final int ATTR_Q7 = 1;
    public static final int ATTR_R0 = 23;
    public static final int ATTR_R2 = 20;
    public static final int ATTR_R3 = 0;
    public static final int ATTR_R5 = 7;
    public static final int ATTR_R6 = 16;
    public static final int ATTR_R7 = 2;
    public static final int ATTR_S0 = 24;
    /**
     * ATTR_S1 holds 0, the same as ATTR_O1 and ATTR_U1. It begins its own one-member run, since
     * the next name in letter order, ATTR_U1, also restarts at 0.
     */
    public static final int ATTR_S1 = 0;
    public static final int ATTR_S3 = 1;
    public static final int ATTR_S5 = 8;
    public static final int ATTR_S6 = 17;
    public static final int ATTR_T = 0;
    public static final int ATTR_T0 = 25;
    public static final int ATTR_T2 = 0;
    public static final int ATTR_T3 = 2;
    public static final int ATTR_T4 = 0;
    public static final int ATTR_T5 = 9;
    public static final int ATTR_T6 = 18;
    public static final int ATTR_U = 1;
    public static final int ATTR_U0 = 26;
    public static final int ATTR_U1 = 0;
    public static final int ATTR_U2 = 1;
    public static final int ATTR_U5 = 10;
    public static final int ATTR_U6 = 19;
    public static final int ATTR_V0 = 27;
    public static final int ATTR_V1 = 1;
    public static final int ATTR_V2 = 2;
    public static final int ATTR_V5 = 11;
    public static final int ATTR_V6 = 20;
    public static final int ATTR_W = 0;
    public static final int ATTR_W0 = 28;
    public static final int ATTR_W3 = 0;
    public static final int ATTR_W4 = 0;
    public static final int ATTR_W5 = 12;
    public static final int ATTR_W6 = 21;
    public static final int ATTR_X = 1;
    public static final int ATTR_X0 = 29;
    public static final int ATTR_X2 = 1;
    public static final int ATTR_X3 = 1;
    public static final int ATTR_X4 = 1;
    public static final int ATTR_X5 = 13;
    public static final int ATTR_X6 = 22;
    public static final int ATTR_Y = 2;
    public static final int ATTR_Y0 = 30;
    public static final int ATTR_Y2 = 2;
    public static final int ATTR_Y3 = 2;
    public static final int ATTR_Y4 = 2;
    public static final int ATTR_Y5 = 14;
    public static final int ATTR_Y6 = 23;
    public static final int ATTR_Z = 3;
    public static final int ATTR_Z0 = 31;
    public static final int ATTR_Z1 = 0;
    public static final int ATTR_Z2 = 3;
    public static final int ATTR_Z3 = 3;
    public static final int ATTR_Z4 = 3;
    public static final int ATTR_Z5 = 15;
    public static final int ATTR_Z6 = 24;
    /**
     * The lowercase 0-suffixed names start another run at ATTR_a0 = 4 and climb one per letter to
     * ATTR_q0 = 20. ATTR_t0 = 3 and ATTR_v0 = 0 begin separate runs after it, so ATTR_t0 is not
     * ATTR_q0 plus three letters.
     */
    public static final int ATTR_a0 = 4;
    /**
     * ATTR_a1 = 32 opens a 1-suffixed run that climbs one per letter up to ATTR_f1 = 37. As an
     * index, 32 needs an array of at least 33 entries.
     */
    public static final int ATTR_a1 = 32;
    public static final int ATTR_a2 = 1;
    public static final int ATTR_a3 = 4;
    public static final int ATTR_a4 = 4;
    public static final int ATTR_a5 = 4;
    public static final int ATTR_a6 = 16;
    public static final int ATTR_a7 = 25;
    public static final int ATTR_b0 = 5;
    public static final int ATTR_b1 = 33;
    public static final int ATTR_b2 = 2;
    /**
     * The 3-suffixed run ATTR_X3 = 1 to ATTR_a3 = 4 goes on with ATTR_b3 = 6, so 5 has no name in
     * this run. From b3 on, the letter-offset rule shifts by one: ATTR_e3 is 9, not 8.
     */
    public static final int ATTR_b3 = 6;
    public static final int ATTR_b5 = 5;
    public static final int ATTR_b6 = 17;
    public static final int ATTR_b7 = 26;
    public static final int ATTR_c0 = 6;
    public static final int ATTR_c1 = 34;
    public static final int ATTR_c3 = 7;
    public static final int ATTR_c5 = 6;
    public static final int ATTR_c6 = 18;
    public static final int ATTR_c7 = 27;
    public static final int ATTR_d0 = 7;
    public static final int ATTR_d1 = 35;
    public static final int ATTR_d3 = 8;
    public static final int ATTR_d5 = 7;
    public static final int ATTR_d6 = 19;
    public static final int ATTR_d7 = 28;
    public static final int ATTR_e0 = 8;
    public static final int ATTR_e1 = 36;
    public static final int ATTR_e3 = 9;
    public static final int ATTR_e5 = 8;
    public static final int ATTR_e6 = 20;
    public static final int ATTR_e7 = 29;
    public static final int ATTR_f0 = 9;
    public static final int ATTR_f1 = 37;
    public static final int ATTR_f5 = 9;
    public static final int ATTR_f6 = 21;
    public static final int ATTR_f7 = 30;
    public static final int ATTR_g0 = 10;
    /**
     * ATTR_f1 = 37 is followed by ATTR_g1 = 39, so 38 is skipped. The run then continues one per
     * letter to ATTR_i1 = 41 before ATTR_k1 restarts at 0.
     */
    public static final int ATTR_g1 = 39;
    public static final int ATTR_g3 = 0;
    public static final int ATTR_g6 = 22;
    public static final int ATTR_g7 = 31;
    public static final int ATTR_h0 = 11;
    public static final int ATTR_h1 = 40;
    public static final int ATTR_h3 = 1;
    public static final int ATTR_h5 = 0;
    public static final int ATTR_h6 = 23;
    public static final int ATTR_h7 = 32;
    public static final int ATTR_i0 = 12;
    public static final int ATTR_i1 = 41;
    public static final int ATTR_i3 = 2;
    public static final int ATTR_i5 = 1;
    public static final int ATTR_i6 = 24;
    public static final int ATTR_i7 = 33;
    public static final int ATTR_j0 = 13;
    public static final int ATTR_j3 = 3;
    public static final int ATTR_j5 = 2;
    public static final int ATTR_j6 = 25;
    public static final int ATTR_j7 = 34;
    public static final int ATTR_k0 = 14;
    public static final int ATTR_k1 = 0;
    public static final int ATTR_k3 = 4;
    public static final int ATTR_k5 = 3;
    public static final int ATTR_k7 = 35;
    public static final int ATTR_l = 0;
    public static final int ATTR_l0 = 15;
    public static final int ATTR_l1 = 1;
    public static final int ATTR_l3 = 5;
    public static final int ATTR_l4 = 0;
    public static final int ATTR_l5 = 4;
    public static final int ATTR_l6 = 0;
    public static final int ATTR_l7 = 36;
    public static final int ATTR_m = 1;
    public static final int ATTR_m0 = 16;
    public static final int ATTR_m1 = 2;
    public static final int ATTR_m3 = 6;
    public static final int ATTR_m4 = 1;
    public static final int ATTR_m5 = 5;
    public static final int ATTR_m6 = 1;
    public static final int ATTR_m7 = 37;
    public static final int ATTR_n = 2;
    public static final int ATTR_n0 = 17;
    public static final int ATTR_n1 = 3;
    public static final int ATTR_n3 = 7;
    public static final int ATTR_n4 = 2;
    public static final int ATTR_n5 = 6;
    public static final int ATTR_n6 = 2;
    public static final int ATTR_n7 = 38;
    public static final int ATTR_o = 3;
    public static final int ATTR_o0 = 18;
    public static final int ATTR_o1 = 4;
    public static final int ATTR_o3 = 8;
    public static final int ATTR_o4 = 3;
    /**
     * After ATTR_n5 = 6 this run jumps to ATTR_o5 = 9 and ATTR_p5 = 10, skipping 7 and 8. A value
     * cannot be derived from the letter alone past that point.
     */
    public static final int ATTR_o5 = 9;
    public static final int ATTR_o6 = 3;
    public static final int ATTR_o7 = 39;
    public static final int ATTR_p = 4;
    public static final int ATTR_p0 = 19;
    public static final int ATTR_p1 = 5;
    public static final int ATTR_p3 = 9;
    public static final int ATTR_p4 = 4;
    public static final int ATTR_p5 = 10;
    public static final int ATTR_p6 = 4;
    public static final int ATTR_p7 = 40;
    public static final int ATTR_q = 5;
    public static final int ATTR_q0 = 20;
    public static final int ATTR_q1 = 6;
    public static final int ATTR_q6 = 5;
    public static final int ATTR_q7 = 41;
    public static final int ATTR_r = 6;
    public static final int ATTR_r3 = 0;
    public static final int ATTR_r4 = 0;
    public static final int ATTR_r6 = 6;
    public static final int ATTR_r7 = 42;
    public static final int ATTR_s = 7;
    public static final int ATTR_s3 = 1;
    public static final int ATTR_s4 = 1;
    public static final int ATTR_s6 = 7;
    public static final int ATTR_s7 = 43;
    public static final int ATTR_t0 = 3;
    public static final int ATTR_t1 = 0;
    public static final int ATTR_t3 = 2;
    public static final int ATTR_t4 = 2;
    public static final int ATTR_t5 = 0;
    public static final int ATTR_t6 = 8;
    public static final int ATTR_t7 = 44;
    public static final int ATTR_u1 = 1;
    public static final int ATTR_u3 = 3;
    public static final int ATTR_u4 = 3;
    public static final int ATTR_u5 = 1;
    public static final int ATTR_u6 = 9;
    public static final int ATTR_u7 = 45;
    public static final int ATTR_v = 0;
    /**
     * ATTR_v0, ATTR_v2 and ATTR_v are all 0, and each starts a different run. Holding 0 makes any
     * of them valid for every array here except the empty STYLEABLE_d.
     */
    public static final int ATTR_v0 = 0;
    public static final int ATTR_v2 = 0;
    public static final int ATTR_v3 = 4;
    public static final int ATTR_v4 = 4;
    public static final int ATTR_v5 = 2;
    public static final int ATTR_v6 = 10;
    public static final int ATTR_v7 = 46;
    public static final int ATTR_w = 1;
    public static final int ATTR_w0 = 1;
    public static final int ATTR_w1 = 0;
    public static final int ATTR_w2 = 1;
    public static final int ATTR_w3 = 5;
    public static final int ATTR_w4 = 5;
    public static final int ATTR_w5 = 3;
    public static final int ATTR_w6 = 12;
    public static final int ATTR_w7 = 47;
    public static final int ATTR_x = 2;
    /**
     * ATTR_x0 = 3 follows ATTR_w0 = 1, so 2 has no 0-suffixed name in this run. ATTR_y0 = 4 and
     * ATTR_z0 = 5 then continue one per letter.
     */
    public static final int ATTR_x0 = 3;
    public static final int ATTR_x1 = 1;
    public static final int ATTR_x2 = 2;
    public static final int ATTR_x3 = 6;
    public static final int ATTR_x4 = 6;
    public static final int ATTR_x5 = 4;
    public static final int ATTR_x6 = 14;
    public static final int ATTR_x7 = 48;
    public static final int ATTR_y0 = 4;
    public static final int ATTR_y1 = 2;
    public static final int ATTR_y3 = 7;
    public static final int ATTR_y4 = 7;
    public static final int ATTR_y5 = 5;
    public static final int ATTR_y7 = 49;
    public static final int ATTR_z0 = 5;
    public static final int ATTR_z2 = 0;
    /**
     * ATTR_z3 = 11 follows ATTR_y3 = 7 and skips 8 to 10, the largest step inside the lowercase
     * 3-suffixed run.
     */
    public static final int ATTR_z3 = 11;
    public static final int ATTR_z4 = 8;
    public static final int ATTR_z5 = 6;
    public static final int ATTR_z6 = 0;
    /**
     * ATTR_z7 = 50 sits next to ATTR_A7 = 51, so the 7-suffixed values run from 25 to 56 across
     * the lowercase and then the uppercase names. They then jump from ATTR_F7 = 56 to ATTR_G7 =
     * 59. No constant in the class holds 57 or 58, and the largest value is ATTR_N7 = 66.
     */
    public static final int ATTR_z7 = 50;

    /**
     * 29 entries, so valid indices are 0 to 28. Like every array in this class, its entries are in
     * ascending order. A position only has meaning within one array: 2130968975 is index 12 here,
     * but index 3 of STYLEABLE_k and index 1 of STYLEABLE_R. Inserting an entry shifts every later
     * position by one, so any index constant that pointed past the insert would then read a
     * different id.
     */
    public static final int[] STYLEABLE_a = new int[]{
            2130968650,
            2130968657,
            2130968658,
            2130968877,
            2130968878,
            2130968879,
            2130968880,
            2130968881,
            2130968882,
            2130968921,
            2130968943,
            2130968944,
            2130968975,
            2130969088,
            2130969095,
            2130969105,
            2130969106,
            2130969110,
            2130969130,
            2130969151,
            2130969276,
            2130969380,
            2130969438,
            2130969446,
            2130969447,
            2130969792,
            2130969796,
            2130969925,
            2130969938
    };

    /**
     * A single entry, so 0 is the only valid index. The same value, 16842931, is the first entry
     * of STYLEABLE_I1, STYLEABLE_p2 and STYLEABLE_G4.
     */
    public static final int[] STYLEABLE_b = new int[]{
            16842931
    };

    /**
     * A single entry, 16843071. It is also index 0 of STYLEABLE_s0, so index 0 reads the same id
     * from both arrays.
     */
    public static final int[] STYLEABLE_c = new int[]{
            16843071
    };

    /**
     * An empty array of length 0. Any index, even 0, throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs zero times. It is still a real array object, so reading its length needs
     * no null check.
     */
    public static final int[] STYLEABLE_d = new int[]{};

    /**
     * Six entries, indices 0 to 5. Indices 0 and 1 hold the same ids as in STYLEABLE_a, but index
     * 2 differs: 2130968799 here, 2130968658 there. An index valid in both arrays may still name
     * different ids.
     */
    public static final int[] STYLEABLE_e = new int[]{
            2130968650,
            2130968657,
            2130968799,
            2130969088,
            2130969796,
            2130969938
    };

    /**
     * Two entries, indices 0 and 1. Any constant above 1 throws here.
     */
    public static final int[] STYLEABLE_f = new int[]{
            2130969003,
            2130969136
    };

    /**
     * Eight entries, indices 0 to 7. Ascending order puts the one 8-digit id first, ahead of the
     * seven 10-digit ids.
     */
    public static final int[] STYLEABLE_g = new int[]{
            16842994,
            2130968714,
            2130968715,
            2130969265,
            2130969266,
            2130969375,
            2130969728,
            2130969742
    };

    /**
     * Six entries. STYLEABLE_D5 lists the same six ids in the same order, but each new int[]
     * builds its own array. So STYLEABLE_h == STYLEABLE_D5 is false, while java.util.Arrays.equals
     * on the two is true.
     */
    public static final int[] STYLEABLE_h = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * Two entries. Its second id, 16843161, is also index 0 of STYLEABLE_j and the only entry of
     * STYLEABLE_E5, three different positions for one value.
     */
    public static final int[] STYLEABLE_i = new int[]{
            16842960,
            16843161
    };

    public static final int[] STYLEABLE_j = new int[]{
            16843161,
            16843849,
            16843850,
            16843851
    };

    /**
     * Eight entries, indices 0 to 7. 2130968975 sits at index 3, after the three 8-digit ids that
     * sort ahead of it.
     */
    public static final int[] STYLEABLE_k = new int[]{
            16842964,
            16843919,
            16844096,
            2130968975,
            2130969004,
            2130969255,
            2130969256,
            2130969782
    };

    /**
     * Four entries that skip a value: 2130969777 at index 1 is followed by 2130969779 at index 2.
     * An entry's position cannot be computed from its value here.
     */
    public static final int[] STYLEABLE_t = new int[]{
            2130969776,
            2130969777,
            2130969779,
            2130969780
    };

    /**
     * Three consecutive ids, so index i holds 2130969251 + i for i from 0 to 2.
     */
    public static final int[] STYLEABLE_u = new int[]{
            2130969251,
            2130969252,
            2130969253
    };

    /**
     * Four entries: one 8-digit id at index 0, then three 10-digit ids.
     */
    public static final int[] STYLEABLE_y = new int[]{
            16843033,
            2130969764,
            2130969923,
            2130969924
    };

    /**
     * Four entries. After index 0, ids 2130969918 to 2130969920 are consecutive, so index i holds
     * 2130969917 + i for i from 1 to 3.
     */
    public static final int[] STYLEABLE_z = new int[]{
            16843074,
            2130969918,
            2130969919,
            2130969920
    };

    /**
     * Seven entries, all 8-digit ids, indices 0 to 6. 16842804 at index 0 is also index 0 of
     * STYLEABLE_B, STYLEABLE_u0, STYLEABLE_Q3, STYLEABLE_T7 and STYLEABLE_O7.
     */
    public static final int[] STYLEABLE_A = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * 22 entries, indices 0 to 21. Its last four ids, 2130969066, 2130969075, 2130969839 and
     * 2130969894, sit at indices 16, 17, 20 and 21 here and at indices 12 to 15 of STYLEABLE_k6.
     */
    public static final int[] STYLEABLE_B = new int[]{
            16842804,
            2130968643,
            2130968644,
            2130968645,
            2130968646,
            2130968647,
            2130968956,
            2130968957,
            2130968958,
            2130968959,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
            2130968980,
            2130969035,
            2130969066,
            2130969075,
            2130969179,
            2130969258,
            2130969839,
            2130969894
    };

    /**
     * 127 entries, the longest array in the class, so indices run 0 to 126. Even the largest
     * constant, ATTR_N7 = 66, falls well inside.
     */
    public static final int[] STYLEABLE_C = new int[]{
            16842839,
            16842926,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968592,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968612,
            2130968617,
            2130968621,
            2130968622,
            2130968623,
            2130968624,
            2130968642,
            2130968688,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968711,
            2130968717,
            2130968718,
            2130968746,
            2130968756,
            2130968812,
            2130968813,
            2130968814,
            2130968816,
            2130968817,
            2130968818,
            2130968819,
            2130968836,
            2130968838,
            2130968850,
            2130968892,
            2130968940,
            2130968941,
            2130968942,
            2130968946,
            2130968951,
            2130968968,
            2130968969,
            2130968972,
            2130968973,
            2130968974,
            2130969105,
            2130969124,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969406,
            2130969407,
            2130969408,
            2130969437,
            2130969439,
            2130969454,
            2130969456,
            2130969457,
            2130969458,
            2130969706,
            2130969709,
            2130969710,
            2130969711,
            2130969752,
            2130969753,
            2130969804,
            2130969862,
            2130969864,
            2130969865,
            2130969866,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969882,
            2130969883,
            2130969941,
            2130969942,
            2130969944,
            2130969945,
            2130969985,
            2130969999,
            2130970000,
            2130970001,
            2130970002,
            2130970003,
            2130970004,
            2130970005,
            2130970006,
            2130970007,
            2130970008
    };

    /**
     * Twelve entries, indices 0 to 11. Only its first entry, 2130968651, comes before 2130968661
     * at index 1.
     */
    public static final int[] STYLEABLE_D = new int[]{
            2130968651,
            2130968661,
            2130968662,
            2130968664,
            2130968665,
            2130968666,
            2130969107,
            2130969108,
            2130969324,
            2130969387,
            2130969983,
            2130969984
    };

    /**
     * Nine entries, indices 0 to 8. One 8-digit id leads, followed by eight 10-digit ids.
     */
    public static final int[] STYLEABLE_Q = new int[]{
            16843065,
            2130969093,
            2130969131,
            2130969336,
            2130969721,
            2130969723,
            2130969954,
            2130969957,
            2130969959
    };

    /**
     * Twelve entries. The id 2130969399 is index 9 here, index 16 of STYLEABLE_V and index 3 of
     * STYLEABLE_h2. The same id needs a different index in each array.
     */
    public static final int[] STYLEABLE_R = new int[]{
            2130968659,
            2130968975,
            2130969021,
            2130969022,
            2130969023,
            2130969024,
            2130969025,
            2130969096,
            2130969379,
            2130969399,
            2130969401,
            2130969402
    };

    /**
     * Two entries. Its first id, 16843072, is also index 1 of STYLEABLE_s0.
     */
    public static final int[] STYLEABLE_S = new int[]{
            16843072,
            2130969145
    };

    /**
     * 22 entries. Indices 13 to 19 hold exactly the seven ids of STYLEABLE_h2 in the same order,
     * so index k of STYLEABLE_h2 matches index k + 13 here. For example, 2130969405 is h2 index 6
     * and index 19 here.
     */
    public static final int[] STYLEABLE_V = new int[]{
            16843039,
            16843040,
            16843840,
            2130968659,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968681,
            2130968682,
            2130968683,
            2130969081,
            2130969281,
            2130969282,
            2130969283,
            2130969399,
            2130969401,
            2130969402,
            2130969405,
            2130969715,
            2130969718
    };

    /**
     * A single id, so only index 0 is valid.
     */
    public static final int[] STYLEABLE_r0 = new int[]{
            2130968625
    };

    /**
     * 13 entries. It has 2130968883, 2130968884, 2130968886, 2130968887 and 2130968889 but lacks
     * 2130968885 and 2130968888, which STYLEABLE_g5 includes. Shared ids land at different indices
     * in the two arrays.
     */
    public static final int[] STYLEABLE_s0 = new int[]{
            16843071,
            16843072,
            2130968722,
            2130968723,
            2130968724,
            2130968726,
            2130968727,
            2130968728,
            2130968883,
            2130968884,
            2130968886,
            2130968887,
            2130968889
    };

    /**
     * 42 entries, indices 0 to 41. The seven 8-digit ids fill indices 0 to 6, so the first
     * 10-digit id, 2130968749, is index 7.
     */
    public static final int[] STYLEABLE_u0 = new int[]{
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968749,
            2130968750,
            2130968754,
            2130968755,
            2130968757,
            2130968758,
            2130968759,
            2130968761,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
            2130968766,
            2130968767,
            2130968772,
            2130968773,
            2130968774,
            2130968776,
            2130968792,
            2130968793,
            2130968794,
            2130968795,
            2130968796,
            2130968797,
            2130968798,
            2130968993,
            2130969094,
            2130969111,
            2130969116,
            2130969472,
            2130969715,
            2130969718,
            2130969725,
            2130969884,
            2130969899
    };

    /**
     * Seven entries. It shares 2130969712 and 2130969744 with STYLEABLE_S2, at indices 4 and 6
     * here and 1 and 2 there.
     */
    public static final int[] STYLEABLE_j1 = new int[]{
            2130968748,
            2130968768,
            2130968769,
            2130968770,
            2130969712,
            2130969743,
            2130969744
    };

    public static final int[] STYLEABLE_r1 = new int[]{
            2130969132,
            2130969134,
            2130969135
    };

    public static final int[] STYLEABLE_s1 = new int[]{
            2130968788,
            2130968791
    };

    /**
     * Three entries. Its middle id, 2130969312, is also the only entry of STYLEABLE_M4.
     */
    public static final int[] STYLEABLE_v1 = new int[]{
            2130968789,
            2130969312,
            2130969713
    };

    /**
     * 23 entries, indices 0 to 22. Ids 2130969006 to 2130969013 are consecutive at indices 4 to
     * 11.
     */
    public static final int[] STYLEABLE_z1 = new int[]{
            2130968803,
            2130968804,
            2130968805,
            2130968890,
            2130969006,
            2130969007,
            2130969008,
            2130969009,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969020,
            2130969077,
            2130969327,
            2130969696,
            2130969698,
            2130969783,
            2130969925,
            2130969927,
            2130969928,
            2130969935,
            2130969940
    };

    public static final int[] STYLEABLE_A1 = new int[]{
            2130969189,
            2130969190
    };

    /**
     * Five entries: three 8-digit ids at indices 0 to 2, then two 10-digit ids.
     */
    public static final int[] STYLEABLE_B1 = new int[]{
            16843173,
            16843551,
            16844359,
            2130968626,
            2130969174
    };

    public static final int[] STYLEABLE_C1 = new int[]{
            16843015,
            2130968712,
            2130968720,
            2130968721
    };

    /**
     * 124 entries, indices 0 to 123. The first 13 entries match STYLEABLE_G1, which then inserts
     * 16843189 and 16843190. So the id 16843551 is index 13 here but index 15 there.
     */
    public static final int[] STYLEABLE_D1 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968630,
            2130968631,
            2130968670,
            2130968671,
            2130968672,
            2130968741,
            2130968872,
            2130968873,
            2130968955,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969084,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969249,
            2130969254,
            2130969369,
            2130969370,
            2130969414,
            2130969421,
            2130969430,
            2130969448,
            2130969449,
            2130969450,
            2130969962,
            2130969964,
            2130969966,
            2130969990
    };

    /**
     * 115 entries, indices 0 to 114. It shares long runs with STYLEABLE_D1 and STYLEABLE_G1 but
     * holds its own 8-digit ids, such as 16842965 to 16842969 at indices 1 to 5. Offsets between
     * these arrays are not constant.
     */
    public static final int[] STYLEABLE_E1 = new int[]{
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968670,
            2130968671,
            2130968672,
            2130968741,
            2130968780,
            2130968781,
            2130968782,
            2130968783,
            2130968784,
            2130968869,
            2130968872,
            2130968873,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969084,
            2130969183,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969249,
            2130969250,
            2130969254
    };

    public static final int[] STYLEABLE_F1 = new int[]{
            2130968875,
            2130969426
    };

    /**
     * 122 entries, indices 0 to 121. Unlike STYLEABLE_D1, it has no 2130969209 and no 2130969232.
     * Past each of those points, the index gap between the two arrays changes again.
     */
    public static final int[] STYLEABLE_G1 = new int[]{
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968630,
            2130968631,
            2130968670,
            2130968671,
            2130968672,
            2130968741,
            2130968868,
            2130968872,
            2130968873,
            2130968938,
            2130968955,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969060,
            2130969061,
            2130969062,
            2130969063,
            2130969064,
            2130969084,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969249,
            2130969254,
            2130969369,
            2130969370,
            2130969414,
            2130969421,
            2130969430,
            2130969450,
            2130969964,
            2130969966
    };

    public static final int[] STYLEABLE_H1 = new int[]{
            2130969173,
            2130969781
    };

    /**
     * Seven entries. 16842931 is at index 0, as in STYLEABLE_b, followed by six 10-digit ids.
     */
    public static final int[] STYLEABLE_I1 = new int[]{
            16842931,
            2130969186,
            2130969187,
            2130969188,
            2130969237,
            2130969247,
            2130969248
    };

    /**
     * Eleven entries. 2130968915 to 2130968920 are consecutive at indices 1 to 6, then 2130968921
     * is absent, so index 7 holds 2130968922.
     */
    public static final int[] STYLEABLE_J1 = new int[]{
            2130968640,
            2130968915,
            2130968916,
            2130968917,
            2130968918,
            2130968919,
            2130968920,
            2130968922,
            2130968923,
            2130968924,
            2130969333
    };

    public static final int[] STYLEABLE_K1 = new int[]{
            2130968638,
            2130968639,
            2130968667,
            2130968811,
            2130968960,
            2130969080,
            2130969751,
            2130969906
    };

    /**
     * A single entry, 2130968975, the id that also appears at several other indices across the
     * class.
     */
    public static final int[] STYLEABLE_L1 = new int[]{
            2130968975
    };

    public static final int[] STYLEABLE_M1 = new int[]{
            2130968802,
            2130968975,
            2130969014,
            2130969094,
            2130969725,
            2130969738
    };

    /**
     * Two consecutive ids. STYLEABLE_R1 holds only the first of them, 2130968673.
     */
    public static final int[] STYLEABLE_N1 = new int[]{
            2130968673,
            2130968674
    };

    /**
     * 17 entries, indices 0 to 16. 16842766 at index 0 is also index 0 of STYLEABLE_b4,
     * STYLEABLE_q5 and STYLEABLE_A6, but index 1 of STYLEABLE_c4.
     */
    public static final int[] STYLEABLE_Q1 = new int[]{
            16842766,
            2130968659,
            2130968660,
            2130968687,
            2130968975,
            2130968993,
            2130969026,
            2130969027,
            2130969094,
            2130969109,
            2130969326,
            2130969444,
            2130969472,
            2130969715,
            2130969718,
            2130969725,
            2130969976
    };

    public static final int[] STYLEABLE_R1 = new int[]{
            2130968673
    };

    public static final int[] STYLEABLE_T1 = new int[]{
            2130969162,
            2130969259
    };

    /**
     * Seven consecutive ids, so index i holds 2130969067 + i for i from 0 to 6.
     */
    public static final int[] STYLEABLE_W1 = new int[]{
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969073
    };

    /**
     * Ten entries: five 8-digit ids at indices 0 to 4, then five 10-digit ids at indices 5 to 9.
     */
    public static final int[] STYLEABLE_X1 = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969065,
            2130969074,
            2130969075,
            2130969076,
            2130969971
    };

    public static final int[] STYLEABLE_Y1 = new int[]{
            16843017,
            16843264,
            2130969078
    };

    /**
     * Three entries. STYLEABLE_d2 is the same list without the middle id, so 16842961 is index 2
     * here and index 1 there.
     */
    public static final int[] STYLEABLE_c2 = new int[]{
            16842755,
            16842960,
            16842961
    };

    public static final int[] STYLEABLE_d2 = new int[]{
            16842755,
            16842961
    };

    /**
     * Twelve entries, all 8-digit ids, indices 0 to 11.
     */
    public static final int[] STYLEABLE_e2 = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] STYLEABLE_f2 = new int[]{
            16843173,
            16844052
    };

    /**
     * 14 entries. Ids 2130969125 to 2130969128 are consecutive at indices 5 to 8.
     */
    public static final int[] STYLEABLE_g2 = new int[]{
            2130968628,
            2130968684,
            2130968705,
            2130968891,
            2130968912,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969397,
            2130969474,
            2130969475,
            2130969477,
            2130969992
    };

    public static final int[] STYLEABLE_h2 = new int[]{
            2130969281,
            2130969282,
            2130969283,
            2130969399,
            2130969401,
            2130969402,
            2130969405
    };

    /**
     * 19 entries. Indices 1 to 11 hold the same ids as indices 0 to 10 of STYLEABLE_U7, one place
     * further along because 16843551 leads here.
     */
    public static final int[] STYLEABLE_i2 = new int[]{
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968914,
            2130969079,
            2130969369,
            2130969371,
            2130969962,
            2130969964,
            2130969966
    };

    /**
     * 21 entries, indices 0 to 20. STYLEABLE_l2 matches it at indices 0 to 15 but then starts its
     * tail at 2130969993. So 2130969994 is index 16 here and index 17 there.
     */
    public static final int[] STYLEABLE_j2 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968914,
            2130969079,
            2130969369,
            2130969371,
            2130969964,
            2130969966,
            2130969994,
            2130969995,
            2130969996,
            2130969997,
            2130969998
    };

    /**
     * Twelve entries. Ids 2130969416 to 2130969419 are consecutive at indices 6 to 9.
     */
    public static final int[] STYLEABLE_k2 = new int[]{
            2130968914,
            2130968955,
            2130969079,
            2130969171,
            2130969371,
            2130969414,
            2130969416,
            2130969417,
            2130969418,
            2130969419,
            2130969745,
            2130969964
    };

    /**
     * 21 entries. Its tail 2130969993 to 2130969997 at indices 16 to 20 runs one id lower than the
     * matching tail of STYLEABLE_j2.
     */
    public static final int[] STYLEABLE_l2 = new int[]{
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968914,
            2130969079,
            2130969369,
            2130969371,
            2130969964,
            2130969966,
            2130969993,
            2130969994,
            2130969995,
            2130969996,
            2130969997
    };

    /**
     * 13 entries, all 10-digit ids, indices 0 to 12.
     */
    public static final int[] STYLEABLE_m2 = new int[]{
            2130969079,
            2130969371,
            2130969372,
            2130969373,
            2130969389,
            2130969391,
            2130969392,
            2130969968,
            2130969969,
            2130969970,
            2130969987,
            2130969988,
            2130969989
    };

    /**
     * 76 entries, indices 0 to 75. Every constant in the class, the largest being 66, is a valid
     * index here.
     */
    public static final int[] STYLEABLE_n2 = new int[]{
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968670,
            2130968671,
            2130968672,
            2130968741,
            2130968872,
            2130968873,
            2130969084,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969249,
            2130969254,
            2130969325,
            2130969329,
            2130969335,
            2130969339
    };

    /**
     * Nine entries. 16842948 is index 1 here but index 0 in STYLEABLE_Z7.
     */
    public static final int[] STYLEABLE_o2 = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968944,
            2130968949,
            2130969330,
            2130969724
    };

    public static final int[] STYLEABLE_p2 = new int[]{
            16842931,
            16842996,
            16842997,
            16843137
    };

    public static final int[] STYLEABLE_q2 = new int[]{
            2130969129,
            2130969133
    };

    public static final int[] STYLEABLE_r2 = new int[]{
            16843436,
            16843437
    };

    /**
     * Four consecutive ids, so index i holds 2130968652 + i.
     */
    public static final int[] STYLEABLE_s2 = new int[]{
            2130968652,
            2130968653,
            2130968654,
            2130968655
    };

    /**
     * Six consecutive ids, so index i holds 2130969284 + i for i from 0 to 5.
     */
    public static final int[] STYLEABLE_t2 = new int[]{
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969288,
            2130969289
    };

    public static final int[] STYLEABLE_u2 = new int[]{
            16843296,
            2130969740,
            2130969741
    };

    /**
     * 21 entries. Indices 1 to 4 hold the same four ids as indices 0 to 3 of STYLEABLE_f3. Indices
     * 6 and 7 hold the ids found at indices 1 and 2 of STYLEABLE_Y7.
     */
    public static final int[] STYLEABLE_y2 = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968659,
            2130968660,
            2130968900,
            2130968975,
            2130969110,
            2130969112,
            2130969113,
            2130969115,
            2130969117,
            2130969118,
            2130969472,
            2130969715,
            2130969718,
            2130969784,
            2130969785
    };

    public static final int[] STYLEABLE_S2 = new int[]{
            2130968747,
            2130969712,
            2130969744
    };

    /**
     * Ten entries. Its last three ids, 2130970009 to 2130970011, are consecutive at indices 7 to
     * 9.
     */
    public static final int[] STYLEABLE_W2 = new int[]{
            16843277,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
            2130969385,
            2130969455,
            2130970009,
            2130970010,
            2130970011
    };

    public static final int[] STYLEABLE_f3 = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130969143,
            2130969155,
            2130969156,
            2130969163,
            2130969164,
            2130969168
    };

    /**
     * 13 entries. 2130969715 and 2130969718 sit at indices 8 and 9, between other ids, so their
     * positions differ from their positions in STYLEABLE_J3.
     */
    public static final int[] STYLEABLE_q3 = new int[]{
            16843237,
            2130968725,
            2130968749,
            2130968751,
            2130968752,
            2130968753,
            2130968754,
            2130969472,
            2130969715,
            2130969718,
            2130969778,
            2130969784,
            2130969785
    };

    /**
     * Three entries. STYLEABLE_G3 drops the middle one, so 2130969977 is index 2 here, index 1 in
     * G3 and index 0 in STYLEABLE_H5.
     */
    public static final int[] STYLEABLE_B3 = new int[]{
            2130968720,
            2130968740,
            2130969977
    };

    public static final int[] STYLEABLE_F3 = new int[]{
            2130968945,
            2130968947,
            2130968948,
            2130968950,
            2130969180
    };

    public static final int[] STYLEABLE_G3 = new int[]{
            2130968720,
            2130969977
    };

    /**
     * Two entries. The pair 2130969715 and 2130969718 recurs in many arrays, for example at
     * indices 20 and 21 of STYLEABLE_V.
     */
    public static final int[] STYLEABLE_J3 = new int[]{
            2130969715,
            2130969718
    };

    /**
     * Three entries. STYLEABLE_Q3 differs only at index 0, so indices 1 and 2 read the same ids in
     * both arrays.
     */
    public static final int[] STYLEABLE_M3 = new int[]{
            16843958,
            16844159,
            2130969258
    };

    public static final int[] STYLEABLE_Q3 = new int[]{
            16842804,
            16844159,
            2130969258
    };

    public static final int[] STYLEABLE_U3 = new int[]{
            2130968790,
            2130969172
    };

    public static final int[] STYLEABLE_V3 = new int[]{
            2130969277,
            2130969279,
            2130969379,
            2130969793,
            2130969926
    };

    /**
     * Six entries. 16842766 and 16842960 are indices 0 and 1 here but indices 1 and 2 in
     * STYLEABLE_c4.
     */
    public static final int[] STYLEABLE_b4 = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    /**
     * 23 entries, indices 0 to 22. 16843233 to 16843237 are consecutive at indices 7 to 11.
     */
    public static final int[] STYLEABLE_c4 = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968593,
            2130968613,
            2130968615,
            2130968627,
            2130968876,
            2130969117,
            2130969118,
            2130969388,
            2130969722,
            2130969947
    };

    public static final int[] STYLEABLE_d4 = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969443,
            2130969786
    };

    /**
     * Six consecutive ids, so index i holds 2130969340 + i for i from 0 to 5.
     */
    public static final int[] STYLEABLE_e4 = new int[]{
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345
    };

    public static final int[] STYLEABLE_f4 = new int[]{
            2130968630,
            2130968631,
            2130968955,
            2130969368,
            2130969370,
            2130969414,
            2130969448,
            2130969449,
            2130969450,
            2130969964
    };

    public static final int[] STYLEABLE_g4 = new int[]{
            2130969390,
            2130969393
    };

    public static final int[] STYLEABLE_h4 = new int[]{
            2130968635,
            2130968913,
            2130969183,
            2130969346,
            2130969369,
            2130969726
    };

    public static final int[] STYLEABLE_i4 = new int[]{
            2130968931,
            2130969184
    };

    /**
     * Three consecutive ids, so index i holds 2130969836 + i.
     */
    public static final int[] STYLEABLE_j4 = new int[]{
            2130969836,
            2130969837,
            2130969838
    };

    public static final int[] STYLEABLE_k4 = new int[]{
            16843093,
            16843097,
            16843173,
            2130969280,
            2130969715
    };

    /**
     * 14 entries, indices 0 to 13. 2130969166, 2130969167 and 2130969168 are consecutive at
     * indices 9 to 11.
     */
    public static final int[] STYLEABLE_q4 = new int[]{
            2130968659,
            2130968975,
            2130969141,
            2130969142,
            2130969147,
            2130969148,
            2130969152,
            2130969153,
            2130969154,
            2130969166,
            2130969167,
            2130969168,
            2130969178,
            2130969331
    };

    public static final int[] STYLEABLE_F4 = new int[]{
            2130969087,
            2130969150,
            2130969332,
            2130969399,
            2130969405
    };

    /**
     * 35 entries, indices 0 to 34. Constants up to 34 fit here; ATTR_j7 = 34 reads the last entry,
     * and a value of 35 would throw.
     */
    public static final int[] STYLEABLE_G4 = new int[]{
            16842931,
            16842964,
            16842973,
            16843039,
            2130968690,
            2130968947,
            2130968948,
            2130968966,
            2130968975,
            2130969087,
            2130969142,
            2130969144,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969154,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969160,
            2130969161,
            2130969165,
            2130969168,
            2130969169,
            2130969331,
            2130969715,
            2130969718,
            2130969787,
            2130969788,
            2130969789,
            2130969790,
            2130969948
    };

    public static final int[] STYLEABLE_H4 = new int[]{
            2130968787,
            2130969834
    };

    /**
     * 19 entries. 2130969759 to 2130969763 are consecutive at indices 11 to 15.
     */
    public static final int[] STYLEABLE_I4 = new int[]{
            2130968641,
            2130968952,
            2130968953,
            2130968954,
            2130969257,
            2130969321,
            2130969328,
            2130969374,
            2130969383,
            2130969395,
            2130969473,
            2130969759,
            2130969760,
            2130969761,
            2130969762,
            2130969763,
            2130969949,
            2130969950,
            2130969951
    };

    public static final int[] STYLEABLE_J4 = new int[]{
            16843126,
            16843465,
            2130969396
    };

    public static final int[] STYLEABLE_K4 = new int[]{
            2130969775
    };

    public static final int[] STYLEABLE_L4 = new int[]{
            16842972,
            16843551,
            2130969225,
            2130969369,
            2130969990
    };

    public static final int[] STYLEABLE_M4 = new int[]{
            2130969312
    };

    public static final int[] STYLEABLE_O4 = new int[]{
            2130969337,
            2130969981
    };

    public static final int[] STYLEABLE_P4 = new int[]{
            2130969398,
            2130969404
    };

    /**
     * Twelve entries. 2130969028 to 2130969032 are consecutive at indices 3 to 7.
     */
    public static final int[] STYLEABLE_Q4 = new int[]{
            16842948,
            16842987,
            16842993,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969185,
            2130969471,
            2130969750,
            2130969765
    };

    public static final int[] STYLEABLE_R4 = new int[]{
            2130969137
    };

    public static final int[] STYLEABLE_S4 = new int[]{
            2130968680
    };

    /**
     * 17 entries, indices 0 to 16, with four 8-digit ids first.
     */
    public static final int[] STYLEABLE_U4 = new int[]{
            16842970,
            16843039,
            16843296,
            16843364,
            2130968792,
            2130968867,
            2130968933,
            2130969082,
            2130969119,
            2130969182,
            2130969451,
            2130969452,
            2130969704,
            2130969705,
            2130969791,
            2130969800,
            2130969991
    };

    /**
     * Ten entries that skip 2130968900: indices 0 to 4 hold 2130968895 + i, but index 5 holds
     * 2130968901, so from there index i holds 2130968896 + i.
     */
    public static final int[] STYLEABLE_V4 = new int[]{
            2130968895,
            2130968896,
            2130968897,
            2130968898,
            2130968899,
            2130968901,
            2130968902,
            2130968903,
            2130968904,
            2130968905
    };

    /**
     * Eleven entries. Indices 0 to 6 are the consecutive ids 2130968883 to 2130968889. The last
     * four match the last four of STYLEABLE_y2.
     */
    public static final int[] STYLEABLE_g5 = new int[]{
            2130968883,
            2130968884,
            2130968885,
            2130968886,
            2130968887,
            2130968888,
            2130968889,
            2130969715,
            2130969718,
            2130969784,
            2130969785
    };

    /**
     * 22 entries, indices 0 to 21. 2130969907 to 2130969911 are consecutive at indices 9 to 13.
     */
    public static final int[] STYLEABLE_q5 = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969085,
            2130969086,
            2130969176,
            2130969177,
            2130969907,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969915,
            2130969916,
            2130969917,
            2130969921,
            2130969954,
            2130969955,
            2130969956,
            2130969958
    };

    /**
     * Three consecutive ids, so index i holds 2130969747 + i.
     */
    public static final int[] STYLEABLE_r5 = new int[]{
            2130969747,
            2130969748,
            2130969749
    };

    public static final int[] STYLEABLE_s5 = new int[]{
            16843039,
            2130968614,
            2130968632,
            2130968656,
            2130968659,
            2130968660,
            2130968975,
            2130969322
    };

    /**
     * Five entries. Its last id, 2130969438, is index 22 of STYLEABLE_a.
     */
    public static final int[] STYLEABLE_B5 = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969438
    };

    public static final int[] STYLEABLE_C5 = new int[]{
            16842960,
            2130968874
    };

    /**
     * Same six ids in the same order as STYLEABLE_h, but a separate array object.
     */
    public static final int[] STYLEABLE_D5 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * A single entry, 16843161, the id also held by STYLEABLE_i and STYLEABLE_j.
     */
    public static final int[] STYLEABLE_E5 = new int[]{
            16843161
    };

    public static final int[] STYLEABLE_F5 = new int[]{
            2130968934
    };

    /**
     * 14 entries: three 8-digit ids at indices 0 to 2, then eleven 10-digit ids.
     */
    public static final int[] STYLEABLE_G5 = new int[]{
            16843044,
            16843045,
            16843074,
            2130969727,
            2130969758,
            2130969802,
            2130969803,
            2130969805,
            2130969912,
            2130969913,
            2130969914,
            2130969953,
            2130969960,
            2130969961
    };

    public static final int[] STYLEABLE_H5 = new int[]{
            2130969977
    };

    /**
     * Three entries. 16842994 is index 1 here and index 0 of STYLEABLE_g and STYLEABLE_a8's index
     * 1.
     */
    public static final int[] STYLEABLE_I5 = new int[]{
            16842754,
            16842994,
            16843087
    };

    /**
     * 26 entries. Indices 0 to 21 hold 2130969806 + i. The run then breaks: index 22 holds
     * 2130969829, not 2130969828, and index 23 holds 2130969831.
     */
    public static final int[] STYLEABLE_J5 = new int[]{
            2130969806,
            2130969807,
            2130969808,
            2130969809,
            2130969810,
            2130969811,
            2130969812,
            2130969813,
            2130969814,
            2130969815,
            2130969816,
            2130969817,
            2130969818,
            2130969819,
            2130969820,
            2130969821,
            2130969822,
            2130969823,
            2130969824,
            2130969825,
            2130969826,
            2130969827,
            2130969829,
            2130969831,
            2130969832,
            2130969833
    };

    /**
     * 16 entries, indices 0 to 15. Its last four ids match indices 16, 17, 20 and 21 of
     * STYLEABLE_B.
     */
    public static final int[] STYLEABLE_k6 = new int[]{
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
            2130969066,
            2130969075,
            2130969839,
            2130969894
    };

    public static final int[] STYLEABLE_y6 = new int[]{
            2130969889
    };

    /**
     * 67 entries, indices 0 to 66. ATTR_N7 = 66, the largest constant, reads exactly the last
     * entry here; one more would throw.
     */
    public static final int[] STYLEABLE_A6 = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968694,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968910,
            2130968911,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969005,
            2130969089,
            2130969090,
            2130969091,
            2130969092,
            2130969100,
            2130969101,
            2130969103,
            2130969104,
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969423,
            2130969424,
            2130969425,
            2130969440,
            2130969441,
            2130969442,
            2130969715,
            2130969718,
            2130969769,
            2130969771,
            2130969772,
            2130969773,
            2130969774,
            2130969797,
            2130969798,
            2130969799
    };

    /**
     * Three entries. 16842804 at index 0 is the same id that leads STYLEABLE_A and STYLEABLE_T7.
     */
    public static final int[] STYLEABLE_O7 = new int[]{
            16842804,
            2130968991,
            2130968992
    };

    /**
     * 30 entries, indices 0 to 29. Ids 2130968877 to 2130968882 sit at indices 5 to 10 here but at
     * indices 3 to 8 of STYLEABLE_a.
     */
    public static final int[] STYLEABLE_S7 = new int[]{
            16842927,
            16843072,
            2130968713,
            2130968800,
            2130968801,
            2130968877,
            2130968878,
            2130968879,
            2130968880,
            2130968881,
            2130968882,
            2130969276,
            2130969278,
            2130969323,
            2130969331,
            2130969377,
            2130969378,
            2130969438,
            2130969792,
            2130969794,
            2130969795,
            2130969925,
            2130969929,
            2130969930,
            2130969931,
            2130969932,
            2130969933,
            2130969934,
            2130969936,
            2130969937
    };

    public static final int[] STYLEABLE_T7 = new int[]{
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968659
    };

    /**
     * Twelve entries. Indices 0 to 10 hold the ids at indices 1 to 11 of STYLEABLE_i2, while index
     * 11 holds 2130969962 where i2 continues with 2130968914.
     */
    public static final int[] STYLEABLE_U7 = new int[]{
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969962
    };

    /**
     * Eleven entries, one 8-digit id first. 2130969963 and 2130969965 close the list at indices 9
     * and 10.
     */
    public static final int[] STYLEABLE_V7 = new int[]{
            16842960,
            2130968648,
            2130968870,
            2130968871,
            2130968970,
            2130969184,
            2130969366,
            2130969414,
            2130969766,
            2130969963,
            2130969965
    };

    /**
     * Five entries. After index 0, ids 2130969464 to 2130969467 are consecutive, so index i holds
     * 2130969463 + i for i from 1 to 4.
     */
    public static final int[] STYLEABLE_W7 = new int[]{
            2130968874,
            2130969464,
            2130969465,
            2130969466,
            2130969467
    };

    /**
     * Five entries: two 8-digit ids, then three 10-digit ids at indices 2 to 4.
     */
    public static final int[] STYLEABLE_X7 = new int[]{
            16842752,
            16842970,
            2130969400,
            2130969403,
            2130969904
    };

    /**
     * Three entries, the same ids that sit at indices 0, 6 and 7 of STYLEABLE_y2.
     */
    public static final int[] STYLEABLE_Y7 = new int[]{
            16842964,
            2130968659,
            2130968660
    };

    /**
     * A single entry, 16842948, also index 0 of STYLEABLE_D1, STYLEABLE_E1, STYLEABLE_G1,
     * STYLEABLE_n2 and STYLEABLE_Q4.
     */
    public static final int[] STYLEABLE_Z7 = new int[]{
            16842948
    };

    /**
     * Three entries. 16842994 and 16842995 follow 16842960, so only indices 0 to 2 are valid.
     */
    public static final int[] STYLEABLE_a8 = new int[]{
            16842960,
            16842994,
            16842995
    };
}
