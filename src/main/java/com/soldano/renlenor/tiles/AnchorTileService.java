/*
 * Builds the anchor tile from the anchor state snapshot held by the shared LocationProvider and
 * returns it as an already-completed future. How often the tile is refreshed depends on whether
 * that snapshot is active. The resources method builds its result the same way as the weather tile
 * service.
 */
package com.soldano.renlenor.tiles;

import androidx.wear.protolayout.protobuf.u_2;

import builders.TileLayouts;

import com.soldano.renlenor.RenlenorApp;

import d5.a0_2;

import e5.l_2;

import helpers.TileFutures;

import k5.z5_2;

import layout.AnchorTileContent;
import layout.TileFrame;

import m5.z_2;

import model.StateSnapshot;

import provider.LocationProvider;

import u2.k_2;

public final class AnchorTileService extends z_2 {

    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final k_2 d(l_2 requestParams) {
        // Reading the singleton makes sure the application class is initialised.
        RenlenorApp app = RenlenorApp.instance;
        // The snapshot is read once, so the tile content and the refresh interval come from the
        // same state. The cast requires the anchor state to hold a StateSnapshot.
        StateSnapshot s = (StateSnapshot) LocationProvider.get().anchor.state.getValue();

        return TileFutures.immediate(TileFutures.withFreshness(
            TileLayouts.buildTile(
                this,
                requestParams.l(),
                TileFrame.INSTANCE,
                new AnchorTileContent(s, this)
            ),
            // Refresh every minute while active, otherwise every 30 minutes.
            s.active ? 60_000L : 1_800_000L));
    }

    @Override
    public final k_2 e(l_2 requestParams) {
        // The builder's e field is changed in place between c() and a(), so a() must come last to
        // include that change.
        u_2 builder = z5_2.u();
        builder.c();
        z5_2.r((z5_2) builder.e);
        z5_2 resources = (z5_2) builder.a();
        return TileFutures.immediate(new a0_2(resources));
    }
}
