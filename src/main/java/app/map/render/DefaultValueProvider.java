/*
 * Supplies a value on demand from a fixed table selected by kind, and acts as the default factory
 * for holders such as DefaultsHolder. Most kinds return a constant, null or Unit. Several return a
 * new object or a fresh clock reading on each call, and kind 9 throws instead of returning.
 * Nothing is cached, so every call of a() evaluates its case again.
 */
package app.map.render;

import android.os.SystemClock;

import c3.j_2;

import com.soldano.renlenor.phone.MainActivity;

import e9.v_2;
import e9.w_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.marine.Environment;
import app.marine.KeelPressure;
import app.marine.LogWriter;

import app.ui.map.d1_2;
import app.ui.map.g0_2;

import r0.i;
import app.synotro.legal.k1_2;
import app.synotro.legal.l1_2;
import app.synotro.legal.r_2;
import r0.x0_2;

import u0.l2_2;
import u0.z_2;

import v8.k0_2;

import kotlin.Unit;

public final class DefaultValueProvider implements l8.a_2 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    z_2 ignored = DefaultsHolder.defaultValue;
                    return null;
                }
            case 1:
                {
                    l2_2 ignored = d1.g_2.a;
                    return null;
                }
            case 2:
                {
                    l2_2 ignored = e0.z_2.a;
                    return null;
                }
            case 3:
                // A new j_2 is created on every call, so callers never share an instance.
                return new j_2(0L);
            case 4:
                return new j_2(0L);
            case 5:
                {
                    p8.c_2 ignored = p8.d_2.d;
                    // Draws an int from 65536 up to Integer.MAX_VALUE. nextInt(2147418112) gives 0
                    // to 2147418111, and adding 65536 shifts that to 65536 to 2147483647, so the
                    // sum cannot overflow.
                    return p8.d_2.e.d().nextInt(2147418112) + 65536;
                }
            case 6:
                {
                    l2_2 ignored = f1.d_2.a;
                    return null;
                }
            case 7:
                {
                    l2_2 ignored = f1.f_2.a;
                    return null;
                }
            case 8:
                {
                    z_2 ignored = l0.g_2.a;
                    return null;
                }
            case 9:
                // This kind stands for a local that must be provided, so reading it without a
                // provider fails at once.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
                {
                    c9.e_2 ignored = k0_2.a;
                    return c9.d_2.f;
                }
            case 11:
                {
                    z_2 ignored = g0_2.a;
                    return null;
                }
            case 12:
                return d1_2.b;
            case 13:
                return Boolean.TRUE;
            case 14:
                return Boolean.FALSE;
            case 15:
                {
                    // Each call uses a fresh builder: interval is 25 s, timeout is 15 s, and name
                    // resolution goes through AnchorUtils before w_2 is built.
                    v_2 builder = new v_2();
                    TimeUnit seconds = TimeUnit.SECONDS;
                    builder.A = f9.b_2.b("interval", 25L, seconds);
                    builder.x = f9.b_2.b("timeout", 15L, seconds);
                    // The Signal K stream's host is an alias (AnchorUtils.buildStreamUrl) that AnchorUtils resolves.
                    builder.dns = app.marine.AnchorUtils.INSTANCE;
                    return new w_2(builder);
                }
            case 16:
                return unitValue;
            case 17:
                return new Environment();
            case 18:
                return "p";
            case 19:
                // Wall-clock time in fractional seconds. For example, 1500 ms since the epoch
                // gives 1.5.
                return System.currentTimeMillis() / 1000.0;
            case 20:
                // Seconds since boot from the monotonic clock, which keeps counting through sleep
                // and is not moved by changes to the wall clock.
                return SystemClock.elapsedRealtime() / 1000.0;
            case 21:
                {
                    ExecutorService ignored = LogWriter.io;
                    return KeelPressure.EMPTY;
                }
            case 22:
                return System.currentTimeMillis() / 1000.0;
            case 23:
                {
                    int requestCode = MainActivity.$stable;
                    return unitValue;
                }
            case 24:
                // Same clock as kind 20, but as whole milliseconds in a long.
                return SystemClock.elapsedRealtime();
            case 25:
                return SystemClock.elapsedRealtime();
            case 26:
                {
                    float ignored = i.a;
                    return r0.d1_2.a;
                }
            case 27:
                {
                    z_2 ignored = r_2.a;
                    return k1_2.a;
                }
            case 28:
                {
                    z_2 ignored = r_2.a;
                    return l1_2.a;
                }
            default:
                return x0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);
        }
    }
}
