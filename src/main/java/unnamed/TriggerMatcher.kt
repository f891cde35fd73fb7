/*
 * Decides whether an in-app event satisfies a trigger. matchesTrigger first checks that the event
 * types are equal, and for custom events that the names match. It then requires every trigger
 * attribute to find a matching event attribute through matchesAttribute. matchesAttribute checks
 * the name and the value type, then hands off to compareValues. compareValues parses both strings
 * for the declared type and delegates to ValueComparators.
 */
package unnamed

import com.valvilio.tech.mobile.inappmessaging.runtime.data.enums.EventType
import com.valvilio.tech.mobile.inappmessaging.runtime.data.enums.OperatorType
import com.valvilio.tech.mobile.inappmessaging.runtime.data.enums.ValueType
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.Attribute
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.Event
import com.valvilio.tech.mobile.inappmessaging.runtime.data.responses.ping.Trigger
import com.valvilio.tech.mobile.inappmessaging.runtime.data.responses.ping.TriggerAttribute
import java.util.Locale

object TriggerMatcher {

    fun matchesAttribute(triggerAttribute: TriggerAttribute, eventAttribute: Attribute): Boolean {
        // Only the trigger name is lowercased here, with the default locale. An event attribute
        // named "Color" therefore never matches a trigger attribute named "color".
        if (triggerAttribute.name.lowercase(Locale.getDefault()) != eventAttribute.name) return false
        var isOperationsPassed = false
        // If the declared types differ, the match is false and the values are never compared.
        if (triggerAttribute.type == eventAttribute.valueType) {
            isOperationsPassed = compareValues(
                type = triggerAttribute.type,
                value = eventAttribute.value,
                operator = triggerAttribute.operator,
                triggerValue = triggerAttribute.value
            )
        }
        return isOperationsPassed
    }

    fun matchesTrigger(trigger: Trigger, event: Event): Boolean {
        if (trigger.eventType == event.eventType) {
            // Only custom events also need their names to match, and again only the trigger side
            // is lowercased.
            if (trigger.eventType == EventType.CUSTOM.typeId) {
                if (trigger.eventName.lowercase(Locale.getDefault()) != event.eventName) return false
            }
            // The attributes are combined with AND. A trigger with no attributes matches any event
            // of the same type (and, for custom events, the same name).
            for (triggerAttribute in trigger.triggerAttributes) {
                // The lookup key is lowercased, so attributeMap must be keyed by lowercase names.
                val eventAttribute = event.attributeMap[triggerAttribute.name.lowercase(Locale.getDefault())]
                    ?: return false
                if (!matchesAttribute(triggerAttribute, eventAttribute))
                    return false
            }
            return true
        }
        return false
    }

    fun compareValues(
        type: Int,
        value: String?,
        operator: Int,
        triggerValue: String?
    ): Boolean {
        // A missing event value or trigger value never matches.
        if ((value == null) || (triggerValue == null)) {
            return false
        }
        val operatorType = OperatorType.getById(operator)
        val valueType = ValueType.getById(type)

        // An unknown operator id or value type id yields false.
        return when {
            ((operatorType == null) || (operatorType == OperatorType.INVALID)) ||
                (valueType == null) -> false
            else ->
                when (valueType) {
                    ValueType.STRING -> ValueComparators.compareString(value, operatorType, triggerValue)
                    ValueType.TIME_IN_MILLI ->
                        ValueComparators.compareTimeInMillis(
                            value.toLongOrNull(),
                            operatorType,
                            triggerValue.toLongOrNull(),
                            true
                        )
                    // A string that does not parse, such as "12.5" for INTEGER, reaches the
                    // comparator as null.
                    ValueType.INTEGER ->
                        ValueComparators.compareInteger(value.toIntOrNull(), operatorType, triggerValue.toIntOrNull())
                    ValueType.DOUBLE ->
                        ValueComparators.compareDouble(value.toDoubleOrNull(), operatorType, triggerValue.toDoubleOrNull())
                    // toBoolean is true only for "true", ignoring case, so "yes" and "1" both
                    // count as false.
                    ValueType.BOOLEAN ->
                        ValueComparators.compareBoolean(value.toBoolean(), operatorType, triggerValue.toBoolean())
                    ValueType.INVALID -> false
                }
        }
    }
}
