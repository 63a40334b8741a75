/*
 * Mutable integer 2D vector. Almost every operation changes this instance in place and returns it
 * for chaining, so callers that need the original must call copy first. The exceptions are per,
 * copy, tof and lendir, which build new vectors. Division and normalization use integer division,
 * which truncates toward zero.
 */
package utils.vec;

import java.io.Serializable;

import utils.F;

public class Vec2 implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public int x, y;

    public Vec2() {
    }

    public Vec2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Vec2(int xy) {
        this.x = xy;
        this.y = xy;
    }

    public Vec2(Vec2 v) {
        this.set(v);
    }

    public Vec2f tof() {
        return new Vec2f(this.x, this.y);
    }

    public Vec2 set(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vec2 set(int xy) {
        return this.set(xy, xy);
    }

    public Vec2 set(Vec2 v) {
        return this.set(v.x, v.y);
    }

    public Vec2 copy() {
        return new Vec2(this.x, this.y);
    }

    public Vec2 add(Vec2 v) {
        return this.add(v.x, v.y);
    }

    public Vec2 add(int x, int y) {
        this.x += x;
        this.y += y;
        return this;
    }

    public Vec2 scale(Vec2 v) {
        return this.scale(v.x, v.y);
    }

    public Vec2 scale(int xy) {
        return this.scale(xy, xy);
    }

    public Vec2 scale(int x, int y) {
        this.x *= x;
        this.y *= y;
        return this;
    }

    public Vec2 div(Vec2 v) {
        return this.div(v.x, v.y);
    }

    public Vec2 div(int xy) {
        return this.div(xy, xy);
    }

    public Vec2 div(int x, int y) {
        // Integer division: a zero divisor throws ArithmeticException, and (7, -7) divided by 2
        // gives (3, -3).
        this.x /= x;
        this.y /= y;
        return this;
    }

    public int dir() {
        // atan2 gives -180 to 180 degrees, and the cast truncates, so (1, 2), at about 63.4
        // degrees, returns 63.
        return (int) Math.toDegrees(Math.atan2(this.y, this.x));
    }

    public Vec2 negate() {
        this.x *= -1;
        this.y *= -1;
        return this;
    }

    public Vec2 negate(boolean nx, boolean ny) {
        if (nx)
            this.x *= -1;
        if (ny)
            this.y *= -1;
        return this;
    }

    public Vec2 abs() {
        if (this.x < 0)
            this.x *= -1;
        if (this.y < 0)
            this.y *= -1;
        return this;
    }

    public Vec2 sub(int x, int y) {
        this.x -= x;
        this.y -= y;
        return this;
    }

    public Vec2 sub(Vec2 v) {
        this.x -= v.x;
        this.y -= v.y;
        return this;
    }

    public int len() {
        // Returns the squared length, not the length: (3, 4) gives 25, while lensqrt gives 5.
        return this.x * this.x + this.y * this.y;
    }

    public int lensqrt() {
        return (int) Math.sqrt(this.len());
    }

    public Vec2 norm() {
        // Each component is divided by the truncated length, so (10, 0) becomes (1, 0) but (3, 4)
        // becomes (0, 0); the zero check skips division for a zero vector.
        int len = this.lensqrt();
        if (len != 0) {
            this.x /= len;
            this.y /= len;
        }
        return this;
    }

    public Vec2 lerp(Vec2 v, int t) {
        // With an int factor only whole steps are possible: t = 0 leaves the vector unchanged and
        // t = 1 moves it onto the target.
        this.x += (v.x - this.x) * t;
        this.y += (v.y - this.y) * t;
        return this;
    }

    public Vec2 lerp(int x, int y, int t) {
        this.x += (x - this.x) * t;
        this.y += (y - this.y) * t;
        return this;
    }

    public int dot(Vec2 v) {
        return this.x * v.x + this.y * v.y;
    }

    public Vec2 per() {
        // Returns a new vector turned a quarter turn: (1, 0) gives (0, 1).
        return new Vec2(-this.y, this.x);
    }

    /**
     * Does not override Object.equals, so hash-based collections still compare Vec2 instances by
     * identity.
     */
    public boolean equals2(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof Vec2))
            return false;

        Vec2 other = (Vec2) obj;
        if (other.x != this.x)
            return false;
        if (other.y != this.y)
            return false;

        return true;
    }

    public Vec2 clamp(int min, int max) {
        this.x = F.clamp(this.x, min, max);
        this.y = F.clamp(this.y, min, max);
        return this;
    }

    public Vec2 clamp(int min, int max, boolean x, boolean y) {
        if (x)
            this.x = F.clamp(this.x, min, max);
        if (y)
            this.y = F.clamp(this.y, min, max);
        return this;
    }

    public int dist(Vec2 v) {
        return F.dist(this.x, this.y, v.x, v.y);
    }

    public int dir(Vec2 v) {
        return (int) F.dir(this.x, this.y, v.x, v.y);
    }

    public String toString() {
        return this.x + ", " + this.y;
    }

    public static Vec2 lendir(int len, int dir) {
        // Static factory that builds a new vector from F.vecX and F.vecY of the given length and
        // direction.
        return new Vec2(F.vecX(len, dir), F.vecY(len, dir));
    }
}
