/*
 * Checks that equally seeded Rand instances repeat, that ranges include or exclude their top
 * bound, and that RandomSampling picks by weight.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RandTest {

    @Test
    void seededGeneratorsRepeatAndPickFromLists() {
        Rand a = new Rand(42);
        Rand b = new Rand(42);
        for (int i = 0; i < 20; i++) {
            assertEquals(a.get(1000), b.get(1000));
            assertEquals(a.gets(2.5f), b.gets(2.5f));
        }
        Rand r = new Rand(7);
        assertTrue(Set.of("x", "y").contains(r.choose("x", "y")));
        assertTrue(Set.of(1, 2).contains(r.choose(1, 2)));
        // Equal bounds leave one possible result, so the expected value holds for any seed.
        assertEquals(4, r.geti(4, 4));
        assertEquals(0.5f, r.getf(0.5f));
        assertEquals(1.5, r.getd(1.5, 1.5));
        int f = F.rand.get(3, 5);
        assertTrue(f >= 3 && f <= 5);
    }

    @Test
    void rangesAreInclusiveWhereSaid() {
        Rand r = new Rand(1);
        Set<Integer> ints = new HashSet<>();
        Set<Integer> signed = new HashSet<>();
        // Over 2000 draws, int get(3, 5) hits both ends and gets(2) covers -2 through 2, while
        // float and double ranges stay below their top bound; getsign gives a magnitude in range
        // with either sign.
        for (int i = 0; i < 2000; i++) {
            ints.add(r.get(3, 5));
            signed.add(r.gets(2));
            int s = r.getsign(1, 2);
            assertTrue(Math.abs(s) >= 1 && Math.abs(s) <= 2);
            float g = r.get(2f, 4f);
            assertTrue(g >= 2f && g < 4f);
            double d = r.getsign(1.0, 2.0);
            assertTrue(Math.abs(d) >= 1 && Math.abs(d) < 2);
            assertTrue(Math.abs(r.gets(3.0)) <= 3);
        }
        assertEquals(Set.of(3, 4, 5), ints);
        assertEquals(Set.of(-2, -1, 0, 1, 2), signed);
    }

    @Test
    void picksByWeight() {
        RandomSampling<String> s = new RandomSampling<String>().add("a", 1).add("b", 1);
        int a = 0;
        for (int i = 0; i < 10000; i++) {
            if (s.get().equals("a")) {
                a++;
            }
        }
        // With equal weights 10000 draws should give about 5000 a's; the 4500 to 5500 band is ten
        // standard deviations wide each way, and an emptied sampler returns null.
        assertTrue(a > 4500 && a < 5500, "a came back " + a + " times");
        assertNull(s.clear().get());
    }

    @Test
    void zeroChanceNeverComesBack() {
        // Zero weight at either end of the list is never picked.
        RandomSampling<String> s = new RandomSampling<String>().add("zero", 0).add("x", 3).add("none", 0);
        for (int i = 0; i < 5000; i++) {
            assertEquals("x", s.get());
        }
    }
}
