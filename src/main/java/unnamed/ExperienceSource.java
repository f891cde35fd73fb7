/*
 * Exposes an untyped experience value and a saved ExperienceModel.
 */
package unnamed;

public interface ExperienceSource {
    Object getExperience();

    ExperienceModel getSavedExperience();
}
