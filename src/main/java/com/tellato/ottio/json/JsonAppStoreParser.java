/*
 * parseCommentRel ignores its type and byte arguments and returns null on every call.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.ParcelCommentRetun;

public class JsonAppStoreParser {

	public ParcelCommentRetun parseCommentRel(int type, byte[] pbyte) {
		return null;
	}

}
