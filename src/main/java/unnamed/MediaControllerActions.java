package unnamed;

/**
 * Constants you can use to implement actions in the media controller.
 */
public abstract class MediaControllerActions {
  /**
   * Aliases of generated R.id values; do not persist these numbers.
   */
  public static final int mcv_action_next = R.id.mcv_action_next;
  public static final int mcv_action_previous = R.id.mcv_action_previous;
}
