// Stand-in for the Tencent Turing risk SDK (com.tencent.turingfd.sdk.tianyu; local vendor AAR, not served by any
// registry): only the members this app calls. It answers from the device alone (no risk server is asked).
package com.tencent.turingfd.sdk.tianyu;

public interface ITuringPrivacyPolicy {
    /** true once the user has agreed to the privacy policy, which allows device data to be read */
    boolean userAgreement();
}
