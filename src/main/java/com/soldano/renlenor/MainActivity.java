/*
 * Hosts the app's Compose UI and passes lifecycle events on to shared app state. Each incoming
 * intent either starts launcher work or sets requestedRoute from its "route" extra. onCreate
 * registers the ambient observer, handles the launch intent and installs the content. onResume may
 * reset the status tracker's restart time, and onStop launches session work while a session is
 * active.
 */
package com.soldano.renlenor;

import a0.a_2;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.s0_2;
import androidx.wear.ambient.AmbientLifecycleObserverImpl;
import androidx.wear.ambient.AmbientLifecycleObserverKt;

import app.synotro.R;

import b7.c0_2;
import b7.m0_2;

import c.o_2;

import com.soldano.renlenor.service.RenlenorService;

import core.DataStatus;
import core.SessionController;
import core.StateSnapshot;
import core.StatusState;
import core.StatusTracker;
import core.z0_2;

import g7.c_2;

import host.AmbientCallback;
import host.LocationProvider;

import m0.b_2;
import m0.j1_2;

import r6.j_2;

import support.TaskRunner;

import u0.d_2;

import w1.a1_2;

import z6.k_2;

public final class MainActivity extends o_2 {
    private static final String EXTRA_ROUTE = "route";
    public static final int FLAG_NONE = 0;
    public final j1_2 ready = b_2.u(Boolean.FALSE);
    /**
     * Route from the latest intent's "route" extra; it stays null until an intent carries one, and
     * a later intent without the extra leaves it unchanged.
     */
    public final j1_2 requestedRoute = b_2.u(null);

    public final AmbientLifecycleObserverImpl ambientObserver = (AmbientLifecycleObserverImpl) AmbientLifecycleObserverKt.AmbientLifecycleObserver(this, new AmbientCallback(this));

    public final void handleIntent(Intent intent) {
        String className;
        if (intent != null) {
            ComponentName component = intent.getComponent();
            // An intent aimed at a component whose class name passes the "MobLauncher" check
            // starts work with the app graph and skips the route extra.
            if (component != null && (className = component.getClassName()) != null && k_2.M(className, "MobLauncher")) {
                RenlenorApp app = RenlenorApp.instance;
                c0_2.s(s0_2.h(this), null, new h0_2(LocationProvider.graph(), this, null, 17), 3);
                return;
            }
        }
        String stringExtra = intent != null ? intent.getStringExtra(EXTRA_ROUTE) : null;
        if (stringExtra == null) {
            return;
        }
        this.requestedRoute.setValue(stringExtra);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d_3.a(this.ambientObserver);
        // The launch intent is handled before the content is set, so a route it carries is already
        // in requestedRoute when the content is installed.
        handleIntent(getIntent());
        a_2 content = new a_2(23, this);
        ViewGroup.LayoutParams layoutParams = d.d_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        a1_2 existingView = null;
        if (childAt instanceof a1_2) {
            existingView = (a1_2) childAt;
        }
        u0.d_2 composable = new u0.d_2(-1403371774, content, true);
        // If the content frame already holds an a1_2 view, only its content is replaced; the owner
        // tags and setContentView are skipped.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        a1_2 composeView = new a1_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set only when the decor view has none, so an owner set elsewhere is
        // not replaced.
        if (s0_2.f(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (s0_2.g(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (a.a_2.q(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, d.d_2.a);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        j_2.g(intent, "intent");
        super.onNewIntent(intent);
        // Later intents get the same handling, so a new route replaces the previous one.
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean serviceRunning = RenlenorService.running;
        TaskRunner.run(this, "ui", new a4.a_2(22));
        try {
            RenlenorApp app = RenlenorApp.instance;
            StatusTracker tracker = LocationProvider.graph().statusTracker;
            StatusState state = (StatusState) tracker.state.getValue();
            // The condition below groups as (SEARCHING with no last data) or NO_DATA, because &&
            // binds tighter than ||.
            DataStatus status = state.status;
            // Reset the timestamp while still searching without data or when no data is available.
            if (status == DataStatus.SEARCHING && state.lastData == null || status == DataStatus.NO_DATA) {
                // elapsedRealtime is the monotonic clock, so the stored time is not moved by
                // wall-clock changes.
                tracker.restartTime.set(SystemClock.elapsedRealtime());
            }
        } catch (Throwable error) {
            // A failure while reading the tracker goes to p4.a_2.i and is otherwise ignored, so it
            // does not stop onResume.
            p4.a_2.i(error);
        }
    }

    @Override
    public final void onStop() {
        try {
            RenlenorApp app = RenlenorApp.instance;
            final SessionController session = LocationProvider.graph().session;
            // Work is launched only while the session is active; it runs on the session's own
            // scope with i7.d_2.f as its context.
            if (((StateSnapshot) session.state.getValue()).active) {
                c_2 scope = session.scope;
                i7.e_2 defaultDispatcher = m0_2.a;
                c0_2.s(scope, i7.d_2.f, new z0_2(session, null, 2), 2);
            }
        } catch (Throwable error) {
            p4.a_2.i(error);
        }
        // super.onStop runs after the launch attempt, even when that attempt threw.
        super.onStop();
    }
}
