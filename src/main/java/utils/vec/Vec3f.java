/*
 * Mutable triple of float components; the no-argument constructor leaves x, y and z at zero.
 */
package utils.vec;

import java.io.Serializable;

public class Vec3f implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public float x, y, z;

    public Vec3f() {
    }

    public Vec3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
