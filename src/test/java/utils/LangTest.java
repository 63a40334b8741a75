/*
 * Lang pairs English and Russian text; t() and toString follow the static Lang.current, which the
 * test saves and restores in finally so later tests see the original setting.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LangTest {

    @Test
    void givesTheTextOfTheCurrentLanguage() {
        int old = Lang.current;
        try {
            Lang hi = Lang.g("hello", "privet");
            assertEquals("hello", hi.eng());
            assertEquals("privet", hi.rus());
            Lang.current = Lang.ENG;
            assertEquals("hello", hi.t());
            Lang.current = Lang.RUS;
            assertEquals("privet", hi.toString());
            assertEquals("ok", new Lang("ok").eng());
        } finally {
            Lang.current = old;
        }
    }
}
