/*
 * Declares a public class with no fields or methods of its own.
 */
package com.tellato.ottio.json;

public class JsonAppStoreImp {

}
