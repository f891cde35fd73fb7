package unnamed;

import androidx.navigation.NavType;

/**
 * Handle "j$" java package type (instead of "java")
 * to map from a source argument type to a corresponding NavType object.
 */

public abstract class NavTypeResolver {

  public static NavType resolveArgType(NavType.Companion collaboration, String argType, String packageName) {
    // A null type skips the rewrite and goes straight to fromArgType.
    if (argType != null && argType.startsWith("java")) {
      try {
        // Swaps the leading "java" for "j$", e.g. "java.util.Date" becomes "j$.util.Date";
        // "javax." names become "j$x.".
        String amendedType = "j$" + argType.substring(4);
        return collaboration.fromArgType(amendedType, packageName);
      } catch (RuntimeException exception) {
        Throwable cause = exception.getCause();
        // Only a missing class falls back to the unchanged name; any other failure is rethrown.
        if (cause instanceof ClassNotFoundException) {
          return collaboration.fromArgType(argType, packageName);
        }
        throw exception;
      }
    }
    return collaboration.fromArgType(argType, packageName);
  }
}
