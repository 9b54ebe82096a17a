package com.tellato.ottio;

import static org.junit.Assert.*;

import com.tellato.ottio.acpi.OTTseries;
import com.tellato.ottio.aidl.ParcelSeriesInfo;
import com.tellato.ottio.aidl.ParcelSeriesList;
import com.tellato.ottio.stubs.StandInBackEnd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** Series catalogue; arguments go in the order JsonSeriesImp names them. */
public class SeriesTest {
	private static StandInBackEnd sBackEnd;
	/**
	 * JUnit 4 builds a new test instance for each test method, so every test gets a fresh facade.
	 */
	private final OTTseries mSeries = new OTTseries();

	@BeforeClass
	public static void setUp() throws Exception {
		sBackEnd = TestBackEnd.get();
	}

	/**
	 * Keeps the list's own order, so each assertEquals against Arrays.asList checks order as well
	 * as membership; an empty page gives an empty list.
	 */
	private static List<Integer> ids(ParcelSeriesList list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ParcelSeriesInfo info : list.getSeriesList()) {
			ids.add(info.getID());
		}
		return ids;
	}

	@Test
	public void seriesListsByTitleAndCategory() {
		ParcelSeriesList list = mSeries.getSeriesList("Harbor", 1, 10, 11, "hot", "home");
		assertEquals(Arrays.asList(201, 202), ids(list));
		assertEquals("TV Drama", list.getSeriesList().get(0).getCategroyName());
		assertEquals(1, list.getSeriesList().get(0).getIsRecomment());
		// Page 2 with one row per page over the two matches 201 and 202 gives only 202, while
		// total still counts both matches.
		ParcelSeriesList mango = mSeries.getSeriesListToMango("Harbor", 2, 1, 11, "hot", "home");
		assertEquals(2, mango.getTotal());
		assertEquals(Arrays.asList(202), ids(mango));
		// Only the last argument differs from the call before; if that call were answered without
		// a new request, the hit count would stay at before.
		int before = sBackEnd.hits("/series/seriesListToMango");
		mSeries.getSeriesListToMango("Harbor", 2, 1, 11, "hot", "kids");
		assertEquals("another recommendModel is asked of the server", before + 1, sBackEnd.hits("/series/seriesListToMango"));
	}

	@Test
	public void freeSeriesListsHaveNoFee() {
		assertEquals(Arrays.asList(201, 203), ids(mSeries.getFreeSeriesList("", 1, 10)));
		assertEquals(Arrays.asList(203), ids(mSeries.getFreeSeriesListByCategoryId("12", 1, 10)));
	}

	@Test
	public void filterSeriesListByYearAndLabelSorted() {
		// The expected 203 before 202 checks the "views" ordering as well as the year and label
		// filter.
		assertEquals(Arrays.asList(203, 202), ids(mSeries.getFilterSeriesList("views", -1, -1, 2022, 1, 10, 6)));
		assertEquals(Arrays.asList(), ids(mSeries.getFilterSeriesList("views", 1, 12, -1, 1, 10, -1)));
		assertEquals("category 11 area 2 is not category 1 area 12", Arrays.asList(202),
				ids(mSeries.getFilterSeriesList("views", 11, 2, -1, 1, 10, -1)));
	}

	@Test
	public void contentGivesEveryEpisodeAndResourceOnlyThePlayableOnes() {
		ParcelSeriesList content = mSeries.getSeriesContent(202, 1, 10);
		assertEquals(Arrays.asList(2021, 2022), ids(content));
		assertEquals("/media/series/202/1.m3u8", content.getSeriesList().get(0).getPath());
		// 2022 is an episode of the content but not a resource, so the resource call drops it.
		assertEquals(Arrays.asList(2021), ids(mSeries.getSeriesResource(202, 1, 10)));
	}

	@Test
	public void artsSeriesGivesTheNewestIssuesFirst() {
		// Page 1 of two rows out of three issues: total stays 3, and the third issue is left for
		// page 2.
		ParcelSeriesList arts = mSeries.getArtsSeries(203, 1, 2);
		assertEquals(3, arts.getTotal());
		assertEquals(Arrays.asList(2033, 2032), ids(arts));
	}

	@Test
	public void seriesDetailReportsCommentsAndTheTokensPlayRecord() throws Exception {
		ParcelSeriesList played = mSeries.getSeriesDetail(201, "t-series-a");
		assertEquals(0, played.getCommentRetun().getErrorCode());
		assertEquals(4, played.getComment());
		assertEquals(1, played.getPlayRecord());
		assertEquals("Harbor Days", played.getSeriesInfo().getTitle());
		assertEquals("hd", played.getSeriesInfo().getSimplespell());
		assertEquals(3, played.getSeriesInfo().getEpisodeTotal());
		assertEquals(0, mSeries.getSeriesDetail(201, "t-nobody").getPlayRecord());
		// The fourth seed row of the shared table; the finally block restores "1" so a failing
		// assertion does not leave the null behind for other tests.
		JSONObject jokeHour = sBackEnd.table("series").getJSONObject(3);
		jokeHour.put("isRecomment", JSONObject.NULL);
		try {
			assertEquals("a null isRecomment is left unset", "Joke Hour", mSeries.getSeriesDetail(204, "t-nobody").getSeriesInfo().getTitle());
		} finally {
			jokeHour.put("isRecomment", "1");
		}
	}

	@Test
	public void unknownSeriesDetailGivesTheNegativeErrorCode() {
		assertEquals(-1, mSeries.getSeriesDetail(999, "t-series-a").getCommentRetun().getErrorCode());
	}

	@Test
	public void resourceAndPlaySendsTheTokenSoEachGetsItsOwnPlayId() {
		ParcelSeriesList a = mSeries.getSeriesResourceAndPlay(201, 1, 10, "t-series-a");
		ParcelSeriesList b = mSeries.getSeriesResourceAndPlay(201, 1, 10, "t-series-b");
		assertEquals(Arrays.asList(2011, 2012, 2013), ids(a));
		// Same series and page, different tokens, different first play ids, which shows the token
		// reaches the back end.
		assertEquals(2012, a.getSeriesList().get(0).getmPlayId());
		assertEquals(2013, b.getSeriesList().get(0).getmPlayId());
	}
}
