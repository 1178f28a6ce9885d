/*
 * Builds the weather tile from the current WeatherRepository state held by the shared
 * LocationProvider. When the live-weather setting is enabled, each tile request first calls
 * requestRefresh(60) on the repository. It then reads the data from the repository state. That
 * data, the current time in minutes and the constant 2 go into WeatherTileContent. The layout is
 * returned as a completed future with a fixed freshness interval.
 */
package com.soldano.renlenor.tiles;

import androidx.wear.protolayout.protobuf.u_2;

import builders.TileLayouts;

import com.soldano.renlenor.RenlenorApp;

import d5.a0_2;

import e5.l_2;

import e7.y0_2;

import helpers.TileFutures;

import k5.z5_2;

import layout.TileFrame;

import m5.z_2;

import model.WeatherRepository;
import model.WeatherData;
import model.WeatherUiState;

import provider.LocationProvider;

import u2.k_2;

import weather.WeatherTileContent;

public final class WeatherTileService extends z_2 {

    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final k_2 d(l_2 p) {
        // Reading the singleton makes sure the application class is initialised.
        RenlenorApp app = RenlenorApp.instance;
        WeatherRepository repo = LocationProvider.get().weather;

        if (LocationProvider.get().settings.current().liveWeather.isEnabled()) {
            // The result of this call isn't used. The tile is built from whatever repo.state holds
            // when it is read below.
            repo.requestRefresh(60);
        }

        WeatherData data = ((WeatherUiState) ((y0_2) repo.state).getValue()).data;
        // Current time in whole minutes.
        long minutes = System.currentTimeMillis() / 60000;

        // The freshness interval is 30 × 60,000 = 1,800,000 ms whatever the weather state is,
        // unlike the anchor tile, whose interval depends on its state.
        return TileFutures.immediate(TileFutures.withFreshness(
                TileLayouts.buildTile(
                        this, p.l(), TileFrame.INSTANCE,
                        new WeatherTileContent(
                                data, minutes, this, 2
                        )
                ),
                30 * 60_000L));
    }

    @Override
    public final k_2 e(l_2 p) {
        u_2 builder = z5_2.u();
        builder.c();
        z5_2.r((z5_2) builder.e);
        z5_2 resources = (z5_2) builder.a();
        return TileFutures.immediate(new a0_2(resources));
    }
}
