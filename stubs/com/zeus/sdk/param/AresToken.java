// Stand-in for the com.zeus SDK's sign-in token (the SDK is not served; nothing signs in here).
package com.zeus.sdk.param;

public class AresToken {
}
