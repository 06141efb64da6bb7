package app.calendar.events;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JulianDayTest {

    /** The sun path on the prayer-times screen starts from today's Julian day number. */
    @Test
    public void julianDayNumberIsTodays() {
        // day 0 of the epoch, 1970-01-01, is Julian day 2440588
        long expected = LocalDate.now().toEpochDay() + 2440588;
        assertEquals(expected, new JulianDay().getJulianDayNumber());
    }
}
