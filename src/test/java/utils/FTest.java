/*
 * Exercises F's static helpers: number parsing, logging, colour packing, object and file storage,
 * a file chooser dialog, line reading, scalar and angle math, and pixel access. File tests run in
 * a fresh temporary directory, and output tests capture standard output through printed.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import utils.vec.Vec2;
import utils.vec.Vec2f;
import utils.vec.Vec3;
import utils.vec.Vec4;

class FTest {

    @TempDir
    Path dir;

    /**
     * Swaps System.out for an in-memory stream and restores it in finally even if the action
     * throws; carriage returns are stripped so expected text can use \n on any platform.
     */
    private static String printed(Runnable run) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            run.run();
        } finally {
            System.setOut(old);
        }
        return out.toString().replace("\r", "");
    }

    @Test
    void parsesNumbersAndGivesZeroOnBadText() {
        assertEquals(12, F.parseInt("12"));
        assertEquals(0, F.parseInt("abc"));
        assertEquals(1.5f, F.parseFloat("1.5"));
        assertEquals(0.0, F.parseDouble(null));
    }

    @Test
    void logsEachObjectOnItsOwnLine() {
        assertEquals("a\n3\n", printed(() -> F.log("a", 3)));
    }

    @Test
    void packsUnpacksAndPrintsColours() {
        // tohex puts red, green and blue in bits 16, 8 and 0, so 255, 128, 0 gives 0xFF8000; torgb
        // ignores the top byte.
        assertEquals(0xFF8000, F.tohex(255, 128, 0));
        assertEquals(0x010203, F.tohex(new Vec3(1, 2, 3)));
        Vec3 rgb = F.torgb(0xFF102030);
        assertArrayEquals(new int[] {0x10, 0x20, 0x30}, new int[] {rgb.x, rgb.y, rgb.z});
        assertEquals("16, 32, 48\n", printed(() -> F.printRGB(0x102030)));
        assertEquals("200, 16, 32, 48\n", printed(() -> F.printARGB(0xC8102030)));
    }

    @Test
    void coloursRoundTripWithHighAlpha() {
        // Alpha 200 sets the sign bit of the packed int, yet torgba is expected to give 200 back,
        // not a negative.
        Vec4 back = F.torgba(F.tohex(new Vec4(10, 20, 30, 200)));
        assertArrayEquals(new int[] {10, 20, 30, 200}, new int[] {back.x, back.y, back.z, back.w});
        assertEquals(0x80000000, F.tohex(0, 0, 0, 0x80));
    }

    @Test
    void savesAndReadsBackObjects() {
        String path = dir.resolve("obj.gz").toString();
        F.saveObject(new ArrayList<>(List.of("a", new Vec2(1, 2).toString())), path);
        assertEquals(List.of("a", "1, 2"), F.readObject(path));
        assertNull(F.readObject(dir.resolve("missing").toString()));
    }

    @Test
    void copiesFilesAndCreatesDirs() throws Exception {
        File made = F.createDir(dir.resolve("sub").toString());
        assertTrue(made.isDirectory());
        Path src = Files.writeString(dir.resolve("a.txt"), "hello");
        F.copyFile(src.toString(), new File(made, "b.txt").getPath());
        assertEquals("hello", Files.readString(made.toPath().resolve("b.txt")));
    }

    @Test
    void opensTheChosenFileInADialog() throws Exception {
        File chosen = Files.writeString(dir.resolve("pick.txt"), "x").toFile();
        // A helper thread polls every 50 ms, up to 200 times, for a showing JDialog and approves
        // the file through its chooser on the Swing event thread, so the call below can return it.
        Thread picker = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog) {
                        JFileChooser fc = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                        SwingUtilities.invokeLater(() -> {
                            fc.setSelectedFile(chosen);
                            fc.approveSelection();
                        });
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        picker.start();
        assertEquals(chosen, F.getOpenFile("open"));
        picker.join();
        assertNull(F.getOpenFile("other"));
    }

    @Test
    void readsLinesTrimmedOrWithoutSpaces() throws Exception {
        // With true, readLines trims each line while readLinesToList removes spaces but keeps the
        // tab; false keeps lines as written.
        File file = Files.writeString(dir.resolve("l.txt"), " a b \n\tc d\n").toFile();
        assertArrayEquals(new String[] {"a b", "c d"}, F.readLines(file, true));
        assertEquals(List.of("ab", "\tcd"), F.readLinesToList(file, true));
        assertEquals(List.of(" a b ", "\tc d"), F.readLinesToList(file, false));
        assertEquals(0, F.readLines(dir.resolve("missing").toFile(), true).length);
    }

    @Test
    void stepsScalars() {
        assertEquals(3f, F.dec(5f, 2f));
        // Two-argument clamp bounds to plus or minus the limit; linear moves 3 one unit toward 10,
        // but a step of 5 from 11 stops at 10; round cuts toward zero in steps of 0.5, so 3.78
        // gives 3.5.
        assertEquals(5f, F.clamp(7f, 5f));
        assertEquals(-5, F.clamp(-7, 5));
        assertEquals(2f, F.clamp(1f, 2f, 4f));
        assertEquals(4, F.clamp(9, 2, 4));
        assertEquals(4f, F.linear(3f, 10f, 1f));
        assertEquals(10f, F.linear(11f, 10f, 5f));
        assertEquals(3.5f, F.round(3.78f, 0.5f));
        assertEquals(-3.5f, F.round(-3.78f, 0.5f));
        assertEquals(2f, F.cos(0f, 2f));
        assertEquals(1, F.sin(Math.PI / 2, 1.9));
    }

    @Test
    void decNeverPassesZero() {
        // dec stops at zero: 1 minus 2 gives 0, not -1, and -5 moves up to -3.
        assertEquals(0f, F.dec(1f, 2f));
        assertEquals(0f, F.dec(-1f, 2f));
        assertEquals(-3, F.dec(-5, 2));
        assertEquals(0, F.dec(1, 2));
    }

    @Test
    void givesDirectionsAndDistances() {
        // Angles are in degrees, with 0 along positive x and 90 along positive y.
        Vec2f v = F.vecdir(2f, 90f);
        assertEquals(0f, v.x, 1e-5);
        assertEquals(2f, v.y, 1e-5);
        assertEquals(2, F.vecX(2, 0f));
        assertEquals(-2.0, F.vecY(2.0, 270f), 1e-9);
        assertEquals(5, F.dist(0, 0, 3, 4));
        assertEquals(5f, F.dist(0f, 0f, 3f, 4f));
        assertEquals(0f, F.dir(0f, 0f, 1f, 0f));
        assertEquals(90, F.dir(0.0, 0.0, 0.0, 1.0));
    }

    @Test
    void facesEachDirection() {
        // Directions 0 to 3 give up (negative y), down, left and right at the given length; 4
        // gives a zero vector.
        String[] got = new String[5];
        for (int d = 0; d < 5; d++) {
            got[d] = F.facing(d, 2) + " / " + F.facing(d, 3f);
        }
        assertEquals(Arrays.asList("0, -2 / 0.0, -3.0", "0, 2 / 0.0, 3.0", "-2, 0 / -3.0, 0.0",
                "2, 0 / 3.0, 0.0", "0, 0 / 0.0, 0.0"), Arrays.asList(got));
        assertEquals("1, 0", F.facing(3, 1, 2).toString());
    }

    @Test
    void turnsTowardAngles() {
        // diffAngle is first minus second wrapped to the shorter turn: 10 minus 350 gives 20;
        // smoothAngle snaps to 12 when a 5 degree step would pass it.
        assertEquals(20f, F.diffAngle(10f, 350f));
        assertEquals(-20f, F.diffAngle(350f, 10f));
        assertEquals(20f, F.diffAngleAbs(350f, 10f));
        assertEquals(12f, F.smoothAngle(10f, 12f, 5f));
    }

    @Test
    void lerpAndSmoothMoveTowardTargetFromBothSides() {
        assertEquals(15f, F.lerpAngle(10f, 20f, 0.5f));
        assertEquals(15f, F.lerpAngle(20f, 10f, 0.5f));
        // Halfway from 350 to 10 by the short way is 360, left unwrapped; from -10 toward 300
        // smoothAngle turns 5 degrees down and reports 345.
        assertEquals(360f, F.lerpAngle(350f, 10f, 0.5f));
        assertEquals(15f, F.smoothAngle(10f, 40f, 5f));
        assertEquals(35f, F.smoothAngle(40f, 10f, 5f));
        assertEquals(345f, F.smoothAngle(-10f, 300f, 5f));
    }

    @Test
    void exposesPixelsAndSavesPng() throws Exception {
        BufferedImage img = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        // getPixels exposes the image's own storage, so index 3 of a 2 by 2 image is pixel (1, 1);
        // ImageIO reads the file by content despite the .dat name.
        int[] px = F.getPixels(img);
        px[3] = 0xFF00FF00;
        assertEquals(0xFF00FF00, img.getRGB(1, 1));
        File out = dir.resolve("img.dat").toFile();
        F.saveImage(img, out.getPath());
        BufferedImage back = ImageIO.read(out);
        assertEquals(0xFF00FF00, back.getRGB(1, 1));
        assertEquals(0, back.getRGB(0, 0));
    }
}
