package unnamed;

/**
 * Posted when the calendar is left without choosing a day.
 */
public class ExitEvent {
}
