// Stand-in for the com.zeus SDK's result callback (the SDK is not served).
package com.zeus.sdk;

public interface DataCallback<T> {
    void onSuccess(T data);

    void onFailed(int code, String msg);
}
