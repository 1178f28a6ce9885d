/*
 * Gathers many unrelated device and app helpers into one class. Each instance keeps an int kind
 * and one target object, and every method casts that target to the type it needs. The helpers
 * cover bit-field decoding over a boolean array, atomic JSON file storage, building model download
 * requests from bundled metadata, canvas-style transforms, vibration waveforms, event-store
 * cleanup and rescheduling, profile-install result logging and back-stack callbacks. The target is
 * the only shared state, so a caller must build the instance with the constructor or kind that
 * gives the target each method expects.
 */
package app.device;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Region;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AtomicFile;
import android.util.Log;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.z0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.synotro.R;

import com.soldano.renlenor.phone.PhoneApp;

import app.support.Preconditions;
import app.support.RunnableTask;
import app.support.JsonParser;

import app.json.DownloadEvent;
import app.json.TranslateDirection;
import app.json.TranslatorHub;
import app.json.NmeaConverter;
import app.json.TrailPoint;
import app.json.MeanPoint;
import app.json.MetadataErrorCode;
import app.json.ModelRecord;
import app.json.OptionsWrapper;
import app.json.JsonMap;
import app.json.JsonException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.fragment.Checks;
import app.fragment.BackStackEntry;
import app.fragment.ChildFragment;

import app.lib.FragmentHolder;

import app.graphics.ActivityResultRegistryImpl;
import app.activity.Assertions;

import app.tasks.CollectionUtils;
import app.tasks.TaskHolder;
import app.tasks.TaskListener;
import app.tasks.TaskSource;


import app.value.ContextHolder;
import app.value.ValueHolder;
import app.value.ValueProvider;

import app.store.BackupFile;
import app.store.BackendRowMapper;
import app.store.EventStore;
import app.store.StoreSource;
import app.store.RetryPolicy;

import app.garmin.charts.ChartOptions;
import app.garmin.queue.TaskQueue;
import app.garmin.charts.ResultDispatcher;

import app.runtime.ChartUtil;
import kotlin.text.Charsets;
import app.text.StringSearch;
import app.text.StringChecks;

import app.net.RequestSender;
import app.context.ContextProvider;
import app.translate.TranslateHolder;
import app.translate.TranslateUtil;
import app.translate.DownloadExecutor;
import app.translate.DownloadRequest;
import app.translate.TranslateRequest;
import app.translate.TranslateException;
import app.model.ModelNames;

import app.animation.ListenerWrapper;
import app.animation.WrapperState;
import app.animation.InitCallback;
import app.animation.Registry;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * One class serves many roles, chosen by the constructor. A method used on an instance whose
 * target has another type fails with ClassCastException at its first cast.
 */
public class DeviceTask implements ValueProvider, Checks, TaskSource, TaskListener, ResultDispatcher {
    /**
     * Fixed at construction. The int constructor and the methods get and runTransaction switch on
     * it to choose what to build or run.
     */
    public final int kind;
    /**
     * Holds the role object: an AtomicFile, Vibrator, RequestSender, boolean[], draw context,
     * store, holder or nested DeviceTask, depending on how the instance was built. It is public
     * and non-final, so callers may swap it after construction.
     */
    public Object target;
    /**
     * Generic constructor: the caller supplies a target whose type matches the methods it will
     * later call, for example a boolean[] for readBits and decodeText.
     */
    public DeviceTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The boolean is ignored and target stays null until assigned from outside.
     */
    public DeviceTask(int i, boolean z) {
        this.kind = i;
    }
    /**
     * Kinds 9, 11, 16 and 28 get a fresh collection, state, region or set; every other kind gets a
     * nested DeviceTask of kind 9.
     */
    public DeviceTask(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new CollectionUtils();
                return;
            case 11:
                this.target = ChartUtil.mutableStateOf(Boolean.FALSE);
                return;
            case 16:
                this.target = new Region();
                return;
            case 28:
                this.target = new HashSet<>();
                return;
            default:
                // For example, kind 0 ends up with target equal to a DeviceTask whose own target
                // is a CollectionUtils, the two-level shape that clearPendingMessages reads
                // through.
                this.target = new DeviceTask(9);
                return;
        }
    }

    /**
     * Shrinks the packed pair held by the draw context by the insets on each side, then moves the
     * origin by the left and top insets.
     */
    public void adjustBounds(float f, float f2, float f3, float f4) {
        p1.DrawContext lifecycleRegistry = (p1.DrawContext) this.target;
        ActivityResultRegistryImpl x = lifecycleRegistry.x();
        // The context's packed long carries one float in its high 32 bits and another in its low
        // 32 bits. For example, 100 and 50 with f=10, f2=5, f3=10, f4=5 give 80 and 40.
        float intBitsToFloat = Float.intBitsToFloat((int) (lifecycleRegistry.D() >> 32)) - (f3 + f);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (lifecycleRegistry.D() & 4294967295L)) - (f4 + f2);
        // Repacks the two results the same way: the first float's raw bits go in the high half and
        // the second's in the low half, each masked to 32 bits so sign extension cannot spill into
        // the other half.
        long floatToRawIntBits = ((Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
        boolean z = false;
        // Unpacking again tests the values exactly as stored. Both must be at least zero, so
        // insets larger than the current size trip the assertion below.
        if (Float.intBitsToFloat((int) (floatToRawIntBits >> 32)) >= 0.0f && Float.intBitsToFloat((int) (floatToRawIntBits & 4294967295L)) >= 0.0f) {
            z = true;
        }
        if (!z) {
            Assertions.fail("Width and height must be greater than or equal to zero");
        }
        // The new packed value is stored before the translate, so the origin moves by the left and
        // top insets after the reduced pair is in place.
        lifecycleRegistry.Y(floatToRawIntBits);
        x.translate(f, f2);
    }

    /**
     * Reaches through the nested DeviceTask built by the default branch of the int constructor and
     * sets its CollectionUtils result to null.
     */
    public void clearPendingMessages() {
        ((CollectionUtils) ((DeviceTask) this.target).target).setResult(null);
    }

    /**
     * Returns two DownloadRequest objects for the requested language's model, both with the same
     * id and hash. Each metadata failure passes a distinct MetadataErrorCode with the on-device
     * download event to the target before throwing TranslateException.
     */
    public ArrayList buildDownloadUrls(Context context, TranslateRequest request) throws TranslateException {
        String metadata;
        MeanPoint meanPoint;
        JsonMap jsonMap;
        z0_2 lifecycleRegistry = (z0_2) this.target;
        String modelName = TranslateUtil.modelName(request.language);
        // The "\A" delimiter makes Scanner return the whole raw resource as one token.
        // try-with-resources closes the stream on every path.
        try (InputStream openRawResource = context.getResources().openRawResource(R.raw.translate_models_metadata)) {
            metadata = new Scanner(openRawResource).useDelimiter("\\A").next();
        } catch (Resources.NotFoundException | IOException e3) {
            lifecycleRegistry.f0(MetadataErrorCode.METADATA_FILE_UNAVAILABLE, DownloadEvent.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Translate metadata could not be located.", e3);
        }
        try {
            // A parse failure becomes METADATA_JSON_INVALID, so callers can tell malformed
            // metadata from a missing file.
            meanPoint = JsonParser.parse(metadata).asObject();
        } catch (JsonException e2) {
            lifecycleRegistry.f0(MetadataErrorCode.METADATA_JSON_INVALID, DownloadEvent.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Translate metadata could not be parsed.", e2);
        }
        jsonMap = meanPoint.members;
        // The metadata root holds two package tables, PKG_HIGH and PKG_LOW, keyed by model name.
        MeanPoint meanPoint2 = (MeanPoint) jsonMap.get("PKG_HIGH");
        MeanPoint lowPackages = (MeanPoint) jsonMap.get("PKG_LOW");
        JsonMap jsonMap3 = meanPoint2.members;
        // A name missing from both tables is reported as METADATA_ENTRY_NOT_FOUND before any hash
        // lookup is tried.
        if (!jsonMap3.containsKey(modelName) && !lowPackages.members.containsKey(modelName)) {
            lifecycleRegistry.f0(MetadataErrorCode.METADATA_ENTRY_NOT_FOUND, DownloadEvent.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Could not locate the model metadata.");
        }
        String hash;
        try {
            // The high table wins when a name appears in both. The exceptions caught below cover
            // an entry that is not an object, a missing HASH member and a HASH that is not a
            // string.
            hash = ((TrailPoint) (jsonMap3.containsKey(modelName) ? jsonMap3.get(modelName) : lowPackages.members.get(modelName))).asObject().getMember("HASH").asString();
        } catch (IllegalStateException | NullPointerException | ClassCastException e) {
            lifecycleRegistry.f0(MetadataErrorCode.METADATA_HASH_NOT_FOUND, DownloadEvent.ON_DEVICE_TRANSLATOR_DOWNLOAD);
            throw new TranslateException("Could not locate model's hash.", e);
        }
        // Both requests share the id and hash and differ only in host, so the list order is the
        // order in which the hosts are tried. A model of the low table lies under the low path.
        ArrayList list = new ArrayList<>(2);
        int version = TranslateRequest.VERSION;
        String packagePath = jsonMap3.containsKey(modelName) ? "high" : "low";
        Uri uri = Uri.parse("https://redirector.gvt1.com/edgedl/translate/offline/v5/" + packagePath + "/r29/" + modelName + ".zip");
        list.add(new DownloadRequest("COM.GOOGLE.BASE_TRANSLATE:".concat(modelName), uri, hash));
        Uri uri1 = Uri.parse("https://dl.google.com/translate/offline/v5/" + packagePath + "/r29/" + modelName + ".zip");
        list.add(new DownloadRequest("COM.GOOGLE.BASE_TRANSLATE:".concat(modelName), uri1, hash));
        return list;
    }

    /**
     * Synchronized on the same monitor as writeJsonFile, so a delete cannot interleave with a
     * write in progress.
     */
    public synchronized void deleteFile() {
        ((AtomicFile) this.target).delete();
    }

    @Override
    public void downloadModel(CollectionUtils task) {
        // Builds the options for a model download from the task's Boolean result and queues the
        // download on the shared executor.
        TranslateHolder translateHolder = (TranslateHolder) this.target;
        Boolean bool = (Boolean) task.getResult();
        // getClass serves as a null check: a task that completed with a null result throws
        // NullPointerException here.
        bool.getClass();
        NmeaConverter nmeaConverter = new NmeaConverter();
        k0_2 k0Var = new k0_2(12, false);
        // The options carry the BASE_TRANSLATE direction together with the Boolean taken from the
        // task.
        k0Var.e = TranslateDirection.BASE_TRANSLATE;
        k0Var.f = bool;
        nmeaConverter.options = new OptionsWrapper(k0Var);
        k0_2 downloadTask = new k0_2(nmeaConverter);
        ModelRecord modelRecord = translateHolder.model;
        DownloadEvent event = DownloadEvent.REMOTE_MODEL_IS_DOWNLOADED;
        CollectionUtils pendingName = modelRecord.pendingName;
        String resolvedName;
        // A resolved pending name is preferred. Otherwise the name comes from looking up the
        // record's own name in ModelNames.
        if (pendingName.isSuccessful()) {
            resolvedName = (String) pendingName.getResult();
        } else {
            String name = modelRecord.name;
            resolvedName = ModelNames.INSTANCE.lookup(name);
        }
        RunnableTask runnableTask = new RunnableTask(modelRecord, downloadTask, event, resolvedName, 1);
        DownloadExecutor.INSTANCE.execute(runnableTask);
    }

    /**
     * NumberKeyListener instances pass through unchanged, null stays null and a listener that is
     * already a ListenerWrapper is returned as is, so wrapping is never applied twice. Any other
     * listener gets a new ListenerWrapper.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            ((k0_2) ((RequestSender) this.target).helper).getClass();
            if (keyListener instanceof ListenerWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new ListenerWrapper(keyListener);
        }
        return keyListener;
    }

    @Override
    public void onBackStackChanged(BackStackEntry backStackEntry, boolean z) {
        // Child entries have their host's root closed with false before the callback runs, so the
        // callback sees the entry after that close.
        if (backStackEntry instanceof ChildFragment) {
            ((ChildFragment) backStackEntry).host.getRoot().close(false);
        }
        // The callback is optional, and with none set the event is simply dropped.
        Checks checks = ((FragmentHolder) this.target).callback;
        if (checks != null) {
            checks.onBackStackChanged(backStackEntry, z);
        }
    }

    public void onIndexChanged(int i) {
    }

    @Override
    public void onSuccess(Object obj) {
        // The value is ignored. Success only completes the TaskHolder's task, reached through a
        // nested DeviceTask.
        Void result = (Void) obj;
        ((TaskHolder) ((DeviceTask) this.target).target).task.complete();
    }

    // Reads i2 bits starting at bit i, most significant first; -1 when the range runs past the end.
    public long readBits(int i, int i2) {
        long j = 0;
        int end = i2 + i;
        // The whole range must fit: for example, with a 10-element array, readBits(8, 3) returns
        // -1, while readBits(8, 2) reads the last two bits.
        if (end > ((boolean[]) this.target).length) {
            return -1L;
        }
        while (i < end) {
            // Each step shifts left and appends one bit, so bits true, false, true give 0b101 = 5.
            j = (j << 1) | (((boolean[]) this.target)[i] ? 1L : 0L);
            i++;
        }
        return j;
    }

    public JSONObject readJsonFile() {
        Object obj;
        try {
            // Any failure, whether a missing file, an I/O error or text that is not a JSON object,
            // is caught below and turns into a null return.
            byte[] readFully = ((AtomicFile) this.target).readFully();
            Intrinsics.checkNotNullExpressionValue(readFully, "readFully(...)");
            obj = new JSONObject(new String(readFully, Charsets.UTF_8));
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return null;
        }
        return (JSONObject) obj;
    }

    /**
     * Reads the field as two's complement. When the first bit is set, 2^i2 is subtracted: for
     * example, four bits 1110 read as 14, and 14 - 16 gives -2. An out-of-range read returns -1
     * unchanged.
     */
    public long readSignedBits(int i, int i2) {
        long readBits = readBits(i, i2);
        return (readBits < 0 || !((boolean[]) this.target)[i]) ? readBits : readBits - (1L << i2);
    }

    // Decodes twenty 6-bit characters; '@' padding becomes spaces and is trimmed.
    public String decodeText(int i) {
        StringBuilder sb = new StringBuilder();
        // Twenty 6-bit characters take 120 bits. If fewer than 120 bits remain from i, the result
        // is null.
        int i2 = i + 120;
        if (i2 > ((boolean[]) this.target).length) {
            return null;
        }
        while (i < i2) {
            int i4 = i + 6;
            if (i4 > i2) {
                break;
            }
            int readBits = (int) readBits(i, 6);
            // Values 0 to 31 are moved up by 64 and values 32 to 63 are kept. For example, 1
            // becomes 65 ('A'), 0 becomes 64 ('@') and 32 stays 32 (space).
            if (readBits < 32) {
                readBits += 64;
            }
            sb.append((char) readBits);
            i = i4;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        String obj = StringSearch.strip(StringChecks.replaceChar(sb2, '@', ' ')).toString();
        // A field made only of padding or spaces strips to empty and is reported as null, not as
        // an empty string.
        return !obj.isEmpty() ? obj : null;
    }

    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public void onVisibilityChanged(int i) {
    }

    @Override
    public void reportResult(int i, Object obj) {
        // Codes without a case here, such as 9, are logged with an empty message.
        String str = "";
        if (i == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (i == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (i == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (i == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (i == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (i == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (i == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (i == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (i == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (i == 11) {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        // Only codes 6, 7 and 8 are logged as errors, with obj cast to Throwable, so for those
        // codes obj must be a Throwable or null. For the other codes obj is ignored.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 2:
                // Kind 2 builds a z0_2 from the context held in the target ContextHolder, with
                // fresh options and queue.
                return new z0_2((Context) ((ContextHolder) this.target).instance, new ChartOptions(), new TaskQueue(), 12);
            case 22:
                ChartOptions chartOptions = new ChartOptions();
                TaskQueue taskQueue = new TaskQueue();
                // Kind 22 asks a nested DeviceTask for its product, which must be a BackupFile. A
                // nested instance whose kind is neither 2 nor 22 takes the default branch and
                // supplies one.
                BackupFile backupFile = (BackupFile) ((DeviceTask) this.target).get();
                RetryPolicy retryPolicy = RetryPolicy.DEFAULT;
                return new EventStore(chartOptions, taskQueue, retryPolicy, backupFile);
            default:
                Context context = (Context) ((ContextProvider) this.target).get();
                List list = BackupFile.MIGRATIONS;
                // Any other kind builds the BackupFile for the named events database, using the
                // Context taken from the target ContextProvider.
                return new BackupFile(4, context, "com.google.android.datatransport.events");
        }
    }

    public Object getValue() {
        return ((ValueHolder) this.target).value;
    }

    @Override
    public boolean shouldDelay(BackStackEntry backStackEntry) {
        FragmentHolder fragmentHolder = (FragmentHolder) this.target;
        // The root entry is never delayed. Any other entry must be a ChildFragment, or the cast
        // below throws.
        if (backStackEntry == fragmentHolder.rootEntry) {
            return false;
        }
        ChildFragment childFragment = (ChildFragment) backStackEntry;
        // Both getClass calls are null checks: a ChildFragment with a null item, or a null holder,
        // throws NullPointerException.
        childFragment.item.getClass();
        fragmentHolder.getClass();
        Checks checks = fragmentHolder.callback;
        return checks != null ? checks.shouldDelay(backStackEntry) : false;
    }

    public Object runTransaction() {
        switch (this.kind) {
            case 17:
                EventStore eventStore = (EventStore) ((StoreSource) this.target);
                // Events older than maxAge are deleted and the number of deleted rows is returned.
                // For example, a time of 10,000 with maxAge 3,000 gives cutoff 7,000, so rows with
                // timestamp_ms below 7,000 go.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxAge;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    int delete = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    // The transaction is marked successful only after delete returns. If it
                    // throws, endTransaction in the finally block rolls back and the exception
                    // propagates.
                    database.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    database.endTransaction();
                }
            default:
                TranslatorHub translatorHub = (TranslatorHub) this.target;
                SQLiteDatabase contextDatabase = ((EventStore) ((StoreSource) translatorHub.store)).getDatabase();
                contextDatabase.beginTransaction();
                List<app.json.TransportContext> list;
                try {
                    // The join returns each transport context that has at least one stored event,
                    // and distinct keeps a context with many events from appearing more than once.
                    list = (List) EventStore.query(contextDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), BackendRowMapper.INSTANCE);
                    contextDatabase.setTransactionSuccessful();
                } finally {
                    contextDatabase.endTransaction();
                }
                // The contexts are handed to the scheduler after endTransaction, so these calls
                // run outside the database transaction.
                for (app.json.TransportContext transportContext : list) {
                    ((z0_2) translatorHub.getScheduler()).T(transportContext, 1, false);
                }
                // This branch always returns null, unlike kind 17, which returns the delete count.
                return null;
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it unregisters any init callback,
     * records the new state and, when enabling, applies the registry's current load state to the
     * view.
     */
    public void setEnabledState(boolean z) {
        WrapperState wrapperState = (WrapperState) ((k0_2) ((RequestSender) this.target).helper).f;
        if (wrapperState.enabled != z) {
            if (wrapperState.initCallback != null) {
                Registry registry = Registry.getInstance();
                InitCallback initCallback = wrapperState.initCallback;
                registry.getClass();
                Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = registry.lock;
                // Removal takes the registry's write lock, which excludes any other holder of that
                // lock while the callback list changes.
                reentrantReadWriteLock.writeLock().lock();
                try {
                    registry.callbacks.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            wrapperState.enabled = z;
            if (z) {
                // Only enabling pushes the current load state. Disabling just records the flag.
                WrapperState.applyLoadState(wrapperState.view, Registry.getInstance().getLoadState());
            }
        }
    }

    /**
     * Rotates by f about the pivot packed in j, with x in the high 32 bits and y in the low 32
     * bits. For pivot (50, 20) the steps are translate(50, 20), rotate(f) and translate(-50, -20),
     * so the pivot stays fixed.
     */
    public void transformPoint(float f, long j) {
        ActivityResultRegistryImpl x = ((p1.DrawContext) this.target).x();
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        x.translate(intBitsToFloat, intBitsToFloat2);
        x.rotate(f);
        x.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public void translateBy(float f, float f2) {
        ((p1.DrawContext) this.target).x().translate(f, f2);
    }

    /**
     * Scales by (f, f2) about the packed pivot using the same translate, transform and
     * translate-back order as transformPoint. Changing the order would scale about the origin
     * instead.
     */
    public void translatePoint(float f, float f2, long j) {
        ActivityResultRegistryImpl x = ((p1.DrawContext) this.target).x();
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        x.translate(intBitsToFloat, intBitsToFloat2);
        x.scale(f, f2);
        x.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    /**
     * Writes through AtomicFile, so readers see either the old file or the complete new one.
     * Synchronized with deleteFile.
     */
    public synchronized void writeJsonFile(JSONObject jSONObject) {
        try {
            AtomicFile atomicFile = (AtomicFile) this.target;
            AtomicFile atomicFile2 = (AtomicFile) this.target;
            FileOutputStream startWrite = atomicFile.startWrite();
            try {
                String jSONObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                byte[] bytes = jSONObject2.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                startWrite.write(bytes);
                // finishWrite runs only after all the bytes are written. On an exception,
                // failWrite below discards the partial file and leaves the previous contents in
                // place.
                atomicFile2.finishWrite(startWrite);
            } catch (Exception unused) {
                atomicFile2.failWrite(startWrite);
            }
        } catch (Throwable thrown) {
            // Only failures from startWrite or the write cleanup reach here, and they are rethrown
            // unchanged, including checked IOExceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    public DeviceTask(PhoneApp phoneApp, String str) {
        this.kind = 26;
        // Kind 26 stores name plus ".json" in the app's files directory. readJsonFile,
        // writeJsonFile and deleteFile all work on this file.
        this.target = new AtomicFile(new File(phoneApp.getFilesDir(), str.concat(".json")));
    }

    public DeviceTask(app.lib.Owner owner) {
        // Kind 5 wraps the owner in a RequestSender, the target that wrapKeyListener and
        // setEnabledState expect.
        this.kind = 5;
        this.target = new RequestSender(owner);
    }

    public DeviceTask(PhoneApp phoneApp) {
        this.kind = 25;
        Vibrator defaultVibrator;
        // From API 31 the default vibrator comes from VibratorManager. Earlier releases get the
        // Vibrator service directly. The null checks fail fast if the service is absent.
        if (Build.VERSION.SDK_INT >= 31) {
            defaultVibrator = phoneApp.getSystemService(VibratorManager.class).getDefaultVibrator();
            Intrinsics.checkNotNullExpressionValue(defaultVibrator, "getDefaultVibrator(...)");
        } else {
            Object systemService2 = phoneApp.getSystemService(Vibrator.class);
            Intrinsics.checkNotNullExpressionValue(systemService2, "getSystemService(...)");
            defaultVibrator = (Vibrator) systemService2;
        }
        this.target = defaultVibrator;
    }

    public static void vibrateWaveform(DeviceTask deviceTask, long[] jArr, int i) {
        int i2;
        // Flag bit 2 selects repeat index -1, which plays the pattern once. Without it the index
        // is 0, which repeats from the start until cancelled.
        if ((i & 2) != 0) {
            i2 = -1;
        } else {
            i2 = 0;
        }
        Vibrator vibrator = (Vibrator) deviceTask.target;
        int length = jArr.length;
        int[] iArr = new int[length];
        for (int i3 = 0;
             i3 < length; i3++) {
            // Amplitudes alternate off and full: for timings {0, 200, 100, 200}, the amplitudes
            // are {0, 255, 0, 255}, giving two 200 ms pulses with a 100 ms gap.
            iArr[i3] = i3 % 2 == 0 ? 0 : 255;
        }
        VibrationEffect createWaveform;
        // Without amplitude control, the timings-only overload is used, which likewise treats even
        // entries as off and odd entries as on.
        if (vibrator.hasAmplitudeControl()) {
            createWaveform = VibrationEffect.createWaveform(jArr, iArr, i2);
        } else {
            createWaveform = VibrationEffect.createWaveform(jArr, i2);
        }
        Intrinsics.checkNotNull(createWaveform);
        // From API 33 the usage is passed through VibrationAttributes. Earlier releases pass
        // AudioAttributes with a usage value instead.
        if (Build.VERSION.SDK_INT >= 33) {
            vibrator.vibrate(createWaveform, VibrationAttributes.createForUsage(17));
        } else {
            vibrator.vibrate(createWaveform, new AudioAttributes.Builder().setUsage(4).build());
        }
    }

    // Lets checked exceptions from AtomicFile.startWrite pass without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased, so the
        // original Throwable propagates unchanged. The method never returns normally, and its
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
