/*
 * Static helpers with no shared state except the rand field. They cover number parsing that falls
 * back to zero, and packing 0–255 colour channels into int colours and back. They also cover
 * GZIP-compressed object save and load, reading files line by line, and small math for easing,
 * clamping, distances and angles. Angles are in degrees, with 0 along +x and 90 along +y. dir()
 * produces angles in this convention and vecdir/vecX/vecY consume them. A few overloads delegate
 * to each other; otherwise the methods are independent.
 */
package utils;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

import utils.vec.Vec2;
import utils.vec.Vec2f;
import utils.vec.Vec3;
import utils.vec.Vec4;

public final class F {

    /**
     * Shared unseeded generator, so its sequence differs between runs unless a caller reseeds it.
     */
    public static final Rand rand = new Rand();
    
    //automaticly returns 0 if there is exception
    public static float parseFloat(String f) {
        try {
            return Float.parseFloat(f);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /**
     * Any failure yields 0, including null or text such as "1.5", so a real 0 and bad input look
     * the same.
     */
    public static int parseInt(String i) {
        try {
            return Integer.parseInt(i);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDouble(String i) {
        try {
            return Double.parseDouble(i);
        } catch (Exception e) {
            return 0.0d;
        }
    }

    /**
     * Prints each argument on its own line; with no arguments nothing is printed.
     */
    public static void log(Object... obj) {
        for (Object ob : obj) {
            System.out.println(ob);
        }
    }

    public static int tohex(Vec3 col) {
        return tohex(col.x, col.y, col.z);
    }

    public static int tohex(Vec4 col) {
        return tohex(col.x, col.y, col.z, col.w);
    }
    
    // convert 0-255 rgb value to integer color
    public static int tohex(int r, int g, int b) {
        // Channels are not masked, so inputs must already be 0–255. For example, (255, 128, 0)
        // gives 0xFF8000, while b = 256 would spill into green.
        return (r << 16) | (g << 8) | b;
    }
    
    // convert 0-255 argb value to integer color
    public static int tohex(int r, int g, int b, int a) {
        // Alpha fills the top byte, so any alpha of 128 or more gives a negative int.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
    
    public static Vec3 torgb(int color) {
        // Each channel is masked before shifting, so alpha is dropped and every result is 0–255;
        // 0xFF8000 gives (255, 128, 0).
        int r = (color & 0x00FF0000) >> 16;
        int g = (color & 0X0000FF00) >> 8;
        int b = (color & 0X000000FF);
        return new Vec3(r, g, b);
    }
    
    public static Vec4 torgba(int color) {
        int r = (color & 0x00FF0000) >> 16;
        int g = (color & 0X0000FF00) >> 8;
        int b = (color & 0X000000FF);
        // The unsigned shift keeps alpha in 0–255; a signed shift would turn alpha 0xFF into -1.
        int a = (color & 0XFF000000) >>> 24;
        return new Vec4(r, g, b, a);
    }
    
    public static void printRGB(int color) {
        int r = (color & 0x00FF0000) >> 16;
        int g = (color & 0X0000FF00) >> 8;
        int b = (color & 0X000000FF);
        System.out.println(r + ", " + g + ", " + b);
    }
    
    public static void printARGB(int color) {
        int a = (color & 0XFF000000) >>> 24;
        int r = (color & 0x00FF0000) >> 16;
        int g = (color & 0X0000FF00) >> 8;
        int b = (color & 0X000000FF);
        System.out.println(a + ", " + r + ", " + g + ", " + b);
    }
    
    /**
     * Writes Java serialization inside GZIP, the format readObject reads back. The object graph
     * must be Serializable. Any exception is caught and only its stack trace printed.
     */
    public static void saveObject(Object object, String path) {
        // Closing the outermost stream first finishes the GZIP trailer before the file closes.
        try (FileOutputStream fos = new FileOutputStream(path);
                GZIPOutputStream gzipos = new GZIPOutputStream(fos);
                ObjectOutputStream ous = new ObjectOutputStream(gzipos)) {
            ous.writeObject(object);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses saveObject. On a missing file, non-GZIP data or an unknown class, it prints the
     * trace and returns null, so callers must null-check and cast.
     */
    public static Object readObject(String path) {
        Object object = null;
        try (FileInputStream fis = new FileInputStream(path);
                GZIPInputStream gzipis = new GZIPInputStream(fis);
                ObjectInputStream ois = new ObjectInputStream(gzipis)) {
            object = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Copies from position 0 for the source's full size; FileOutputStream creates or truncates the
     * destination first.
     */
    public static void copyFile(String src, String dest) {
        try (FileChannel ic = new FileInputStream(src).getChannel();
                FileChannel oc = new FileOutputStream(dest).getChannel()) {
            ic.transferTo(0, ic.size(), oc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mkdir creates only the last path element and its result is ignored, so the returned File may
     * not exist.
     */
    public static File createDir(String name) {
        File dir = new File(name);
        dir.mkdir();
        return dir;
    }

    /**
     * The dialog starts in the res folder; a mode other than "open" or "save" shows nothing.
     * showDialog's result is not checked, so the return is the chooser's selection however the
     * dialog closed.
     */
    public static File getOpenFile(String mode) {
        JFileChooser fileopen = new JFileChooser();
        fileopen.setCurrentDirectory(new File("res"));
        if (mode.equals("open")) {
            fileopen.setDialogType(JFileChooser.OPEN_DIALOG);
            fileopen.showDialog(null, "Open file");
        }
        if (mode.equals("save")) {
            fileopen.setDialogType(JFileChooser.SAVE_DIALOG);
            fileopen.showDialog(null, "Save file");
        }
        return fileopen.getSelectedFile();
    }

    /**
     * Any error is swallowed and the lines read until then are returned; a missing file gives an
     * empty array.
     */
    public static String[] readLines(File file, boolean trim) {
        List<String> list = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String str;
            while ((str = br.readLine()) != null) {
                list.add(trim ? str.trim() : str);
            }
        } catch (Exception e) {}
        return list.toArray(new String[list.size()]);
    }

    /**
     * deleteSpaces removes every ' ' in a line, but not tabs, and keeps lines that end up empty.
     */
    public static List<String> readLinesToList(File file, boolean deleteSpaces) {
        List<String> list = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String str;
            while ((str = br.readLine()) != null) {
                if (deleteSpaces) {
                    String tmp = "";
                    for (int c = 0; c < str.length(); c++) {
                        if (str.charAt(c) != ' ') {
                            tmp += str.charAt(c);
                        }
                    }
                    list.add(tmp);
                } else {
                    list.add(str);
                }
            }
            return list;
        } catch (Exception e) {}
        return list;
    }

    /**
     * Moves val toward zero by acc without crossing it: dec(5, 2) is 3, dec(1, 2) is 0. A positive
     * val never drops below 0, so only one branch acts.
     */
    public static float dec(float val, float acc) {
        if (val > 0) {
            val = Math.max(val - acc, 0);
        }
        if (val < 0) {
            val = Math.min(val + acc, 0);
        }
        return val;
    }

    public static int dec(int val, int acc) {
        if (val > 0) {
            val = Math.max(val - acc, 0);
        }
        if (val < 0) {
            val = Math.min(val + acc, 0);
        }
        return val;
    }

    public static float clamp(float val, float min, float max) {
        if (val < min)
            return min;
        else if (val > max)
            return max;
        return val;
    }

    /**
     * Symmetric range: clamp(7, 5) is 5 and clamp(-7, 5) is -5.
     */
    public static float clamp(float val, float limit) {
        return clamp(val, -limit, limit);
    }

    public static int clamp(int val, int min, int max) {
        if (val < min)
            return min;
        else if (val > max)
            return max;
        return val;
    }

    public static int clamp(int val, int limit) {
        return clamp(val, -limit, limit);
    }

    /**
     * val is in radians. The double overloads below truncate toward zero, so sin(Math.PI, 10)
     * gives 0, not a tiny fraction.
     */
    public static float cos(float val, float len) {
        return (float) (Math.cos(val) * len);
    }

    public static float sin(float val, float len) {
        return (float) (Math.sin(val) * len);
    }

    public static int cos(double val, double len) {
        return (int) (Math.cos(val) * len);
    }

    public static int sin(double val, double len) {
        return (int) (Math.sin(val) * len);
    }

    /**
     * Steps cur toward tar and stops exactly there: linear(0.9, 1, 0.3) is 1, not 1.2.
     */
    public static float linear(float cur, float tar, float acc) {
        if (cur > tar)
            return Math.max(cur - acc, tar);
        else if (cur < tar)
            return Math.min(cur + acc, tar);
        return cur;
    }
    
    /**
     * Truncates toward zero to a multiple of offset. round(3.27, 0.1) computes 3.27 * 10 = 32.7,
     * truncates to 32, then divides back to 3.2.
     */
    public static float round(float value, float offset) {
        return (int) (value * (1.0f / offset)) / (1.0f / offset);
    }

    /**
     * 0 and 1 give negative and positive y, 2 and 3 negative and positive x. The length is used
     * only when exactly one is passed, otherwise it is 1. Any other dir gives a zero vector.
     */
    public static Vec2f facing(int dir, float... length) {
        float len = length.length == 1 ? length[0] : 1.0f;
        switch (dir) {
            case 0:
                return new Vec2f(0.0f, -len);
            case 1:
                return new Vec2f(0.0f, len);
            case 2:
                return new Vec2f(-len, 0.0f);
            case 3:
                return new Vec2f(len, 0.0f);
        }
        return new Vec2f();
    }

    public static Vec2 facing(int dir, int... length) {
        int len = length.length == 1 ? length[0] : 1;
        switch (dir) {
            case 0:
                return new Vec2(0, -len);
            case 1:
                return new Vec2(0, len);
            case 2:
                return new Vec2(-len, 0);
            case 3:
                return new Vec2(len, 0);
        }
        return new Vec2();
    }

    /**
     * The two negations cancel, so x = cos(dir) * len and y = sin(dir) * len; vecdir(2, 90) is
     * about (0, 2).
     */
    public static Vec2f vecdir(float len, float dir) {
        float x = (float) (Math.cos(Math.toRadians(-dir)) * len);
        float y = (float) -(Math.sin(Math.toRadians(-dir)) * len);
        return new Vec2f(x, y);
    }

    public static double vecX(double len, float dir) {
        return Math.cos(Math.toRadians(-dir)) * len;
    }
    
    public static double vecY(double len, float dir) {
        return -Math.sin(Math.toRadians(-dir)) * len;
    }

    public static float vecX(float len, float dir) {
        return (float) (Math.cos(Math.toRadians(-dir)) * len);
    }

    public static float vecY(float len, float dir) {
        return (float) -(Math.sin(Math.toRadians(-dir)) * len);
    }

    /**
     * Rounds to the nearest int, so vecX(3, 60) is 2 from 1.5; vecY negates after rounding.
     */
    public static int vecX(int len, float dir) {
        return (int) Math.round((Math.cos(Math.toRadians(-dir)) * len));
    }
    
    public static int vecY(int len, float dir) {
        return (int) -Math.round((Math.sin(Math.toRadians(-dir)) * len));
    }

    /**
     * The root is truncated, so dist(0, 0, 1, 1) is 1, not 1.414; the sum of squares must fit in
     * an int.
     */
    public static int dist(int x1, int y1, int x2, int y2) {
        int xd = x1 - x2;
        int yd = y1 - y2;
        return (int) Math.sqrt(xd * xd + yd * yd);
    }

    public static double dist(double x1, double y1, double x2, double y2) {
        double xd = x1 - x2;
        double yd = y1 - y2;
        return Math.sqrt(xd * xd + yd * yd);
    }

    public static float dist(float x1, float y1, float x2, float y2) {
        float xd = x1 - x2;
        float yd = y1 - y2;
        return (float) Math.sqrt(xd * xd + yd * yd);
    }

    /**
     * Direction from point 1 to point 2 in [0, 360). Toward (1, 0), atan2(0, -1) is 180, giving
     * -180 + 180 = 0; toward (0, 1) gives 90.
     */
    public static int dir(double x1, double y1, double x2, double y2) {
        return (int) -Math.toDegrees(Math.atan2((y2 - y1), (x1 - x2))) + 180;
    }
    
    public static float dir(float x1, float y1, float x2, float y2) {
        return (float) -Math.toDegrees(Math.atan2((y2 - y1), (x1 - x2))) + 180.0f;
    }

    public static float diffAngleAbs(float angle1, float angle2) {
        return Math.abs(diffAngle(angle1, angle2));
    }
    
    /**
     * Wraps angle1 - angle2 into [-180, 180). diffAngle(10, 350) gives -340 % 360 = -340; adding
     * 540 makes 200, and 200 % 360 - 180 is 20. The +540 keeps the dividend positive, since Java's
     * % keeps the left operand's sign.
     */
    public static float diffAngle(float angle1, float angle2) {
        return ((((angle1 - angle2) % 360) + 540) % 360) - 180;
    }
    
    /**
     * Turns by speed along the shorter way and snaps to req once within speed. Angle 350, req 10,
     * speed 5: diff is -20 and sin(-340°) is positive, so the result is 355. The result is not
     * rewrapped and can exceed 360.
     */
    public static float smoothAngle(float angle, float req, float speed) {
        angle = angle % 360 + (angle < 0 ? 360 : 0);
        float diff = ((((angle - req) % 360) + 540) % 360) - 180;
        if (Math.abs(diff) < speed) {
            return req;
        }
        return (float) (angle + Math.signum(Math.sin(Math.toRadians(req - angle))) * speed);
    }

    /**
     * Like smoothAngle, but the step is the fraction speed of the gap: angle 0, req 90, speed 0.5
     * returns 45. It snaps only when speed exceeds 1, so smaller speeds never land exactly.
     */
    public static float lerpAngle(float angle, float req, float speed) {
        angle = angle % 360 + (angle < 0 ? 360 : 0);
        float diff = ((((angle - req) % 360) + 540) % 360) - 180;
        float lerpValue = speed * Math.abs(diff);
        if (Math.abs(diff) < lerpValue) {
            return req;
        }
        return (float) (angle + Math.signum(Math.sin(Math.toRadians(req - angle))) * lerpValue);
    }
    
    /**
     * Returns the image's own backing array, so writes change the image. The raster must be
     * int-backed, such as TYPE_INT_RGB, or the cast throws ClassCastException.
     */
    public static int[] getPixels(BufferedImage image) {
        return ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
    }
    
    /**
     * Always PNG, whatever the path's extension; IO failures are only printed.
     */
    public static void saveImage(BufferedImage image, String path) {
        try {
            ImageIO.write(image, "png", new File(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
