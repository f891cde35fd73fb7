/*
 * Three choices for how many points are applied: none, some or all.
 */
package unnamed;

public enum PointsUsage {
   USE_NO_POINTS,
   USE_SOME_POINTS,
   USE_FULL_POINTS
}
