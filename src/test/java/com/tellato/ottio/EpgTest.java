/*
 * Tests OTTEPG and OTTGroupEpg field by field against the test back end. It also checks two
 * library behaviours. A repeated getEPGList call is answered from Redis under PREFIX +
 * "getEPGList:home:tab", which the test confirms by counting server hits on /epg/epgList.
 * OTTHttpUtil returns null when the server answers with anything other than 200.
 */
package com.tellato.ottio;

import static org.junit.Assert.*;

import com.tellato.ottio.acpi.OTTEPG;
import com.tellato.ottio.acpi.OTTGroupEpg;
import com.tellato.ottio.aidl.ParcelEPGInfo;
import com.tellato.ottio.aidl.ParcelEPGList;
import com.tellato.ottio.aidl.ParcelGroupEpgList;
import com.tellato.ottio.http.OTTHttpUtil;
import com.tellato.ottio.stubs.StandInBackEnd;

import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

public class EpgTest {
	private static StandInBackEnd sBackEnd;

	@BeforeClass
	public static void setUp() throws Exception {
		sBackEnd = TestBackEnd.get();
	}

	@Test
	public void epgByParentIdGivesTheChildrenWithTheirFields() {
		ParcelEPGList list = new OTTEPG().getEPGByParentID("t-epg", 1);
		assertEquals(0, list.getCommentRetun().getErrorCode());
		assertEquals(2, list.getTotal());
		ParcelEPGInfo first = list.getEPGList().get(0);
		assertEquals(3, first.getID());
		assertEquals("Series", first.getName());
		assertEquals(1, first.getParentID());
		assertEquals(7, first.getCategoryID());
		assertEquals(2, first.getLevel());
		assertEquals("tab", first.getType());
		assertEquals("/icon/series.png", first.getIcon());
		assertEquals("op1", first.getOperatorID());
		assertEquals("2026-01-02 00:00:00", first.getUpdateTime());
		// The second child has ID 2 and comes after ID 3, so children are not in ID order.
		assertEquals(2, list.getEPGList().get(1).getID());
	}

	@Test
	public void epgByNegativeParentIdGivesTheRoots() {
		// A parent ID of -1 asks for the root nodes instead of causing an error.
		ParcelEPGList list = new OTTEPG().getEPGByParentID("t-epg", -1);
		assertEquals(2, list.getEPGList().size());
		assertEquals("Home", list.getEPGList().get(0).getName());
		assertEquals("Kids", list.getEPGList().get(1).getName());
	}

	@Test
	public void epgListFiltersByModelAndType() {
		ParcelEPGList list = new OTTEPG().getEPGList("home", "nav");
		assertEquals(1, list.getEPGList().size());
		ParcelEPGInfo home = list.getEPGList().get(0);
		assertEquals("Home", home.getName());
		// Flags arrive as the text "1", not as booleans.
		assertEquals("1", home.getFocus());
		assertEquals("1", home.getBuilt());
		assertEquals("home", home.getModel());
	}

	@Test
	public void groupEpgListIsSortedAndPaged() {
		ParcelGroupEpgList list = new OTTGroupEpg().getGroupEpgList("home", "Plate", "2", "1");
		assertEquals(2, list.getTotal());
		// The page asked for is echoed back as 2. The total stays 2 while only one row is
		// returned.
		assertEquals(2, list.getPage());
		assertEquals(1, list.getGroupEpgList().size());
		assertEquals(Integer.valueOf(4), list.getGroupEpgList().get(0).getmId());
		assertEquals("Also watched", list.getGroupEpgList().get(0).getSubTitle());
	}

	@Test
	public void aSecondIdenticalCallIsAnsweredFromRedis() {
		OTTEPG epg = new OTTEPG();
		int before = sBackEnd.hits("/epg/epgList");
		assertEquals(2, epg.getEPGList("home", "tab").getEPGList().size());
		assertEquals(2, epg.getEPGList("home", "tab").getEPGList().size());
		// Exactly one new hit across two identical calls means the second answer came from Redis.
		assertEquals(before + 1, sBackEnd.hits("/epg/epgList"));
		try (Jedis jedis = TestBackEnd.redis()) {
			// The key is PREFIX, then the method name, then each argument, joined by colons.
			assertTrue(jedis.exists(TestBackEnd.PREFIX + "getEPGList:home:tab"));
		}
	}

	@Test
	public void httpPostGivesNullForAReplyOtherThan200() {
		// The back end does not know this path, and the non-200 reply gives null rather than an
		// exception.
		assertNull(new OTTHttpUtil().httpPostJsonToServer(sBackEnd.url() + "/no/such/path", "{}".getBytes()));
	}
}
