/*
 * Checks the catalogue facades OTTVod, OTTCategory, OTTSearch, OTTNotice and OTTLog against the
 * test back end, with Redis caching in play. Several tests read sBackEnd.hits(path) before and
 * after a call. No new hit means the answer came from Redis, and one more hit means it came from
 * the server. Paired calls such as category 1 area 12 against category 11 area 2 have arguments
 * that would concatenate to the same digits, so they must not share a cache entry. Two tests work
 * on Redis directly through TestBackEnd.redis() to check the stored key, and to check behaviour
 * when the cached value is not what the facade expects.
 */
package com.tellato.ottio;

import static org.junit.Assert.*;

import com.tellato.ottio.acpi.OTTCategory;
import com.tellato.ottio.acpi.OTTLog;
import com.tellato.ottio.acpi.OTTNotice;
import com.tellato.ottio.acpi.OTTSearch;
import com.tellato.ottio.acpi.OTTVod;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCategoryList;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelNotice;
import com.tellato.ottio.aidl.ParcelSearchList;
import com.tellato.ottio.aidl.ParcelVodDetailInfo;
import com.tellato.ottio.aidl.ParcelVodDetailList;
import com.tellato.ottio.stubs.StandInBackEnd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

/** VOD, categories, search, notice and usage logs; arguments go in the order JsonVodImp names them. */
public class CatalogueTest {
	private static StandInBackEnd sBackEnd;
	private final OTTVod mVod = new OTTVod();

	@BeforeClass
	public static void setUp() throws Exception {
		sBackEnd = TestBackEnd.get();
	}

	/**
	 * IDs are collected in returned order, so the assertions check both membership and order.
	 */
	private static List<Integer> ids(ParcelVodDetailList list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ParcelVodDetailInfo info : list.getVodDetailList()) {
			ids.add(info.getID());
		}
		return ids;
	}

	@Test
	public void vodContentListFiltersByTitleAndCategoryAndPages() {
		// The total counts every match, here 2, while the returned page holds only one row. The
		// total and the page contents are therefore separate values.
		ParcelVodDetailList list = mVod.getVodContentList("Star", 1, 1, 3, "hot", "home");
		assertEquals(2, list.getTotal());
		assertEquals(Arrays.asList(101), ids(list));
		assertEquals("Star Runner", list.getVodDetailList().get(0).getTitle());
		assertEquals("detail", list.getVodDetailList().get(0).getPageType());
		// The next call changes only the recommendModel argument. One more server hit shows that
		// this argument is part of the cache key.
		int before = sBackEnd.hits("/vod/contentList");
		mVod.getVodContentList("Star", 1, 1, 3, "hot", "kids");
		assertEquals("another recommendModel is asked of the server", before + 1, sBackEnd.hits("/vod/contentList"));
	}

	@Test
	public void filterContentListFiltersByAreaAndSorts() {
		// Sorting by views puts 103 before 101.
		assertEquals(Arrays.asList(103, 101), ids(mVod.getFilterContentList("views", -1, 1, -1, 1, 10)));
		int before = sBackEnd.hits("/vod/filterContentList");
		// Both calls must reach the server. If the key parts were joined without a separator, 1
		// with 12 would collide with 11 with 2.
		mVod.getFilterContentList("views", 1, 12, -1, 1, 10);
		mVod.getFilterContentList("views", 11, 2, -1, 1, 10);
		assertEquals("category 11 area 2 is not category 1 area 12", before + 2, sBackEnd.hits("/vod/filterContentList"));
	}

	@Test
	public void recommendBitsByModelTypeAndCategoryType() {
		assertEquals(Arrays.asList(101, 102, 104), ids(mVod.getVodRecommendBit("home", "movie")));
		assertEquals(Arrays.asList(104), ids(mVod.getVodRecommendBitSec("home", "movie", "drama")));
	}

	@Test
	public void categoryByParentIdGivesTheChildren() {
		ParcelVodDetailList list = mVod.getCategoryByParentId(1);
		// Child 7 comes before child 3, so the list is not in ID order.
		assertEquals(Arrays.asList(7, 3), ids(list));
		assertEquals("drama", list.getVodDetailList().get(0).getCategoryCode());
		assertEquals(1, list.getVodDetailList().get(0).getPID());
	}

	@Test
	public void queryAboutListsExcludeTheVideo() {
		ArrayList<Integer> categories = new ArrayList<Integer>(Arrays.asList(7));
		ArrayList<Integer> persons = new ArrayList<Integer>(Arrays.asList(4));
		// The last argument names the current video, which must not appear in its own related
		// list.
		assertEquals(Arrays.asList(104, 105, 106), ids(mVod.getQueryAboutVodList(categories, persons, 1, 10, 103)));
		assertEquals(Arrays.asList(104), ids(mVod.getQueryAboutList("", "", "Bob", "", "", 1, 10, 101)));
	}

	@Test
	public void vodDetailTypeCategoryNamesAndPlayUrl() throws Exception {
		ParcelVodDetailList detail = mVod.getVodDetail("t-vod", "movie", 103);
		assertEquals(0, detail.getCommentRetun().getErrorCode());
		assertEquals(0, detail.getBuyStatus());
		assertEquals("Quiet River", detail.getVodDetailInfo().getTitle());
		assertEquals(1, detail.getVodDetailInfo().getPackage_id());
		// The movie length arrives as text, not as a number.
		assertEquals("193", detail.getVodDetailInfo().getMovieTime());

		ParcelVodDetailInfo type = mVod.getType("ASSET-105");
		assertEquals(105, type.getID());
		assertEquals("cartoon", type.getTemplateModel());

		// Category names come joined with commas in one string, not as a list.
		assertEquals("Film,Action,Drama", mVod.getQueryCategoryNameListByVod(104).getData());

		ParcelCommentRetun play = mVod.getVideoPlayUrl("t-play", "00:11:22", "movie", 101);
		// The play URL is built on the back end's base URL with the token as a query parameter, so
		// the expected value follows whatever port the back end uses.
		assertEquals(sBackEnd.url() + "/media/vod/101.m3u8?token=t-play", play.getPlayUrl());
	}

	@Test
	public void unknownVodGivesTheNegativeErrorCode() {
		assertEquals(-1, mVod.getVodDetail("t-vod", "movie", 999).getCommentRetun().getErrorCode());
		assertEquals(-1, mVod.getVideoPlayUrl("t-play", "00:11:22", "movie", 999).getErrorCode());
	}

	@Test
	public void firstCategoryIsCachedUnderAByteKey() {
		OTTCategory category = new OTTCategory();
		int before = sBackEnd.hits("/category/getFirstCategory");
		ParcelCategoryList first = category.getFirstCategory();
		ParcelCategoryList second = category.getFirstCategory();
		// Two calls produce a single server hit, so the second answer came from Redis.
		assertEquals(before + 1, sBackEnd.hits("/category/getFirstCategory"));
		assertEquals(3, second.getTotal());
		assertEquals("Film", second.getCategoryList().get(0).getName());
		assertEquals("film", second.getCategoryList().get(0).getCategory_code());
		assertEquals(first.getCategoryList().get(1).getName(), second.getCategoryList().get(1).getName());
		try (Jedis jedis = TestBackEnd.redis()) {
			// The key is PREFIX plus the method name alone, because getFirstCategory takes no
			// arguments.
			assertTrue(jedis.exists(TestBackEnd.PREFIX + "getFirstCategory"));
		}
		// RedisUtil's round trip must rebuild the list and its entries. ParcelCategoryList and its
		// items therefore need to stay Serializable.
		ParcelCategoryList copy = (ParcelCategoryList) RedisUtil.unserizlize(RedisUtil.serialize(first));
		assertEquals("Film", copy.getCategoryList().get(0).getName());
	}

	@Test
	public void firstCategoryGivesNullWhenTheCachedValueIsNotABodyInsteadOfThrowing() {
		// This is the same key as bytes, so the test writes where the byte-key cache reads.
		byte[] key = (TestBackEnd.PREFIX + "getFirstCategory").getBytes();
		try (Jedis jedis = TestBackEnd.redis()) {
			// This stores a serialized String where a body is expected, and getFirstCategory must
			// then answer null rather than throw. The expiry and the finally block keep the bad
			// value from reaching other tests.
			jedis.setex(key, 600, RedisUtil.serialize("not a byte array"));
			assertNull(new OTTCategory().getFirstCategory());
		} finally {
			try (Jedis jedis = TestBackEnd.redis()) {
				jedis.del(key);
			}
		}
	}

	@Test
	public void videoByCategoryIdGivesSearchItems() {
		ParcelSearchList list = new OTTCategory().getVideoByCateId("9", "1", "10");
		assertEquals(2, list.getTotal());
		assertEquals(105, list.getSearchList().get(0).getCID());
		assertEquals("Cartoon", list.getSearchList().get(0).getCName());
		// Category 11 page 2 finds nothing, while category 1 page 12 still reports all 4 matches.
		// The total counts past the last page, and the two calls must not share a cached answer.
		assertEquals(0, new OTTCategory().getVideoByCateId("11", "2", "10").getTotal());
		assertEquals("category 1 page 12 is not category 11 page 2", 4, new OTTCategory().getVideoByCateId("1", "12", "10").getTotal());
	}

	@Test
	public void searchIndexMatchesTitleAndType() {
		ParcelSearchList list = new OTTSearch().searchIndex("Cat", "cartoon", "", 1, 10);
		assertEquals(2, list.getTotal());
		assertEquals("Cloud Cat", list.getSearchList().get(0).getTitle());
		// The number comes back as a string.
		assertEquals("1", list.getSearchList().get(0).getNumber());
	}

	@Test
	public void insertedSearchHitsShowInTheSearchLog() {
		OTTSearch search = new OTTSearch();
		assertEquals(0, search.insertSearchLog(103, "movie").getErrorCode());
		assertEquals(0, search.insertSearchLog(104, "movie").getErrorCode());
		ParcelSearchList log = search.searchLog("movie", "drama", 1, 10);
		assertEquals(2, log.getTotal());
		assertEquals(103, log.getSearchList().get(0).getCID());
		// 103 shows a count of 13 against 1 for 104. insertSearchLog therefore adds to a count the
		// back end already holds for 103.
		assertEquals(13, log.getSearchList().get(0).getCount());
		assertEquals(104, log.getSearchList().get(1).getCID());
		assertEquals(1, log.getSearchList().get(1).getCount());
	}

	@Test
	public void noticeGivesCountAndNewestContent() {
		ParcelNotice notice = new OTTNotice().getNotice();
		assertEquals(3, notice.getmNum());
		assertEquals("Maintenance on Sunday night.", notice.getmNoticeContent());
	}

	@Test
	public void usageLogsAreStored() throws Exception {
		OTTLog log = new OTTLog();
		assertEquals(0, log.viewLog("CA1", "Drama", "guid-vod-103", "Quiet River", "/vod/103", "127.0.0.1").getErrorCode());
		assertEquals(0, log.saveLog("CA2", "Action", "guid-vod-101", "Star Runner", "/vod/101", "127.0.0.1", "app").getErrorCode());
		// The test reads the stored tables straight from the back end and checks only the last
		// row, because other tests append to the same tables.
		JSONArray views = sBackEnd.table("viewLogs");
		assertEquals("Quiet River", views.getJSONObject(views.length() - 1).getString("videoname"));
		JSONArray saves = sBackEnd.table("saveLogs");
		assertEquals("app", saves.getJSONObject(saves.length() - 1).getString("source"));
	}
}
