/*
 * Mutable four-component float vector that takes x, y and z from Vec3f and adds its own w. Its
 * operations follow Vec2f: they change this instance in place and return it for chaining, while
 * copy, xyz and toi return new objects. Overloads of set, add, scale and div accept a Vec2f or
 * Vec3f together with loose floats for the missing components, so a 2D or 3D value can be widened
 * in one call.
 */
package utils.vec;

import utils.F;

public class Vec4f extends Vec3f implements Cloneable {
    private static final long serialVersionUID = 1L;

    /**
     * Fourth component; set, add, scale, div and the other four-part methods treat it like x, y
     * and z.
     */
    public float w;

    public Vec4f() {
    }

    public Vec4f(Vec3f v, float w) {
        // Copies the three components from v; later changes to v do not affect this vector.
        this.set(v.x, v.y, v.z, w);
    }

    public Vec4f(float x, float y, float z, float w) {
        this.set(x, y, z, w);
    }

    public Vec4f(Vec2f v, float z, float w) {
        this.set(v.x, v.y, z, w);
    }

    public Vec4f(float xyzw) {
        this.w = xyzw;
        this.z = xyzw;
        this.y = xyzw;
        this.x = xyzw;
    }

    public Vec4f(Vec4f v) {
        this.set(v);
    }

    public Vec4 toi() {
        // Each component is truncated toward zero by the int cast, so (1.9, -1.9, 0.5, 3) becomes
        // (1, -1, 0, 3).
        return new Vec4((int) this.x, (int) this.y, (int) this.z, (int) this.w);
    }

    public Vec3f xyz() {
        // Drops w and puts the rest into a new Vec3f; changing the result leaves this vector
        // alone.
        return new Vec3f(this.x, this.y, this.z);
    }

    public Vec4f set(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        return this;
    }

    public Vec4f set(Vec2f v, float z, float w) {
        return this.set(v.x, v.y, z, w);
    }

    public Vec4f set(float xyzw) {
        this.w = xyzw;
        this.z = xyzw;
        this.y = xyzw;
        this.x = xyzw;
        return this;
    }

    public Vec4f set(Vec4f v) {
        return this.set(v.x, v.y, v.z, v.w);
    }

    public Vec4f copy() {
        return new Vec4f(this.x, this.y, this.z, this.w);
    }

    public Vec4f add(float x, float y, float z, float w) {
        this.x += x;
        this.y += y;
        this.z += z;
        this.w += w;
        return this;
    }

    public Vec4f add(float xyzw) {
        this.x += xyzw;
        this.y += xyzw;
        this.z += xyzw;
        this.w += xyzw;
        return this;
    }

    public Vec4f add(Vec4f v) {
        return this.add(v.x, v.y, v.z, v.w);
    }

    public Vec4f add(Vec2f v, float z, float w) {
        // Adds v.x and v.y to x and y, and the loose floats to z and w. The Vec3f overload below
        // works the same way, with only w loose.
        return this.add(v.x, v.y, z, w);
    }

    public Vec4f add(Vec3f v, float w) {
        return this.add(v.x, v.y, v.z, w);
    }

    public Vec4f scale(float x, float y, float z, float w) {
        this.x *= x;
        this.y *= y;
        this.z *= z;
        this.w *= w;
        return this;
    }

    public Vec4f scale(float xyzw) {
        return this.scale(xyzw, xyzw, xyzw, xyzw);
    }

    public Vec4f scale(Vec4f v) {
        return this.scale(v.x, v.y, v.z, v.w);
    }

    public Vec4f scale(Vec2f v, float z, float w) {
        return this.scale(v.x, v.y, z, w);
    }

    public Vec4f scale(Vec3f v, float w) {
        return this.scale(v.x, v.y, v.z, w);
    }

    public Vec4f div(Vec2f v, float z, float w) {
        return this.div(v.x, v.y, z, w);
    }

    public Vec4f div(Vec3f v, float w) {
        return this.div(v.x, v.y, v.z, w);
    }

    public Vec4f div(Vec4f v) {
        return this.div(v.x, v.y, v.z, v.w);
    }

    public Vec4f div(float xyzw) {
        return this.div(xyzw, xyzw, xyzw, xyzw);
    }

    public Vec4f div(float x, float y, float z, float w) {
        // Float division does not throw; a zero divisor yields infinity, or NaN when the component
        // is also zero.
        this.x /= x;
        this.y /= y;
        this.z /= z;
        this.w /= w;
        return this;
    }

    public Vec4f negate() {
        this.x *= -1;
        this.y *= -1;
        this.z *= -1;
        this.w *= -1;
        return this;
    }

    public Vec4f negate(boolean nx, boolean ny, boolean nz, boolean nw) {
        if (nx)
            this.x *= -1;
        if (ny)
            this.y *= -1;
        if (nz)
            this.z *= -1;
        if (nw)
            this.w *= -1;
        return this;
    }

    public Vec4f abs() {
        if (this.x < 0)
            this.x *= -1;
        if (this.y < 0)
            this.y *= -1;
        if (this.z < 0)
            this.z *= -1;
        if (this.w < 0)
            this.w *= -1;
        return this;
    }

    public Vec4f sub(float x, float y, float z, float w) {
        this.x -= x;
        this.y -= y;
        this.z -= z;
        this.w -= w;
        return this;
    }

    public Vec4f sub(Vec4f v) {
        this.x -= v.x;
        this.y -= v.y;
        this.z -= v.z;
        this.w -= v.w;
        return this;
    }

    public float len() {
        // Sum of the four squares, not the length: (1, 1, 1, 1) gives 4, while lensqrt gives 2.
        return this.x * this.x + this.y * this.y + this.z * this.z + this.w * this.w;
    }

    public float lensqrt() {
        return (float) Math.sqrt(this.len());
    }

    public Vec4f norm() {
        // Divides all four components by the length, so (1, 1, 1, 1) becomes (0.5, 0.5, 0.5, 0.5);
        // a zero vector is left unchanged instead of becoming NaN.
        float len = this.lensqrt();
        if (len != 0) {
            this.x /= len;
            this.y /= len;
            this.z /= len;
            this.w /= len;
        }
        return this;
    }

    public Vec4f lerp(Vec4f v, float t) {
        // Moves a fraction t toward v in all four parts: x going from 2 toward 6 with t = 0.5
        // gives 4.
        this.x += (v.x - this.x) * t;
        this.y += (v.y - this.y) * t;
        this.z += (v.z - this.z) * t;
        this.w += (v.w - this.w) * t;
        return this;
    }

    public Vec4f lerp(float x, float y, float z, float w, float t) {
        this.x += (x - this.x) * t;
        this.y += (y - this.y) * t;
        this.z += (z - this.z) * t;
        this.w += (w - this.w) * t;
        return this;
    }

    public float dot(Vec4f v) {
        // Four-part dot product; for unit vectors from norm, 1 means the same direction and 0
        // means orthogonal.
        return this.x * v.x + this.y * v.y + this.z * v.z + this.w * v.w;
    }

    public boolean equals2(Object obj) {
        // A separate method, not an override of Object.equals. It compares w along with x, y and
        // z, and the instanceof test also accepts subclasses of Vec4f.
        if (obj == this)
            return true;

        if (!(obj instanceof Vec4f))
            return false;

        Vec4f other = (Vec4f) obj;
        if (other.x != this.x)
            return false;
        if (other.y != this.y)
            return false;
        if (other.z != this.z)
            return false;
        if (other.w != this.w)
            return false;

        return true;
    }

    public Vec4f clamp(float min, float max) {
        // Passes each of the four components through F.clamp with the same min and max; the
        // overload below limits only the flagged components.
        this.x = F.clamp(this.x, min, max);
        this.y = F.clamp(this.y, min, max);
        this.z = F.clamp(this.z, min, max);
        this.w = F.clamp(this.w, min, max);
        return this;
    }

    public Vec4f clamp(float min, float max, boolean x, boolean y, boolean z, boolean w) {
        if (x)
            this.x = F.clamp(this.x, min, max);
        if (y)
            this.y = F.clamp(this.y, min, max);
        if (z)
            this.z = F.clamp(this.z, min, max);
        if (w)
            this.w = F.clamp(this.w, min, max);
        return this;
    }

    public String toString() {
        return this.x + ", " + this.y + ", " + this.z + ", " + this.w;
    }
}
