// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): the app only names this type
// (listener parameters / a null argument), so it has no members.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
