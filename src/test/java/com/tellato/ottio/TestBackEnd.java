package com.tellato.ottio;

import com.tellato.ottio.acpi.OTTIOACPIManager;
import com.tellato.ottio.aidl.ParcelIOServerURI;
import com.tellato.ottio.stubs.StandInBackEnd;

import java.net.ServerSocket;

import redis.clients.jedis.Jedis;

/**
 * The one fixture of the test JVM: a real redis-server with a password and no persistence, the
 * stand-in back end, and OTTIOACPIManager.init pointed at both. json/JsonUtils reads the settings
 * once, so every test class calls get() before its first facade call. Both stop when the JVM ends.
 */
public final class TestBackEnd {
	public static final String REDIS_PASSWORD = "test-secret";
	public static final String PREFIX = "ottio-test:";

	private static StandInBackEnd sBackEnd;
	private static int sRedisPort;

	/**
	 * Only the first call starts the servers and calls init. sBackEnd is assigned last, so it
	 * stays null until init has run, and synchronized keeps concurrent callers from starting two
	 * servers.
	 */
	public static synchronized StandInBackEnd get() throws Exception {
		if (sBackEnd == null) {
			sRedisPort = freePort();
			// No RDB save and no AOF, so the server writes nothing to disk. The output is
			// discarded so a full pipe cannot stall the process.
			final Process redis = new ProcessBuilder("redis-server", "--port", String.valueOf(sRedisPort),
					"--bind", "127.0.0.1", "--requirepass", REDIS_PASSWORD, "--save", "", "--appendonly", "no")
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			final StandInBackEnd backEnd = StandInBackEnd.start();
			// Registered before waiting, so both processes stop at JVM exit even when Redis never
			// answers and get() throws.
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				backEnd.stop();
				redis.destroy();
			}));
			waitForRedis();
			ParcelIOServerURI uris = new ParcelIOServerURI();
			uris.setOTTAPIUrl(backEnd.url());
			// Must match the --bind address given to redis-server above.
			uris.setOTTIpUrl("127.0.0.1");
			uris.setOTTRedisPort(String.valueOf(sRedisPort));
			uris.setOTTRedisPwd(REDIS_PASSWORD);
			uris.setOTTRedisFlag(PREFIX);
			OTTIOACPIManager.init(uris);
			sBackEnd = backEnd;
		}
		return sBackEnd;
	}

	/** A client of the test's Redis, for looking at what the library cached. */
	public static Jedis redis() {
		Jedis jedis = new Jedis("127.0.0.1", sRedisPort);
		jedis.auth(REDIS_PASSWORD);
		return jedis;
	}

	private static void waitForRedis() throws InterruptedException {
		// At most 100 tries, 100 ms apart, so about 10 seconds before giving up. Jedis throws a
		// RuntimeException while nothing is listening yet.
		for (int i = 0; i < 100; i++) {
			try (Jedis jedis = redis()) {
				jedis.ping();
				return;
			} catch (RuntimeException notYet) {
				Thread.sleep(100);
			}
		}
		throw new IllegalStateException("redis-server did not start on port " + sRedisPort);
	}

	private static int freePort() throws Exception {
		// Binding port 0 lets the OS choose a free port, which is released again when the socket
		// closes.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
