package app.marine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Boat speed from the sailing polar, as the route planner times each leg with it. */
public class PolarTest {
    private static final Polar POLAR = Polar.primary;

    @Test
    public void speedIsReadFromTheTableAndBlendedBetweenItsRowsAndColumns() {
        // 90 degrees off the wind in 10 kn: the table's own value.
        assertEquals(6.2, POLAR.interpolateSpeed(90, 10), 1e-9);
        // 100 degrees in 11 kn, halfway both ways: (6.2 + 7.2) / 2 = 6.7 at 90, (6.4 + 7.4) / 2 = 6.9
        // at 110, so 6.8.
        assertEquals(6.8, POLAR.interpolateSpeed(100, 11), 1e-9);
        // Past the ends: 200 degrees reads as dead downwind, 40 kn as the 30 kn column.
        assertEquals(8.4, POLAR.interpolateSpeed(200, 40), 1e-9);
    }

    @Test
    public void closeHauledBeyondTheFirstAngleOrWithoutWindTheBoatDoesNotSail() {
        assertEquals(0.0, POLAR.interpolateSpeed(40, 12), 0.0);
        assertEquals(0.0, POLAR.interpolateSpeed(90, 0), 0.0);
        // Under the lightest tabulated wind the first column scales down: 2 kn of 4 gives half of 2.3.
        assertEquals(1.15, POLAR.interpolateSpeed(90, 2), 1e-9);
    }

    @Test
    public void speedsScaleWithTheSquareRootOfTheBoatsLength() {
        // 51.2 / 12.8 = 4, so every speed doubles; anything under 6 counts as 6.
        assertEquals(12.4, POLAR.scaleByWind(51.2).interpolateSpeed(90, 10), 1e-9);
        assertEquals(6.2 * Math.sqrt(6 / 12.8), POLAR.scaleByWind(3).interpolateSpeed(90, 10), 1e-9);
    }
}
