/*
 * Saved frame for TranslationHelper.importEntries. It keeps that method's locals (text, entry,
 * routes, iterator, source, done) while it is suspended, together with the resume result and a
 * state label.
 */
package app.data2;

import app.core.Entry;

import e8.c_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImportContinuation extends c_2 {
    public String text;
    public Entry entry;
    public ArrayList routes;
    public Iterator iterator;
    public ArrayList source;
    public boolean done;
    public Object result;
    public int label;
    public final TranslationHelper helper;

    public ImportContinuation(TranslationHelper translationHelper, c_2 continuation) {
        super(continuation);
        this.helper = translationHelper;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        // Setting the sign bit of label lets importEntries recognise this object as its own
        // resumed frame. Because of that, the four null and false arguments are ignored on
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.helper.importEntries(null, null, null, false, this);
    }
}
