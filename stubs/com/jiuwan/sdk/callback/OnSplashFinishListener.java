// Stand-in for the host SDK's splash callback type (this channel calls nothing on it).
package com.jiuwan.sdk.callback;

public interface OnSplashFinishListener {
}
