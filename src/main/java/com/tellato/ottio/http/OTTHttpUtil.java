/*
 * Performs blocking HTTP GET and POST requests through HttpURLConnection and returns the whole
 * response body as a byte array. Each method opens its own connection, configures it, and sends
 * the request. It reads the body only for a 200 status and then disconnects. Nothing is shared
 * between calls except the timeout constants. A non-200 status, a malformed URL or an IOException
 * makes a method return null. The exception is printed rather than thrown, so callers test for
 * null to detect failure.
 */
package com.tellato.ottio.http;

import com.tellato.ottio.acpi.APILogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class OTTHttpUtil {
	private final static String TAG = "OTTHttpUtil";
	public final static int HTTP_FAIL = -1;
	public final static int HTTP_SUCCESS = 0;
	/**
	 * Both timeouts are 10 * 1000 milliseconds, that is 10 seconds, and exceeding one raises an
	 * IOException that ends in a null result; READ_TIMEOUT is applied only by getHttpText.
	 */
	private static final int CONNECT_TIMEOUT = 10 * 1000;
	private static final int READ_TIMEOUT = 10 * 1000;

	/**
	 * Fetches urlstr with GET and returns the body bytes, or null for a non-200 status or any
	 * caught exception.
	 */
	public byte[] getHttpText(String urlstr) {
		APILogUtil.d(TAG, "GetHttpText:" + urlstr);
		HttpURLConnection httpGetConn = null;
		byte[] relByte = null;
		try {
			URL url = new URL(urlstr);
			httpGetConn = (HttpURLConnection) url.openConnection();
			httpGetConn.setConnectTimeout(CONNECT_TIMEOUT);// 设置连接超时
			httpGetConn.setReadTimeout(READ_TIMEOUT);// 设置读取超时信息
			httpGetConn.setRequestProperty("User-Agent", "NetFox");
			httpGetConn.setRequestMethod("GET");// 设置提交方式
			httpGetConn.setRequestProperty("Charset", "UTF-8");
			httpGetConn.connect();
			// getResponseCode blocks until the status line arrives; any code other than 200,
			// including a redirect status, leaves relByte null.
			int resCode = httpGetConn.getResponseCode();
			if (resCode == HttpURLConnection.HTTP_OK) {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				InputStream inputStream = httpGetConn.getInputStream();
				byte[] readByte = new byte[1024];
				int readSize = 0;
				// read returns up to 1024 bytes per call and -1 at end of stream; copying only
				// readSize bytes means a short final read of 300 bytes appends 300, not 1024.
				while ((readSize = inputStream.read(readByte, 0, 1024)) != -1) {
					outputStream.write(readByte, 0, readSize);
				}
				relByte = outputStream.toByteArray();
				outputStream.close();
				inputStream.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached after both the success path and the caught-exception paths, so the connection is
		// released in either case.
		if (httpGetConn != null) {
			httpGetConn.disconnect();
		}
		return relByte;
	}

	/**
	 * Sends content as the raw POST body without an explicit Content-Type header and returns the
	 * 200 response body, or null.
	 */
	public byte[] httpPostContentToServer(String url, byte[] content) {
		APILogUtil.d(TAG, "PostURI:" + url);
		// content must be non-null here; new String(content) decodes with the platform default
		// charset and is used only for the log line.
		APILogUtil.d(TAG, "PostContent:" + new String(content));
		HttpURLConnection httpConn = null;
		byte[] relByte = null;
		try {
			URL serverUrl = new URL(url);
			httpConn = (HttpURLConnection) serverUrl.openConnection();
			httpConn.setRequestMethod("POST"); // 使用POST方法
			httpConn.setConnectTimeout(CONNECT_TIMEOUT);// 设置连接超时
			// setDoOutput(true) must be set before getOutputStream, and every request setting must
			// come before connect().
			httpConn.setDoOutput(true);
			httpConn.setDoInput(true);
			httpConn.setUseCaches(false);
			httpConn.connect();
			// The body is written, flushed and closed before getResponseCode, which completes the
			// exchange and blocks for the reply.
			OutputStream outPutStream = httpConn.getOutputStream();
			outPutStream.write(content);
			outPutStream.flush();
			outPutStream.close();
			int resCode = httpConn.getResponseCode();
			if (resCode == HttpURLConnection.HTTP_OK) {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				InputStream inputStream = httpConn.getInputStream();
				byte[] readByte = new byte[1024];
				int readSize = 0;
				while ((readSize = inputStream.read(readByte, 0, 1024)) != -1) {
					outputStream.write(readByte, 0, readSize);
				}
				relByte = outputStream.toByteArray();
				outputStream.close();
				inputStream.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (httpConn != null) {
				httpConn.disconnect();
			}
		}
		return relByte;
	}

	/**
	 * Same POST flow as httpPostContentToServer, but declares JSON in the Accept and Content-Type
	 * headers and logs the response decoded as UTF-8.
	 */
	public byte[] httpPostJsonToServer(String url, byte[] content) {
		APILogUtil.d(TAG, "PostURI:" + url);
		APILogUtil.d(TAG, "PostContent:" + new String(content));
		HttpURLConnection httpConn = null;
		byte[] relByte = null;
		try {
			URL serverUrl = new URL(url);
			httpConn = (HttpURLConnection) serverUrl.openConnection();
			httpConn.setRequestMethod("POST");
			httpConn.setConnectTimeout(CONNECT_TIMEOUT);// 设置连接超时
			httpConn.setDoOutput(true);
			httpConn.setDoInput(true);
			httpConn.setRequestProperty("connection", "keep-alive");
			httpConn.setRequestProperty("Charsert", "UTF-8");
			httpConn.setUseCaches(false);
			httpConn.setRequestProperty("Accept", "application/json");
			httpConn.setRequestProperty("Content-Type", "application/json");
			httpConn.connect();
			OutputStream outPutStream = httpConn.getOutputStream();
			outPutStream.write(content);
			outPutStream.flush();
			outPutStream.close();
			int resCode = httpConn.getResponseCode();
			if (resCode == HttpURLConnection.HTTP_OK) {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				InputStream inputStream = httpConn.getInputStream();
				byte[] readByte = new byte[1024];
				int readSize = 0;
				while ((readSize = inputStream.read(readByte, 0, 1024)) != -1) {
					outputStream.write(readByte, 0, readSize);
				}
				relByte = outputStream.toByteArray();
				outputStream.close();
				inputStream.close();
			}
			// relByte is non-null only after a 200 response, so a failed request logs nothing
			// here.
			if (relByte != null) {
				APILogUtil.d(TAG, new String(relByte, "UTF-8"));
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (httpConn != null) {
				httpConn.disconnect();
			}
		}
		return relByte;
	}
}
