/*
 * Names three calendar kinds: SHAMSI, ISLAMIC and GREGORIAN.
 */
package app.calendar.preference;

public enum CalendarType {
    SHAMSI, ISLAMIC, GREGORIAN
}
