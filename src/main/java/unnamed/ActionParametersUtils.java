/*
 * Normalizes an ActionParameters object so that blank text counts as missing, then lets callers
 * test whether anything is left. sanitize changes the passed object in place, turning each of its
 * five string properties from empty to null, and returns the same reference. isEmpty treats only
 * null as absent, so running sanitize first makes an object holding only empty strings report as
 * empty.
 */
package unnamed;

import com.valvilio.tech.mobile.analytics.geo.data.ActionParameters;

public abstract class ActionParametersUtils {
    /**
     * Replaces empty string properties of the action parameters with null
     */
    public static final ActionParameters sanitize(ActionParameters actionParameters) {
        if (actionParameters != null) {
            String actionDuration = actionParameters.getActionDuration();
            // Null stays null and only a zero-length string becomes null; a string of spaces such
            // as " " is kept unchanged, and the same rule is applied to each of the five
            // properties below.
            actionParameters.setActionDuration(actionDuration == null || actionDuration.length() == 0 ? null : actionDuration);
            String actionId = actionParameters.getActionId();
            actionParameters.setActionId(actionId == null || actionId.length() == 0 ? null : actionId);
            String additionalLog = actionParameters.getAdditionalLog();
            actionParameters.setAdditionalLog(additionalLog == null || additionalLog.length() == 0 ? null : additionalLog);
            String actionType = actionParameters.getActionType();
            actionParameters.setActionType(actionType == null || actionType.length() == 0 ? null : actionType);
            String actionLog = actionParameters.getActionLog();
            actionParameters.setActionLog(actionLog == null || actionLog.length() == 0 ? null : actionLog);
        }
        // Returns the very instance it was given, or null when given null, so the caller's object
        // is already changed even if this result is ignored.
        return actionParameters;
    }

    /**
     * Determine is action parameter all properties are null
     */
    public static final boolean isEmpty(ActionParameters actionParameters) {
        // A null argument counts as empty; otherwise all five getters must return null, so an
        // unsanitized empty string makes this false.
        return actionParameters == null || (actionParameters.getActionDuration() == null
                && actionParameters.getActionId() == null
                && actionParameters.getAdditionalLog() == null
                && actionParameters.getActionType() == null
                && actionParameters.getActionLog() == null);
    }
}
