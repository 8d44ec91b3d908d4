// Stand-in for the Getui push SDK (com.igexin.sdk; vendor repository, not served by any registry): only the
// members this app calls. It hands the app a client id and delivers nothing else (no push server here).
package com.igexin.sdk.message;

/** A notification drawn by the SDK; this stand-in never draws one. */
public class GTNotificationMessage {
}
