/*
 * Fills a w×h float grid with diamond-square fractal noise. It first places random samples in [-1,
 * 1) every featureSize cells. Then each pass sets square centres and edge midpoints from neighbour
 * averages plus a random offset, halving the step each time. Sample access wraps on both axes, so
 * the map tiles. The mulSides methods then fade values by distance from a centre and return this
 * for chaining.
 */
package utils;

import java.util.Random;

public class NoiseMap {
    
    public final float values[];
    public final int w, h;
    
    public NoiseMap(int w, int h, int featureSize) {
        this(w, h, featureSize, new Random(), 0.8f, 0.3f);
    }
    
    /**
     * featureSize should be a power of two so the halved steps stay whole. Offsets scale with
     * scale * step. scale starts at 1/w and each pass multiplies it by scaleMod + scaleMod1, while
     * scaleMod shrinks by scaleMod2. With the defaults the factors are 1.8, 1.1, then 0.89.
     */
    public NoiseMap(int w, int h, int featureSize, Random random, float scaleMod1, float scaleMod2) {
        this.w = w;
        this.h = h;
        values = new float[w * h];
        for (int y = 0; y < h; y += featureSize) {
            for (int x = 0; x < w; x += featureSize) {
                setSample(x, y, random.nextFloat() * 2 - 1);
            }
        }
        int step = featureSize;
        float scale = 1 / (float) (w);
        float scaleMod = 1f;
        do {
            int half = step / 2;
            for (int y = 0; y < h; y += step) {
                for (int x = 0; x < w; x += step) {
                    float a = getSample(x, y);
                    float b = getSample(x + step, y);
                    float c = getSample(x, y + step);
                    float d = getSample(x + step, y + step);
                    setSample(x + half, y + half, ((a + b + c + d) / 4f) + (random.nextFloat() * 2 - 1) * scale * step);
                }
            }
            for (int y = 0; y < h; y += step) {
                for (int x = 0; x < w; x += step) {
                    float a = getSample(x, y);
                    float b = getSample(x + step, y);
                    float c = getSample(x, y + step);
                    // At x or y = 0 these reads wrap to the far edge, using centres the diamond
                    // pass just wrote.
                    float e = getSample(x + half, y + half);
                    float f = getSample(x - half, y + half);
                    float g = getSample(x + half, y - half);
                    setSample(x, y + half, ((a + e + f + c) / 4f) + ((random.nextFloat() * 2 - 1) * scale * step * 0.5f));
                    setSample(x + half, y, ((a + g + e + b) / 4f) + ((random.nextFloat() * 2 - 1) * scale * step * 0.5f));
                }
            }
            scale *= scaleMod + scaleMod1;
            scaleMod *= scaleMod2;
            step /= 2;
        } while (step > 1);
    }
    
    // coordinates wrap around; w and h are expected to be powers of two
    public void setSample(int x, int y, float value) {
        values[(x & (w - 1)) + (y & (h - 1)) * w] = value;
    }
    
    public float getSample(int x, int y) {
        return values[(x & (w - 1)) + (y & (h - 1)) * w];
    }
    
    public NoiseMap mulSides(float mul) {
        for (int i = 0; i < values.length; i++) {
            int x = i % w;
            int y = i / w;
            float xd = Math.abs(x - w / 2);
            float yd = Math.abs(y - h / 2);
            // Scales by mul times one minus the Chebyshev distance from the centre, as a fraction
            // of half the size. With w = h = 64, cell (48, 32) gets 1 - 16/32 = 0.5 times mul, and
            // border cells get nearly 0.
            float mulValue = Math.max(xd / (w * 0.5f), yd / (h * 0.5f));
            values[i] *= (1f - mulValue) * mul;
        }
        return this;
    }
    
    public NoiseMap mulSides(int xc, int yc, float mul) {
        for (int i = 0; i < values.length; i++) {
            int x = i % w;
            int y = i / w;
            float xd = Math.abs(x - xc);
            float yd = Math.abs(y - yc);
            // Cells more than half the width or height from (xc, yc) get a negative factor,
            // flipping their sign.
            float mulValue = Math.max(xd / (w * 0.5f), yd / (h * 0.5f));
            values[i] *= (1f - mulValue) * mul;
        }
        return this;
    }
}
