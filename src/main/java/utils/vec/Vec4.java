/*
 * Extends the int triple with a fourth component, w.
 */
package utils.vec;

public class Vec4 extends Vec3 implements Cloneable {
    private static final long serialVersionUID = 1L;

    public int w;

    public Vec4(int x, int y, int z, int w) {
        super(x, y, z);
        this.w = w;
    }
}
