package com.tellato.ottio.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the OTT service's back end, not the real service: a small HTTP server on
 * 127.0.0.1 that answers the paths the library posts to (see ../shared/endpoints.md) from the seed
 * file stubs/resources/seed.json and from what earlier calls stored. It pages, filters, looks up by
 * id, and adds, changes and deletes in memory. Used by the tests and the example only.
 */
public class StandInBackEnd {

	/** One path's answer to a POSTed JSON body. */
	public interface Route {
		JSONObject answer(JSONObject request) throws Exception;
	}

	private final HttpServer mServer;
	private final Map<String, Route> mRoutes = new HashMap<String, Route>();
	private final Map<String, Integer> mHits = new HashMap<String, Integer>();
	private final JSONObject mData;
	private final Set<String> mPaidTokens = new HashSet<String>();

	private StandInBackEnd(JSONObject seed) throws IOException {
		mData = seed;
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		mServer.createContext("/", this::handle);
		EpgRoutes.register(this);
		CatalogueRoutes.register(this);
		SeriesRoutes.register(this);
		AccountRoutes.register(this);
		MemberListRoutes.register(this);
		OfferRoutes.register(this);
		ChartRoutes.register(this);
	}

	/** Starts the stand-in on a free loopback port, loaded with the seed file. */
	public static StandInBackEnd start() throws Exception {
		InputStream in = StandInBackEnd.class.getResourceAsStream("/seed.json");
		StandInBackEnd backEnd = new StandInBackEnd(new JSONObject(new String(readAll(in), "UTF-8")));
		backEnd.mServer.start();
		return backEnd;
	}

	public int port() {
		return mServer.getAddress().getPort();
	}

	public String url() {
		return "http://127.0.0.1:" + port();
	}

	public void stop() {
		mServer.stop(0);
	}

	/** How many requests reached the path so far. */
	public synchronized int hits(String path) {
		Integer n = mHits.get(path);
		return n == null ? 0 : n;
	}

	/**
	 * Marks the token's member as having paid. Only a test's own call does this: nothing sent over
	 * HTTP can.
	 */
	public synchronized void markPaid(String token) {
		mPaidTokens.add(token);
	}

	synchronized boolean isPaid(String token) {
		return mPaidTokens.contains(token);
	}

	void route(String path, Route route) {
		mRoutes.put(path, route);
	}

	/** A table of the seed data, changed in place by the routes that store. */
	public synchronized JSONArray table(String name) throws JSONException {
		if (!mData.has(name)) {
			mData.put(name, new JSONArray());
		}
		return mData.getJSONArray(name);
	}

	/** Deletes the items of a table that pass the filter; gives how many went. */
	synchronized int delete(String name, Filter filter) throws Exception {
		JSONArray table = table(name);
		List<JSONObject> kept = select(table, item -> !filter.keeps(item));
		mData.put(name, new JSONArray(kept));
		return table.length() - kept.size();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Route route = mRoutes.get(path);
		int code = 200;
		byte[] reply;
		try {
			synchronized (this) {
				Integer n = mHits.get(path);
				mHits.put(path, n == null ? 1 : n + 1);
				if (route == null) {
					code = 404;
					reply = ("no such path: " + path).getBytes("UTF-8");
				} else {
					String body = new String(readAll(exchange.getRequestBody()), "UTF-8").trim();
					JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
					reply = route.answer(request).toString().getBytes("UTF-8");
				}
			}
		} catch (Exception e) {
			code = 500;
			reply = String.valueOf(e).getBytes("UTF-8");
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(code, reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	// ---- shared replies and helpers for the routes ----

	static JSONObject status(int errorCode, String message) throws JSONException {
		JSONObject reply = new JSONObject();
		reply.put("errorCode", errorCode);
		reply.put("errorMessage", message);
		return reply;
	}

	static JSONObject ok() throws JSONException {
		return status(0, "ok");
	}

	/** A number sent either as a JSON number or as a numeric string; dflt when absent or empty. */
	static int intOf(JSONObject request, String key, int dflt) {
		String text = request.optString(key, "").trim();
		if (text.isEmpty()) {
			return dflt;
		}
		try {
			return (int) Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	/** The request's text value, or null when it is absent or empty. */
	static String textOf(JSONObject request, String key) {
		String text = request.optString(key, "");
		return text.isEmpty() ? null : text;
	}

	/** The items of a table that pass the filter, in table order. */
	static List<JSONObject> select(JSONArray table, Filter filter) throws Exception {
		List<JSONObject> matches = new ArrayList<JSONObject>();
		for (int i = 0; i < table.length(); i++) {
			JSONObject item = table.getJSONObject(i);
			if (filter.keeps(item)) {
				matches.add(item);
			}
		}
		return matches;
	}

	/** The first item whose key holds the value, or null. */
	static JSONObject find(JSONArray table, String key, Object value) throws Exception {
		List<JSONObject> found = select(table, item -> String.valueOf(value).equals(item.optString(key)));
		return found.isEmpty() ? null : found.get(0);
	}

	interface Filter {
		boolean keeps(JSONObject item) throws Exception;
	}

	/** Sorts by an int key, smallest first. */
	static List<JSONObject> sortBy(List<JSONObject> items, String key) {
		Collections.sort(items, Comparator.comparingInt((JSONObject item) -> item.optInt(key)));
		return items;
	}

	/**
	 * A "list" reply: one page of the matches, by the request's page (from 1) and rows; total
	 * counts every match. Without rows the whole list is one page.
	 */
	static JSONObject list(List<JSONObject> matches, JSONObject request) throws JSONException {
		int page = Math.max(1, intOf(request, "page", 1));
		int rows = intOf(request, "rows", matches.size());
		JSONObject reply = ok();
		reply.put("total", matches.size());
		reply.put("page", page);
		reply.put("data", new JSONArray(pageOf(matches, page, rows)));
		return reply;
	}

	/** A list reply that also counts its pages, for the parsers that read "pages". */
	static JSONObject pagesList(List<JSONObject> matches, JSONObject request) throws JSONException {
		int rows = intOf(request, "rows", matches.size());
		return list(matches, request).put("pages", rows <= 0 ? 1 : (matches.size() + rows - 1) / rows);
	}

	private static List<JSONObject> pageOf(List<JSONObject> matches, int page, int rows) {
		int from = Math.min(matches.size(), (page - 1) * Math.max(rows, 0));
		int to = Math.min(matches.size(), from + Math.max(rows, 0));
		return matches.subList(from, to);
	}
}
