/*
 * Exposes the API, image and IP addresses and the Redis port, password and flag from the
 * OTTIOServerURIContener singleton as static fields.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.OTTIOServerURIContener;

public class JsonUtils {

	/**
	 * These are not compile-time constants, so each is read from the singleton once, when
	 * JsonUtils is first initialized, and keeps that value afterward.
	 */
	public static final String HTTP_REQUEST_URL = OTTIOServerURIContener
			.getInstance().getOTTAPIUrl();
	public static final String HTTP_IMAGE_URL = OTTIOServerURIContener
			.getInstance().getOTTImgUrl();
	public static final String HTTP_IP_URL = OTTIOServerURIContener
			.getInstance().getOTTIpUrl();
	public static final String HTTP_PORT_URL = OTTIOServerURIContener
			.getInstance().getOTTRedisPort();
	public static final String HTTP_REDIS_PWD = OTTIOServerURIContener
			.getInstance().getOTTRedisPwd();
	public static final String HTTP_REDIS_FLAG = OTTIOServerURIContener
			.getInstance().getOTTRedisFlag();

}
