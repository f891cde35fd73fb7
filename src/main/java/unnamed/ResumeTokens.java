/*
 * Holds a shared ThreadContextSymbol constant labelled RESUME_TOKEN.
 */
package unnamed;

public abstract class ResumeTokens {
  public final static ThreadContextSymbol resumeToken = new ThreadContextSymbol("RESUME_TOKEN");
}
