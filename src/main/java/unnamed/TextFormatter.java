package unnamed;

public interface TextFormatter {
  /**
   * Shared default, built once when the interface is initialized.
   */
  TextFormatter DEFAULT = new CharFormatterImpl(CalendarUtils.getInstance());

  CharSequence format(int i);
}
