/*
 * Walks a singly linked chain of segments whose links can end in a shared CLOSED marker.
 * findSegment returns either a found or newly linked segment or the marker itself, each passed
 * through SegmentKt.identity. findTail returns the last segment it reaches.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SegmentListKt {
    /**
     * Compared by identity: a next link equal to this marker means the chain is closed.
     */
    public static final ThreadContextSymbol closedToken = new ThreadContextSymbol("CLOSED");

    public static final ThreadContextSymbol getClosed() {
        return closedToken;
    }

    // walks forward to the first live segment whose id is at least the given id, appending new segments when needed
    public static final Object findSegment(SegmentList segment, long id, Function2 nextNode) {
        SegmentList curr = segment;
        while (curr.id < id || curr.isRemoved()) {
            Object next = Segment.nextOf(curr);
            if (next == getClosed()) {
                return SegmentKt.identity(closedToken);
            }

            SegmentList nextSegment = (SegmentList) ((Segment) next);
            if (nextSegment == null) {
                // The new segment gets the next id, for example 5 after 4, and receives curr as
                // its second argument.
                SegmentList newTail = (SegmentList) nextNode.invoke(Long.valueOf(curr.id + 1), curr);
                // If linking fails, the loop restarts from the same curr and re-reads its next
                // link.
                if (!curr.trySetNext(newTail)) {
                    continue;
                }

                if (curr.isRemoved()) {
                    curr.remove();
                }
                nextSegment = newTail;
            }

            curr = nextSegment;
        }

        return SegmentKt.identity(curr);
    }

    public static final Segment findTail(Segment segment) {
        Segment curr = segment;

        while (true) {
            Object next = Segment.nextOf(curr);
            if (next == getClosed()) {
                return curr;
            }

            Segment nextSegment = (Segment) next;
            if (nextSegment == null) {
                if (curr.isTail()) {
                    return curr;
                }
                continue;
            }

            curr = nextSegment;
        }
    }
}
