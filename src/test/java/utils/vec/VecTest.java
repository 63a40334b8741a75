/*
 * Checks the int and float vector classes, mostly by chaining operations on copies so the original
 * stays unchanged.
 */
package utils.vec;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VecTest {

    @Test
    void intVectors() {
        Vec2 v = new Vec2(3, 4);
        // len gives the squared length, 25, and lensqrt the length, 5.
        assertEquals(25, v.len());
        assertEquals(5, v.lensqrt());
        // Traced: (3, 4) plus 1 is (4, 5), doubled (8, 10), minus 2 is (6, 8), divided by 3 and 4
        // gives (2, 2); the dot with v is 6 plus 8.
        Vec2 w = v.copy().add(1, 1).scale(2).sub(new Vec2(2, 2)).div(3, 4);
        assertEquals("2, 2", w.toString());
        assertEquals("3, 4", v.toString());
        assertEquals(14, v.dot(w));
        // per maps (x, y) to (-y, x), a quarter turn.
        assertEquals("-4, 3", v.per().toString());
        assertEquals("-3, 4", v.copy().negate(true, false).toString());
        assertEquals("3, 4", v.copy().negate().abs().toString());
        assertEquals(5, v.dist(new Vec2()));
        assertEquals(0, new Vec2(1, 0).dir());
        assertEquals(90, new Vec2().dir(new Vec2(0, 7)));
        assertEquals("0, 3", Vec2.lendir(3, 90).toString());
        assertEquals(3f, v.tof().x);
        assertTrue(v.equals2(new Vec2(3, 4)));
        assertFalse(v.equals2(w));
        assertEquals("3, 0", new Vec2(9, -2).clamp(0, 3).toString());
    }

    @Test
    void floatVectors() {
        Vec2f v = new Vec2f(3f, 4f);
        assertEquals(5f, v.lensqrt());
        Vec2f n = v.copy().norm();
        assertEquals(1f, n.lensqrt(), 1e-6);
        assertEquals(0.6f, n.x, 1e-6);
        // Normalising a zero vector is expected to leave zeros rather than divide by zero.
        assertEquals("0.0, 0.0", new Vec2f().norm().toString());
        assertEquals("2.0, 2.5", new Vec2f(1f).lerp(v, 0.5f).toString());
        assertEquals("1.5, 1.0", v.copy().div(2f, 4f).toString());
        assertEquals(90f, new Vec2f(0f, 1f).dir(), 1e-5);
        assertEquals(0f, new Vec2f().dir(new Vec2f(5f, 0f)));
        assertEquals(new Vec2(3, 4).toString(), new Vec2f(3.9f, 4.2f).toi().toString());
        // Flags choose components: only y is clamped into 0..2, so 4 becomes 2 and x stays 3.
        assertEquals("3.0, 2.0", v.copy().clamp(0f, 2f, false, true).toString());
        assertTrue(v.equals2(new Vec2f(3f, 4f)));
    }

    @Test
    void fourFloatVectors() {
        Vec4f v = new Vec4f(new Vec3f(1f, 2f, 3f), 4f);
        assertEquals(30f, v.len());
        Vec3f xyz = v.xyz();
        assertEquals(3f, xyz.z);
        // Traced: (1, 2, 3, 4) plus (1, 2, 3, 1) is (2, 4, 6, 5), doubled (4, 8, 12, 10), minus 1
        // is (3, 7, 11, 9), then each divided by 3.
        Vec4f w = v.copy().add(xyz, 1f).scale(2f).sub(1f, 1f, 1f, 1f).div(new Vec4f(3f));
        assertEquals("1.0, 2.3333333, 3.6666667, 3.0", w.toString());
        assertEquals(30f, v.dot(v));
        assertEquals("1.0, 2.0, 3.0, 4.0", v.toString());
        // toi truncates toward zero, so -2.5 becomes -2.
        Vec4 i = new Vec4f(1.9f, -2.5f, 3f, 255f).toi();
        assertArrayEquals(new int[] {1, -2, 3, 255}, new int[] {i.x, i.y, i.z, i.w});
        assertEquals(1f, v.copy().norm().lensqrt(), 1e-6);
        assertEquals("-1.0, 4.0, 0.0, 4.0", new Vec4f(-1f, 5f, 0f, 9f).clamp(-1f, 4f, false, true, true, true).toString());
        assertEquals("1.0, 2.0, 3.0, 4.0", v.copy().negate().abs().toString());
        assertEquals("2.0, 3.0, 3.0, 4.0", new Vec4f(new Vec2f(1f, 1f), 3f, 4f).lerp(new Vec4f(3f, 5f, 3f, 4f), 0.5f).toString());
        assertTrue(v.equals2(new Vec4f(v)));
    }
}
