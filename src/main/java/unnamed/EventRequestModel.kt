/*
 * Holds one tracking event request and sets which of its fields count for equality, hashing and
 * the printed form. instanceGuid and metadata appear in toString but play no part in equals or
 * hashCode.
 */
package unnamed

class EventRequestModel(
    val sessionId: String?,
    val eventType: TrackingSignal,
    val token: String?,
    val parentGuid: String?,
    val pageInstanceGuid: String?,
    val instanceGuid: String,
    objectDataModel: ObjectDataModel?,
    val attributes: List<EventAttribute>,
    val metadata: List<EventAttribute>?
) {
    /**
     * Stored from the constructor parameter of the same name.
     */
    val objectDataModel: ObjectDataModel? = objectDataModel

    override fun equals(other: Any?): Boolean {
        // Only another EventRequestModel can be equal; sessionId, eventType, pageInstanceGuid,
        // parentGuid, objectDataModel and token must each match.
        if (other !is EventRequestModel) return false
        if (other.sessionId != sessionId
            || other.eventType != eventType
            || other.pageInstanceGuid != pageInstanceGuid
            || other.parentGuid != parentGuid
        ) return false

        if (other.objectDataModel != objectDataModel) return false
        if (other.token != token) return false

        // Attributes are compared by containment: other must hold every attribute of this list,
        // while order and extra entries in other are ignored.
        return other.attributes.containsAll(attributes)
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so a null sessionId, token or
        // guid still hashes without throwing.
        var hash: Int = sessionId.hashCode()
        hash = 31 * hash + eventType.hashCode()
        hash = 31 * hash + parentGuid.hashCode()
        hash = 31 * hash + token.hashCode()
        hash = 31 * hash + pageInstanceGuid.hashCode()
        hash = 31 * hash + objectDataModel.hashCode()
        hash = 31 * hash + attributes.hashCode()
        return hash
    }

    override fun toString(): String {
        return "EventRequestModel(sessionId=$sessionId, eventType=$eventType, token=$token, parentGuid=$parentGuid, pageInstanceGuid=$pageInstanceGuid, instanceGuid=$instanceGuid, objectDataModel=$objectDataModel, attributes=$attributes, metadata=$metadata)"
    }
}
