package unnamed

/** The empty body of the reservation create and cancel responses (read only for status and headers). */
typealias DummyNeededDto = Void
