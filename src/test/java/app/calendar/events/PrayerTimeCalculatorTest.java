/*
 * Checks the calculator's formatted HH:mm times for one date at one fixed place, changing only the
 * method to show how the methods differ. It then checks the point 0,0 with the default method, and
 * a far-northern place in midsummer where only the format is checked.
 */
package app.calendar.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.calendar.events.PrayerTimeCalculator.CalculationMethod;
import app.calendar.events.model.Coordinates;
import app.calendar.events.model.PrayerTimes;
import org.junit.Test;

public class PrayerTimeCalculatorTest {

    private static PrayerTimes mecca(CalculationMethod method) {
        PrayerTimeCalculator calculator = new PrayerTimeCalculator();
        calculator.setMethod(method);
        // Every call uses the same date, the same coordinates, the argument 3 and false, so
        // differences between the results come from the method alone.
        return calculator.computeTimes(new int[]{2026, 3, 20}, new Coordinates(21.4225, 39.8262), 3, false);
    }

    @Test
    public void muslimWorldLeagueAtMecca() {
        PrayerTimes t = mecca(CalculationMethod.MWL);
        // Imsak at 05:01 is ten minutes before fajr at 05:11.
        assertEquals("05:01", t.imsak.formatedTime);
        assertEquals("05:11", t.fajr.formatedTime);
        assertEquals("06:25", t.sunrise.formatedTime);
        assertEquals("12:28", t.dhuhr.formatedTime);
        assertEquals("15:53", t.asr.formatedTime);
        assertEquals("18:32", t.maghrib.formatedTime);
        assertEquals("19:41", t.isha.formatedTime);
        assertEquals("00:28", t.midnight.formatedTime);
    }

    @Test
    public void methodsDifferByTheirAnglesAndMinutes() {
        // Against the MWL fajr of 05:11, ISNA comes 13 minutes later and Egypt 6 minutes earlier.
        // Makkah's isha of 20:02 below is the MWL maghrib of 18:32 plus 90 minutes.
        assertEquals("05:24", mecca(CalculationMethod.ISNA).fajr.formatedTime);
        assertEquals("05:05", mecca(CalculationMethod.Egypt).fajr.formatedTime);
        // isha 90 minutes after maghrib
        assertEquals("20:02", mecca(CalculationMethod.Makkah).isha.formatedTime);
        // Karachi's isha at 19:46 is five minutes after the MWL isha of 19:41.
        assertEquals("19:46", mecca(CalculationMethod.Karachi).isha.formatedTime);
        // maghrib by angle, midnight from sunset to fajr
        PrayerTimes tehran = mecca(CalculationMethod.Tehran);
        // Tehran's maghrib by angle is 15 minutes after the MWL maghrib of 18:32.
        assertEquals("18:47", tehran.maghrib.formatedTime);
        assertEquals("19:28", tehran.isha.formatedTime);
        assertEquals("23:52", tehran.midnight.formatedTime);
        assertEquals("05:20", mecca(CalculationMethod.Jafari).fajr.formatedTime);
        // minute adjustments on top of the angles
        PrayerTimes turkey = mecca(CalculationMethod.turkey);
        // Against MWL, sunrise comes 7 minutes earlier, dhuhr 5 minutes later and maghrib 7
        // minutes later.
        assertEquals("06:18", turkey.sunrise.formatedTime);
        assertEquals("12:33", turkey.dhuhr.formatedTime);
        assertEquals("18:39", turkey.maghrib.formatedTime);
    }

    @Test
    public void withoutALocationTheTimesAreForZeroZero() {
        // No setMethod call is made, so the calculator's default method applies.
        PrayerTimes t = new PrayerTimeCalculator().computeTimes(new int[]{2026, 3, 20}, new Coordinates(0, 0), 0, false);
        assertEquals("04:56", t.fajr.formatedTime);
        assertEquals("12:07", t.dhuhr.formatedTime);
        assertEquals("18:11", t.maghrib.formatedTime);
    }

    @Test
    public void everyTimeIsFilledUnderTheMidnightSun() {
        PrayerTimes t = new PrayerTimeCalculator().computeTimes(new int[]{2026, 6, 21}, new Coordinates(69.65, 18.96), 2, false);
        for (PrayerTimes.Time time : new PrayerTimes.Time[]{t.imsak, t.fajr, t.sunrise, t.dhuhr, t.asr, t.sunset, t.maghrib, t.isha, t.midnight}) {
            // Each of the nine times must be two digits, a colon and two digits with minutes 00 to
            // 59. The text itself is the failure message, so a mismatch prints the value.
            assertTrue(time.formatedTime, time.formatedTime.matches("[0-2][0-9]:[0-5][0-9]"));
        }
    }
}
