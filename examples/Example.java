/*
 * Fills a 64 by 64 greyscale image from a noise map and saves it as noise.png. It then round-trips
 * an orange colour through its packed int form, and saves a one-record Data file before loading it
 * back into a new Data.
 */
import java.awt.image.BufferedImage;

import utils.F;
import utils.NoiseMap;
import utils.datastorage.Data;
import utils.vec.Vec3;

// Run from the checkout after building: java -cp target/classes examples/Example.java
public class Example {
    public static void main(String[] args) {
        NoiseMap map = new NoiseMap(64, 64, 16).mulSides(1.5f);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        int[] pixels = F.getPixels(img);
        for (int i = 0; i < pixels.length; i++) {
            // Noise values are shifted by 0.5 and clamped to 0..1 before scaling, so -0.2 becomes
            // 0.3 and then grey level 76.
            int v = (int) (F.clamp(map.values[i] + 0.5f, 0f, 1f) * 255);
            pixels[i] = F.tohex(v, v, v, 255);
        }
        F.saveImage(img, "noise.png");
        F.log("saved noise.png, centre sample " + map.getSample(32, 32));

        int colour = F.tohex(new Vec3(255, 128, 0));
        Vec3 rgb = F.torgb(colour);
        F.log("orange is 0x" + Integer.toHexString(colour) + ", back to " + rgb.x + ", " + rgb.y + ", " + rgb.z);

        Data data = new Data();
        data.add("player").put("name", "bob").put("hp", 10);
        data.save("example.data");
        Data loaded = new Data("example.data");
        F.log("loaded " + loaded.get("player").getString("name", "?") + " with hp " + loaded.get("player").getInt("hp", 0));
    }
}
