/*
 * Callbacks that an onboarding screen's model uses to move to its next step or screen.
 */
package unnamed;

public interface OnboardingNavigator {

  void onNextClicked();

  void openNotificationOnboarding();

  void openNotificationPermission();

  void openMensModeOrTopScreen();

}
