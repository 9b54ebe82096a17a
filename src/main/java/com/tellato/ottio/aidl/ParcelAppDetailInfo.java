/*
 * An empty Serializable type with only a fixed serialVersionUID and no data.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelAppDetailInfo implements Serializable{
    private static final long serialVersionUID = -4709677230552921984L;
}
