/*
 * Static helpers for packing image settings. extractByte and withByte read and write single bytes
 * of a long at the SHIFT_ offsets. kindFromFlags, modeFromFlags and buildFlags convert between an
 * int flag word and a kind code plus a justification code. The kind sits in the low bits and the
 * justification in bits 0x10000 to 0x80000, so the two never overlap.
 */
package fr.pcsoft.wdjava.ui.image;

public class ImageFlags {

    public static final long getVersion() {
        return 1100820250625l;
    }

    public static String identity(String s) {
        return s;
    }

    /**
     * Extracts the byte found at the given bit shift.
     */
    public static byte extractByte(long value, int index) {
        // The byte cast keeps the low 8 bits as a signed value, so a byte above 0x7F comes back
        // negative. For example, extractByte(0x12345678L, 8) gives 0x56.
        return (byte) ((value >> index) & 0xFFL);
    }

    /**
     * Replaces the byte found at the given bit shift.
     */
    public static final long withByte(long value, int index, byte newByte) {
        // The first term clears the old 8 bits at index. Masking newByte with 0xFF stops a
        // negative byte from sign-extending into the higher bits.
        return (value & (~(0xFFL << index))) | (((long) (newByte & 0xFF)) << index);
    }

    /**
     * The tests run from 10 downward, so the widest matching pattern wins. For example, flags 6
     * fails the 7 test (6 & 7 = 6), then matches 6 and gives 72. Each kind that buildFlags lists
     * reads back unchanged here, and its default value 1 reads back as 78.
     */
    public static int kindFromFlags(int flags) {
        if ((flags & 10) == 10) {
            return 10;
        }
        if ((flags & 9) == 9) {
            return 9;
        }
        if ((flags & 8) == 8) {
            return 8;
        }
        if ((flags & 7) == 7) {
            return 7;
        }
        if ((flags & 6) == 6) {
            return 72;
        }
        if ((flags & 5) == 5) {
            return 5;
        }
        if ((flags & 4) == 4) {
            return 77;
        }
        if ((flags & 3) == 3) {
            return 69;
        }
        if ((flags & 2) == 2) {
            return 67;
        }
        return 78;
    }

    /**
     * ScalingBitmapDrawable reads the byte at offset 24 as its scale mode and the byte at offset
     * 16 as its justification code.
     */
    public static final int SHIFT_0 = 0;
    public static final int SHIFT_8 = 8;
    public static final int SHIFT_16 = 16;
    public static final int SHIFT_24 = 24;
    public static final int SHIFT_32 = 32;
    public static final int SHIFT_40 = 40;

    /**
     * Returns the justification code (0..8, row * 3 + column) held in the flags.
     */
    public static int modeFromFlags(int flags) {
        final int row;
        if ((flags & 0x10000) == 0x10000) {
            row = 1;
        } else if ((flags & 0x20000) == 0x20000) {
            row = 2;
        } else {
            row = 0;
        }

        // The column comes from 0x40000 (1) or 0x80000 (2). For example, 0x90000 sets 0x10000 and
        // 0x80000, giving row 1 and column 2, which returns 5.
        if ((flags & 0x40000) == 0x40000) {
            switch (row) {
                case 0:
                    return 1;
                case 2:
                    return 7;
                default:
                    return 4;
            }
        } else if ((flags & 0x80000) == 0x80000) {
            switch (row) {
                case 0:
                    return 2;
                case 2:
                    return 8;
                default:
                    return 5;
            }
        } else {
            switch (row) {
                case 0:
                    return 0;
                case 2:
                    return 6;
                default:
                    return 3;
            }
        }
    }

    /**
     * This is the inverse of kindFromFlags and modeFromFlags. Mode 4 becomes 0x50000, the row bit
     * 0x10000 plus the column bit 0x40000. Modes outside 1..8 add no justification bits.
     */
    public static int buildFlags(int kind, int mode) {
        final int flags;
        switch (kind) {
            case 5:
                flags = 5;
                break;
            case 67:
                flags = 2;
                break;
            case 69:
                flags = 3;
                break;
            case 72:
                flags = 6;
                break;
            case 77:
                flags = 4;
                break;
            case 7:
                flags = 7;
                break;
            case 8:
                flags = 8;
                break;
            case 9:
                flags = 9;
                break;
            case 10:
                flags = 10;
                break;
            default:
                flags = 1;
        }
        final int fit;
        switch (mode) {
            case 1:
                fit = 0x40000;
                break;
            case 2:
                fit = 0x80000;
                break;
            case 3:
                fit = 0x10000;
                break;
            case 4:
                fit = 0x50000;
                break;
            case 5:
                fit = 0x90000;
                break;
            case 6:
                fit = 0x20000;
                break;
            case 7:
                fit = 0x60000;
                break;
            case 8:
                fit = 0xA0000;
                break;
            default:
                fit = 0;
        }
        return flags | fit;
    }

}
