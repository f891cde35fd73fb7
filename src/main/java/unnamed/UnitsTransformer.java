/*
 * Pairs a list of temporal units with a transform applied to a base Temporal.
 */
package unnamed;

import java.util.List;

import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalUnit;

public interface UnitsTransformer {
  List<TemporalUnit> getUnits();

  Temporal transform(Temporal base);
}
