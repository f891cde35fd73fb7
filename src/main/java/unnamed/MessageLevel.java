/*
 * Three message severities with ordinals 0, 1 and 2 for INFO, WARNING and ERROR.
 */
package unnamed;

public enum MessageLevel{
    
    INFO,
    
    WARNING,
    
    ERROR,
}
