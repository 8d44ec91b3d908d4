// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The movie parameters of an .svga file (view box, fps, frame count); sprites and images are not
 * decoded, since the stand-in does not render. Reads 2.x files (zlib-compressed protobuf) and 1.x
 * files (zip with movie.binary or movie.spec).
 */
public class SVGAVideoEntity {
    float width;
    float height;
    int fps;
    int frames;

    static SVGAVideoEntity parse(byte[] data) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                if (e.getName().endsWith("movie.binary")) {
                    entity.readMovie(readAll(zip));
                    break;
                } else if (e.getName().endsWith("movie.spec")) {
                    entity.readSpec(new String(readAll(zip), "UTF-8"));
                    break;
                }
            }
        } else {
            entity.readMovie(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
        }
        if (entity.fps <= 0 || entity.frames <= 0) {
            throw new IOException("not an SVGA movie");
        }
        return entity;
    }

    private void readSpec(String json) throws IOException {
        try {
            JSONObject movie = new JSONObject(json).getJSONObject("movie");
            JSONObject box = movie.optJSONObject("viewBox");
            if (box != null) {
                width = (float) box.optDouble("width", 0);
                height = (float) box.optDouble("height", 0);
            }
            fps = movie.optInt("fps");
            frames = movie.optInt("frames");
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** MovieEntity: field 2 = MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames}. */
    private void readMovie(byte[] b) throws IOException {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long key = varint(b, pos);
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int end = (int) varint(b, pos) + pos[0];
                while (pos[0] < end) {
                    long k = varint(b, pos);
                    int field = (int) (k >>> 3);
                    if ((k & 7) == 5 && (field == 1 || field == 2)) {
                        float v = Float.intBitsToFloat((b[pos[0]] & 0xff) | (b[pos[0] + 1] & 0xff) << 8
                                | (b[pos[0] + 2] & 0xff) << 16 | (b[pos[0] + 3] & 0xff) << 24);
                        pos[0] += 4;
                        if (field == 1) width = v; else height = v;
                    } else if ((k & 7) == 0 && (field == 3 || field == 4)) {
                        int v = (int) varint(b, pos);
                        if (field == 3) fps = v; else frames = v;
                    } else {
                        skip(b, pos, (int) (k & 7));
                    }
                }
                return;
            }
            skip(b, pos, (int) (key & 7));
        }
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                throw new IOException("truncated");
            }
            byte x = b[pos[0]++];
            value |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("bad varint");
    }

    private static void skip(byte[] b, int[] pos, int wireType) throws IOException {
        switch (wireType) {
            case 0: varint(b, pos); break;
            case 1: pos[0] += 8; break;
            case 2: {
                int length = (int) varint(b, pos);
                pos[0] += length;
                break;
            }
            case 5: pos[0] += 4; break;
            default: throw new IOException("bad wire type");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
