// Stand-in for the host SDK's real-name callback type (this channel calls nothing on it).
package com.jiuwan.sdk.callback;

public interface RealNameCallBack {
}
