/*
 * A Serializable type with no fields besides its fixed serialVersionUID.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelAppList implements Serializable{

    private static final long serialVersionUID = -2777081183806648389L;
    
}
