/*
 * Pairs two parallel lists, event dates and event names, where each index of one belongs with the
 * same index of the other; equality, hash code and text form are all derived from the two lists.
 */
package app.calendar.events;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public final class EventsData {
    public ArrayList<Date> dates;
    public ArrayList<String> names;

    public EventsData(ArrayList<Date> dates, ArrayList<String> names) {
        this.dates = dates;
        this.names = names;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsData)) {
            return false;
        }
        EventsData eventsData = (EventsData) other;
        return Objects.equals(this.dates, eventsData.dates) && Objects.equals(this.names, eventsData.names);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which goes through Objects.equals, this requires both lists to be
        // non-null.
        return this.names.hashCode() + (this.dates.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "EventsData(date=" + this.dates + ", name=" + this.names + ')';
    }
}
