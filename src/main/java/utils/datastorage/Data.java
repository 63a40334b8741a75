/*
 * Keeps an ordered list of named DataValue records and moves it to and from a file as a
 * gzip-compressed, Java-serialized list. Callers add or look up records by name, walk them with a
 * DataValueListener, and call save or load with a path. Both save and load report failure by
 * printing the stack trace and returning false, not by throwing.
 */
package utils.datastorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Data {
    /**
     * Starts empty, so a failed load still leaves a usable list; a successful load swaps in
     * whatever list the file held.
     */
    private List<DataValue> data = new ArrayList<DataValue>();

    public Data() {
    }

    public Data(String dataPath) {
        this.load(dataPath);
    }

    public boolean load(String dataPath) {
        try (FileInputStream fis = new FileInputStream(new File(dataPath));
                GZIPInputStream zis = new GZIPInputStream(fis);
                ObjectInputStream ois = new ObjectInputStream(zis)) {
            // Assigned only after readObject completes, so on any failure the earlier list is
            // kept.
            this.data = (List<DataValue>) ois.readObject();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public DataValue add(String dataName) {
        DataValue dataValue = new DataValue(dataName);
        this.data.add(dataValue);
        return dataValue;
    }

    public DataValue get(String dataName) {
        for (DataValue dv : this.data) {
            // Linear scan; add allows duplicate names, and with duplicates the first record added
            // wins.
            if (dv.name.equals(dataName)) {
                return dv;
            }
        }
        return null;
    }

    public void read(DataValueListener listener) {
        if (this.data == null || listener == null) {
            return;
        }
        for (DataValue dv : this.data) {
            listener.handleData(dv);
        }
    }

    public void clear() {
        this.data.clear();
    }

    public int size() {
        return this.data.size();
    }

    public boolean save(String path) {
        try (FileOutputStream fos = new FileOutputStream(new File(path));
                GZIPOutputStream zos = new GZIPOutputStream(fos);
                ObjectOutputStream oos = new ObjectOutputStream(zos)) {

            oos.writeObject(this.data);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
