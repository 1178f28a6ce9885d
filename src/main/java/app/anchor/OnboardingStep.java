/*
 * Three onboarding steps in declared order: location intro, notification intro, notification gate.
 */
package app.anchor;

public enum OnboardingStep {
    LOC_INTRO,
    NOTIF_INTRO,
    NOTIF_GATE;

    OnboardingStep() {
    }
}
