/*
 * Data holds named DataValue records, each a set of named values read back through typed getters
 * with defaults; records can be walked in order, and saved to and loaded from a file.
 */
package utils.datastorage;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTest {

    @TempDir
    Path dir;

    @Test
    void storesNamedRecords() {
        Data data = new Data();
        // put returns the record so calls chain; speed is stored as the text 1.5, yet getFloat is
        // expected to parse it.
        data.add("player").put("hp", 10).put("name", "bob").put("alive", true).put("speed", "1.5");
        data.add("enemy");
        DataValue player = data.get("player");
        assertEquals(10, player.getInt("hp", 0));
        assertEquals(1.5f, player.getFloat("speed", 0f));
        assertEquals("bob", player.getString("name", ""));
        assertTrue(player.getBoolean("alive", false));
        assertEquals("bob", player.getObject("name", null));
        // Untyped get returns the stored object itself, here the boxed 10.
        assertEquals(10, player.get("hp"));
        assertNull(data.get("nobody"));
        assertEquals(2, data.size());
        data.clear();
        assertEquals(0, data.size());
    }

    @Test
    void typedGettersFallBackToDefaults() {
        DataValue v = new DataValue("v").put("name", "bob");
        // Text that is not a number or boolean makes getInt and getBoolean return the given
        // default, so bob yields 7 and true.
        assertEquals(7, v.getInt("name", 7));
        assertEquals(2f, v.getFloat("missing", 2f));
        assertEquals("none", v.getString("missing", "none"));
        assertTrue(v.getBoolean("name", true));
        assertEquals(3, v.getObject("missing", 3));
    }

    @Test
    void walksRecordsAndValues() {
        Data data = new Data();
        data.add("a").put("x", 1).put("y", 2);
        data.add("b");
        List<String> names = new ArrayList<>();
        // Records are visited in the order they were added, including the empty b.
        data.read(dv -> names.add(dv.name));
        assertEquals(List.of("a", "b"), names);
        Map<String, Object> seen = new TreeMap<>();
        // Both walks are put into TreeMaps, so the comparison ignores the order values come out
        // in.
        data.get("a").read(seen::put);
        assertEquals(Map.of("x", 1, "y", 2), seen);
        Map<String, Object> cases = new TreeMap<>();
        for (DataCase c : data.get("a").getValues()) {
            cases.put(c.name, c.value);
        }
        assertEquals(seen, cases);
    }

    @Test
    void savesAndLoadsThroughAFile() {
        String path = dir.resolve("data.gz").toString();
        Data data = new Data();
        data.add("cfg").put("level", 3);
        assertTrue(data.save(path));
        Data back = new Data(path);
        assertEquals(3, back.get("cfg").getInt("level", 0));
        assertEquals(1, back.size());
        // A failed load returns false and keeps the records already loaded.
        assertFalse(back.load(dir.resolve("missing").toString()));
        assertEquals(1, back.size());
    }
}
