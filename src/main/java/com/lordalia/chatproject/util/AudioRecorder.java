/*
 * Declares an AudioRecorder class with no fields or methods.
 */
package com.lordalia.chatproject.util;

public class AudioRecorder {
}
