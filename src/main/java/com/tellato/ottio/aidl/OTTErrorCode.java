/*
 * Holds shared numeric result codes; only the success value is defined.
 */
package com.tellato.ottio.aidl;

public class OTTErrorCode {

    // 0 成功
    public static final int ERROR_SUCCESS = 0; 

}
