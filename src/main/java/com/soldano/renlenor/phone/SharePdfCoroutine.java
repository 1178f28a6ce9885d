package com.soldano.renlenor.phone;

import app.data2.SessionInfo;
import app.flow.ExportCoroutine;
import app.marine.BoatProfile;

import java.io.File;
import kotlin.Unit;

/**
 * Shares a night's PDF report: the report is written off the main thread (ExportCoroutine kind 2,
 * which logs a failed write and gives null), then handed to the share sheet as application/pdf.
 */
public final class SharePdfCoroutine extends e8.j_2 implements l8.e_2 {
    public final MainActivity activity;
    public final SessionInfo session;
    public final BoatProfile profile;
    private int label;

    public SharePdfCoroutine(MainActivity activity, SessionInfo session, BoatProfile profile, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.session = session;
        this.profile = profile;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new SharePdfCoroutine(activity, session, profile, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SharePdfCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g6.ye.b(result);
        Object written = result;
        if (label == 0) {
            label = 1;
            written = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    new ExportCoroutine(activity, session, profile, null, 2), this);
            if (written == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return written;
            }
        }
        // A failed write was logged by the writer; there is nothing to share then.
        if (written != null) {
            activity.shareFile((File) written, "application/pdf");
        }
        return Unit.INSTANCE;
    }
}
