/*
 * Mutable triple of int components, serializable with a fixed version id.
 */
package utils.vec;

import java.io.Serializable;

public class Vec3 implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public int x, y, z;

    public Vec3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
