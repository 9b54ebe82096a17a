/*
 * Reads rankings, chart records, circle stars and featured videos through their facades and
 * asserts on fields parsed from the test back end's data. The rank test takes its ID from
 * getRankList instead of a fixed number, so it depends on that list's order. Paired circle calls
 * with overlapping digits check that separate arguments do not share one cached answer.
 */
package com.tellato.ottio;

import static org.junit.Assert.*;

import com.tellato.ottio.acpi.OTTChartRecord;
import com.tellato.ottio.acpi.OTTCircle;
import com.tellato.ottio.acpi.OTTFeatured;
import com.tellato.ottio.acpi.OTTRank;
import com.tellato.ottio.aidl.ParcelChartRecord;
import com.tellato.ottio.aidl.ParcelCircleList;
import com.tellato.ottio.aidl.ParcelFeaturedList;
import com.tellato.ottio.aidl.ParcelRankList;
import com.tellato.ottio.aidl.parcelChartRecordList;

import org.junit.BeforeClass;
import org.junit.Test;

/** Rankings, charts, circle stars and featured videos. */
public class ChartTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// This only starts the back end. The result is not kept because no test here reads tables
		// or hit counts.
		TestBackEnd.get();
	}

	@Test
	public void rankListThenTheResourcesOfOneRank() {
		OTTRank rank = new OTTRank();
		ParcelRankList ranks = rank.getRankList();
		assertEquals(0, ranks.getCommentRetun().getErrorCode());
		assertEquals("Top cartoons", ranks.getRankList().get(0).getTitle());
		// The second rank's ID is taken from the list, so the test follows whatever ID the back
		// end assigned.
		int filmsId = ranks.getRankList().get(1).getID();
		ParcelRankList films = rank.getRankResourceList(filmsId);
		assertEquals(3, films.getRankList().size());
		assertEquals("Quiet River", films.getRankList().get(0).getTitle());
		// Grade comes back as a string, while category is an int.
		assertEquals("9", films.getRankList().get(0).getGrade());
		assertEquals(7, films.getRankList().get(0).getCategory());
	}

	@Test
	public void unknownRankGivesTheNegativeErrorCode() {
		// An unknown rank ID gives -1 in the wrapped result, not an empty list or null.
		assertEquals(-1, new OTTRank().getRankResourceList(99).getCommentRetun().getErrorCode());
	}

	@Test
	public void chartRecordAndItsLists() {
		OTTChartRecord chart = new OTTChartRecord();
		ParcelChartRecord record = chart.getChartRecord(103, "hot");
		assertEquals("Quiet River", record.getTitle());
		assertEquals("Dee Moss", record.getmDirector());
		parcelChartRecordList hot = chart.getChartRecordList("hot");
		assertEquals(2, hot.getChartRecordList().size());
		assertEquals(103, hot.getChartRecordList().get(0).getVideoID());
		assertEquals(7, hot.getChartRecordList().get(0).getParentId());
		parcelChartRecordList all = chart.getChartList();
		assertEquals(4, all.getChartRecordList().size());
		assertEquals("River Song", all.getChartRecordList().get(1).getTitle());
	}

	@Test
	public void circleStarsAreSortedAndPaged() {
		ParcelCircleList stars = new OTTCircle().getCircleStars(1, 1, 2);
		// The total counts all 3 stars while the page holds 2.
		assertEquals(3, stars.getTotal());
		assertEquals("Eve Hart", stars.getCircleList().get(0).getName());
		assertEquals("Bob Stone", stars.getCircleList().get(1).getName());
		assertEquals(Integer.valueOf(1), stars.getCircleList().get(0).getCircleId());
		assertEquals(0, new OTTCircle().getCircleStars(11, 2, 2).getTotal());
		// Circle 1 page 12 still gives the full total of 3 where circle 11 gives 0, so these calls
		// must not share a cached answer.
		assertEquals("circle 1 page 12 is not circle 11 page 2", 3, new OTTCircle().getCircleStars(1, 12, 2).getTotal());
	}

	@Test
	public void featuredVideosByActorName() {
		ParcelFeaturedList videos = new OTTFeatured().getFeaturedVideos("Bob Stone", 2, 1);
		assertEquals(2, videos.getTotal());
		// The featured ID is a string here, unlike the int IDs in the other lists.
		assertEquals("104", videos.getFeaturedList().get(0).getId());
		assertEquals("River Song with Bob Stone", videos.getFeaturedList().get(0).getSubTitle());
	}
}
