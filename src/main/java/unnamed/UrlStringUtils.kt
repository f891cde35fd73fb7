package unnamed

/**
 * Builds the authority part of the URL: the user info followed by the host,
 * with the port when it is not the protocol's default.
 *
 * The returned encoded string can contain percent sequences.
 *
 * @return The authority part of the URL in encoded form.
 */
fun Url2.toFullUrlString(): String {
    return buildString {
        append(buildUserInfo())
        // A specifiedPort of 0 means no port was given. For https on port 443 only the host is
        // appended.
        if (specifiedPort != 0 && specifiedPort != protocol.defaultPort) {
            append(UrlEncoder.hostWithPort(this@toFullUrlString))
        } else {
            append(host)
        }
    }
}

/**
 * Builds user info part of the URL in encoded form.
 *
 * User info is building into [StringBuilder] by using [appendUserInfo] function.
 *
 * @return The user info part of the URL in encoded form.
 */
fun Url2.buildUserInfo(): String = buildString {
    // The result is in encoded form and may contain percent sequences.
    UrlEncoder.appendUserInfo(this, encodedUser, encodedPassword)
}
