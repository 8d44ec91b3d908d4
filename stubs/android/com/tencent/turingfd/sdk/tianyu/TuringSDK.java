// Stand-in for the Tencent Turing risk SDK (com.tencent.turingfd.sdk.tianyu; local vendor AAR, not served by any
// registry): only the members this app calls. It answers from the device alone (no risk server is asked).
package com.tencent.turingfd.sdk.tianyu;

import android.content.Context;

public final class TuringSDK {
    /** init() result codes. */
    public static final int OK = 0;
    public static final int ERROR_NO_AGREEMENT = -1;

    private static volatile int channel;

    private final Context context;
    private final ITuringPrivacyPolicy policy;
    private final int builtChannel;

    private TuringSDK(Builder b) {
        this.context = b.context;
        this.policy = b.policy;
        this.builtChannel = b.channel;
    }

    public static Builder createConf(Context context, ITuringPrivacyPolicy policy) {
        return new Builder(context, policy);
    }

    /** @return 0 on success; device data may only be read after the user agreed. */
    public int init() {
        if (policy == null || !policy.userAgreement()) {
            return ERROR_NO_AGREEMENT;
        }
        channel = builtChannel;
        return OK;
    }

    public static final class Builder {
        private final Context context;
        private final ITuringPrivacyPolicy policy;
        private int channel;

        Builder(Context context, ITuringPrivacyPolicy policy) {
            this.context = context;
            this.policy = policy;
        }

        public Builder channel(int channel) {
            this.channel = channel;
            return this;
        }

        public TuringSDK build() {
            return new TuringSDK(this);
        }
    }
}
