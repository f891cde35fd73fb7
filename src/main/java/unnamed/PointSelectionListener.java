package unnamed;

/**
 * Callback receiving a chosen points-usage option together with its index.
 */
public interface PointSelectionListener
{
	void onPointSelection(PointsUsage pointsUsage, int index);
}
