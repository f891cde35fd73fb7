package unnamed

class HandlerRegistry2 {

  private val handlers = HandlerMap()

  fun dispatch(
    definition: EventDefinition,
    data: Any?
  ) {
    val head = handlers[definition] as LinkedListHead2?
    if (head != null) {
      // Walks the circular list registered for the definition back to its head.
      var node = head.next as LinkedListNode2
      // The list must be circular through head, or this loop never ends.
      while (node != head) {
        node.handler(data)
        node = node.nextNode
      }
    }
  }
}
