/*
 * Survey callbacks: one reports whether the save button is enabled, and the other submits a text
 * answer.
 */
package unnamed;

public interface SurveyCallbacks {
   void listenSaveButtonStatus(boolean enabled);

   void onSubmitUserAnswer(String answer);
}
