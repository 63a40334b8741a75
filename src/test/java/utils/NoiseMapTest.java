/*
 * Checks that NoiseMap is repeatable for a seed, that sample coordinates wrap around the map, and
 * how mulSides scales values by distance from a centre.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;

class NoiseMapTest {

    @Test
    void buildsRepeatableMaps() {
        NoiseMap a = new NoiseMap(16, 16, 4, new Random(3), 0.8f, 0.3f);
        NoiseMap b = new NoiseMap(16, 16, 4, new Random(3), 0.8f, 0.3f);
        assertArrayEquals(a.values, b.values);
        NoiseMap c = new NoiseMap(16, 8, 4);
        assertTrue(c.values[0] >= -1 && c.values[0] < 1);
        assertNotEquals(c.values[0], c.values[5]);
    }

    @Test
    void samplesWrapAtTheEdges() {
        NoiseMap m = new NoiseMap(16, 8, 4);
        // On a 16 by 8 map, (-1, 8) and (31, 16) both wrap to (15, 0), which is values[15], so
        // rows are stored one after another.
        m.setSample(-1, 8, 5f);
        assertEquals(5f, m.getSample(15, 0));
        assertEquals(5f, m.getSample(31, 16));
        assertEquals(5f, m.values[15]);
    }

    @Test
    void mulSidesFadesToTheEdges() {
        NoiseMap m = new NoiseMap(16, 16, 4);
        Arrays.fill(m.values, 1f);
        m.mulSides(2f);
        assertEquals(0f, m.getSample(5, 0));
        assertEquals(0f, m.getSample(0, 9));
        assertEquals(2f, m.getSample(8, 8));
        assertEquals(1f, m.getSample(8, 12));
        Arrays.fill(m.values, 1f);
        // Along one axis the factor falls linearly from 2 at the centre (4, 4) to 0 eight cells
        // away and keeps going, to -0.75 at eleven.
        m.mulSides(4, 4, 2f);
        assertEquals(2f, m.getSample(4, 4));
        assertEquals(0f, m.getSample(12, 4));
        assertEquals(-0.75f, m.getSample(15, 4));
    }
}
