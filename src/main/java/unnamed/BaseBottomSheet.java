/*
 * Abstract base that joins BaseEntity with BottomSheetAttachable and adds no members of its own.
 */
package unnamed;

public abstract class BaseBottomSheet extends BaseEntity implements BottomSheetAttachable {
}
