package unnamed;

import java.util.List;

/**
 * This pairs a list of temporal units with a transform on ChronoZoned values.
 */
public interface UnitsTransformer {
  List<TemporalUnit> getUnits();

  ChronoZoned transform(ChronoZoned base);
}
