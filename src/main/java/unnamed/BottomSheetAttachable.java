package unnamed;

/** kotlinx.coroutines' Delay under the name BaseBottomSheet implements. */
public interface BottomSheetAttachable extends kotlinx.coroutines.Delay {
}
