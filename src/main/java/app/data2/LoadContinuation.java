/*
 * Saved frame for the static ArchiveManager.load. It holds that method's maps, list, file,
 * iterator, name and three flags across suspension, together with the resume result and a state
 * label.
 */
package app.data2;

import e8.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadContinuation extends c_2 {
    public LinkedHashMap linkedHashMap;
    public Map map;
    public ArrayList list;
    public File file;
    public y7.d_2 holder;
    public Iterator iterator;
    public String name;
    public boolean first;
    public boolean second;
    public boolean third;
    public Object result;
    public int label;
    public final ArchiveManager manager;

    public LoadContinuation(ArchiveManager archiveManager, c_2 continuation) {
        super(continuation);
        this.manager = archiveManager;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        // The sign bit on label marks the frame as resumed. load then reads its state from this
        // object, not from the null argument.
        this.label |= Integer.MIN_VALUE;
        return ArchiveManager.load(this.manager, null, this);
    }
}
