package unnamed;

/**
 * Supplies the calendar value; the value is not checked here.
 */
public interface CalendarSource {
    Object getValue();
}
