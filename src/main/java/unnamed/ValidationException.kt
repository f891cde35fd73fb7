/*
 * Exception that carries only a message, with no cause or extra fields.
 */
package unnamed

class ValidationException constructor(message: String) : Exception(message)
