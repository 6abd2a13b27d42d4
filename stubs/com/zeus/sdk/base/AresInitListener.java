// Stand-in for the com.zeus SDK's platform listener (the SDK is not served).
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, AresToken token);

    void onSwitchAccount(AresToken token);

    void onLogout();

    void onPayResult(int code, String msg);
}
