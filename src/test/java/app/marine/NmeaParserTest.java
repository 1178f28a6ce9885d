package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * NMEA 0183 sentences as the boat-network link takes them: checksum, sentence type, then the fields
 * after the address (field 0 is the address, the checksum cut off).
 */
public class NmeaParserTest {
    /** The fields the link hands to the parser: split on commas, "*hh" removed. */
    private static List<String> fields(String line) {
        int star = line.lastIndexOf('*');
        return new ArrayList<>(Arrays.asList((star > 0 ? line.substring(0, star) : line).split(",", -1)));
    }

    @Test
    public void aChecksumIsTheXorOfTheCharactersBetweenTheDollarAndTheStar() {
        // 'A' 0x41 ^ 'B' 0x42 = 0x03; the GGA line is the usual textbook example with its checksum.
        assertTrue(NmeaParser.isChecksumValid("$AB*03"));
        assertFalse(NmeaParser.isChecksumValid("$AB*04"));
        assertFalse(NmeaParser.isChecksumValid("$AB*0"));
        assertFalse(NmeaParser.isChecksumValid("$AB*ZZ"));
        assertTrue(NmeaParser.isChecksumValid("$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47"));
        assertEquals("GGA", NmeaParser.sentenceId("$GPGGA,123519,4807.038,N"));
        assertEquals("VDM", NmeaParser.sentenceId("!AIVDM,1,1,,A,13u?etPv2;0n:dDPwUM1U1Cb069D,0*24"));
        assertNull(NmeaParser.sentenceId("$GPX,1,2,3"));
        assertNull(NmeaParser.sentenceId("GPGGA,123519"));
    }

    @Test
    public void aGgaFixGivesSignedDegreesAndAnInvalidQualityGivesNone() {
        // 48 deg 07.038' N = 48.1173, 011 deg 31.000' W = -11.516666...
        Position2 p = NmeaParser.parsePosition(fields(
                "$GPGGA,123519,4807.038,N,01131.000,W,1,08,0.9,545.4,M,46.9,M,,"));
        assertEquals(48.1173, p.lat, 1e-9);
        assertEquals(-(11 + 31.0 / 60), p.lon, 1e-9);
        assertEquals(0.9, p.hdop, 1e-12);
        // Quality 0 (no fix) and 6 (dead reckoning) give no position; so does a missing quality.
        assertNull(NmeaParser.parsePosition(fields("$GPGGA,123519,4807.038,N,01131.000,E,0,08,0.9,545.4,M,,M,,")));
        assertNull(NmeaParser.parsePosition(fields("$GPGGA,123519,4807.038,N,01131.000,E,6,08,0.9,545.4,M,,M,,")));
        assertNull(NmeaParser.parsePosition(fields("$GPGGA,123519,4807.038,N,01131.000,E,,08,0.9,545.4,M,,M,,")));
    }

    @Test
    public void anRmcFixNeedsStatusAAndARealMode() {
        // 33 deg 52.5' S, 151 deg 12.6' E, 5.5 kn over ground on 54.7 deg.
        Position2 p = NmeaParser.parseRmcPosition(fields(
                "$GPRMC,081836,A,3352.500,S,15112.600,E,5.5,54.7,191194,,,A"));
        assertEquals(-(33 + 52.5 / 60), p.lat, 1e-9);
        assertEquals(151 + 12.6 / 60, p.lon, 1e-9);
        assertEquals(5.5, p.sogKn, 1e-12);
        assertEquals(54.7, p.cogDeg, 1e-12);
        assertNull(NmeaParser.parseRmcPosition(fields("$GPRMC,081836,V,3352.500,S,15112.600,E,5.5,54.7,191194,,,A")));
        // Mode E (estimated) is no real position.
        assertNull(NmeaParser.parseRmcPosition(fields("$GPRMC,081836,A,3352.500,S,15112.600,E,5.5,54.7,191194,,,E")));
    }

    @Test
    public void depthIsTakenInMetresElseFeetElseFathoms() {
        assertEquals(4.2, NmeaParser.depthMeters(fields("$IIDBT,13.8,f,4.2,M,2.3,F")), 1e-12);
        // 10 ft = 3.048 m; 2 fathoms = 12 ft = 3.6576 m.
        assertEquals(3.048, NmeaParser.depthMeters(fields("$IIDBT,10,f,,M,,F")), 1e-9);
        assertEquals(3.6576, NmeaParser.depthMeters(fields("$IIDBT,,f,,M,2,F")), 1e-9);
        assertNull(NmeaParser.depthMeters(fields("$IIDBT,,f,,M,,F")));
        assertNull(NmeaParser.depthMeters(fields("$IIDBT,NaN,f,,M,,F")));
    }

    @Test
    public void windAngleWrapsAndSpeedIsConvertedToKnots() {
        // MWV: angle, R/T, speed, unit, status. 10 m/s = 36 km/h = 19.4384 kn.
        Wind3 relative = NmeaParser.parseCourse(fields("$WIMWV,-30,R,10,M,A"));
        assertEquals(330.0, relative.angleDeg, 1e-9);
        assertTrue(relative.apparent);
        assertEquals(36000.0 / 1852.0, relative.speedKn, 1e-4);
        // 370 deg true, 18.52 km/h = 10 kn.
        Wind3 truth = NmeaParser.parseCourse(fields("$WIMWV,370,T,18.52,K,A"));
        assertEquals(10.0, truth.angleDeg, 1e-9);
        assertFalse(truth.apparent);
        assertEquals(10.0, truth.speedKn, 1e-4);
        assertNull(NmeaParser.parseCourse(fields("$WIMWV,45,R,10,N,V")));
    }

    @Test
    public void barometricPressureFromAnXdrGroupInBarOrPascal() {
        // Groups of type, value, unit, name; the air temperature group comes first and is passed over.
        Pressure bar = NmeaParser.parseTransducer(fields("$IIXDR,C,19.5,C,AirTemp,P,1.0132,B,Barometer"));
        assertEquals(1013.2, bar.hpa, 1e-9);
        Pressure pa = NmeaParser.parseTransducer(fields("$IIXDR,P,101300,P,BARO"));
        assertEquals(1013.0, pa.hpa, 1e-9);
        assertNull(NmeaParser.parseTransducer(fields("$IIXDR,P,1.0132,B,Engine")));
    }
}
