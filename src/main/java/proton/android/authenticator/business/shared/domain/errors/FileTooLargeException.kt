/*
 * Thrown with the byte limit that a file went over; the message quotes that limit.
 */
package proton.android.authenticator.business.shared.domain.errors

class FileTooLargeException(val maxSize: Int) : Exception("File is larger than $maxSize bytes")
