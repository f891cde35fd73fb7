/*
 * Two stateless states, idle and error, each used through its single shared INSTANCE, so checks
 * against them can compare by identity.
 */
package unnamed;

public interface EmptyState {

    final class IdleState implements EmptyState {

        public static final IdleState INSTANCE = new IdleState();
    }

    final class ErrorState implements EmptyState {

        public static final ErrorState INSTANCE = new ErrorState();
    }

}
