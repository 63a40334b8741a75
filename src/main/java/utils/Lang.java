/*
 * Holds one text per language, indexed by ENG and RUS. t and toString return the text chosen by
 * the static current, which defaults to RUS and switches every instance at once. Being static,
 * current is not serialized.
 */
package utils;

import java.io.Serializable;

public class Lang implements Serializable {
    private static final long serialVersionUID = 1L;

    public static int ENG = 0;
    public static int RUS = 1;

    public static int current = RUS;

    private final String[] data = new String[2];

    public Lang(final String eng, final String rus) {
        data[ENG] = eng;
        data[RUS] = rus;
    }

    public Lang(final String ruseng) {
        data[ENG] = data[RUS] = ruseng;
    }

    public String eng() {
        return data[ENG];
    }

    public String rus() {
        return data[RUS];
    }

    public String t() {
        return data[current];
    }

    @Override
    public String toString() {
        return data[current];
    }

    public static Lang g(final String en, final String ru) {
        return new Lang(en, ru);
    }
}
