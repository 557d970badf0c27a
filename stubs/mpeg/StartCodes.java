// Stand-in for the MPEG stream reader's start code peek (big-endian int at a position).
package mpeg;

public final class StartCodes {
    public static int find(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
