// Stand-in for the MPEG program stream reader's SCR parsing of a pack header.
package scr;

import mediautil.ByteScanner;

public final class ScrUtil {
    /** Reads the 33-bit SCR after a pack start code without moving; unset if short or markers are wrong. */
    public static long readScr(ByteScanner scanner) {
        if (scanner.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = scanner.data;
        int p = scanner.position;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 0x04) != 0x04 || (d[p + 4] & 0x04) != 0x04
                || (d[p + 5] & 0x01) != 0x01 || (d[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((d[p] & 0x38L) >> 3) << 30 | (d[p] & 0x03L) << 28 | (d[p + 1] & 0xFFL) << 20
                | ((d[p + 2] & 0xF8L) >> 3) << 15 | (d[p + 2] & 0x03L) << 13
                | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
