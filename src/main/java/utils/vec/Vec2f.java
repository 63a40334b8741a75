/*
 * Mutable float 2D vector with the same in-place, chainable operations as Vec2, and toi converts
 * it back by truncating each component with an int cast. Methods return this after changing it,
 * except copy, per, toi and lendir, which return new vectors. Keep a copy before chaining if the
 * original must survive.
 */
package utils.vec;

import java.io.Serializable;

import utils.F;

public class Vec2f implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public float x, y;

    public Vec2f() {
    }

    public Vec2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vec2f(float xy) {
        this.y = xy;
        this.x = xy;
    }

    public Vec2f(Vec2f v) {
        this.set(v);
    }

    public Vec2 toi() {
        // The int cast truncates toward zero: (2.7, -2.7) becomes (2, -2).
        return new Vec2((int) this.x, (int) this.y);
    }

    public Vec2f set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vec2f set(float xy) {
        return this.set(xy, xy);
    }

    public Vec2f set(Vec2f v) {
        return this.set(v.x, v.y);
    }

    public Vec2f copy() {
        return new Vec2f(this.x, this.y);
    }

    public Vec2f add(Vec2f v) {
        return this.add(v.x, v.y);
    }

    public Vec2f add(float x, float y) {
        this.x += x;
        this.y += y;
        return this;
    }

    public Vec2f scale(Vec2f v) {
        return this.scale(v.x, v.y);
    }

    public Vec2f scale(float xy) {
        return this.scale(xy, xy);
    }

    public Vec2f scale(float x, float y) {
        this.x *= x;
        this.y *= y;
        return this;
    }

    public Vec2f div(Vec2f v) {
        return this.div(v.x, v.y);
    }

    public Vec2f div(float xy) {
        return this.div(xy, xy);
    }

    public Vec2f div(float x, float y) {
        // Float division never throws; dividing by 0 gives infinity, or NaN for 0 / 0.
        this.x /= x;
        this.y /= y;
        return this;
    }

    public float dir() {
        // Angle of the vector in degrees from atan2, within -180 to 180: (0, -1) gives -90.
        return (float) Math.toDegrees(Math.atan2(this.y, this.x));
    }

    public Vec2f negate() {
        this.x *= -1;
        this.y *= -1;
        return this;
    }

    public Vec2f negate(boolean nx, boolean ny) {
        if (nx)
            this.x *= -1;
        if (ny)
            this.y *= -1;
        return this;
    }

    public Vec2f abs() {
        if (this.x < 0)
            this.x *= -1;
        if (this.y < 0)
            this.y *= -1;
        return this;
    }

    public Vec2f sub(float x, float y) {
        this.x -= x;
        this.y -= y;
        return this;
    }

    public Vec2f sub(Vec2f v) {
        this.x -= v.x;
        this.y -= v.y;
        return this;
    }

    public float len() {
        // Squared length: (3, 4) gives 25, while lensqrt gives 5.
        return this.x * this.x + this.y * this.y;
    }

    public float lensqrt() {
        return (float) Math.sqrt(this.len());
    }

    public Vec2f norm() {
        float len = this.lensqrt();
        // Skips a zero vector, which would otherwise get NaN components; (3, 4) becomes about
        // (0.6, 0.8).
        if (len != 0) {
            this.x /= len;
            this.y /= len;
        }
        return this;
    }

    public Vec2f lerp(Vec2f v, float t) {
        // Moves a fraction t of the way to the target: from (0, 0) toward (10, 20) with t = 0.25
        // gives (2.5, 5). Values of t outside 0 to 1 extrapolate.
        this.x += (v.x - this.x) * t;
        this.y += (v.y - this.y) * t;
        return this;
    }

    public Vec2f lerp(float x, float y, float t) {
        this.x += (x - this.x) * t;
        this.y += (y - this.y) * t;
        return this;
    }

    public float dot(Vec2f v) {
        return this.x * v.x + this.y * v.y;
    }

    public Vec2f per() {
        // New vector turned a quarter turn: (1, 0) gives (0, 1), and its dot product with the
        // original is 0.
        return new Vec2f(-this.y, this.x);
    }

    public boolean equals2(Object obj) {
        // Compares components with !=, so values must match exactly. A NaN component makes the
        // vector unequal even to a copy of itself, although obj == this still returns true first.
        if (obj == this)
            return true;

        if (!(obj instanceof Vec2f))
            return false;

        Vec2f other = (Vec2f) obj;
        if (other.x != this.x)
            return false;
        if (other.y != this.y)
            return false;

        return true;
    }

    public Vec2f clamp(float min, float max) {
        this.x = F.clamp(this.x, min, max);
        this.y = F.clamp(this.y, min, max);
        return this;
    }

    public Vec2f clamp(float min, float max, boolean x, boolean y) {
        if (x)
            this.x = F.clamp(this.x, min, max);
        if (y)
            this.y = F.clamp(this.y, min, max);
        return this;
    }

    public float dist(Vec2f v) {
        return F.dist(this.x, this.y, v.x, v.y);
    }

    public float dir(Vec2f v) {
        return F.dir(this.x, this.y, v.x, v.y);
    }

    public String toString() {
        return this.x + ", " + this.y;
    }

    public static Vec2f lendir(float len, float dir) {
        return new Vec2f(F.vecX(len, dir), F.vecY(len, dir));
    }
}
