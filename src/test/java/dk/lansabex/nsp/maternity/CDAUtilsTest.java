package dk.lansabex.nsp.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.junit.jupiter.api.Test;

/**
 * How CDAUtils reads HL7 timestamps, with and without an offset.
 */
class CDAUtilsTest {

    /**
     * The two timestamps without an offset fall on either side of the summer-time switch, so their
     * expected offsets differ: +02:00 in July, +01:00 in mid-March.
     */
    @Test
    void readsTimestamps() {
        // With an offset, as the builders write it.
        assertEquals(OffsetDateTime.of(2024, 3, 15, 10, 15, 0, 0, ZoneOffset.ofHours(1)),
                CDAUtils.readDate("20240315101500+0100"));
        // A plain date is the start of that day in Copenhagen (summer time here).
        assertEquals(OffsetDateTime.of(2024, 7, 1, 0, 0, 0, 0, ZoneOffset.ofHours(2)),
                CDAUtils.readDate("20240701"));
        // A timestamp without an offset is Copenhagen wall-clock time (winter time here).
        assertEquals(OffsetDateTime.of(2024, 3, 15, 10, 15, 0, 0, ZoneOffset.ofHours(1)),
                CDAUtils.readDate("202403151015"));
    }
}
