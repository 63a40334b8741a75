/*
 * Wraps one java.util.Random with range helpers. Int ranges include both ends; float and double
 * ranges exclude the top. gets draws from a symmetric range, getsign picks a random sign, and the
 * varargs pickers choose one argument uniformly.
 */
package utils;

import java.util.Random;

public class Rand {
    
    private final Random random = new Random();
    
    /**
     * Seeds only when exactly one value is passed.
     */
    public Rand(long... seed) {
        if (seed.length == 1) {
            setSeed(seed[0]);
        }
    }
    
    public void setSeed(long seed) {
        random.setSeed(seed);
    }
        
    public boolean get() {
         return random.nextBoolean();
    }
    
    public int getsign() {
         return random.nextBoolean() ? 1 : -1;
    }
    
    // 0 -> n
    public int get(int n) {
        // The bound n + 1 makes n reachable. A negative n gives a bound of zero or less, which
        // nextInt rejects with IllegalArgumentException.
        return random.nextInt(n + 1);
    }
    
    public int get(int x1, int x2) {
        return x1 + get(x2 - x1);
    }
        
    // -n -> n
    public int gets(int x) {
        // get(-3, 3) is -3 + get(6), so both -3 and 3 can occur.
        return get(-x, x);
    }
    
    public int getsign(int x1, int x2) {
        // The sign is applied after drawing, so getsign(2, 4) gives 2..4 or -4..-2.
        return get(x1, x2) * getsign();
    }
    
    public float get(float n) {
        return random.nextFloat() * n;
    }
    
    public float get(float x1, float x2) {
        return x1 + get(x2 - x1);
    }
        
    // -n -> n
    public float gets(float x) {
        return (random.nextFloat() - 0.5f) * x * 2;
    }
    
    public float getsign(float x1, float x2) {
        return get(x1, x2) * getsign();
    }

    public double get(double n) {
        return random.nextDouble() * n;
    }
    
    public double get(double x1, double x2) {
        return x1 + get(x2 - x1);
    }
        
    // -n -> n
    public double gets(double x) {
        return (random.nextDouble() - 0.5) * x * 2;
    }
    
    public double getsign(double x1, double x2) {       
        return get(x1, x2) * getsign();
    }
    
    public Object choose(Object... obj) {
        // No arguments makes nextInt(0) throw IllegalArgumentException.
        return obj[random.nextInt(obj.length)];
    }
    
    public String choose(String... str) {
        return str[random.nextInt(str.length)];
    }
    
    public int geti(int... values) {
        return values[random.nextInt(values.length)];
    }

    public float getf(float... values) {
        return values[random.nextInt(values.length)];
    }

    public double getd(double... values) {
        return values[random.nextInt(values.length)];
    }
    
}
