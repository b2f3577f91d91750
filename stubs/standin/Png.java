/*
 * Builds a one-colour PNG: each row is a zero filter byte followed by RGB triples, the rows are
 * zlib-compressed with Deflater, and then the signature, IHDR, IDAT and IEND chunks are written,
 * each with a big-endian length and a CRC32 over its type and data.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Part of the stand-in for the content servers: the solid-colour PNG it answers for images. */
final class Png {
    private Png() {
    }

    /** A w x h picture in one colour (0xRRGGBB), encoded as PNG. */
    static byte[] solid(int w, int h, int rgb) {
        byte[] row = new byte[1 + 3 * w];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        byte[] raw = new byte[row.length * h];
        for (int y = 0; y < h; y++) System.arraycopy(row, 0, raw, y * row.length, row.length);
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf));
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = new byte[13];
        int32(header, 0, w);
        int32(header, 4, h);
        header[8] = 8; // bit depth
        header[9] = 2; // truecolour
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** A colour of its own for each name, bright enough to be seen. */
    static int colour(String name) {
        return PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)];
    }

    private static final int[] PALETTE = {
            0xE57373, 0xF06292, 0xBA68C8, 0x9575CD, 0x7986CB, 0x64B5F6,
            0x4FC3F7, 0x4DD0E1, 0x4DB6AC, 0x81C784, 0xAED581, 0xFFD54F,
            0xFFB74D, 0xFF8A65, 0xA1887F, 0x90A4AE};

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        int32(len, 0, data.length);
        out.write(len, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        int32(c, 0, (int) crc.getValue());
        out.write(c, 0, 4);
    }

    private static void int32(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
