// Stand-in for the host SDK's exit callback.
package com.jiuwan.sdk.callback;

public interface ExitListener {
    void onConfirm();
}
